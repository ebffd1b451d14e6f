/*
 * Wraps the private preference file "app_prefs" with a getter and setter per key. Every write goes
 * through apply, which updates the in-memory values at once and saves to disk in the background.
 * Boolean flags read false until their setter stores true, and the configuration is kept as a JSON
 * string.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevex.network.retrofit.Configuration;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * App-wide settings that are not tied to the signed-in user: the upload configuration from the
 * server, this install's member id, the push token and the invite hints already shown.
 */
public class AppPreferences {
  private final SharedPreferences prefs;

  public AppPreferences(Context context) {
    prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
  }

  /**
   * Null until saveConfiguration has stored one.
   */
  public Configuration getAwsConfig() {
    // Each call builds a new Gson to parse the JSON written by saveConfiguration.
    return new Gson().fromJson(prefs.getString("aws_config", ""), Configuration.class);
  }

  public void saveConfiguration(Configuration configuration) {
    // Overwrites any earlier configuration under the same key that getAwsConfig reads.
    prefs.edit().putString("aws_config", new Gson().toJson(configuration)).apply();
  }

  /**
   * Made on first use and kept for the life of the install.
   */
  public String getMemberId() {
    String memberId = prefs.getString("member_id", null);
    // Only the first call generates a random UUID; later calls return the stored one until the
    // app's data is cleared.
    if (memberId == null) {
      memberId = UUID.randomUUID().toString();
      prefs.edit().putString("member_id", memberId).apply();
    }
    return memberId;
  }

  public void setPushToken(String pushToken) {
    // A null token removes the key, because SharedPreferences treats a null string as a removal.
    prefs.edit().putString("push_token", pushToken).apply();
  }

  public boolean isInviteMessageShown() {
    return prefs.getBoolean("invite_message_shown", false);
  }

  public void setInviteMessageShown(boolean shown) {
    prefs.edit().putBoolean("invite_message_shown", shown).apply();
  }

  public boolean isInviteLinkShown() {
    return prefs.getBoolean("invite_link_shown", false);
  }

  public void setInviteLinkShown(boolean shown) {
    prefs.edit().putBoolean("invite_link_shown", shown).apply();
  }

  public boolean isUniqueInviteShown() {
    return prefs.getBoolean("unique_invite_shown", false);
  }

  public void setUniqueInviteShown(boolean shown) {
    prefs.edit().putBoolean("unique_invite_shown", shown).apply();
  }

  /**
   * Having asked and being denied are separate flags, so recording the request does not mark the
   * permission denied.
   */
  public boolean hasAskedContactsPermission() {
    return prefs.getBoolean("asked_contacts_permission", false);
  }

  public void setAskedContactsPermission(boolean asked) {
    prefs.edit().putBoolean("asked_contacts_permission", asked).apply();
  }

  public boolean isContactsPermissionDenied() {
    return prefs.getBoolean("contacts_permission_denied", false);
  }

  public void setContactsPermissionDenied(boolean denied) {
    prefs.edit().putBoolean("contacts_permission_denied", denied).apply();
  }

  /**
   * Photo denial is tracked apart from contacts denial.
   */
  public boolean isPhotoPermissionDenied() {
    return prefs.getBoolean("photo_permission_denied", false);
  }

  public void setPhotoPermissionDenied(boolean denied) {
    prefs.edit().putBoolean("photo_permission_denied", denied).apply();
  }
}
