/*
 * Hosts the screen shown after a child is created. It reads the child's name and an onboarding
 * flag from the launching Intent, and CreateChildSuccessComponent turns them into a
 * CreateChildSuccessPresenter. The activity then hands itself to that presenter as its view. From
 * then on the presenter drives the screen, calling back here to set the title and button texts,
 * get the two button click streams and start the next screen. Injection runs before
 * super.onCreate, so the presenter field is already set when the base class and bindView run.
 */
package com.elnevex.android.feature.createchild.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.base.BaseSizedActivity;

import app.createchild.CreateChildSuccessPresenterFactory;

import app.databinding.CreateChildSuccessBinding;

public final class CreateChildSuccessActivity extends BaseSizedActivity
    implements CreateChildSuccessPresenter.CreateChildSuccessView {
  /**
   * Builds the launching Intent. The extra keys it writes, KEY_CHILD_NAME and KEY_IS_ONBOARDING,
   * must match the ones injectDependencies reads back.
   */
  public static final Navigator navigator = new Navigator();
  /**
   * Stays null until injectDependencies runs the component's inject, which is why onCreate calls
   * injection first.
   */
  public CreateChildSuccessPresenter presenter;

  @Override public View createViewContainer() {
    return ((CreateChildSuccessBinding) getBinding()).contentLayout;
  }

  @Override
  public CreateChildSuccessPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override public CreateChildSuccessBinding createBinding() {
    return CreateChildSuccessBinding.inflate(getLayoutInflater());
  }

  @Override public void setPrimaryButtonText(int textResId) {
    ((CreateChildSuccessBinding) getBinding()).doneButton.setText(textResId);
  }

  @Override public void openManageContacts() {
    startActivity(ManageContactsActivity.Companion.createIntent(this));
  }

  /**
   * The placeholder {{childName}} in the resource text is replaced literally. For example,
   * "{{childName}} is ready" with childName "Sam" becomes "Sam is ready".
   */
  @Override public void showTitle(int textResId, String childName) {
    ((CreateChildSuccessBinding) getBinding()).createChildSuccessTitle.setText(
        getString(textResId).replace("{{childName}}", childName));
  }

  @Override public void openCreateChildName() {
    startActivity(CreateChildNameActivity.Companion.createIntent(this));
  }

  public static final class Navigator {
    public Intent createIntent(Context context, String childName, boolean isOnboarding) {
      return new Intent(context, CreateChildSuccessActivity.class).putExtra(
          "KEY_CHILD_NAME", childName)
          .putExtra("KEY_IS_ONBOARDING", isOnboarding);
    }

    private Navigator() {}
  }

  /**
   * Throws NullPointerException if the Intent lacks KEY_CHILD_NAME. A missing KEY_IS_ONBOARDING
   * defaults to false, which selects the non-onboarding texts and actions in the presenter.
   */
  private void injectDependencies() {
    CreateChildSuccessComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .module(new CreateChildSuccessPresenterFactory(Objects.requireNonNull(
            Objects.requireNonNull(getIntent()).getStringExtra("KEY_CHILD_NAME")),
            Objects.requireNonNull(getIntent()).getBooleanExtra("KEY_IS_ONBOARDING", false)))
        .build()
        .inject(this);
  }

  /**
   * Back does not close this screen; leaving goes through the button handlers the presenter wires
   * up.
   */
  @Override public void onBackPressed() {
    // no-op
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    injectDependencies();
    super.onCreate(savedInstanceState);
    getScreenLifecycle().bindView(this);
    // Touches outside the window do not finish the activity, so a dialog-styled window cannot be
    // dismissed that way.
    setFinishOnTouchOutside(false);
  }

  @Override public void openNavigation() {
    // Clearing the task removes this screen and the screens below it from the back stack, so Back
    // from navigation cannot return here.
    startActivity(NavigationActivity.companion.createIntent(this)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override public void setSecondaryButtonText(int textResId) {
    ((CreateChildSuccessBinding) getBinding()).createChildSuccessCTAButton.setText(textResId);
  }

  @Override public cj.l_2<?> secondaryClicks() {
    return ri.a_2.a(((CreateChildSuccessBinding) getBinding()).createChildSuccessCTAButton)
        .X(2000L, TimeUnit.MILLISECONDS);
  }

  /**
   * Uses the same 2000 ms argument to X as secondaryClicks, and the presenter subscribes to the
   * result.
   */
  @Override public cj.l_2<?> primaryClicks() {
    return ri.a_2.a(((CreateChildSuccessBinding) getBinding()).doneButton)
        .X(2000L, TimeUnit.MILLISECONDS);
  }
}
