/*
 * Hosts the first screen of the invite flow. On creation it gets a StartInviteFlowPresenter
 * through StartInviteFlowComponent and attaches itself to it. The presenter then calls
 * hasContactsPermission and one of the two fragment-swapping methods to fill contentLayout. Back
 * presses never use the default handling: both back hooks push BackPressedEvent.INSTANCE into
 * backPressSubject. The presenter reads that subject through getBackPressEvents and answers each
 * event by finishing the activity.
 */
package com.elnevex.android.feature.invite.startflow;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.elnevex.android.ElneVexApplication;

import app.base.BaseBindingActivity;

import app.databinding.StartInviteFlowBinding;

import app.styleable.BackPressedEvent;

import app.invite.contacts.InviteSelectContactsFragment;

import app.invite3.InviteSelectChildrenFragment;

import ok.g_2;
import ok.l_2;

public final class StartInviteFlowActivity extends BaseBindingActivity
    implements StartInviteFlowPresenter.View {

  public static final Companion companion = new Companion(null);
  private final yj.b_2 backPressSubject;

  public StartInviteFlowPresenter presenter;

  public StartInviteFlowActivity() {
    // Created in the constructor, so the subject exists before onCreate runs and before the
    // presenter asks for getBackPressEvents.
    yj.b_2 subject = yj.b_2.q0();
    l_2.e(subject, "create(...)");
    this.backPressSubject = subject;
  }

  private final void injectDependencies() {
    StartInviteFlowComponent.builder()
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
  }

  @Override
  public StartInviteFlowPresenter getScreenLifecycle() {
    StartInviteFlowPresenter startInviteFlowPresenter = this.presenter;
    if (startInviteFlowPresenter != null) {
      return startInviteFlowPresenter;
    }
    // Reached only when injection never set presenter.
    l_2.s("presenter");
    return null;
  }

  @Override
  public StartInviteFlowBinding createBinding() {
    StartInviteFlowBinding startInviteFlowBindingInflate = StartInviteFlowBinding.inflate(getLayoutInflater());
    l_2.e(startInviteFlowBindingInflate, "inflate(...)");
    return startInviteFlowBindingInflate;
  }

  @Override
  public boolean hasContactsPermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void showContactsPermissionRationale(boolean z) {
    // Swaps InviteSelectContactsFragment into contentLayout with the presenter's flag. The flag is
    // true when READ_CONTACTS is granted, and false when it is not granted but was asked for
    // before.
    replaceFragment(((StartInviteFlowBinding) getBinding()).contentLayout.getId(),
        InviteSelectContactsFragment.FACTORY.newInstance(z));
  }

  @Override
  public void requestContactsPermission() {
    // Swaps InviteSelectChildrenFragment into contentLayout. The presenter calls this only on the
    // pass where the stored asked flag was still unset.
    replaceFragment(((StartInviteFlowBinding) getBinding()).contentLayout.getId(),
        InviteSelectChildrenFragment.Companion.newInstance());
  }

  @Override
  public cj.l_2 getBackPressEvents() {
    return this.backPressSubject;
  }

  @Override
  public void onBackPressed() {
    // Has no super call, so the default back behaviour is skipped and the activity closes through
    // the presenter's finish handler instead.
    this.backPressSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public boolean handleBackPress() {
    this.backPressSubject.b(BackPressedEvent.INSTANCE);
    return true;
  }

  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Plain explicit intent with no extras; the presenter picks the first fragment from permission
     * state and the stored preference.
     */
    public final Intent createIntent(Context context) {
      l_2.f(context, "context");
      return new Intent(context, StartInviteFlowActivity.class);
    }
  }
}
