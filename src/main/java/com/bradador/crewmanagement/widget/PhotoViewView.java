/*
 * Shows one image full screen in a zoomable PhotoView, and setImageUrl hands the URL to Glide,
 * which loads it into that view. The nested Key is a Flow class key built by AutoValue that holds
 * two strings, so this screen can sit on the Flow history and be kept as a Parcelable.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.PhotoViewPresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;

public class PhotoViewView extends BaseContainerView implements PhotoViewPresenter.PhotoScreen {

	private PhotoView photoView;

	public PhotoViewView(Context context) {
		super(context);
		initView();
	}

	@Override
	protected void initView() {
		super.initView();
		// False leaves the layout unattached, so the returned view is the layout's own root;
		// addView then adds it after the PhotoView has been found inside it.
		View photoViewRes = LayoutInflater.from(getContext()).inflate(R.layout.view_photo_view, this, false);
		photoView = photoViewRes.findViewById(R.id.fullscreen_content);
		addView(photoViewRes);
		setLayoutParams(KeyboardUtils.defaultLayoutParams());
	}

	@Override
	public void setImageUrl(String imageUrl) {
		Glide.with(getContext())
				.load(imageUrl)
				.into(photoView);
	}

	@AutoValue
	public static abstract class Key extends ClassKey implements Parcelable {
		public static Key create(String first, String second) {
			return new AutoValue_PhotoViewView_Key(first, second);
		}

		public abstract String getFirst();

		public abstract String getSecond();
	}
}
