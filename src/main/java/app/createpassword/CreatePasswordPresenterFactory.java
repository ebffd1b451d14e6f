/*
 * Keeps the e-mail, name, surname and details given at construction and combines them with the
 * schedulers and services passed to createPresenter to build a CreatePasswordPresenter. Each call
 * returns a new presenter carrying the same four stored strings, so one factory serves one
 * registration form's values.
 */
package app.createpassword;

import app.albums.ApiService;
import app.errors.ErrorFilter;
import app.tracking.stage.StageTracker;
import app.upload4.PushTokenRegistrar;

import cj.q_2;

import com.elnevex.android.feature.register.createpassword.CreatePasswordPresenter;
import com.elnevex.android.storage.UserPreferences;

import ok.l_2;

public final class CreatePasswordPresenterFactory {
    /**
     * The only constructor argument not passed to l_2.f, so it is handled differently from the
     * other three strings.
     */
    private final String details;
    private final String email;
    private final String name;
    private final String surname;

    public CreatePasswordPresenterFactory(String email, String name, String surname, String details) {
        l_2.f(email, "email");
        l_2.f(name, "name");
        l_2.f(surname, "surname");
        this.email = email;
        this.name = name;
        this.surname = surname;
        this.details = details;
    }

    /**
     * Order matters: the UI scheduler comes before the IO scheduler, and the stored strings are
     * appended after the services as email, name, surname, details, matching the presenter's
     * constructor.
     */
    public final CreatePasswordPresenter createPresenter(q_2 uiScheduler, q_2 ioScheduler, ApiService elneVexRepository, PushTokenRegistrar pushNotificationsManager, StageTracker stageTracker, UserPreferences userPreferences, ErrorFilter networkErrorView) {
        l_2.f(uiScheduler, "uiScheduler");
        l_2.f(ioScheduler, "ioScheduler");
        l_2.f(elneVexRepository, "elneVexRepository");
        l_2.f(pushNotificationsManager, "pushNotificationsManager");
        l_2.f(stageTracker, "stageTracker");
        l_2.f(userPreferences, "userPreferences");
        l_2.f(networkErrorView, "networkErrorView");
        return new CreatePasswordPresenter(uiScheduler, ioScheduler, elneVexRepository, pushNotificationsManager, stageTracker, userPreferences, networkErrorView, this.email, this.name, this.surname, this.details);
    }
}
