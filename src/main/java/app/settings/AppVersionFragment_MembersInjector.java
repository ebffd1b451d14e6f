/*
 * Sets the fragment's public presenter field; AppComponent calls this while injecting an
 * AppVersionFragment.
 */
package app.settings;

public abstract class AppVersionFragment_MembersInjector {
    public static void injectPresenter(AppVersionFragment appVersionFragment, AppVersionPresenter appVersionPresenter) {
        appVersionFragment.presenter = appVersionPresenter;
    }
}
