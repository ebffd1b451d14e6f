/*
 * Holds the views of one row in the upload photos list: image, selection checkbox, overlay and
 * video indicator. The constructor only passes itemView to the superclass. The package-private
 * fields stay null until the companion binding class assigns them by id.
 */
package com.elnevex.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UploadPhotosAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tl_image_action_mode_checkbox)
  CheckBox mCheckBox;

  @BindView(R.id.tl_image)
  SimpleDraweeView mImage;

  @BindView(R.id.lifecaked_overlay)
  View mLifecakedOverlay;

  @BindView(R.id.image_video_indicator)
  ImageView mVideoOverlay;

  protected UploadPhotosAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
