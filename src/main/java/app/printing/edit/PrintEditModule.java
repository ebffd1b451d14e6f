/*
 * Carries the screen values index, total and creationId, fixed at construction, and combines them
 * with injected dependencies to build a PrintEditPresenter.
 */
package app.printing.edit;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.edit.PrintEditPresenter;

import ok.Intrinsics;

public final class PrintEditModule {

    private final int index;
    private final int total;
    private final String creationId;

    /**
     * Arguments map in order to index, total and creationId; only creationId goes through
     * Intrinsics.f.
     */
    public PrintEditModule(int i, int i2, String str) {
      Intrinsics.f(str, "creationId");
      this.index = i;
      this.total = i2;
      this.creationId = str;
    }

    /**
     * The first scheduler is labelled uiScheduler and the second ioScheduler, and they reach
     * PrintEditPresenter in that order, so argument order matters. Each call constructs a new
     * presenter.
     */
    public final PrintEditPresenter createPresenter(
        Context context,
        PrintRepository printRepository,
        TimelineRepository timelineRepository,
        q_2 scheduler,
        q_2 scheduler2,
        ErrorFilter errorFilter) {
      Intrinsics.f(context, "context");
      Intrinsics.f(printRepository, "printRepository");
      Intrinsics.f(timelineRepository, "timelineRepository");
      Intrinsics.f(scheduler, "uiScheduler");
      Intrinsics.f(scheduler2, "ioScheduler");
      Intrinsics.f(errorFilter, "networkErrorView");
      return new PrintEditPresenter(context, printRepository, timelineRepository, scheduler, scheduler2, errorFilter, this.index, this.total, this.creationId);
    }
}
