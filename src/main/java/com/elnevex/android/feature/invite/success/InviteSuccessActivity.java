/*
 * Shows the end of an invite with two buttons: invite another, and done. The presenter listens to
 * the click streams built here and calls navigateToStartInviteFlow or navigateToSettings, then
 * finish. Back does nothing, and touches outside the window do not finish the activity, so leaving
 * goes through one of the buttons. containerLayout is supplied to createViewContainer.
 */
package com.elnevex.android.feature.invite.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;

import java.util.concurrent.TimeUnit;

import app.base.BaseSizedActivity;

import app.databinding.InviteSuccessBinding;

import ok.g_2;
import ok.l_2;

public final class InviteSuccessActivity extends BaseSizedActivity
    implements InviteSuccessPresenter.View {

  public static final Companion companion = new Companion(null);
  public InviteSuccessPresenter presenter;

  private final void injectDependencies() {
    InviteSuccessComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .injectMembers(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate and attachView, because getScreenLifecycle returns the presenter
    // field that this injection sets.
    injectDependencies();
    super.onCreate(savedInstanceState);
    getScreenLifecycle().attachView(this);
    setFinishOnTouchOutside(false);
  }

  /**
   * Empty body with no super call, so the Back key has no effect on this screen.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public InviteSuccessPresenter getScreenLifecycle() {
    InviteSuccessPresenter inviteSuccessPresenter = this.presenter;
    if (inviteSuccessPresenter != null) {
      return inviteSuccessPresenter;
    }
    l_2.s("presenter");
    return null;
  }

  @Override
  public InviteSuccessBinding createBinding() {
    InviteSuccessBinding inviteSuccessBindingInflate = InviteSuccessBinding.inflate(getLayoutInflater());
    l_2.e(inviteSuccessBindingInflate, "inflate(...)");
    return inviteSuccessBindingInflate;
  }

  @Override
  public View createViewContainer() {
    ConstraintLayout constraintLayout = ((InviteSuccessBinding) getBinding()).containerLayout;
    l_2.e(constraintLayout, "layoutContainer");
    return constraintLayout;
  }

  @Override
  public cj.l_2 getInviteAgainClicks() {
    // Each call builds a new stream from inviteAnotherButton through ri.a_2.a and applies X with
    // 2000 milliseconds. The presenter asks for it once per attach.
    cj.l_2 clicks = ri.a_2.a(((InviteSuccessBinding) getBinding()).inviteAnotherButton)
        .X(2000L, TimeUnit.MILLISECONDS);
    l_2.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public cj.l_2 getDoneClicks() {
    // Same construction as getInviteAgainClicks, but for doneButton.
    cj.l_2 clicks = ri.a_2.a(((InviteSuccessBinding) getBinding()).doneButton)
        .X(2000L, TimeUnit.MILLISECONDS);
    l_2.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  /**
   * The destination string reaches NavigationActivity through KEY_DESTINATION. It is read in
   * injectDependencies on a new instance, or in onNewIntent when the intent is delivered to an
   * existing one.
   */
  @Override
  public void navigateToSettings() {
    // The settings destination starts first, so ManageContactsActivity opens above it.
    startActivity(NavigationActivity.companion
        .createIntentWithBundle(this, new NavigationBundle("settings")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    startActivity(ManageContactsActivity.Companion.createIntent(this));
  }

  /**
   * Called by the presenter just before finish, so the invite flow opens and this screen then
   * closes.
   */
  @Override
  public void navigateToStartInviteFlow() {
    // An existing StartInviteFlowActivity in the task is reused, and activities above it are
    // cleared.
    startActivity(StartInviteFlowActivity.companion.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
  }

  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Plain explicit intent with no extras.
     */
    public final Intent createIntent(Context context) {
      l_2.f(context, "context");
      return new Intent(context, InviteSuccessActivity.class);
    }
  }
}
