/*
 * Fakes the device's contacts provider for the invite tests. install stores (name, email) rows in
 * a static list and registers this provider under the contacts authority, and query serves those
 * rows back as a cursor for email lookups. Every write method throws, so only reads work.
 */
package com.elnevex.android.invite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The device's address book as the contacts provider serves its email rows. */
public final class DeviceContacts extends ContentProvider {
  /**
   * Static because Robolectric creates the provider instance itself; install clears it first so
   * rows from an earlier test do not carry over.
   */
  private static final List<String[]> EMAILS = new ArrayList<>();

  /** Installs the provider with the given (name, email) rows. */
  static void install(String[]... rows) {
    EMAILS.clear();
    for (String[] row : rows) {
      EMAILS.add(row);
    }
    Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // Only email data URIs are answered; any other contacts URI gets null.
    if (!uri.toString().startsWith(Email.CONTENT_URI.toString())) {
      return null;
    }
    // The caller's projection becomes the cursor's columns, so query expects it to be non-null.
    MatrixCursor cursor = new MatrixCursor(projection);
    for (String[] row : EMAILS) {
      Object[] values = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        // Each requested column is filled by name: display name from row[0], address from row[1],
        // null for any other column. For the projection {ADDRESS, _ID} a row becomes {its email,
        // null}.
        values[i] = Email.DISPLAY_NAME.equals(projection[i]) ? row[0]
            : Email.ADDRESS.equals(projection[i]) ? row[1] : null;
      }
      cursor.addRow(values);
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
