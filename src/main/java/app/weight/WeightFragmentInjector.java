/*
 * Writes the presenter into the fragment's public field; WeightComponentImpl calls this for each
 * injection.
 */
package app.weight;

public abstract class WeightFragmentInjector {
    public static void injectPresenter(
            WeightFragment instance,
            WeightPresenter presenter) {
        instance.presenter = presenter;
    }
}
