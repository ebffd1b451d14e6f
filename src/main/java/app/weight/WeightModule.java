/*
 * Holds the screen's starting weight and builds a new WeightPresenter seeded with it on every
 * createPresenter call.
 */
package app.weight;

public final class WeightModule {
    private final double startingWeight;

    public WeightModule(double startingWeight) {
        this.startingWeight = startingWeight;
    }

    public WeightPresenter createPresenter() {
        return new WeightPresenter(startingWeight);
    }
}
