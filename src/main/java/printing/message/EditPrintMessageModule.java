/*
 * Keeps a creation id and a page id, each passed to Intrinsics.f at construction, and appends them
 * as the last two arguments of every PrintMessagePresenter it builds. createPresenter takes the
 * repository, two schedulers, the error filter and the context from its caller and constructs a
 * new presenter on each call.
 */
package printing.message;

import android.content.Context;

import app.albums.PrintRepository;
import app.errors.ErrorFilter;
import cj.q_2;
import ok.Intrinsics;

import com.elnevex.android.feature.printing.review.message.PrintMessagePresenter;

public final class EditPrintMessageModule {

  private final String creationId;
  private final String pageId;

  public EditPrintMessageModule(String creationId, String pageId) {
    Intrinsics.f(creationId, "creationId");
    Intrinsics.f(pageId, "pageId");
    this.creationId = creationId;
    this.pageId = pageId;
  }

  public final PrintMessagePresenter createPresenter(
      PrintRepository printRepository,
      q_2 scheduler,
      q_2 scheduler2,
      ErrorFilter errorFilter,
      Context str) {
    Intrinsics.f(printRepository, "printRepository");
    Intrinsics.f(scheduler, "uiScheduler");
    Intrinsics.f(scheduler2, "ioScheduler");
    Intrinsics.f(errorFilter, "networkErrorView");
    Intrinsics.f(str, "context");
    return new PrintMessagePresenter(
        printRepository, scheduler, scheduler2, errorFilter, str, creationId, pageId);
  }

}
