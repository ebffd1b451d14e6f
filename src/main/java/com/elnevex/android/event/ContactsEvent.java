package com.elnevex.android.event;

import f.a.f0.b_2;
import f.a.m;

/**
 * Tells the family invite's screens that the contacts of an invite are done with: a finished
 * invite clears them, and a contact step still open drops its selection.
 */
public final class ContactsEvent {
  private static final b_2<ContactsEvent> EVENTS = b_2.p0();

  private ContactsEvent() {
  }

  public static m<ContactsEvent> events() {
    return EVENTS;
  }

  public static void clear() {
    EVENTS.c(new ContactsEvent());
  }
}
