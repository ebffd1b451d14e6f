/*
 * Reads and writes the viral hook reminder settings. loadSettings maps the UserSettings held by
 * UserPreferences into a ToggleState. saveSettings turns a ToggleState into a reminders edit
 * request, sends it through UserSettingsService and returns that call's result.
 */
package app.settings.reminders;

import app.albums.UserSettingsService;
import app.toggle.ToggleState;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.RemindersPreferencesEditRequest;
import com.elnevex.network.retrofit.UserSettings;

import cj.r_2;

public final class ViralHookSettingsRepository {
    private final UserPreferences userPreferences;
    private final UserSettingsService userRepository;

    private final ToggleState toViralHookSettings(UserSettings settings) {
        // The notify flag is passed as the first constructor argument and the mobile flag as the
        // second.
        return new ToggleState(settings.getNotifyViralHook(), settings.getMobileNotifyViralHook());
    }

    /**
     * getEnabled goes to notify and getVisible to mobile, so this mapping and toViralHookSettings
     * must stay in step or the two flags swap on a round trip.
     */
    private final RemindersPreferencesEditRequest toEditRequest(ToggleState settings) {
        RemindersPreferencesEditRequest preferenceEditRequest = new RemindersPreferencesEditRequest();
        preferenceEditRequest.setNotifyViralHook(settings.getEnabled());
        preferenceEditRequest.setMobileNotifyViralHook(settings.getVisible());
        return preferenceEditRequest;
    }

    public final r_2 saveSettings(ToggleState settings) {
        // The request is built before the service is called, and the service's result is returned
        // unchanged to the caller.
        return this.userRepository.updateRemindersPreferences(toEditRequest(settings));
    }

    public final ToggleState loadSettings() {
        UserSettings userSettings = this.userPreferences.getUserSettings();
        return toViralHookSettings(userSettings);
    }

    public ViralHookSettingsRepository(UserPreferences userPreferences,
                                       UserSettingsService userRepository) {
        this.userPreferences = userPreferences;
        this.userRepository = userRepository;
    }

}
