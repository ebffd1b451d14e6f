/*
 * Sets the handler field of a DetailFragment to the given provider.
 */
package app.whatsnew;

public abstract class DetailFragmentInjector {

  public static void injectFragmentHandler(DetailFragment detailFragment, aj.a_2 provider) {
    detailFragment.handler = provider;
  }
}
