/*
 * Image-load listener that sends its cell's adapter position to the given b_2 when loading ends.
 * Because it does this both when the final image is set and when the load fails, either outcome
 * produces the same position event.
 */
package app.printing.wiring;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import ok.Intrinsics;

import yj.b_2;

public final class PhotoLoadListener extends BaseControllerListener<ImageInfo> {
	final b_2 imageLoaded;
	final int position;

	PhotoLoadListener(b_2 publishSubject, int i) {
		super();
		this.imageLoaded = publishSubject;
		this.position = i;
	}

	@Override
	public void onFailure(String str, Throwable th) {
		super.onFailure(str, th);
		this.imageLoaded.b(Integer.valueOf(this.position));
	}

	@Override
	public void onFinalImageSet(String str, ImageInfo imageInfo, Animatable animatable) {
		Intrinsics.f(str, "id");
		super.onFinalImageSet(str, imageInfo, animatable);
		this.imageLoaded.b(Integer.valueOf(this.position));
	}
}
