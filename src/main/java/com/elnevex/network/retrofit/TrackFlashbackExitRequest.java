/*
 * Body reporting how a flashback was left: an item count and a required close-action string, both
 * fixed at construction and keyed by their field names.
 */
package com.elnevex.network.retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class TrackFlashbackExitRequest {
    private final int items;
    private final String closeAction;

    public TrackFlashbackExitRequest(int items, String closeAction) {
        Intrinsics.checkNotNullParameter(closeAction, "closeAction");
        this.items = items;
        this.closeAction = closeAction;
    }

    public final int getItems() {
        return this.items;
    }

    public final String getCloseAction() {
        return this.closeAction;
    }
}
