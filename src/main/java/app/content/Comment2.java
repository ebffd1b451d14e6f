/*
 * Holds one comment's id, text, user name, time string and read flag, with null values rejected
 * through Kotlin's checks. Only text can change after construction, through setText.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class Comment2 {
  private final String id;
  private final String userName;
  private final String time;
  private final boolean isRead;
  /**
   * The only mutable field, and setText keeps it non-null.
   */
  private String text;

  public Comment2(String id, String text, String userName, String time, boolean isRead) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(time, "time");
    this.id = id;
    this.text = text;
    this.userName = userName;
    this.time = time;
    this.isRead = isRead;
  }

  public final String getId() {
    return this.id;
  }

  public final String getText() {
    return this.text;
  }

  public final void setText(String str) {
    // "<set-?>" is the parameter name that appears in the exception when null is passed.
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.text = str;
  }

  public final String getTime() {
    return this.time;
  }

  public final String getUserName() {
    return this.userName;
  }

  public final boolean isRead() {
    return this.isRead;
  }
}
