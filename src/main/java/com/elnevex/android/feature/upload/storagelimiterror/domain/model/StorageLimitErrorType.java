package com.elnevex.android.feature.upload.storagelimiterror.domain.model;

/**
 * Whose storage is full: the uploader's own, or the album owner's for an associate.
 */
public enum StorageLimitErrorType {
  ERROR_OWNER_OVER_QUOTA,
  ERROR_ASSOCIATE_OVER_QUOTA
}
