/*
 * Renders an image timeline row. The base class handles clicks and selection,
 * TimelineCommentBinder and TimelineFavBinder handle the comment and favourite controls, and
 * loadImage fetches the picture through Fresco sized to the grid cell. bind runs those steps in
 * that order. updateItem, used for payload updates, refreshes only the cached item and the
 * favourite controls.
 */
package app.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.TimelineItem;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.errorreport.CrashlyticsLogger;
import logging.Logger;
import app.util.DeviceUtils;
import app.util.MediaUris;

public class TimelineImageViewHolder extends TimelineViewHolder {

  private final SimpleDraweeView image;
  private final TimelineCommentBinder commentHolder;
  private final TimelineFavBinder favHolder;
  private final Context context;

  public TimelineImageViewHolder(View view,
      @Nullable TimelineAdapter.OnItemClickListener itemClickListener,
      @Nullable TimelineAdapter.OnItemLongClickListener longClickListener,
      TimelineAdapter.OnItemFavCheckboxListener favChangeListener,
      TimelineAdapter.OnItemCommentButtonListener onItemCommentButtonListener) {
    super(view, itemClickListener, longClickListener);
    image = (SimpleDraweeView) view.findViewById(R.id.grid_image);

    commentHolder = new TimelineCommentBinder(view, onItemCommentButtonListener);
    favHolder = new TimelineFavBinder(view, favChangeListener);
    context = view.getContext();
  }

  private void loadImage(TimelineItem timelineItem, int itemWidth) {
    if (DeviceUtils.supportsTransitions()) {
      // Gives each image a transition name unique to its content id, on devices that support
      // transitions.
      image.setTransitionName("lollipop" + timelineItem.getContentIdValue());
    }
    int imageHeight;
    // Height follows the item's aspect ratio in integer pixels: width 349 with a ratio of width 4
    // and height 3 gives 3 * 349 / 4 = 261. Any exception, such as a zero ratio width dividing by
    // zero, is recorded and the height falls back to three quarters of the width.
    try {
      imageHeight =
          timelineItem.getAspectRatioHeight() * itemWidth / timelineItem.getAspectRatioWidth();
    } catch (Exception e) {
      CrashlyticsLogger.recordException(e);
      imageHeight = itemWidth * 3 / 4;
    }
    // The smaller side of the cell sets the size requested from the display URI.
    int size = Math.min(itemWidth, imageHeight);
    Uri imageUri = MediaUris.getDisplayUri(context, timelineItem, size);
    if (imageUri != null) {
      Logger.log("TIMELINE url %s", imageUri.toString());
      String imageUrl = imageUri.toString();
      // The view's aspect ratio and the decode size both match the computed cell, so Fresco
      // decodes the picture at roughly the cell's size.
      image.setAspectRatio(itemWidth / (float) imageHeight);

      ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
          .setProgressiveRenderingEnabled(true)
          .setLocalThumbnailPreviewsEnabled(true)
          .setRotationOptions(RotationOptions.autoRotate())
          .setResizeOptions(new ResizeOptions(itemWidth, imageHeight))
          .build();

      // Passing the old controller lets Fresco reuse it when a recycled holder is rebound.
      AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
          .setImageRequest(request)
          .setOldController(image.getController())
          .build();
      image.setController(controller);
    } else {
      // Without a URI the image is cleared and the cell is drawn square.
      image.setImageURI("");
      image.setAspectRatio(1);
    }
  }

  @Override
  public void bind(TimelineItem timelineItem, int position, boolean selected, int itemWidth,
      boolean showMonth) {
    super.bind(timelineItem, position, selected, itemWidth, showMonth);
    commentHolder.bind(timelineItem, position, showMonth);
    favHolder.bind(timelineItem, position, showMonth);
    loadImage(timelineItem, itemWidth);
  }

  @Override public void updateItem(TimelineItem timelineItem) {
    super.updateItem(timelineItem);
    //video uses image holder, so only update the things that are applicable
    favHolder.updateFav(timelineItem);
  }
}
