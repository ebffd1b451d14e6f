/*
 * Binds InviteChildSelectionActivity's saving indicator and album list to the views with matching
 * ids under the given source view, and sets both fields back to null on unbind. The indicator is
 * fetched as a plain View, and the album list with a SelectAlbumList type check.
 */
package com.elnevex.android.feature.invite.family.childselect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevex.android.R;
import com.elnevex.android.feature.view.selectalbum.SelectAlbumList;

public class InviteChildSelectionActivity_ViewBinding implements Unbinder {
  private InviteChildSelectionActivity target;

  public InviteChildSelectionActivity_ViewBinding(InviteChildSelectionActivity target,
      View source) {
    this.target = target;

    target.inviteChildSelectSavingIndicator =
        Utils.findRequiredView(source, R.id.inviteChildSelectSavingIndicator, "field 'inviteChildSelectSavingIndicator'");
    target.inviteChildSelectAlbumList =
        Utils.findRequiredViewAsType(source, R.id.inviteChildSelectAlbumList, "field 'inviteChildSelectAlbumList'", SelectAlbumList.class);
  }

  @Override
  public void unbind() {
    InviteChildSelectionActivity target = this.target;
    // target is cleared below, so unbind can run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteChildSelectSavingIndicator = null;
    target.inviteChildSelectAlbumList = null;
  }
}
