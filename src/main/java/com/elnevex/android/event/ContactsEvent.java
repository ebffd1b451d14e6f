package com.elnevex.android.event;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts picked during the current family invite, shared by its screens; a finished invite
 * clears them so that the next one starts with none.
 */
public final class ContactsEvent {
  private static final List<Object> PICKED = new ArrayList<>();

  private ContactsEvent() {
  }

  public static synchronized void clear() {
    PICKED.clear();
  }
}
