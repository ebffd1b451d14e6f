/*
 * Contract for injecting a WeightFragment, fulfilled by the component that DaggerWeightComponent
 * builds.
 */
package app.weight;

public interface WeightComponent {

    void inject(WeightFragment fragment);

}
