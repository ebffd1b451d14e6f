/*
 * Binds one photo cell of the print picker. It loads a sized thumbnail when the item has a
 * subtitle, draws the selection badge, and wires the thumbnail and the plus and minus icons so
 * that taps and long presses send the cell's adapter position to the matching b_2 from the
 * adapter. The adapter also calls bindSelection on its own for partial updates, so that method
 * must set the badge completely from quantity, caption, product and the last int alone.
 */
package app.printing.wiring;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.databinding.PrintPickerPhotoBinding;
import app.download.ServerConfig;
import app.print.template.PrintPickerItem;
import app.printing.product.ProductType;
import app.util.MediaUris;

import ok.Intrinsics;

import wk.g_2;

import yj.b_2;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
	private final PrintPickerPhotoBinding binding;

	public PhotoViewHolder(PrintPickerPhotoBinding printPickerPhotoBinding) {
		super(printPickerPhotoBinding.getRoot());
		Intrinsics.f(printPickerPhotoBinding, "binding");
		this.binding = printPickerPhotoBinding;
	}

	private static void onItemClick(b_2 publishSubject, int i, View view) {
		Intrinsics.f(publishSubject, "$itemSelected");
		publishSubject.b(Integer.valueOf(i));
	}

	private static void onMinusClick(b_2 publishSubject, int i, View view) {
		Intrinsics.f(publishSubject, "$minusSelected");
		publishSubject.b(Integer.valueOf(i));
	}

	private static void onPlusClick(b_2 publishSubject, int i, View view) {
		Intrinsics.f(publishSubject, "$plusSelected");
		publishSubject.b(Integer.valueOf(i));
	}

	/**
	 * Returning true marks the long press as consumed, so Android does not also deliver it as a
	 * click.
	 */
	private static boolean onItemLongClick(b_2 publishSubject, int i, View view) {
		Intrinsics.f(publishSubject, "$itemLongPressed");
		publishSubject.b(Integer.valueOf(i));
		return true;
	}

	/**
	 * i is used both to pick the URL prefix and as the square resize width and height, i2 is the
	 * adapter position sent by every event, and i3 is the value bindSelection tests against 1.
	 */
	public final void bindPhoto(PrintPickerItem printPickerItem, ProductType productType, int i, int i2, b_2 publishSubject, b_2 publishSubject2, b_2 publishSubject3, b_2 publishSubject4, b_2 publishSubject5, int i3) {
		Intrinsics.f(printPickerItem, "item");
		Intrinsics.f(publishSubject, "itemLongPressed");
		Intrinsics.f(publishSubject2, "imageLoaded");
		Intrinsics.f(publishSubject3, "itemSelected");
		Intrinsics.f(publishSubject4, "minusSelected");
		Intrinsics.f(publishSubject5, "plusSelected");
		// Without a subtitle no URL can be built, so the controller is cleared instead; this keeps
		// a recycled cell from showing the previous item's image.
		if (printPickerItem.getSubtitle() != null) {
			String cloudBaseUrl = ServerConfig.getCloudBaseUrl();
			String subtitle = printPickerItem.getSubtitle();
			Intrinsics.c(subtitle);
			String thumbnailPrefixFor = MediaUris.thumbnailPrefixFor(i);
			Intrinsics.e(thumbnailPrefixFor, "getImageSuffixFromWidth(...)");
			// The URL is the cloud base URL followed by the result of g_2.s applied to the
			// subtitle, the literal "706_" and the prefix chosen for i.
			Uri parse = Uri.parse(cloudBaseUrl + g_2.s(subtitle, "706_", thumbnailPrefixFor, false, 4, null));
			PhotoLoadListener photoLoadListener = new PhotoLoadListener(publishSubject2, i2);
			this.binding.pickerItemThumb.setAspectRatio(1.0f);
			// Resizing to i by i and auto-rotating keep decoded bitmaps at cell size and upright.
			// Progressive rendering and local thumbnail previews let a rough image appear first.
			ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(parse).setProgressiveRenderingEnabled(true).setLocalThumbnailPreviewsEnabled(true)
					.setRotationOptions(RotationOptions.autoRotate()).setResizeOptions(new ResizeOptions(i, i)).build();
			// Passing the old controller lets Fresco reuse it when the holder is recycled.
			AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
					.setControllerListener(photoLoadListener).setOldController(this.binding.pickerItemThumb.getController()).build();
			Intrinsics.e(build, "build(...)");
			this.binding.pickerItemThumb.setController(build);
		} else {
			this.binding.pickerItemThumb.setController(null);
		}
		bindSelection(printPickerItem.getQuantity(), printPickerItem.getCaption(), productType, i3);
		this.binding.pickerItemThumb.setOnClickListener((View v) -> {
			onItemClick(publishSubject3, i2, v);
		});
		// Plus and minus are wired only for prints and magnets; for any other product, or a null
		// product, they are hidden.
		if (productType != null && (productType.isPrints() || productType.isMagnet())) {
			this.binding.selectionLayout.minusIcon.setOnClickListener((View v) -> {
				onMinusClick(publishSubject4, i2, v);
			});
			this.binding.selectionLayout.plusIcon.setOnClickListener((View v) -> {
				onPlusClick(publishSubject5, i2, v);
			});
		} else {
			this.binding.selectionLayout.minusIcon.setVisibility(View.INVISIBLE);
			this.binding.selectionLayout.plusIcon.setVisibility(View.INVISIBLE);
		}
		this.binding.pickerItemThumb.setOnLongClickListener((View v) -> {
			return onItemLongClick(publishSubject, i2, v);
		});
		this.binding.pickerItemThumb.setTransitionName(printPickerItem.getId());
	}

	/**
	 * Shows a check mark or the count text when the quantity is above zero, and removes the whole
	 * badge from layout otherwise. For example, a notebook with quantity 2 and i2 equal to 1 shows
	 * the check, while the same notebook with i2 equal to 2 shows the caption text. A framed print
	 * or card shows the check whatever i2 is.
	 */
	public final void bindSelection(int i, String str, ProductType productType, int i2) {
		Intrinsics.f(str, "selectionText");
		if (i > 0) {
			this.binding.selectionLayout.getRoot().setVisibility(View.VISIBLE);
			if (productType != null && (productType.isFramedPrint() || productType.isCard() || (productType.isNoteBook() || productType.isDiary() || productType.isFlatCard()) && i2 == 1)) {
				this.binding.selectionLayout.checkIcon.setVisibility(View.VISIBLE);
				this.binding.selectionLayout.countTextView.setVisibility(View.INVISIBLE);
				return;
			}
			this.binding.selectionLayout.countTextView.setVisibility(View.VISIBLE);
			this.binding.selectionLayout.checkIcon.setVisibility(View.INVISIBLE);
			this.binding.selectionLayout.countTextView.setText(str);
			return;
		}
		this.binding.selectionLayout.getRoot().setVisibility(View.GONE);
	}
}
