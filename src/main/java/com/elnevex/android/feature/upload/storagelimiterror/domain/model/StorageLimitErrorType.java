package com.elnevex.android.feature.upload.storagelimiterror.domain.model;

/**
 * Whose storage is full: the user's own (owner) or that of the owner of an album the user uploads
 * to (associate).
 */
public enum StorageLimitErrorType {
  ERROR_OWNER_OVER_QUOTA,
  ERROR_ASSOCIATE_OVER_QUOTA
}
