package com.squareup.picasso;

import android.widget.ImageView;

/**
 * Stands for Picasso under the shrunk names that PhotoFragment calls: b() the singleton,
 * a(int) load, a(int, int) resize, a(ImageView) into. Each hands on to Picasso 2.71828.
 */
public class t {
	private RequestCreator request;

	public static t b() {
		return new t();
	}

	public t a(int resourceId) {
		request = Picasso.get().load(resourceId);
		return this;
	}

	public t a(int targetWidth, int targetHeight) {
		request.resize(targetWidth, targetHeight);
		return this;
	}

	public void a(ImageView target) {
		request.into(target);
	}
}
