/*
 * Two streams drive the list: permission updates from bindInviteFlow and query updates from
 * bindSearchQuery. A grant reads the contacts table on the io scheduler and stores the result on
 * the ui scheduler. Every path then ends in showContacts, which rebuilds the whole shown list from
 * deviceContacts, query, inviteType and hasPermission. readContacts is reached only after
 * bindInviteFlow has set inviteType, so it always reads the table for the chosen invite type.
 */
package com.elnevex.android.feature.invite.contactlist;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Patterns;

import app.base.BasePresenter;
import app.errorreport.ErrorReporter;

import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.model.permission.PermissionStatus;
import com.elnevex.android.util.RequestUtils;

import f.a.f0.b_2;
import f.a.m;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lists the device's contacts for an invite once the contacts permission is granted, at their email
 * addresses or, for WhatsApp, their phone numbers: those whose name or address holds the search
 * query, and the query itself when it is a whole address that no contact listed has. Without the
 * permission only such a typed address is listed. An email invite may pick several contacts, a
 * WhatsApp invite one.
 */
public final class ContactListPresenter
    extends BasePresenter<ContactListPresenter.ContactListContract> {
  private final ContentResolver contentResolver;
  private final q_2 ioScheduler;
  private final q_2 uiScheduler;
  private InviteType inviteType = InviteType.EMAIL;
  private boolean hasPermission;
  /**
   * Stays empty until a granted permission has loaded the device's contacts.
   */
  private List<Contact> deviceContacts = Collections.emptyList();
  /**
   * Trimmed text of the latest search; an empty query matches every contact, since every string
   * contains the empty string.
   */
  private String query = "";

  public ContactListPresenter(ContentResolver contentResolver, q_2 ioScheduler, q_2 uiScheduler) {
    this.contentResolver = contentResolver;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
  }

  public void bindInviteFlow(b_2<PermissionStatus> permissionStatus, InviteType inviteType) {
    this.inviteType = inviteType;
    // Calls getView directly, so a view must be attached before this method runs.
    getView().setInviteType(inviteType);
    getView().setMultiSelectionCapability(inviteType == InviteType.EMAIL);
    addDisposable(permissionStatus.subscribe(status -> {
      hasPermission = status == PermissionStatus.GRANTED;
      if (hasPermission) {
        loadContacts();
      } else {
        showContacts();
      }
    }));
  }

  public void bindSearchQuery(m<String> searchQuery) {
    addDisposable(searchQuery.subscribe(text -> {
      // For example, "  Ann " is kept as "Ann" and matched against lowercased names and addresses
      // as "ann".
      query = text.trim();
      showContacts();
    }));
  }

  public void detach() {
    detachView();
  }

  private void loadContacts() {
    addDisposable(Single.fromCallable(this::readContacts)
        .subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(contacts -> {
          deviceContacts = contacts;
          showContacts();
        }, ErrorReporter::report));
  }

  private List<Contact> readContacts() {
    boolean byEmail = inviteType == InviteType.EMAIL;
    Uri uri = byEmail ? Email.CONTENT_URI : Phone.CONTENT_URI;
    // Cursor columns are read by position: 0 is the name, 1 the email address or phone number, 2
    // the photo and 3 the starred flag. The Email class's shared contact column names also name
    // the phone table's columns.
    String[] projection = {Email.DISPLAY_NAME, byEmail ? Email.ADDRESS : Phone.NUMBER,
        Email.PHOTO_URI, Email.STARRED};
    List<Contact> contacts = new ArrayList<>();
    try (Cursor cursor = contentResolver.query(uri, projection, null, null, Email.DISPLAY_NAME)) {
      while (cursor != null && cursor.moveToNext()) {
        String address = cursor.getString(1);
        // Rows without an address are skipped, and a row without a name shows its address in place
        // of the name.
        if (address != null) {
          String name = cursor.getString(0);
          contacts.add(new Contact(name == null ? address : name, address, cursor.getString(2),
              cursor.getInt(3) == 1));
        }
      }
    }
    return contacts;
  }

  private void showContacts() {
    if (!isViewAttached()) {
      return;
    }
    String needle = query.toLowerCase(Locale.ROOT);
    List<Contact> shown = new ArrayList<>();
    boolean typedListed = false;
    for (Contact contact : deviceContacts) {
      if (contact.getName().toLowerCase(Locale.ROOT).contains(needle)
          || contact.getEmailAddress().toLowerCase(Locale.ROOT).contains(needle)) {
        shown.add(contact);
        // Marks when a shown contact already has exactly the typed address, ignoring case, so that
        // address is not added a second time.
        typedListed |= contact.getEmailAddress().equalsIgnoreCase(query);
      }
    }
    boolean byEmail = inviteType == InviteType.EMAIL;
    // A WhatsApp query must match the platform's phone pattern in full; an email query goes
    // through the shared email check.
    boolean wholeAddress = byEmail ? RequestUtils.isValidEmail(query)
        : Patterns.PHONE.matcher(query).matches();
    if (wholeAddress && !typedListed) {
      shown.add(0, new Contact(query, query, null, false));
    }
    getView().showContacts(hasPermission || !shown.isEmpty(), shown);
    // The message shows only for email invites whose non-empty query left the list empty.
    getView().showIncompleteEmailMessage(byEmail && !query.isEmpty() && shown.isEmpty(),
        R.string.invitesearch_error_invalid_email);
  }

  public interface ContactListContract {
    void showContacts(boolean hasPermission, List<Contact> contacts);

    void showIncompleteEmailMessage(boolean show, int stringId);

    void setInviteType(InviteType inviteType);

    void setMultiSelectionCapability(boolean isMultiSelection);
  }
}
