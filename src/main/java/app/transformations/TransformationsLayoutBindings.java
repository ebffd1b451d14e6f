/*
 * Assigns the given presenter straight into the layout's presenter field, replacing any earlier
 * value, with no checks on either argument.
 */
package app.transformations;

import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.android.feature.transformations.TransformationsPresenter;

public abstract class TransformationsLayoutBindings {
    public static void bindListener(TransformationsLayout instance, TransformationsPresenter listener) {
        instance.presenter = listener;
    }
}
