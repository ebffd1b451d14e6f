/*
 * Shared single instance whose invoke takes a Throwable, passes it to an empty onError and returns
 * t_2.a; PrintStorePresenter hands it the errors from the user details refresh.
 */
package com.elnevex.android.feature.printing.store;

import ak.t_2;

import nk.l_2;

import ok.m_2;

final class NoOpErrorSubscriber extends m_2 implements l_2 {

    public static final NoOpErrorSubscriber INSTANCE = new NoOpErrorSubscriber();

    // Errors from the user details refresh are ignored.
    public final void onError(Throwable error) {
    }

    @Override
    public Object invoke(Object p1) {
        onError((Throwable) p1);
        return t_2.a;
    }

    NoOpErrorSubscriber() {
        super(1);
    }
}
