/*
 * Jackson model of one comment on a content item, plus a factory for a local comment that has not
 * been sent yet. createPendingComment fills the text, a local timestamp and a placeholder user
 * name from resources, then marks the comment pending and gives it a random uuid. uuid and pending
 * have no JSON names, so only that factory or the public setters fill them; every other field
 * comes from the server's JSON keys.
 */
package com.elnevex.android.model.comment;

import android.content.Context;

import com.elnevex.android.R;
import com.elnevex.android.util.TimeFormatter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

@JsonIgnoreProperties(ignoreUnknown = true) public class Comment {

  /**
   * comId stays null on a comment built by createPendingComment.
   */
  @JsonProperty("comId") private String comId;
  @JsonProperty("conId") private String conId;
  @JsonProperty("ctime") private String ctime;
  @JsonProperty("txt") private String txt;
  @JsonProperty("uId") private String uId;
  @JsonProperty("uName") private String uName;

  private String uuid;
  private boolean pending = false;

  /**
   * The context supplies both the formatted current time and the localized placeholder name, so it
   * must be a live Context.
   */
  public static Comment createPendingComment(Context context, String text) {
    Comment comment = new Comment();
    comment.setTxt(text);
    // ctime comes from TimeFormatter in the same string form as a server-supplied ctime, so
    // callers can read both kinds of comment the same way.
    comment.setCtime(TimeFormatter.getTime(context).format3339(false));
    comment.setuName(context.getString(R.string.text_tmp_comment_uname));
    // A pending comment has no comId yet, so this random UUID is the only identifier it carries.
    comment.setUuid(UUID.randomUUID().toString());
    comment.setPending(true);
    return comment;
  }

  public String getComId() {
    return comId;
  }

  public String getConId() {
    return conId;
  }

  public String getCtime() {
    return ctime;
  }

  public String getTxt() {
    return txt;
  }

  public String getUuid() {
    return uuid;
  }

  public String getuId() {
    return uId;
  }

  public String getuName() {
    return uName;
  }

  public boolean isPending() {
    return pending;
  }

  public void setConId(String conId) {
    this.conId = conId;
  }

  /**
   * Private, and called only by createPendingComment; Jackson fills ctime through the field's
   * annotation instead.
   */
  private void setCtime(String ctime) {
    this.ctime = ctime;
  }

  public void setPending(boolean pending) {
    this.pending = pending;
  }

  public void setTxt(String txt) {
    this.txt = txt;
  }

  public void setUnread(boolean unread) {
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  private void setuName(String uName) {
    this.uName = uName;
  }
}
