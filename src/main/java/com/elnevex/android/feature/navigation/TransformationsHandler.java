/*
 * Success handler for the transformation-definitions fetch in NavigationPresenter.onViewAttached.
 * Its shared instance accepts the response and returns Unit.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import com.elnevex.network.retrofit.TransformationDefinitionsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TransformationsHandler extends Lambda implements Function1 {
    public static final TransformationsHandler instance = new TransformationsHandler();

    TransformationsHandler() {
        super(1);
    }

    /**
     * The body is empty, so the presenter takes no action on the loaded definitions.
     */
    public final void onTransformationsLoaded(TransformationDefinitionsResponse response) {
    }

    @Override
    public Object invoke(Object obj) {
        onTransformationsLoaded((TransformationDefinitionsResponse) obj);
        return Unit.INSTANCE;
    }
}
