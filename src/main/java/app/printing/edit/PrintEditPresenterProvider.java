/*
 * Static factory entry point. providePresenter forwards its arguments to the module's
 * createPresenter, passes the presenter built there through Preconditions.d and returns that
 * result, which carries the module's index, total and creationId.
 */
package app.printing.edit;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.printing.edit.PrintEditPresenter;

public abstract class PrintEditPresenterProvider implements Factory {

    public static PrintEditPresenter providePresenter(
        PrintEditModule printEditModule,
        Context context,
        PrintRepository printRepository,
        TimelineRepository timelineRepository,
        q_2 scheduler,
        q_2 scheduler2,
        ErrorFilter errorFilter) {
      return Preconditions.d(printEditModule.createPresenter(context, printRepository, timelineRepository, scheduler, scheduler2, errorFilter));
    }
}
