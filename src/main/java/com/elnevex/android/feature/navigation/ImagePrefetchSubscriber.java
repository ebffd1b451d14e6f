/*
 * Fresco data-source subscriber that releases a CountDownLatch when an image prefetch ends.
 * NavigationPresenter.prefetchImageBlocking creates it with a count of one, subscribes it, and
 * waits on the latch, so a success, failure or cancellation callback lets the waiting thread
 * continue.
 */
package com.elnevex.android.feature.navigation;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePrefetchSubscriber implements DataSubscriber {
    final CountDownLatch latch;

    ImagePrefetchSubscriber(CountDownLatch latch) {
        this.latch = latch;
    }

    /**
     * Progress updates leave the latch untouched because the prefetch has not finished yet.
     */
    @Override
    public void onProgressUpdate(DataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ul.a_2.a("Alert image update");
    }

    @Override
    public void onNewResult(DataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ul.a_2.a("Alert image loaded");
        this.latch.countDown();
    }

    @Override
    public void onFailure(DataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ul.a_2.a("Alert image failure");
        this.latch.countDown();
    }

    @Override
    public void onCancellation(DataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ul.a_2.a("Alert image cancel");
        this.latch.countDown();
    }
}
