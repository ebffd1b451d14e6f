/*
 * Drives the child-name screen through the View interface, which the activity implements.
 * attachView renders the title and the info text with its tap-here part, and records the add-child
 * stage. It then subscribes to four view streams, and addDisposable keeps each subscription so the
 * base presenter can dispose of it. Name changes toggle the Next button. A Next click is paired
 * with the trimmed name and opens the date-of-birth step. A back press finishes the view. A tap on
 * the info text records the invited stage and opens the invited popup.
 */
package com.elnevex.android.feature.createchild.createchildname;

import app.base.BasePresenter;
import app.destination.StartDestination;
import app.tracking.stage.StageTracker;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.network.Stage;

import gj.Disposable;

import ok.Intrinsics;

import wk.StringsKt;

public final class CreateChildNamePresenter extends BasePresenter {
  private final StageTracker stageTracker;

  public CreateChildNamePresenter(StageTracker stageTracker) {
    Intrinsics.f(stageTracker, "stageTracker");
    this.stageTracker = stageTracker;
  }

  public void attachView(View view) {
    Intrinsics.f(view, "view");
    super.attachView(view);

    view.showTitle(R.string.onboarding_addchild_name_title);
    view.showInfoText(
        R.string.onboarding_addchild_invited_info, R.string.onboarding_addchild_tap_here);

    // Recorded on every attachView, so a recreated activity records ADD_CHILD_FLOW again.
    stageTracker.trackStage(Stage.ADD_CHILD_FLOW);

    Disposable disposable =
        view.nameChanges()
            .S(
                name -> {
                  Intrinsics.c(name);
                  // Next is enabled only while r0's result for the name is non-empty; every text
                  // change sets the button again, either way.
                  if (StringsKt.r0(name).toString().length() > 0) {
                    view.enableNext();
                  } else {
                    view.disableNext();
                  }
                });
    Intrinsics.e(disposable, "subscribe(...)");
    addDisposable(disposable);

    // j0 pairs each next click with a name from a second nameChanges stream, trimmed by
    // TrimFunction; NameSelector drops the click and keeps only the name.
    disposable =
        view
            .nextClicks()
            .j0(
                view.nameChanges().I(TrimFunction.INSTANCE::invoke),
                (click, name) -> (String) NameSelector.INSTANCE.h(click, name))
            .S(
                (name) -> {
                  Intrinsics.c(name);
                  view.openChildDob(name);
                });
    Intrinsics.e(disposable, "subscribe(...)");
    addDisposable(disposable);

    // This is the only place the screen closes on back, because the activity does not call super
    // in onBackPressed.
    disposable = view.backPressEvents().S(o -> view.finish());
    Intrinsics.e(disposable, "subscribe(...)");
    addDisposable(disposable);

    // The o step records CHILD_INVITED_FLOW, and the S step after it opens the popup, which is
    // told it came from CREATE_CHILD.
    disposable =
        view
            .tapHereClicks()
            .o(o -> stageTracker.trackStage(Stage.CHILD_INVITED_FLOW))
            .S(o -> view.openInvitedPopup(StartDestination.CREATE_CHILD));
    Intrinsics.e(disposable, "subscribe(...)");
    addDisposable(disposable);
  }


  /**
   * Contract the activity implements: streams of user input going to the presenter, and commands
   * coming back from it.
   */
  public interface View {
    l_2<String> nameChanges();

    void showInfoText(int infoTextResId, int tapHereResId);

    void showTitle(int titleResId);

    l_2<?> backPressEvents();

    l_2<?> nextClicks();

    void openChildDob(String name);

    void finish();

    void enableNext();

    void disableNext();

    l_2<?> tapHereClicks();

    void openInvitedPopup(StartDestination prevScreen);
  }
}
