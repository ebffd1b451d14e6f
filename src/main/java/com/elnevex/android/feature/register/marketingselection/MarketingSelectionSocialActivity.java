/*
 * Runs a registration screen where the user opts in or out of marketing, with a presenter doing
 * the work. The presenter gets three streams: checkbox changes, Next clicks throttled to one per
 * two seconds, and close events from Back. It drives the title, loading indicator, error messages
 * and the next screen through this activity. Injection reads the inviter from the launch intent
 * before super.onCreate. ButterKnife binds the views after it, and the presenter binds last. Every
 * forward navigation clears the task, so Back cannot return to registration.
 */
package com.elnevex.android.feature.register.marketingselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cj.l_2;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.feature.accountcreated.AccountCreatedActivity;
import com.elnevex.android.feature.invite.family.inviteconfirm.InviteConfirmActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MarketingSelectionSocialActivity
    extends BaseActivity<MarketingSelectionPresenter.MarketingSelectionView>
    implements MarketingSelectionPresenter.MarketingSelectionView {

  /**
   * Back presses and close requests both feed this subject; PublishSubject drops events emitted
   * while nothing is subscribed.
   */
  private final PublishSubject<Object> closeSubject = PublishSubject.create();
  MarketingSelectionPresenter presenter;
  @BindView(R.id.view_loading_indicator)
  View loadingIndicatorView;
  @BindView(R.id.view_next)
  View nextView;
  @BindView(R.id.marketing_selection_checkbox)
  AppCompatCheckBox marketingCheckbox;
  @BindView(R.id.onboardingTitle)
  TextView title;

  /**
   * RxBinding's checkedChanges emits the current checked state on subscription, then each change,
   * including ones made by setMarketingChecked.
   */
  public Observable<Boolean> getMarketingChecks() {
    return RxCompoundButton.checkedChanges(marketingCheckbox);
  }

  @Override
  public void setMarketingChecked(boolean checked) {
    marketingCheckbox.setChecked(checked);
  }

  public Observable<Object> observeClose() {
    return closeSubject;
  }

  public void setTitleText(int textRes) {
    title.setText(textRes);
  }

  @Override
  public void showServerError() {
    Toast.makeText(this, R.string.general_server_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void setLoadingVisible(boolean visible) {
    // GONE removes the indicator from layout rather than only hiding it.
    loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean handleCloseRequest() {
    closeSubject.onNext(BackPressEvent.INSTANCE);
    return true;
  }

  @Override
  public void openNavigation() {
    // NEW_TASK with CLEAR_TASK empties the back stack, so the finished registration screens cannot
    // be returned to.
    startActivity(NavigationActivity.companion.createIntent(this)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  public void openAccountCreated() {
    startActivity(AccountCreatedActivity.createIntent(this)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override
  protected Presenter<MarketingSelectionPresenter.MarketingSelectionView> providePresenter() {
    return presenter;
  }

  @Override
  protected AnalyticsScreen getMigrationType() {
    return AnalyticsScreen.ONBOARDING_MARKETING_SELECTION;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    initInjection();
    super.onCreate(savedInstanceState);

    // The @BindView fields stay null until this call, so no view method may run before it.
    ButterKnife.bind(this);

    ActionBar actionBar = getSupportActionBar();
    // Hides the up arrow, leaving the Back key, routed into closeSubject, as the only way back.
    actionBar.setDisplayHomeAsUpEnabled(false);

    // Bound last, once the views exist, so the presenter can subscribe to the click and checkbox
    // streams at once.
    presenter.bindView(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.marketing_selection;
  }

  private void initInjection() {
    injectDependencies();
  }

  private void injectDependencies() {
    MarketingSelectionComponent.Builder builder = MarketingSelectionComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    // The inviter comes from the KEY_INVITER extra; getStringExtra gives null when the screen was
    // opened without it.
    builder.inviterModule(new InviterModule(getIntent().getStringExtra("KEY_INVITER")));
    builder.build().inject(this);
  }

  public Observable<Object> getNextClicks() {
    // Two-second throttleFirst: the first tap passes and repeats within 2000 ms are dropped, so
    // Next cannot fire twice in a row.
    return RxView.clicks(nextView).throttleFirst(2000L, TimeUnit.MILLISECONDS);
  }

  public void openInviteConfirm(String username) {
    startActivity(InviteConfirmActivity.createIntent(this, username)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override
  public void showDatabaseError() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.bt_password_error_database_issue);
    // A null listener means OK only dismisses the dialog.
    builder.setPositiveButton(R.string.alert_button_ok, null).show();
  }

  // The marketing presenter's view, answered by this screen's own members: a new account goes on
  // to the account-created choice, and an invitation to its confirmation.

  @Override
  public l_2 observeMarketingChecked() {
    // Hands the presenter the checkbox stream through l_2.of.
    return l_2.of(getMarketingChecks());
  }

  @Override
  public void showTitle(int titleRes) {
    setTitleText(titleRes);
  }

  @Override
  public l_2 backPressEvents() {
    return l_2.of(observeClose());
  }

  @Override
  public l_2 continueClicks() {
    return l_2.of(getNextClicks());
  }

  @Override
  public void openCreateChildName() {
    openAccountCreated();
  }

  @Override
  public void showInvitationAlert(List childrenNames) {
    // Only the first name is used, and an empty list makes get(0) throw IndexOutOfBoundsException.
    openInviteConfirm((String) childrenNames.get(0));
  }

  @Override
  public void onBackPressed() {
    // Does not call super; the presenter handles Back through observeClose.
    closeSubject.onNext(BackPressEvent.INSTANCE);
  }
}
