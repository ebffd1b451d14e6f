/*
 * Decides the title, button texts and button behaviour of the child-created screen from one
 * onboarding flag. bindView attaches the view, fills in the title with the child's name, picks a
 * label for each button and subscribes to both click streams, passing each subscription to the
 * base presenter's addDisposable. During onboarding, each button records a stage with the
 * StageTracker, then goes on to add another child or into the main navigation. Otherwise the
 * secondary button opens contact management and the primary one only closes the screen.
 */
package com.elnevex.android.feature.createchild.success;

import com.elnevex.android.R;
import com.elnevex.network.Stage;

import app.base.BasePresenter;

import app.tracking.stage.StageTracker;

public final class CreateChildSuccessPresenter extends BasePresenter
    <CreateChildSuccessPresenter.CreateChildSuccessView> {
  private final StageTracker stageTracker;
  private final String childName;
  private final boolean isOnboarding;

  public CreateChildSuccessPresenter(StageTracker stageTracker, String childName, boolean isOnboarding) {
    this.stageTracker = stageTracker;
    this.childName = childName;
    this.isOnboarding = isOnboarding;
  }

  public interface CreateChildSuccessView {
    void finish();

    void setSecondaryButtonText(int textResId);

    void setPrimaryButtonText(int textResId);

    cj.l_2<?> secondaryClicks();

    cj.l_2<?> primaryClicks();

    void openManageContacts();

    void openNavigation();

    void openCreateChildName();

    void showTitle(int title, String childName);
  }

  public void bindView(CreateChildSuccessView view) {
    super.takeView(view);
    view.showTitle(R.string.createchild_success_title, childName);
    // Example: isOnboarding true gives the "another" label on the secondary button and "done" on
    // the primary. False gives "share" and "share later".
    int secondaryText =
        isOnboarding ? R.string.createchild_success_another : R.string.createchild_success_share;
    int primaryText =
        isOnboarding ? R.string.createchild_success_done_cta : R.string.createchild_success_share_later;
    view.setSecondaryButtonText(secondaryText);
    view.setPrimaryButtonText(primaryText);
    addDisposable(view.secondaryClicks().S(click -> {
      if (isOnboarding) {
        stageTracker.trackStage(Stage.ADD_ANOTHER_CHILD);
        view.openCreateChildName();
      } else {
        view.openManageContacts();
      }
      // The view is finished after either branch, so this screen is not left under the one just
      // opened.
      view.finish();
    }));

    addDisposable(view.primaryClicks().S(click -> {
      if (isOnboarding) {
        stageTracker.trackStage(Stage.CHILDREN_DONE);
        view.openNavigation();
      }
      // When not onboarding, this is the only action, returning to the screen that launched this
      // one.
      view.finish();
    }));
  }
}
