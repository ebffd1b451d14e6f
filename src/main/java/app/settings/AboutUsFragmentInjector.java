/*
 * Writes an AboutUsPresenter straight into the public presenter field of an AboutUsFragment.
 */
package app.settings;

public abstract class AboutUsFragmentInjector {

  public static void injectPresenter(AboutUsFragment instance, AboutUsPresenter presenter) {
    instance.presenter = presenter;
  }
}
