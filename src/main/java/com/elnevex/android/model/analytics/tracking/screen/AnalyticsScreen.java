package com.elnevex.android.model.analytics.tracking.screen;

/**
 * The screens named to analytics. NOT_USED marks a screen that reports none.
 */
public enum AnalyticsScreen {
  NOT_USED,
  ADD_CHILD,
  APPLE_SIGN_IN,
  INVITE_CHOOSE_CONTACT,
  INVITE_FAMILY_SUCCESS,
  INVITE_LIFECAKE_LIST,
  MIGRATION_LIFECAKE_USER_BLOCK,
  ONBOARDING_ADD_PARTNER,
  ONBOARDING_GET_STARTED,
  ONBOARDING_INVITE_CONFIRMATION,
  ONBOARDING_INVITE_PARTNER,
  ONBOARDING_INVITE_SEARCH,
  ONBOARDING_MARKETING_SELECTION,
  ONBOARDING_NAME,
  ONBOARDING_STORAGE_PERMISSION,
  SETTINGS_DELETE_ACCOUNT,
  TELL_A_FRIEND,
  TIMELINE,
  TREASURE_MAIN;

  /** The name analytics reports the screen under. */
  public String getId() {
    return name().toLowerCase(java.util.Locale.ROOT);
  }
}
