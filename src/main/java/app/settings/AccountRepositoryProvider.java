/*
 * Static factory that asks SettingsModule for a NotificationSettingsPresenter built from the user
 * settings service and the q_2 value, and throws NullPointerException if the module returns null.
 */
package app.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.albums.UserSettingsService;

public abstract class AccountRepositoryProvider implements Factory<NotificationSettingsPresenter> {

    public static NotificationSettingsPresenter provideProfileUseCase(SettingsModule instance, UserSettingsService userRepository, cj.q_2 ioScheduler) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsPresenter(userRepository, ioScheduler));
    }
}
