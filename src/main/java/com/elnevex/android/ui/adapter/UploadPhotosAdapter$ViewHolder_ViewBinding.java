/*
 * Binds the view holder's fields: the constructor finds each required view by id inside source and
 * assigns it to the target. unbind nulls those fields and drops the target reference.
 */
package com.elnevex.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UploadPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPhotosAdapter$ViewHolder target;

  public UploadPhotosAdapter$ViewHolder_ViewBinding(UploadPhotosAdapter$ViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is absent or the view is not a
    // SimpleDraweeView; the other typed lookups check their own types the same way.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.tl_image, "field 'mImage'", SimpleDraweeView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.tl_image_action_mode_checkbox, "field 'mCheckBox'", CheckBox.class);
    // This lookup takes no type, since the field is a plain View.
    target.mLifecakedOverlay = Utils.findRequiredView(source, R.id.lifecaked_overlay, "field 'mLifecakedOverlay'");
    target.mVideoOverlay = Utils.findRequiredViewAsType(source, R.id.image_video_indicator, "field 'mVideoOverlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadPhotosAdapter$ViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mCheckBox = null;
    target.mLifecakedOverlay = null;
    target.mVideoOverlay = null;
  }
}
