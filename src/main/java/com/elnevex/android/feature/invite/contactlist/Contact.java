package com.elnevex.android.feature.invite.contactlist;

/**
 * One row of the invite's contact list: a name and the address it is invited at (an email address,
 * or a phone number for WhatsApp), with the contact's photo and whether it is a favourite. Equal
 * fields make equal contacts, so a selection outlives a new list.
 */
public final class Contact {
  private final String name;
  private final String emailAddress;
  private final String photoUrl;
  private final boolean favourite;

  public Contact(String name, String emailAddress, String photoUrl, boolean favourite) {
    this.name = name;
    this.emailAddress = emailAddress;
    this.photoUrl = photoUrl;
    this.favourite = favourite;
  }

  public String getName() {
    return name;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public boolean isFavourite() {
    return favourite;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Contact)) {
      return false;
    }
    Contact contact = (Contact) other;
    return java.util.Objects.equals(name, contact.name)
        && java.util.Objects.equals(emailAddress, contact.emailAddress)
        && java.util.Objects.equals(photoUrl, contact.photoUrl) && favourite == contact.favourite;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(name, emailAddress, photoUrl, favourite);
  }
}
