/*
 * Lacks the real PhotoView's one- and two-argument constructors and its zoom methods.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the PhotoView library, whose version in this package no registry here serves: a
 * plain ImageView with the constructors that AspectRatioPhotoView calls; it does not zoom.
 */
public class PhotoView extends ImageView {
	public PhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
