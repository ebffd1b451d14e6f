package com.elnevex.android.model.permission;

/**
 * Where a runtime permission stands.
 */
public enum PermissionStatus {
  GRANTED,
  DENIED,
  DENIED_SHOW_RATIONALE,
  NOT_GRANTED
}
