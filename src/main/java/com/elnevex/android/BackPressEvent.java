package com.elnevex.android;

/**
 * A back press, sent through subjects. There is one instance.
 */
public final class BackPressEvent {
  public static final BackPressEvent INSTANCE = new BackPressEvent();

  private BackPressEvent() {
  }
}
