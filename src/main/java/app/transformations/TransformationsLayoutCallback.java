/*
 * Callback contract that receives a TransformationsLayout through its single bind method.
 */
package app.transformations;

import com.elnevex.android.feature.transformations.TransformationsLayout;

public interface TransformationsLayoutCallback {
    void bind(TransformationsLayout transformationsLayout);
}
