/*
 * Translates notification settings between three shapes: the UserSettings held by UserPreferences,
 * the email and push preference models, and the edit request handed to UserSettingsService.
 * getEmailPreferences and getPushPreferences re-read the stored UserSettings on every call and
 * copy its fields into fresh models. The sync methods hand those models to the repository through
 * setListener and setCallback, and the load methods return the repository's getListener and
 * getCallback values. updatePreferences goes the other way, flattening both models into one
 * request and returning whatever the repository's update call returns.
 */
package app.notifications;

import cj.r_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.NotificationsPreferencesEditRequest;
import com.elnevex.network.retrofit.UserSettings;

import app.albums.UserSettingsService;
import v8.EmailNotificationsPreferences;
import v8.PushNotificationsPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPreferencesSync {
    /**
     * Source of the stored UserSettings; each get and sync call reads it anew, so nothing here
     * caches settings.
     */
    private final UserPreferences preferences;
    private final UserSettingsService repository;

    public NotificationPreferencesSync(UserPreferences userPreferences, UserSettingsService userRepository) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.preferences = userPreferences;
        this.repository = userRepository;
    }

    /**
     * Starts from a default instance and then overwrites seven fields from the settings, so the
     * constructor arguments only matter for fields those setters do not touch.
     */
    private final EmailNotificationsPreferences buildEmailPreferences(UserSettings userSettings) {
        EmailNotificationsPreferences emailNotificationsPreferences = new EmailNotificationsPreferences(null, false, false, false, false, false, false, 127, null);
        emailNotificationsPreferences.setNotifyHighlights(userSettings.getNotifyHighlights());
        emailNotificationsPreferences.setNotifyNewContent(userSettings.getNotifyNewContent());
        emailNotificationsPreferences.setNotifyContentFavourited(userSettings.getNotifyContentFavourited());
        emailNotificationsPreferences.setNotifyCommentAdded(userSettings.getNotifyCommentAdded());
        emailNotificationsPreferences.setNotifyFamilyNewContent(userSettings.getNotifyFamilyNewContent());
        emailNotificationsPreferences.setNotifyFamilyContentFavourited(userSettings.getNotifyFamilyContentFavourited());
        emailNotificationsPreferences.setNotifyFamilyCommentAdded(userSettings.getNotifyFamilyCommentAdded());
        return emailNotificationsPreferences;
    }

    /**
     * Argument order must match the request constructor: the seven email flags first, from
     * highlights through family comments, then the six push values, parent content, favourite and
     * comment before the family three. Swapping two arguments of the same type would still compile
     * and send the wrong setting.
     */
    private final NotificationsPreferencesEditRequest buildRequest(EmailNotificationsPreferences emailNotificationsPreferences, PushNotificationsPreferences pushNotificationsPreferences) {
        return new NotificationsPreferencesEditRequest(emailNotificationsPreferences.getNotifyHighlights(), emailNotificationsPreferences.isNotifyNewContent(), emailNotificationsPreferences.isNotifyContentFavourited(), emailNotificationsPreferences.isNotifyCommentAdded(), emailNotificationsPreferences.isNotifyFamilyNewContent(), emailNotificationsPreferences.isNotifyFamilyContentFavourited(), emailNotificationsPreferences.isNotifyFamilyCommentAdded(), pushNotificationsPreferences.getPushParentContent(), pushNotificationsPreferences.getPushParentFavourite(), pushNotificationsPreferences.getPushParentComment(), pushNotificationsPreferences.getPushFamilyContent(), pushNotificationsPreferences.getPushFamilyFavourite(), pushNotificationsPreferences.getPushFamilyComment());
    }

    /**
     * Same pattern as buildEmailPreferences: a default instance whose six push fields are each
     * replaced by the matching UserSettings getter.
     */
    private final PushNotificationsPreferences buildPushPreferences(UserSettings userSettings) {
        PushNotificationsPreferences pushNotificationsPreferences = new PushNotificationsPreferences(null, null, null, null, null, null, 63, null);
        pushNotificationsPreferences.setPushParentContent(userSettings.getPushParentContent());
        pushNotificationsPreferences.setPushParentFavourite(userSettings.getPushParentFavourite());
        pushNotificationsPreferences.setPushParentComment(userSettings.getPushParentComment());
        pushNotificationsPreferences.setPushFamilyContent(userSettings.getPushFamilyContent());
        pushNotificationsPreferences.setPushFamilyFavourite(userSettings.getPushFamilyFavourite());
        pushNotificationsPreferences.setPushFamilyComment(userSettings.getPushFamilyComment());
        return pushNotificationsPreferences;
    }

    /**
     * Both models must be non-null; the r_2 value from updateNotificationsPreferences is returned
     * to the caller untouched.
     */
    public final r_2 updatePreferences(EmailNotificationsPreferences emailNotificationsPreferences, PushNotificationsPreferences pushNotificationsPreferences) {
        Intrinsics.checkNotNullParameter(emailNotificationsPreferences, "emailNotificationsPreferences");
        Intrinsics.checkNotNullParameter(pushNotificationsPreferences, "pushNotificationsPreferences");
        return this.repository.updateNotificationsPreferences(buildRequest(emailNotificationsPreferences, pushNotificationsPreferences));
    }

    public final EmailNotificationsPreferences loadEmailPreferences() {
        return this.repository.getListener();
    }

    public final PushNotificationsPreferences loadPushPreferences() {
        return this.repository.getCallback();
    }

    public final EmailNotificationsPreferences getEmailPreferences() {
        // checkNotNullExpressionValue throws a NullPointerException when no UserSettings is
        // stored, instead of failing later inside buildEmailPreferences.
        UserSettings userSettings = this.preferences.getUserSettings();
        Intrinsics.checkNotNullExpressionValue(userSettings, "getUserSettings(...)");
        return buildEmailPreferences(userSettings);
    }

    public final PushNotificationsPreferences getPushPreferences() {
        UserSettings userSettings = this.preferences.getUserSettings();
        Intrinsics.checkNotNullExpressionValue(userSettings, "getUserSettings(...)");
        return buildPushPreferences(userSettings);
    }

    /**
     * Each call builds a new email model from the settings stored at that moment and passes it to
     * setListener.
     */
    public final void syncEmailPreferences() {
        this.repository.setListener(getEmailPreferences());
    }

    /**
     * Push counterpart of syncEmailPreferences, passing a freshly built push model to setCallback.
     */
    public final void syncPushPreferences() {
        this.repository.setCallback(getPushPreferences());
    }
}
