package com.elnevex.network.retrofit;

/**
 * Whether an album's download may be asked for now, or one is still being made.
 */
public enum DownloadItemStatus {
  ALLOWED,
  PROGRESS
}
