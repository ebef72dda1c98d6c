/*
 * Shows the picture for one month, scaled to the screen width. PhotoResolver turns the YearMonth
 * stored under "meta" into a drawable resource id, and Picasso loads that resource into the image
 * view.
 */
package com.norvara.calender.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvara.calendar2019.R;
import com.norvara.calender.util.PhotoResolver;
import com.norvara.calender.modal.YearMonth;
import com.squareup.picasso.Picasso;

public class PhotoFragment extends Fragment {

	/**
	 * Shared by every instance and filled once from the first context asked, so the width is not
	 * read again after that, for example on rotation.
	 */
	private static DisplayMetrics displayMetrics;
	private YearMonth month;

	private static int getScreenWidth(Context context) {
		if (displayMetrics == null) {
			displayMetrics = context.getResources().getDisplayMetrics();
		}
		return displayMetrics.widthPixels;
	}

	public static PhotoFragment newInstance(Bundle args) {
		PhotoFragment fragment = new PhotoFragment();
		fragment.setArguments(args == null ? new Bundle() : args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_calendar, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ImageView imageView = view.findViewById(R.id.photo_view);

		Bundle bundle = getArguments();
		assert bundle != null;
		month = bundle.getParcelable("meta");
		int resourceId = PhotoResolver.resolve(getActivity(), month);
		// A target height of 0 lets Picasso keep the image's aspect ratio while it matches the
		// width.
		Picasso.get().load(resourceId).resize(getScreenWidth(imageView.getContext()), 0).into(imageView);
	}
}
