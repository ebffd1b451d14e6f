/*
 * Binds one picker item to a thumbnail cell. It loads the item's MediaStore image at the given
 * square size and sends taps and long presses to caller callbacks. It also shows the uploaded
 * overlay and the selection state. The load listener reports the adapter position to imageLoaded
 * on success and on failure, so imageLoaded hears about the position either way. Each bind
 * replaces both click listeners, so a recycled holder only calls back with its latest item and
 * position.
 */
package app.media;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.VideoPickerItemBinding;
import app.errorreport.CrashlyticsLogger;

import dc.q_2;

import com.elnevex.android.feature.upload.domain.model.PickerItem;

import java.util.List;

import tc.h_2;

import bc.a_2;

import yj.b_2;

import android.graphics.drawable.Drawable;

public final class MediaItemViewHolder extends MediaViewHolder {
    private final VideoPickerItemBinding binding;

    public MediaItemViewHolder(VideoPickerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final PickerItem item, final int position, int size,
            final b_2 itemSelected, final b_2 itemLongPressed,
            final b_2 imageLoaded) {
        ok.l_2.f(item, "item");
        ok.l_2.f(itemSelected, "itemSelected");
        ok.l_2.f(itemLongPressed, "itemLongPressed");
        ok.l_2.f(imageLoaded, "imageLoaded");
        // The item id must parse as a long because it is appended to the external Files content
        // URI; a non-numeric id throws NumberFormatException here.
        Uri itemContentUri = ContentUris.withAppendedId(
                MediaStore.Files.getContentUri("external"), Long.parseLong(item.getId()));
        ok.l_2.e(itemContentUri, "withAppendedId(...)");
        com.bumptech.glide.b_2
              .t(this.itemView.getContext()).p(itemContentUri).T(size, size)
              .v0(new com.bumptech.glide.request.e_2() {
                  @Override
                  public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
                      return onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                  }

                  public boolean onResourceReady(Drawable resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
                      ok.l_2.f(model, "model");
                      ok.l_2.f(target, "target");
                      ok.l_2.f(dataSource, "dataSource");
                      imageLoaded.b(Integer.valueOf(position));
                      return false;
                  }

                  @Override
                  public boolean b(q_2 e, Object model, h_2 target, boolean isFirstResource) {
                      List rootCauses;
                      ok.l_2.f(model, "model");
                      ok.l_2.f(target, "target");
                      if (e != null) {
                          rootCauses = e.f();
                      } else {
                          rootCauses = null;
                      }
                      if (rootCauses != null) {
                          for (Object element : rootCauses) {
                              CrashlyticsLogger.recordException((Throwable) element);
                          }
                      }
                      imageLoaded.b(Integer.valueOf(position));
                      return false;
                  }
              }).t0(this.binding.pickerItemThumb);
        // The tap passes the whole item, while the long press passes only the position captured at
        // bind time.
        this.itemView.setOnClickListener(v -> {
                  onItemClick$lambda$0(itemSelected, item, v);
              });
        this.itemView.setOnLongClickListener(v -> {
                  return onItemLongClick$lambda$1(itemLongPressed, position, v);
              });
        // A hidden overlay is GONE, so it takes no layout space.
        this.binding.uploadedOverlay.setVisibility(item.isUploaded() ? View.VISIBLE : View.GONE);
        boolean isSelected = item.isSelected();
        ConstraintLayout constraintLayout = this.binding.resizableLayout;
        ok.l_2.e(constraintLayout, "resizableLayout");
        AppCompatImageView appCompatImageView = this.binding.badgeSelectedImage;
        ok.l_2.e(appCompatImageView, "badgeSelectedImageView");
        // updateSelection is inherited from MediaViewHolder and receives the resizable layout and
        // selected badge views along with item.isSelected().
        updateSelection(isSelected, 0L, constraintLayout, appCompatImageView);
        // The item id is used as the transition name, so thumbnails get distinct names as long as
        // item ids are distinct.
        this.binding.pickerItemThumb.setTransitionName(item.getId());
    }

    private static final void onItemClick$lambda$0(b_2 itemSelected, PickerItem item, View it) {
        ok.l_2.f(itemSelected, "$itemSelected");
        ok.l_2.f(item, "$item");
        itemSelected.b(item);
    }

    /**
     * Returning true marks the long press as handled, so Android does not also deliver a click for
     * it.
     */
    private static final boolean onItemLongClick$lambda$1(b_2 itemLongPressed, int position, View it) {
        ok.l_2.f(itemLongPressed, "$itemLongPressed");
        itemLongPressed.b(Integer.valueOf(position));
        return true;
    }

    public final VideoPickerItemBinding getBinding() {
        return this.binding;
    }
}
