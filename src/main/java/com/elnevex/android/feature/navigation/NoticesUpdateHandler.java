/*
 * Recomputes the alert badge through NavigationPresenter.hasUnreadAlert on each emission of the
 * banner list from the notices repository.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoticesUpdateHandler extends Lambda implements Function1 {
    final NavigationPresenter presenter;
    final NavigationPresenter.NavigationView view;

    NoticesUpdateHandler(NavigationPresenter.NavigationView view, NavigationPresenter navigationPresenter) {
        super(1);
        this.view = view;
        this.presenter = navigationPresenter;
    }

    /**
     * The emitted list is not read; hasUnreadAlert uses noticesRepository.getBanners() instead, so
     * the badge reflects the repository's current banners.
     */
    public final void onNoticesUpdated(List list) {
        this.view.setAlertBadge(NavigationPresenter.hasUnreadAlert(this.presenter));
    }

    @Override
    public Object invoke(Object obj) {
        onNoticesUpdated((List) obj);
        return Unit.INSTANCE;
    }
}
