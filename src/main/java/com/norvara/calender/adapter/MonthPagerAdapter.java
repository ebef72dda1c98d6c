/*
 * Holds the pages within one month: getItem maps position 0 to PhotoFragment, 1 to LeavesFragment
 * and the rest to AuspiciousFragment, all built from the same args Bundle. The month_tabs array
 * sets both the page count and the tab labels.
 */
package com.norvara.calender.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvara.calendar2019.R;
import com.norvara.calender.fragment.AuspiciousFragment;
import com.norvara.calender.fragment.LeavesFragment;
import com.norvara.calender.fragment.PhotoFragment;

/**
 * The three tabs of a month: its calendar page, its leaves and its auspicious days, each given
 * the month's arguments.
 */
public class MonthPagerAdapter extends FragmentPagerAdapter {
	private final String[] titles;
	private final Bundle args;

	public MonthPagerAdapter(Context context, FragmentManager fragmentManager, Bundle args) {
		super(fragmentManager);
		this.titles = context.getResources().getStringArray(R.array.month_tabs);
		this.args = args;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return PhotoFragment.newInstance(args);
			case 1:
				return LeavesFragment.newInstance(args);
			// Every position past 1 lands here, so month_tabs needs exactly three titles; a fourth
			// title would give a second auspicious page.
			default:
				return AuspiciousFragment.newInstance(args);
		}
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
