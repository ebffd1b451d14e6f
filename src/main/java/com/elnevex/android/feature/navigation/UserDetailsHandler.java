/*
 * Refreshes whether the treasure chest is shown as enabled each time the user-details subject
 * emits.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import com.elnevex.network.retrofit.UserDetailsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UserDetailsHandler extends Lambda implements Function1 {
    final NavigationPresenter presenter;
    final NavigationPresenter.NavigationView view;

    UserDetailsHandler(NavigationPresenter.NavigationView view, NavigationPresenter navigationPresenter) {
        super(1);
        this.view = view;
        this.presenter = navigationPresenter;
    }

    /**
     * The response is not read; the flag comes from the stored config through isTreasureChestOn
     * and is false when no config is stored.
     */
    public final void onUserDetailsReceived(UserDetailsResponse userDetailsResponse) {
        this.view.setTreasureEnabled(NavigationPresenter.isTreasureChestOn(this.presenter));
    }

    @Override
    public Object invoke(Object obj) {
        onUserDetailsReceived((UserDetailsResponse) obj);
        return Unit.INSTANCE;
    }
}
