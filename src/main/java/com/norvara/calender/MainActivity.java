/*
 * Shows the months as swipeable pages: onCreate reads the month names from resources and gives the
 * ViewPager an adapter that builds a MonthFragment for each name. Each fragment gets its page
 * index and a YearMonth that uses YEAR as both the data key and the shown year.
 */
package com.norvara.calender;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvara.calendar2019.R;
import com.norvara.calender.fragment.MonthFragment;
import com.norvara.calender.modal.YearMonth;

/**
 * The start: a pager of the twelve months of the year, one MonthFragment a page.
 */
public class MainActivity extends FragmentActivity {
	private static final String YEAR = "2019";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		final String[] months = getResources().getStringArray(R.array.months);
		ViewPager viewPager = findViewById(R.id.pager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return MonthFragment.newInstance(position, new YearMonth(YEAR, YEAR, months[position]));
			}

			@Override
			public int getCount() {
				// The months array alone sets the page count and the titles, so twelve names give
				// twelve pages, and position 0, January, is titled "January 2019".
				return months.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return months[position] + " " + YEAR;
			}
		});
	}
}
