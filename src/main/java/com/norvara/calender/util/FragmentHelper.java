/*
 * Checks that a fragment can still use its activity; isAdded comes first because a fragment that
 * is not added may have no activity.
 */
package com.norvara.calender.util;

import androidx.fragment.app.Fragment;

public class FragmentHelper {
	/**
	 * True when the fragment is added to an activity that is not finishing.
	 */
	public static boolean isUsable(Fragment fragment) {
		return fragment.isAdded() && !fragment.getActivity().isFinishing();
	}
}
