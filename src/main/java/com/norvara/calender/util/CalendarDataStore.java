/*
 * Loads calendar.json into five nested maps on the first getInstance call and keeps that one store
 * for the process. read turns each top-level section into year key, then month key, then that
 * month's strings, so callers look up entries as leaves.get("2019").get("03"). A failed load
 * leaves instance null, so every later call tries the asset again.
 */
package com.norvara.calender.util;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

/**
 * The calendar's leaves, auspicious times, festivals, vratas and fasts, read once from the
 * calendar.json asset: each maps a year ("2019") to its months ("03") to their entries.
 */
public class CalendarDataStore {
	private static CalendarDataStore instance;

	public final HashMap<String, HashMap<String, List<String>>> leaves, auspicious, festivals, vratas, fasts;

	private CalendarDataStore(JSONObject data) throws JSONException {
		// Each of the five keys must exist and hold an object; if one is missing, JSONException is
		// thrown and no store is made.
		leaves = read(data.getJSONObject("leaves"));
		auspicious = read(data.getJSONObject("auspicious"));
		festivals = read(data.getJSONObject("festivals"));
		vratas = read(data.getJSONObject("vratas"));
		fasts = read(data.getJSONObject("fasts"));
	}

	/**
	 * The store, read on the first call; null when the data file can't be read.
	 */
	public static synchronized CalendarDataStore getInstance(Context context) {
		if (instance == null) {
			try (InputStream in = context.getAssets().open("calendar.json")) {
				// The \\A delimiter matches only the start of input, so next() returns the whole
				// stream as one string.
				instance = new CalendarDataStore(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
			} catch (IOException | JSONException e) {
				Log.e("CalendarDataStore", "Can't read calendar.json", e);
			}
		}
		return instance;
	}

	private static HashMap<String, HashMap<String, List<String>>> read(JSONObject years) throws JSONException {
		HashMap<String, HashMap<String, List<String>>> byYear = new HashMap<>();
		for (Iterator<String> year = years.keys(); year.hasNext(); ) {
			String yearKey = year.next();
			JSONObject months = years.getJSONObject(yearKey);
			HashMap<String, List<String>> byMonth = new HashMap<>();
			for (Iterator<String> month = months.keys(); month.hasNext(); ) {
				String monthKey = month.next();
				JSONArray entries = months.getJSONArray(monthKey);
				List<String> lines = new ArrayList<>();
				for (int i = 0; i < entries.length(); i++) {
					lines.add(entries.getString(i));
				}
				// Month keys stay as written in the JSON, so "03" and "3" would be different
				// entries.
				byMonth.put(monthKey, lines);
			}
			byYear.put(yearKey, byMonth);
		}
		return byYear;
	}
}
