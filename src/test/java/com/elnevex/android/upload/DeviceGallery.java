package com.elnevex.android.upload;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's gallery, as the media store serves it to apps: real photo and video files in the
 * device's shared storage (DCIM/Camera), with their media store rows, registered under
 * MediaStore's authority. It answers the app's folder and media queries (SQL selections over the
 * files table), its lookups of one image or video by id, and opens each file for reading.
 */
public final class DeviceGallery extends ContentProvider {
  /** The camera roll: name, media type (1 photo, 3 video), mime type, width, height, taken. */
  static final Object[][] FILES = {
      {"beach.jpg", 1, "image/jpeg", 120, 90, 1714558500000L},
      {"garden.jpg", 1, "image/jpeg", 90, 120, 1714644900000L},
      {"clip.mp4", 3, "video/mp4", 96, 64, 1714731300000L},
  };
  /** The media store id of FILES[i] is FIRST_ID + i. */
  static final long FIRST_ID = 101;

  /** Files the user has moved to the bin: the media store no longer lists them. */
  private static final java.util.Set<String> BIN = new java.util.HashSet<>();

  private SQLiteDatabase db;
  private static DeviceGallery installed;

  /** Puts the gallery on the device. */
  public static void install() {
    installed = Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
  }

  /** The user copies the camera file of this name into another folder, DCIM/{folder}. */
  static void copyToFolder(String name, String folder) throws IOException {
    ContentValues row = new ContentValues();
    try (Cursor camera = installed.db.rawQuery("SELECT * FROM files WHERE _display_name = ?",
        new String[] {name})) {
      camera.moveToFirst();
      DatabaseUtils.cursorRowToContentValues(camera, row);
    }
    File copy = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder + "/" + name);
    copy.getParentFile().mkdirs();
    Files.copy(new File(row.getAsString("_data")).toPath(), copy.toPath(),
        StandardCopyOption.REPLACE_EXISTING);
    row.put("_id", FIRST_ID + FILES.length);
    row.put("_data", copy.getAbsolutePath());
    row.put("bucket_id", String.valueOf(("DCIM/" + folder).hashCode()));
    row.put("bucket_display_name", folder);
    row.put("relative_path", "DCIM/" + folder + "/");
    installed.db.insert("files", null, row);
  }

  /** The user moves the file to the bin, or brings it back from there. */
  static void bin(String name, boolean binned) {
    if (binned) {
      BIN.add(name);
    } else {
      BIN.remove(name);
    }
  }

  /** The content of a gallery file as the test resources hold it. */
  static byte[] bytes(String name) throws IOException {
    try (InputStream in = DeviceGallery.class.getResourceAsStream("/gallery/" + name)) {
      return in.readAllBytes();
    }
  }

  @Override
  public boolean onCreate() {
    BIN.clear();
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
        + " mime_type TEXT, media_type INTEGER, bucket_id TEXT, bucket_display_name TEXT,"
        + " relative_path TEXT, _size INTEGER, width INTEGER, height INTEGER,"
        + " orientation INTEGER, datetaken INTEGER, date_added INTEGER, date_modified INTEGER,"
        + " duration INTEGER)");
    File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    camera.mkdirs();
    for (int i = 0; i < FILES.length; i++) {
      Object[] f = FILES[i];
      File file = new File(camera, (String) f[0]);
      try (InputStream in = DeviceGallery.class.getResourceAsStream("/gallery/" + f[0])) {
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      long taken = (Long) f[5];
      ContentValues row = new ContentValues();
      row.put("_id", FIRST_ID + i);
      row.put("_data", file.getAbsolutePath());
      row.put("_display_name", file.getName());
      row.put("mime_type", (String) f[2]);
      row.put("media_type", (Integer) f[1]);
      row.put("bucket_id", String.valueOf("DCIM/Camera".hashCode()));
      row.put("bucket_display_name", "Camera");
      row.put("relative_path", "DCIM/Camera/");
      row.put("_size", file.length());
      row.put("width", (Integer) f[3]);
      row.put("height", (Integer) f[4]);
      row.put("orientation", 0);
      row.put("datetaken", taken);
      row.put("date_added", taken / 1000);
      row.put("date_modified", taken / 1000);
      row.put("duration", (Integer) f[1] == 3 ? 1000 : null);
      db.insert("files", null, row);
    }
    return true;
  }

  /** content://media/external/{file | images/media | video/media}[/id] */
  private SQLiteQueryBuilder rows(Uri uri) {
    List<String> path = uri.getPathSegments();
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    builder.setTables("files");
    String where = "1";
    if (path.size() > 1 && path.get(1).equals("images")) {
      where = "media_type = 1";
    } else if (path.size() > 1 && path.get(1).equals("video")) {
      where = "media_type = 3";
    }
    String last = uri.getLastPathSegment();
    if (last != null && last.matches("\\d+")) {
      where += " AND _id = " + Long.parseLong(last);
    }
    for (String name : BIN) {
      where += " AND _display_name != " + DatabaseUtils.sqlEscapeString(name);
    }
    builder.appendWhere(where);
    return builder;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    if (uri.getPathSegments().contains("thumbnails")) {
      return new MatrixCursor(projection); // the gallery keeps no thumbnails
    }
    return rows(uri).query(db, projection, selection, selectionArgs, null, null, sortOrder);
  }

  @Override
  public String getType(Uri uri) {
    try (Cursor row = query(uri, new String[] {"mime_type"}, null, null, null)) {
      return row.moveToFirst() ? row.getString(0) : null;
    }
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
      if (!row.moveToFirst()) {
        throw new FileNotFoundException(uri.toString());
      }
      return ParcelFileDescriptor.open(new File(row.getString(0)),
          ParcelFileDescriptor.MODE_READ_ONLY);
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("the gallery is read only here");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("the gallery is read only here");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("the gallery is read only here");
  }
}
