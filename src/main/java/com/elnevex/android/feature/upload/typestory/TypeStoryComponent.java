package com.elnevex.android.feature.upload.typestory;

/**
 * Injector that DaggerTypeStoryComponent builds for the type story screen.
 */
public interface TypeStoryComponent {
  void injectMembers(TypeStoryActivity activity);
}
