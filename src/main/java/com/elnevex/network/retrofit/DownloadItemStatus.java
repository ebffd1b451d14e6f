package com.elnevex.network.retrofit;

/**
 * Whether an album's download may be asked for now.
 */
public enum DownloadItemStatus {
  ALLOWED,
  NOT_ALLOWED
}
