/*
 * A zoomable PhotoView whose height always equals its measured width times an aspect ratio read
 * from the image_aspect_ratio dimension resource, so a parent only needs to set the width.
 */
package com.norvara.calender.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.chrisbanes.photoview.PhotoView;
import com.norvara.calendar2019.R;

public class AspectRatioPhotoView extends PhotoView {
	private float aspectRatio;

	public AspectRatioPhotoView(Context context) {
		this(context, null);
	}

	public AspectRatioPhotoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectRatioPhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAspectRatio();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AspectRatioPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		loadAspectRatio();
	}

	private void loadAspectRatio() {
		TypedValue typedValue = new TypedValue();
		getResources().getValue(R.dimen.image_aspect_ratio, typedValue, true);
		aspectRatio = typedValue.getFloat();
		// A zero or negative ratio falls back to 1, which gives a square view.
		if (aspectRatio <= 0) aspectRatio = 1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A width of 1080 with a ratio of 1.5 gives an exact height of 1620; the incoming height
		// spec is ignored.
		int newHeight = (int) (MeasureSpec.getSize(widthMeasureSpec) * aspectRatio);
		int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
	}
}
