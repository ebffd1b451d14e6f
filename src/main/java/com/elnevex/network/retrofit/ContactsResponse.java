/*
 * Wraps the list read from the contacts key.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsResponse {

  /**
   * Starts as an empty list, so getContacts returns a list rather than null when the key is
   * absent. The setter also refuses null.
   */
  @SerializedName("contacts")
  private ArrayList<Contact> contacts = new ArrayList<>();

  public ContactsResponse() {
  }

  public final ArrayList<Contact> getContacts() {
    return this.contacts;
  }

  public final void setContacts(ArrayList<Contact> contacts) {
    Intrinsics.checkNotNullParameter(contacts, "<set-?>");
    this.contacts = contacts;
  }
}
