/*
 * Singleton one-argument function that AlertPresenter uses as the success callback for notice
 * status updates. invoke casts the result to NoticeStatusResponse, discards it and returns Unit,
 * so a value of another type throws ClassCastException.
 */
package com.elnevex.android.feature.notices.alerts;

import com.elnevex.network.retrofit.NoticeStatusResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoticeStatusConsumer extends Lambda implements Function1 {
    public static final NoticeStatusConsumer INSTANCE = new NoticeStatusConsumer();

    NoticeStatusConsumer() {
        super(1);
    }

    public final void ignoreResponse(NoticeStatusResponse noticeStatusResponse) {
    }

    @Override
    public Object invoke(Object p1) {
        ignoreResponse((NoticeStatusResponse) p1);
        return Unit.INSTANCE;
    }
}
