/*
 * Maps a YearMonth to a drawable id by building the drawable's name and looking that name up at
 * run time.
 */
package com.norvara.calender.util;

import android.content.Context;

import com.norvara.calendar2019.R;
import com.norvara.calender.modal.YearMonth;

import java.util.Locale;

public class PhotoResolver {
	/**
	 * The drawable of a month's calendar page, named from the month and the year, for example
	 * calendar_january_2019. A null month, or one with no image, gets calendar_default.
	 */
	public static int resolve(Context context, YearMonth month) {
		if (month == null) return R.drawable.calendar_default;
		// Locale.ROOT keeps the lowercasing the same on every device; March and 2019 give
		// calendar_march_2019.
		String name = "calendar_" + month.monthName.toLowerCase(Locale.ROOT) + "_" + month.year;
		int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return id != 0 ? id : R.drawable.calendar_default;
	}
}
