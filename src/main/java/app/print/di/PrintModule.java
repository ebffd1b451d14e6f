/*
 * Carries the arguments for one print preview screen: the starting contentId, the maxCount cap,
 * the optional replace items and the isReplace flag. It combines them with an injected
 * PrintRepository and Context to build a PrintPhotosPresenter.
 */
package app.print.di;

import android.content.Context;

import app.albums.PrintRepository;

import com.elnevex.android.feature.printing.domain.model.ReplaceItem;

import java.util.List;

import ok.Intrinsics;

public final class PrintModule {
  private final String contentId;

  private final int maxCount;

  private final List<ReplaceItem> items;

  private final boolean isReplace;

  public PrintModule(String contentId, int maxCount, List<ReplaceItem> items, boolean isReplace) {
    Intrinsics.f(contentId, "contentId");
    this.contentId = contentId;
    this.maxCount = maxCount;
    // items is not checked and may be null, which the presenter treats as the regular selection
    // flow rather than replacement.
    this.items = items;
    this.isReplace = isReplace;
  }

  public final PrintPhotosPresenter providePresenter(PrintRepository printRepository,
      Context context) {
    Intrinsics.f(printRepository, "printRepository");
    Intrinsics.f(context, "context");
    return new PrintPhotosPresenter(printRepository, context, contentId, maxCount, items,
        isReplace);
  }
}
