/*
 * Feeds LeavesAdapter its rows from four sections: each setter stores one list by index and then
 * rebuilds every row from all four. The setters can therefore run in any order, and a later call
 * replaces only its own section.
 */
package com.norvara.calender.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.norvara.calendar2019.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One list of four sections: auspicious times, festivals, vratas and fasts. A section with
 * entries shows a bold heading row and then its entries; a null or empty one shows nothing.
 */
public class AuspiciousAdapter extends LeavesAdapter {
	private static final int[] HEADINGS = {R.string.heading_auspicious, R.string.heading_festivals,
			R.string.heading_vratas, R.string.heading_fasts};

	private final Context context;
	/**
	 * Slots line up with HEADINGS, so setter index 0 to 3 picks the heading shown above that
	 * section.
	 */
	private final List[] sections = new List[HEADINGS.length];

	public AuspiciousAdapter(Context context) {
		super(context);
		this.context = context;
	}

	public void setAuspicious(List<String> auspicious) {
		setSection(0, auspicious);
	}

	public void setFestivals(List<String> festivals) {
		setSection(1, festivals);
	}

	public void setVratas(List<String> vratas) {
		setSection(2, vratas);
	}

	public void setFasts(List<String> fasts) {
		setSection(3, fasts);
	}

	private void setSection(int index, List<String> entries) {
		sections[index] = entries;
		List<CharSequence> rows = new ArrayList<>();
		for (int i = 0; i < HEADINGS.length; i++) {
			// Example: two festivals and one fast, with the rest null, give five rows: the
			// Festivals heading, two entries, the Fasts heading and one entry.
			if (sections[i] == null || sections[i].isEmpty()) continue;
			SpannableString heading = new SpannableString(context.getString(HEADINGS[i]));
			heading.setSpan(new StyleSpan(Typeface.BOLD), 0, heading.length(), 0);
			rows.add(heading);
			rows.addAll(sections[i]);
		}
		setLeaves(rows);
	}
}
