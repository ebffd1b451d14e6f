/*
 * Connects a section header's view holder to its title text view, and clears it again. The lookup
 * is required, so a missing id or a wrong type fails in the constructor, and a second unbind
 * throws because target is already null.
 */
package com.elnevex.android.feature.view.selectalbum;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;

public class AlbumsListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AlbumsListAdapter.HeaderViewHolder target;

  public AlbumsListAdapter$HeaderViewHolder_ViewBinding(AlbumsListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.headerTitle =
        Utils.findRequiredViewAsType(source, R.id.sectionTitleTextView, "field 'headerTitle'",
            TextView.class);
  }

  @Override
  public void unbind() {
    AlbumsListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
  }
}
