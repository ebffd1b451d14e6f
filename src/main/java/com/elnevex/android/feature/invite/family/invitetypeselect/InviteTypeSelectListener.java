package com.elnevex.android.feature.invite.family.invitetypeselect;

import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;

import java.util.List;

/**
 * The screen hosting the family invite's contact picker: it goes on to the album step with the
 * contacts chosen.
 */
public interface InviteTypeSelectListener {
  void openChildSelection(List<SelectedContact> selectedContacts, InviteType inviteType);
}
