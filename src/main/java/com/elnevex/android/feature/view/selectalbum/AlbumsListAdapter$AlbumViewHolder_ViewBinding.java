/*
 * Connects an album row's view holder to its picture, name and checkbox views, and clears them
 * again. The constructor finds each view by id in the row and writes it into the holder's field,
 * failing at once on a missing id or a wrong type. unbind nulls the three fields.
 */
package com.elnevex.android.feature.view.selectalbum;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AlbumsListAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  private AlbumsListAdapter.AlbumViewHolder target;

  public AlbumsListAdapter$AlbumViewHolder_ViewBinding(AlbumsListAdapter.AlbumViewHolder target,
      View source) {
    this.target = target;

    target.albumDisplayPicture =
        Utils.findRequiredViewAsType(source, R.id.albumDisplayPictureImageView,
            "field 'albumDisplayPicture'", SimpleDraweeView.class);
    target.albumName =
        Utils.findRequiredViewAsType(source, R.id.albumNameTextView, "field 'albumName'",
            TextView.class);
    target.albumSelected =
        Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'albumSelected'",
            CheckBox.class);
  }

  @Override
  public void unbind() {
    AlbumsListAdapter.AlbumViewHolder target = this.target;
    // A cleared target marks the binding as done, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumDisplayPicture = null;
    target.albumName = null;
    target.albumSelected = null;
  }
}
