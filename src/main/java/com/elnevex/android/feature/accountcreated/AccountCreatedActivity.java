/*
 * Screen offering two options, creating a child or accepting an invite, which acts as the view of
 * AccountCreatedPresenter. The activity only exposes inputs: clicks on the two option views and
 * back presses. The presenter answers by calling navigateToCreateChild or navigateToAcceptInvite.
 * Back presses go into a subject rather than closing the screen.
 */
package com.elnevex.android.feature.accountcreated;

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
import com.elnevex.android.feature.acceptinvite.differentemail.AcceptInviteActivity;
import com.elnevex.android.feature.createchild.CreateChildActivity;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AccountCreatedActivity extends BaseActivity<AccountCreatedPresenter.AccountCreatedView>
    implements AccountCreatedPresenter.AccountCreatedView {

  /**
   * Fed by onBackPressHandled. As a PublishSubject it delivers nothing to the presenter until the
   * presenter subscribes.
   */
  private final PublishSubject<Object> backPressSubject = PublishSubject.create();

  AccountCreatedPresenter presenter;
  @BindView(R.id.view_create_child) View createChildView;
  @BindView(R.id.view_accept_invite) View acceptInviteView;
  @BindView(R.id.onboardingTitle) TextView title;

  private void injectDependencies() {
    AccountCreatedComponent.Builder builder = AccountCreatedComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.build().inject(this);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, AccountCreatedActivity.class);
  }

  @Override public Observable<Object> acceptInviteClicks() {
    return d.c.b.d.a.a(acceptInviteView);
  }

  @Override public Observable<Object> backPressed() {
    return backPressSubject;
  }

  @Override public void showTitle(int title) {
    this.title.setText(title);
  }

  @Override public void navigateToCreateChild() {
    // Started without flags, so this screen stays under the new activity in the task.
    Intent intent = CreateChildActivity.Companion.createIntent(this, true);
    startActivity(intent);
  }

  @Override public boolean onBackPressHandled() {
    backPressSubject.onNext(BackPressEvent.INSTANCE);
    return true;
  }

  @Override public Observable<Object> createChildClicks() {
    return d.c.b.d.a.a(createChildView);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_account_created;
  }

  @Override protected Presenter<AccountCreatedPresenter.AccountCreatedView> getPresenter() {
    return presenter;
  }

  @Override protected AnalyticsScreen getScreenName() {
    return AnalyticsScreen.ONBOARDING_GET_STARTED;
  }

  /**
   * Same order as the other onboarding screens: injection runs before super.onCreate so the
   * presenter exists during base setup, and binding runs after it so the layout views can be
   * found.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    injectDependencies();

    super.onCreate(savedInstanceState);

    ButterKnife.bind(AccountCreatedActivity.this);

    // Hides the up arrow, so the only way out is a back press routed through the subject to the
    // presenter.
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    // Attached last, once title and the two option views are bound, because the presenter's calls
    // land on them.
    presenter.attachView(AccountCreatedActivity.this);
  }

  /**
   * Opened on top of this screen. AcceptInviteActivity later clears the whole task when it opens
   * the invite confirmation.
   */
  @Override public void navigateToAcceptInvite() {
    Intent intent = AcceptInviteActivity.createIntent(this);
    startActivity(intent);
  }
}
