/*
 * Shows a user who the invite came from and waits for them to accept. createIntent puts the
 * inviter into an extra, and onCreate passes it with the title string into the Dagger module
 * before super.onCreate. Views are bound after super.onCreate, and only then is the presenter
 * handed this view through takeView. The view interface exposes accept clicks and back presses,
 * and the presenter can set the title, show the inviter and open navigation.
 */
package com.elnevex.android.feature.invite.family.inviteconfirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.feature.navigation.NavigationActivity;

import f.a.f0.b_2;
import f.a.m;

public class InviteConfirmActivity extends BaseActivity implements InviteConfirmPresenter.InviteConfirmView {

  /**
   * Intent extra holding the inviter that createIntent writes and onCreate reads.
   */
  private static final String KEY_INVITED_BY = "KEY_INVITED_BY";

  @BindView(R.id.textview_invited_by) TextView invitedByTextView;
  @BindView(R.id.view_accept_invite) View acceptInviteView;
  @BindView(R.id.onboardingTitle) TextView title;

  InviteConfirmPresenter presenter;

  private final b_2<Object> backPressSubject = b_2.p0();

  public static Intent createIntent(Context context, String invitedBy) {
    return new Intent(context, InviteConfirmActivity.class).putExtra(KEY_INVITED_BY, invitedBy);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The extra is read and the component built before super.onCreate, so the presenter exists
    // when the base class starts.
    setupComponent(getIntent().getStringExtra(KEY_INVITED_BY));
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Runs after ButterKnife.bind so the presenter never sees null view fields.
    presenter.takeView(this);
  }

  private void setupComponent(String invitedBy) {
    DaggerInviteConfirmComponent.Builder builder = DaggerInviteConfirmComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.module(new InviteConfirmModule(getString(R.string.inviteconfirm_text_title), invitedBy));
    builder.build().inject(this);
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back does not close the activity. The press only reaches
    // backPressSubject, which backPressEvents returns.
    backPressSubject.c(BackPressEvent.INSTANCE);
  }

  @Override
  public m<Object> acceptInviteClicks() {
    return d.c.b.d.a.a(acceptInviteView);
  }

  @Override
  public void showInvitedBy(String invitedBy) {
    invitedByTextView.setText(invitedBy);
  }

  @Override
  public m<Object> backPressEvents() {
    return backPressSubject;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_user_invited;
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @Override
  protected AnalyticsScreen getScreenName() {
    return AnalyticsScreen.ONBOARDING_INVITE_CONFIRMATION;
  }

  @Override
  public void setTitleRes(int titleRes) {
    title.setText(titleRes);
  }

  @Override
  public void openNavigation() {
    // Starts navigation without finishing this activity.
    startActivity(NavigationActivity.companion.createIntent(this));
  }

}
