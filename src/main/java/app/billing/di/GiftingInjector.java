/*
 * Declares the one injection entry point that the gifting component exposes for
 * GiftThemesFragment.
 */
package app.billing.di;

public interface GiftingInjector {
  void inject(GiftThemesFragment giftThemesFragment);
}
