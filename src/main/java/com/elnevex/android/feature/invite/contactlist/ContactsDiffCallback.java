package com.elnevex.android.feature.invite.contactlist;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

/**
 * Compares the contact list shown with the next one: a row stays when its address stays, and is
 * redrawn when anything else about the contact changed. No list yet counts as an empty one.
 */
class ContactsDiffCallback extends DiffUtil.Callback {
  private final List<Contact> oldContacts;
  private final List<Contact> newContacts;

  ContactsDiffCallback(List<Contact> oldContacts, List<Contact> newContacts) {
    this.oldContacts = oldContacts == null ? Collections.emptyList() : oldContacts;
    this.newContacts = newContacts;
  }

  @Override
  public int getOldListSize() {
    return oldContacts.size();
  }

  @Override
  public int getNewListSize() {
    return newContacts.size();
  }

  @Override
  public boolean areItemsTheSame(int oldPosition, int newPosition) {
    return oldContacts.get(oldPosition).getEmailAddress()
        .equals(newContacts.get(newPosition).getEmailAddress());
  }

  @Override
  public boolean areContentsTheSame(int oldPosition, int newPosition) {
    return oldContacts.get(oldPosition).equals(newContacts.get(newPosition));
  }
}
