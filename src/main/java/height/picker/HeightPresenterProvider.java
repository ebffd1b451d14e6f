/*
 * Static factory that calls the module's providePresenter and passes the new presenter through a
 * non-null check.
 */
package height.picker;

import bj.Factory;
import bj.Preconditions;

public abstract class HeightPresenterProvider implements Factory {
    public static HeightPickerPresenter providePresenter(HeightPickerModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter());
    }
}
