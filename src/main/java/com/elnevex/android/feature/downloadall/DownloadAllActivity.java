/*
 * Hosts the download-all screen. onCreate builds the presenter through DownloadAllComponent, sets
 * a centred custom action-bar title and hands itself to the presenter as its DownloadAllView. The
 * view methods toggle parts of the bound layout, show alert dialogs, build or refill the list
 * adapter, and expose throttled click sources from the adapter and from layout buttons. Back
 * presses and up navigation both push BackPressedEvent.INSTANCE into doneClicksSubject, the same
 * object that observeDoneClicks returns. The adapter only exists after showDownloadItemList, so
 * albumClicks, faqClicks and showDownloadList depend on that call coming first.
 */
package com.elnevex.android.feature.downloadall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.databinding.ActivityDownloadAllBinding;
import app.styleable.BackPressedEvent;
import app.util.LinkType;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.WebLinkActivity;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;

import downloadall.DownloadAllAdapter;
import downloadall.DownloadAllViewFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import ri.RxView;

import yj.b_2;

public final class DownloadAllActivity extends BaseBindingActivity
    implements DownloadAllPresenter.DownloadAllView {

  /**
   * A static entry point for building launch intents; the constructor that takes the marker just
   * delegates to the private one.
   */
  public static final Launcher Companion = new Launcher(null);
  /**
   * Filled in through DownloadAllInjector during injectDependencies, before getScreenLifecycle
   * reads it.
   */
  public DownloadAllPresenter presenter;
  /**
   * A single instance, created with the activity, is both the value of observeDoneClicks and the
   * target of back and up navigation events.
   */
  private final b_2 doneClicksSubject;
  /**
   * Replaced on every showDownloadItemList call, and null until the first one.
   */
  private DownloadAllAdapter adapter;

  public static final class Launcher {
    private Launcher() {
    }

    public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final Intent createIntent(Context context) {
      Intrinsics.f(context, "context");
      return new Intent(context, DownloadAllActivity.class);
    }
  }

  public DownloadAllActivity() {
    b_2 subject = b_2.create();
    Intrinsics.e(subject, "create(...)");
    this.doneClicksSubject = subject;
  }

  private final void injectDependencies() {
    DownloadAllComponent.builder().appComponent(
        ElneVexApplication.getApplicationComponent()).module(
        new DownloadAllViewFactory()).build().inject(this);
  }

  private final void setupActionBar() {
    // Gravity.CENTER is CENTER_VERTICAL combined with CENTER_HORIZONTAL.
    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    // Inflated without a parent, so the layout params built above are supplied explicitly when the
    // view is set on the action bar.
    View inflate = LayoutInflater.from(this).inflate(R.layout.short_actionbar_title_layout, null);
    // The screen relies on a support action bar being present; each of the three lookups is
    // null-checked before it is used.
    ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar);
    supportActionBar.setCustomView(inflate, layoutParams);
    ActionBar supportActionBar2 = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar2);
    supportActionBar2.setDisplayShowCustomEnabled(true);
    ActionBar supportActionBar3 = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar3);
    ((TextView) supportActionBar3.getCustomView().findViewById(R.id.actionBarTitle)).setText(
        getString(R.string.settings_export_title));
  }

  @Override
  public void handleRetry() {
    startActivity(ManagePricePlanActivity.COMPANION.createIntent(this));
  }

  @Override
  public DownloadAllPresenter getScreenLifecycle() {
    // This only returns a presenter after injectDependencies has run; onCreate does that before
    // calling this method.
    DownloadAllPresenter downloadAllPresenter = this.presenter;
    if (downloadAllPresenter != null) {
      return downloadAllPresenter;
    }
    Intrinsics.s("presenter");
    return null;
  }

  /**
   * showVipContent and hideDownloadButton act on the same upgrade layout in opposite ways: this
   * method hides it, and hideDownloadButton makes it visible.
   */
  @Override
  public void showVipContent() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllUpgradeLayout.setVisibility(View.GONE);
  }

  @Override
  public ActivityDownloadAllBinding createBinding() {
    ActivityDownloadAllBinding inflate = ActivityDownloadAllBinding.inflate(getLayoutInflater());
    Intrinsics.e(inflate, "inflate(...)");
    return inflate;
  }

  /**
   * showDownloadButton and showNonVipContent both act on the list's visibility, making it visible
   * here and gone there.
   */
  @Override
  public void showDownloadButton() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideError() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllRetryLayout.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void hideProgress() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllProgress.hide();
  }

  /**
   * Both texts are set before the retry layout is made visible.
   */
  @Override
  public void showNetworkError() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllRetryLayout.errorButton.setText(
        R.string.retry_text);
    ((ActivityDownloadAllBinding) getBinding()).downloadAllRetryLayout.errorMessage.setText(
        R.string.timeline_multi_select_error_msg);
    ((ActivityDownloadAllBinding) getBinding()).downloadAllRetryLayout.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public l_2 albumClicks() {
    // The source is taken from the adapter that exists at this moment, so a later
    // showDownloadItemList leaves earlier callers on the old adapter's clicks.
    DownloadAllAdapter downloadAllAdapter = adapter;
    if (downloadAllAdapter == null) {
      Intrinsics.s("adapter");
      downloadAllAdapter = null;
    }
    // throttleFirst passes the first click and drops the rest for 2000 ms. Taps at 0, 500 and 2100
    // ms yield only those at 0 and 2100.
    l_2 throttled =
        downloadAllAdapter.getDownloadButtonSelected().throttleFirst(2000L, TimeUnit.MILLISECONDS);
    Intrinsics.e(throttled, "throttleFirst(...)");
    return throttled;
  }

  @Override
  public l_2 faqClicks() {
    DownloadAllAdapter downloadAllAdapter = adapter;
    if (downloadAllAdapter == null) {
      Intrinsics.s("adapter");
      downloadAllAdapter = null;
    }
    // Uses the same 2000 ms throttle as albumClicks, applied to the adapter's FAQ button source.
    l_2 throttled =
        downloadAllAdapter.getFaqsButtonSelected().throttleFirst(2000L, TimeUnit.MILLISECONDS);
    Intrinsics.e(throttled, "throttleFirst(...)");
    return throttled;
  }

  @Override
  public void showDownloadItemList(List downloadItems) {
    Intrinsics.f(downloadItems, "downloadItems");
    // A new adapter replaces any earlier one, and the layout manager is reset to a vertical,
    // non-reversed list on every call.
    adapter = new DownloadAllAdapter(downloadItems);
    ((ActivityDownloadAllBinding) getBinding()).downloadAllRecyclerView.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    RecyclerView recyclerView = ((ActivityDownloadAllBinding) getBinding()).downloadAllRecyclerView;
    DownloadAllAdapter downloadAllAdapter = adapter;
    if (downloadAllAdapter == null) {
      Intrinsics.s("adapter");
      downloadAllAdapter = null;
    }
    recyclerView.setAdapter(downloadAllAdapter);
  }

  @Override
  public void showDownloadList(List downloadItems) {
    Intrinsics.f(downloadItems, "downloadItems");
    DownloadAllAdapter downloadAllAdapter = adapter;
    if (downloadAllAdapter == null) {
      Intrinsics.s("adapter");
      downloadAllAdapter = null;
    }
    // Only refills the existing adapter, so it needs showDownloadItemList to have run first.
    downloadAllAdapter.setItems(downloadItems);
  }

  @Override
  public void openLink(LinkType webLink) {
    Intrinsics.f(webLink, "webLink");
    startActivity(WebLinkActivity.Companion.createIntent(this, webLink));
  }

  @Override
  public void showGenericError() {
    // The OK button has no listener, so it only closes the dialog.
    new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public l_2 downloadItemClicks() {
    // Built from the retry layout's error button, with a 1000 ms throttle, which is shorter than
    // the throttle on the adapter's click sources.
    l_2 throttled = RxView.a(
        ((ActivityDownloadAllBinding) getBinding()).downloadAllRetryLayout.errorButton)
        .throttleFirst(1000L, TimeUnit.MILLISECONDS);
    Intrinsics.e(throttled, "throttleFirst(...)");
    return throttled;
  }

  @Override
  public l_2 observeDoneClicks() {
    return this.doneClicksSubject;
  }

  @Override
  public void showLoading() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllProgress.show();
  }

  @Override
  public l_2 retryClicks() {
    // Built from the subscribe button, and also limited to one click per 1000 ms.
    l_2 throttled = RxView.a(
        ((ActivityDownloadAllBinding) getBinding()).downloadAllSubscribeButton)
        .throttleFirst(1000L, TimeUnit.MILLISECONDS);
    Intrinsics.e(throttled, "throttleFirst(...)");
    return throttled;
  }

  @Override
  public void showEmailResendUnavailable() {
    new AlertDialog.Builder(this).setMessage(R.string.settings_export_resend_error)
        .setPositiveButton(R.string.alert_button_ok, null).show();
  }

  @Override
  public void showNonVipContent() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllRecyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showDownloadUnavailable() {
    new AlertDialog.Builder(this).setMessage(
        R.string.settings_export_processing_error).setPositiveButton(R.string.alert_button_ok,
        null).show();
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so the activity stays open until whatever consumes
    // observeDoneClicks reacts.
    this.doneClicksSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate and bindView comes last, so the presenter exists and
    // the action bar is set up before the presenter receives the view.
    injectDependencies();
    super.onCreate(savedInstanceState);
    setupActionBar();
    getScreenLifecycle().bindView(this);
  }

  @Override
  public boolean onSupportNavigateUp() {
    this.doneClicksSubject.b(BackPressedEvent.INSTANCE);
    // Returning true marks the up action as handled here.
    return true;
  }

  @Override
  public void hideDownloadButton() {
    ((ActivityDownloadAllBinding) getBinding()).downloadAllUpgradeLayout.setVisibility(View.VISIBLE);
  }
}
