package com.elnevex.android.feature.upload.domain.model;

/**
 * Rows of the media picker: a day header, a photo or a video.
 */
public enum PickerItemType {
  DATE,
  PHOTO,
  VIDEO
}
