package com.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the zoomable photo view library, which no registry here serves: a plain
 * ImageView with the constructors that AspectRatioPhotoView calls; it does not zoom.
 */
public class i extends ImageView {
	public i(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public i(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
