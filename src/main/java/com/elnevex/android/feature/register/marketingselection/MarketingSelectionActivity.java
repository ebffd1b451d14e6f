/*
 * The marketing-choice screen shown during registration. It inflates its binding and injects its
 * presenter from the intent's invited child names. It then hands itself to the presenter as the
 * view. The activity sends the checkbox changes, continue clicks and back presses to the presenter
 * as streams. The presenter calls back into the UI methods here to show dialogs, toggle the
 * loader, or start the next screen.
 */
package com.elnevex.android.feature.register.marketingselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import app.base.BaseBindingActivity;
import app.databinding.MarketingSelectionBinding;
import app.di.AppComponent;
import app.inject.marketingselection.MarketingSelectionPresenterFactory;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPopup;
import com.elnevex.android.feature.navigation.NavigationActivity;

import cj.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import ri.RxView;

import si.RxCompoundButton;

import yj.b_2;

public final class MarketingSelectionActivity extends BaseBindingActivity implements
    MarketingSelectionPresenter.MarketingSelectionView {
  /**
   * Shared entry point for building the launch intent. It is made through the marker constructor,
   * which just calls the private one.
   */
  public static final Launcher LAUNCHER = new Launcher(null);

  public MarketingSelectionPresenter presenter;

  /**
   * Back and up-navigation events are pushed into this object. The presenter reads them through
   * backPressEvents.
   */
  private final b_2 backPressSubject;

  public MarketingSelectionActivity() {
    b_2 subject = b_2.q0();
    Intrinsics.e(subject, ""
                  + "create(...)");
    backPressSubject = subject;
  }

  private void injectDependencies() {
    // Reads the same extra key that Launcher.createIntent writes. The list is passed into the
    // presenter factory.
    ArrayList childrenNames = getIntent().getStringArrayListExtra("KEY_CHILDREN_NAMES");
    AppComponent applicationComponent = ElneVexApplication.getApplicationComponent();
    MarketingSelectionPresenterFactory module = new MarketingSelectionPresenterFactory(childrenNames);
    DaggerMarketingSelectionComponent.builder().appComponent(applicationComponent).module(module).build().injectMembers(this);
  }

  @Override
  public l_2 observeMarketingChecked() {
    l_2 changes = RxCompoundButton.a(((MarketingSelectionBinding) getBinding()).marketingSelectionCheckbox);
    Intrinsics.e(changes,
        "checkedChanges(...)");
    return changes;
  }

  @Override
  public MarketingSelectionPresenter getScreenLifecycle() {
    MarketingSelectionPresenter current = this.presenter;
    if (current == null) {
      Intrinsics.s("presenter");
      return null;
    } else {
      return current;
    }
  }

  @Override
  public void setLoadingVisible(boolean visible) {
    ((MarketingSelectionBinding) getBinding()).viewLoadingIndicator.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public MarketingSelectionBinding createBinding() {
    MarketingSelectionBinding binding = MarketingSelectionBinding.inflate(getLayoutInflater());
    Intrinsics.e(binding,
        "inflate(...)");
    return binding;
  }

  @Override
  public void openCreateChildName() {
    // NEW_TASK with CLEAR_TASK starts the next screen in a fresh task, so back cannot return to
    // registration.
    startActivity(CreateChildNameActivity.Companion.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override
  public void setMarketingChecked(boolean isChecked) {
    ((MarketingSelectionBinding) getBinding()).marketingSelectionCheckbox.setChecked(isChecked);
  }

  @Override
  public void showTitle(int titleRes) {
    ((MarketingSelectionBinding) getBinding()).headerLayout.title.setText(titleRes);
  }

  @Override
  public void showServerError() {
    (new AlertDialog.Builder(this)).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public l_2 backPressEvents() {
    return backPressSubject;
  }

  @Override
  public void showDatabaseError() {
    (new AlertDialog.Builder(this)).setMessage(R.string.bt_password_error_database_issue).setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public void onBackPressed() {
    // Does not call super, so the system back action does not close the screen directly. The
    // presenter's subscription calls finish instead.
    backPressSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before everything else in onCreate so the presenter is set before
    // getScreenLifecycle reads it at the end.
    injectDependencies();
    super.onCreate(savedInstanceState);
    ActionBar actionBar = getSupportActionBar();
    Intrinsics.c(actionBar);
    // The up arrow is hidden. onSupportNavigateUp still sends the same event as back if it is
    // triggered.
    actionBar.setDisplayHomeAsUpEnabled(false);
    getScreenLifecycle().bindView(this);
  }

  @Override
  public void showInvitationAlert(List childrenNames) {
    Intrinsics.f(childrenNames, "childrenNames");
    startActivity(InvitationAlertPopup.Companion.createChildrenIntent(this, childrenNames, null));
  }

  @Override
  public boolean onSupportNavigateUp() {
    backPressSubject.b(BackPressedEvent.INSTANCE);
    return true;
  }

  @Override
  public void openNavigation() {
    // Uses the same task-clearing flags as openCreateChildName.
    startActivity(NavigationActivity.companion.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override
  public l_2 continueClicks() {
    // Clicks on viewNext are passed through a 2000 ms window before the presenter sees them.
    l_2 clicks = RxView.a(((MarketingSelectionBinding) getBinding()).viewNext).X(2000L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, ""
                      + "throttleFirst(...)");
    return clicks;
  }

  public static final class Launcher {
    private Launcher() {
    }

    public final Intent createIntent(Context context, List invitedChildrenNames) {
      Intrinsics.f(context, "context");
      // The list is copied into a new ArrayList for the extra. A null list makes this copy throw a
      // NullPointerException.
      Intent intent = (new Intent(context, MarketingSelectionActivity.class)).putStringArrayListExtra("KEY_CHILDREN_NAMES", new ArrayList((Collection) invitedChildrenNames));
      Intrinsics.e(intent, ""
                         + "putStringArrayListExtra(...)");
      return intent;
    }

    public Launcher(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
