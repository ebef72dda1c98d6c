/*
 * An immutable month value that can travel in a Bundle: writeToParcel writes year, yearName and
 * monthName in that order. CREATOR rebuilds the object through the private Parcel constructor,
 * which reads them back in the same order.
 */
package com.norvara.calender.modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One month of the calendar: the data file's year key, the year's and the month's names.
 */
public class YearMonth implements Parcelable {
	public final String year;
	public final String yearName;
	public final String monthName;

	public YearMonth(String year, String yearName, String monthName) {
		this.year = year;
		this.yearName = yearName;
		this.monthName = monthName;
	}

	private YearMonth(Parcel in) {
		// The reads must mirror the write order; swapping two writes would silently swap those
		// fields.
		this(in.readString(), in.readString(), in.readString());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(year);
		dest.writeString(yearName);
		dest.writeString(monthName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<YearMonth> CREATOR = new Creator<YearMonth>() {
		@Override
		public YearMonth createFromParcel(Parcel in) {
			return new YearMonth(in);
		}

		@Override
		public YearMonth[] newArray(int size) {
			return new YearMonth[size];
		}
	};
}
