/*
 * Failure handler for the transformation-definitions fetch in NavigationPresenter.onViewAttached.
 * Its shared instance casts the error to Throwable and passes it to ul.a_2.d.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TransformationsErrorHandler extends Lambda implements Function1 {
    public static final TransformationsErrorHandler instance = new TransformationsErrorHandler();

    TransformationsErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ul.a_2.d((Throwable) obj);
        return Unit.INSTANCE;
    }
}
