/*
 * Zoomable image view that places a photo inside a printing area and converts between a crop saved
 * on ImageInfo2 and the current on-screen display rect. bindItem must run first: it stores the
 * printing-area view and the item that onBitmapLoaded and getCurrentCropValues read, and both
 * throw if either is still unset. When the bitmap loads, the view emits it through
 * bitmapLoadedSubject, restores any saved crop with a delayed scale and move, and drops the touch
 * listener when cropping is off. getCurrentCropValues turns the display rect back into Bounds in
 * image pixel units.
 */
package com.elnevex.android.feature.printing.cropping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elnevex.android.ui.photoview.SimpleDraweePhotoView;

import app.download.ServerConfig;
import app.image.Bounds;
import app.image.ImageInfo2;

import kotlin.jvm.internal.Intrinsics;

import app.print.template.DisplayLayout;

public final class CropImageView extends SimpleDraweePhotoView implements SimpleDraweePhotoView.BitmapLoadedListener {

    /**
     * Receives each non-null loaded bitmap and is exposed to callers through
     * getBitmapLoadedSubject.
     */
    private final yj.b_2 bitmapLoadedSubject;
    private View printingAreaView;
    private ImageInfo2 item;
    /**
     * When false, onBitmapLoaded removes the drawee view's touch listener after each load.
     */
    private boolean cropEnabled;

    public CropImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CropImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNull(context);
        yj.b_2 subject = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.bitmapLoadedSubject = subject;
    }

    private final void scheduleCropUpdate(final float scale, final float x, final float y) {
        // The transform runs 10 ms later on the drawee view's queue rather than inside the load
        // callback.
        getAttacher().getDraweeView().postDelayed(new Runnable() {
            public final void run() {
                applyCropTransform(CropImageView.this, scale, x, y);
            }
        }, 10L);
    }

    private static final void applyCropTransform(CropImageView cropImageView, float scale, float x, float y) {
        Intrinsics.checkNotNullParameter(cropImageView, "this$0");
        // Scales about (0, 0) first, then moves to x, y, which onBitmapLoaded has already
        // multiplied by scale.
        cropImageView.getAttacher().setScale(scale, 0.0f, 0.0f, false);
        cropImageView.getAttacher().moveTo(x, y);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is not emitted, but the crop restore and touch handling below still run.
        if (bitmap != null) {
            this.bitmapLoadedSubject.b(bitmap);
        }
        RectF displayRect = getAttacher().getDisplayRect();
        // Without a display rect there is nothing to map the saved crop onto, so only the touch
        // step at the end runs.
        if (displayRect != null) {
            float displayScale = getAttacher().getScale();
            ul.a_2.a(
                    "TEST_CROP display rect base image left %f top %f right %f bottom %f scale %f",
                    Float.valueOf(displayRect.left),
                    Float.valueOf(displayRect.top),
                    Float.valueOf(displayRect.right),
                    Float.valueOf(displayRect.bottom),
                    Float.valueOf(displayScale));

            View view = this.printingAreaView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("printingAreaView");
                view = null;
            }
            int height = view.getHeight();
            View view2 = this.printingAreaView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("printingAreaView");
                view2 = null;
            }
            DisplayLayout displayLayout =
                    new DisplayLayout(displayRect, height, view2.getWidth());

            ImageInfo2 imageInfo = this.item;
            if (imageInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                imageInfo = null;
            }
            // Image height over width, e.g. a 1000x2000 image gives 2.0; a zero width yields
            // Infinity or NaN in float arithmetic rather than an exception.
            float heightRatio = ((float) imageInfo.getHeight()) / ((float) imageInfo.getWidth());
            View view3 = this.printingAreaView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("printingAreaView");
                view3 = null;
            }
            float width = (float) view3.getWidth();
            View view4 = this.printingAreaView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("printingAreaView");
                view4 = null;
            }
            // Despite the name, this is the printing area's width over its height, e.g. a 300x400
            // area gives 0.75.
            float height2 = width / ((float) view4.getHeight());
            ImageInfo2 imageInfo2 = this.item;
            if (imageInfo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                imageInfo2 = null;
            }
            // The restore runs only when a saved crop exists; only startX is tested here, while
            // endX, endY and startY are checked later and throw if missing.
            if (imageInfo2.getStartX() != null) {
                ImageInfo2 imageInfo3 = this.item;
                if (imageInfo3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    imageInfo3 = null;
                }
                // Pick the side that the saved crop has to be scaled against
                float itemSize;
                float cropSize;
                // Both alternatives require heightRatio > height2, and together they cover every
                // aspect ratio except NaN, so the choice reduces to that comparison; with 2.0 >
                // 0.75, the item's height is divided by endX.
                if ((imageInfo3.getAspectRatio() <= 1.0f && heightRatio > height2)
                        || (imageInfo3.getAspectRatio() >= 1.0f && heightRatio > height2)) {
                    itemSize = (float) imageInfo3.getHeight();
                    Float cropWidth = imageInfo3.getEndX();
                    Intrinsics.checkNotNull(cropWidth);
                    cropSize = cropWidth.floatValue();
                } else {
                    itemSize = (float) imageInfo3.getWidth();
                    Float cropHeight = imageInfo3.getEndY();
                    Intrinsics.checkNotNull(cropHeight);
                    cropSize = cropHeight.floatValue();
                }
                // Zoom factor from the full image size over the saved crop size, e.g. 2000 / 1000
                // = 2.
                float scale = itemSize / cropSize;
                ImageInfo2 imageInfo4 = this.item;
                if (imageInfo4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    imageInfo4 = null;
                }
                Float startX = imageInfo4.getStartX();
                Intrinsics.checkNotNull(startX);
                // Converts the saved start from image pixels to view pixels: the layout's height
                // minus twice the left inset, times scale, over the image height. For example,
                // startX 100, height 400, left 0, scale 2 and image height 2000 give 100 * 800 /
                // 2000 = 40.
                float x = startX.floatValue() * (((((float) displayLayout.getHeight()) - (displayLayout.getDisplayRect().left * 2.0f)) * scale) / ((float) imageInfo4.getHeight()));
                ImageInfo2 imageInfo5 = this.item;
                if (imageInfo5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    imageInfo5 = null;
                }
                Float startY = imageInfo5.getStartY();
                Intrinsics.checkNotNull(startY);
                // Same conversion for y, using the layout's width, the top inset and the image
                // width.
                scheduleCropUpdate(scale, x, startY.floatValue() * (((((float) displayLayout.getWidth()) - (displayLayout.getDisplayRect().top * 2.0f)) * scale) / ((float) imageInfo5.getWidth())));
            }
        }
        // Runs after every load, whether or not a crop was restored.
        if (!this.cropEnabled && getAttacher().getDraweeView() != null) {
            getAttacher().getDraweeView().setOnTouchListener(null);
        }
    }

    public final yj.b_2 getBitmapLoadedSubject() {
        return this.bitmapLoadedSubject;
    }

    public final Bounds getCurrentCropValues() {
        RectF displayRect = getAttacher().getDisplayRect();
        // Throws if the attacher has no display rect.
        Intrinsics.checkNotNullExpressionValue(displayRect, "getDisplayRect(...)");
        View view = this.printingAreaView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("printingAreaView");
            view = null;
        }
        int height = view.getHeight();
        View view2 = this.printingAreaView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("printingAreaView");
            view2 = null;
        }
        DisplayLayout displayLayout = new DisplayLayout(displayRect, height, view2.getWidth());
        ImageInfo2 imageInfo = this.item;
        if (imageInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            imageInfo = null;
        }
        // Visible extent in image units: the image width times the layout width, over the rect's
        // vertical span taken as bottom plus |top|. For example, width 1000, layout width 400, top
        // -100 and bottom 700 give 1000 * 400 / 800 = 500.
        float width = ((float) imageInfo.getWidth()) * (((float) displayLayout.getWidth()) / (displayLayout.getDisplayRect().bottom + Math.abs(displayLayout.getDisplayRect().top)));
        ImageInfo2 imageInfo2 = this.item;
        if (imageInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            imageInfo2 = null;
        }
        // Offset of the rect's top edge as a fraction of its height, in image-width units. For
        // example, top -100 and bottom 700 give 1000 * 100 / 800 = 125; the value is negative when
        // top is positive.
        float width2 = ((float) imageInfo2.getWidth()) * ((-displayLayout.getDisplayRect().top) / (displayLayout.getDisplayRect().bottom - displayLayout.getDisplayRect().top));
        ImageInfo2 imageInfo3 = this.item;
        if (imageInfo3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            imageInfo3 = null;
        }
        // Same extent calculation on the other axis, using the rect's right and left edges against
        // the image height.
        float height2 = ((float) imageInfo3.getHeight()) * (((float) displayLayout.getHeight()) / (displayLayout.getDisplayRect().right + Math.abs(displayLayout.getDisplayRect().left)));
        ImageInfo2 imageInfo4 = this.item;
        if (imageInfo4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            imageInfo4 = null;
        }
        float height3 = ((float) imageInfo4.getHeight()) * ((-displayLayout.getDisplayRect().left) / (displayLayout.getDisplayRect().right - displayLayout.getDisplayRect().left));
        ImageInfo2 imageInfo5 = this.item;
        if (imageInfo5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            imageInfo5 = null;
        }
        ul.a_2.a(
                "TEST_CROP cropX %f cropWidth %f cropY %f cropHeight %f",
                imageInfo5.getStartX(),
                imageInfo5.getEndX(),
                imageInfo5.getStartY(),
                imageInfo5.getEndY());
        // When an offset is negative, twice its magnitude is added to the matching extent; e.g.
        // width2 of -20 raises width by 40.
        if (width2 < 0.0f) {
            width += Math.abs(width2) * 2;
        }
        if (height3 < 0.0f) {
            height2 += Math.abs(height3) * 2;
        }
        // The values are passed in this order: the left-edge offset, the top-edge offset, then the
        // two extents.
        return new Bounds(height3, width2, width, height2);
    }

    public final void bindItem(View printingAreaView2, ImageInfo2 item2, int width, int height, boolean cropEnabled2) {
        Intrinsics.checkNotNullParameter(printingAreaView2, "printingAreaView");
        Intrinsics.checkNotNullParameter(item2, "item");
        // The listener is registered and the fields are set before setImageUri starts the load, so
        // onBitmapLoaded finds printingAreaView and item assigned.
        setBitmapLoadedListener(this);
        this.printingAreaView = printingAreaView2;
        this.item = item2;
        this.cropEnabled = cropEnabled2;
        // This is the same height-over-width ratio that onBitmapLoaded computes as heightRatio.
        setAspectRatio(((float) item2.getHeight()) / ((float) item2.getWidth()));

        // Swap the "706_" size prefix in the image path for "1536_"
        setImageUri(ServerConfig.getCloudBaseUrl() + wk.g_2.s(item2.getUrl(), "706_", "1536_", false, 4, null), width, height);
    }
}
