/*
 * Hosts the notification settings screen, a tabbed pager plus a full-screen saving dialog, as the
 * view of NotificationsActivityPresenter. onCreate injects the presenter through
 * NotificationsComponent, creates the dialog, then binds itself. The view-interface methods below
 * are how the presenter reaches the screen. Back presses and Up navigation are not left to the
 * framework but pushed into backPressSubject, which doneClicks returns.
 */
package com.elnevex.android.feature.settings.notifications.managenotifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.ManageNotificationsBinding;

import app.dialogs2.FullScreenProgressWithTickDialog;

import app.styleable.BackPressedEvent;

import app.notifications.di.NotificationsPagerAdapter;

import ok.g_2;
import ok.l_2;

public final class NotificationsActivity extends BaseBindingActivity
    implements NotificationsActivityPresenter.NotificationsActivityView {

  public static final Companion companion = new Companion(null);
  public NotificationsActivityPresenter presenter;
  /**
   * Created in the constructor so it exists before onCreate. Both back paths push into it, and
   * doneClicks returns it.
   */
  private final yj.b_2 backPressSubject;
  /**
   * Set in onCreate. showSaving and closeRequests pass it through l_2.c, while setInteractive
   * skips the call when it is null.
   */
  private FullScreenProgressWithTickDialog fullScreenDialog;
  private NotificationsPagerAdapter pagerAdapter;

  public NotificationsActivity() {
    yj.b_2 subject = yj.b_2.q0();
    l_2.e(subject, "create(...)");
    this.backPressSubject = subject;
  }

  private final void injectDependencies() {
    NotificationsComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .injectActivity(this);
  }

  @Override
  public NotificationsActivityPresenter getScreenLifecycle() {
    NotificationsActivityPresenter notificationsActivityPresenter = presenter;
    if (notificationsActivityPresenter != null) {
      return notificationsActivityPresenter;
    } else {
      l_2.s("presenter");
      return null;
    }
  }

  @Override
  public ManageNotificationsBinding createBinding() {
    ManageNotificationsBinding binding = ManageNotificationsBinding.inflate(getLayoutInflater());
    l_2.e(binding, "inflate(...)");
    return binding;
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Injection runs before super.onCreate and before getScreenLifecycle() below, which would
    // otherwise reach l_2.s("presenter") because the field is still null.
    injectDependencies();
    super.onCreate(bundle);
    // The dialog is created before bindView, so view calls made during binding find
    // fullScreenDialog set.
    FullScreenProgressWithTickDialog dialog = FullScreenProgressWithTickDialog.FACTORY.create();
    this.fullScreenDialog = dialog;
    getScreenLifecycle().bindView(this);
  }

  @Override
  public void setTitle(int textRes) {
    ((ManageNotificationsBinding) getBinding()).headerLayout.title.setText(textRes);
  }

  @Override
  public void showGenericError() {
    new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public cj.l_2 doneClicks() {
    return this.backPressSubject;
  }

  @Override
  public void showSaving() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    l_2.e(transaction, "beginTransaction(...)");
    DialogFragment dialog = this.fullScreenDialog;
    l_2.c(dialog);
    dialog.show(transaction, "FullScreenDialog");
  }

  @Override
  public void setInteractive(boolean loading) {
    FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.fullScreenDialog;
    if (fullScreenProgressWithTickDialog != null) {
      l_2.c(fullScreenProgressWithTickDialog);
      fullScreenProgressWithTickDialog.setLoading(loading);
    }
  }

  @Override
  public cj.l_2 closeRequests() {
    FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.fullScreenDialog;
    l_2.c(fullScreenProgressWithTickDialog);
    return fullScreenProgressWithTickDialog.getDismissObservable();
  }

  @Override
  public void setTabLabels(int firstTabTitle, int secondTabTitle) {
    // Each call makes a new pager adapter and a new TabLayoutMediator, replacing the adapter
    // previously on the pager.
    this.pagerAdapter = new NotificationsPagerAdapter(this);
    ViewPager2 viewPager2 = ((ManageNotificationsBinding) getBinding()).notificationsViewPager;
    NotificationsPagerAdapter notificationsPagerAdapter = this.pagerAdapter;
    if (notificationsPagerAdapter == null) {
      l_2.s("pagerAdapter");
      notificationsPagerAdapter = null;
    }
    viewPager2.setAdapter(notificationsPagerAdapter);
    // attach() links the tab layout to the pager so the tabs follow the adapter's pages, and
    // configureTab names each tab.
    new TabLayoutMediator(((ManageNotificationsBinding) getBinding()).notificationsTabLayout,
        ((ManageNotificationsBinding) getBinding()).notificationsViewPager,
        (tab, position) -> NotificationsActivity.configureTab(this, firstTabTitle, secondTabTitle,
            tab, position)).attach();
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so back alone does not finish the activity; it only emits
    // BackPressedEvent.INSTANCE through backPressSubject.
    this.backPressSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public boolean onSupportNavigateUp() {
    this.backPressSubject.b(BackPressedEvent.INSTANCE);
    // Returning true reports Up as handled, so no default navigation follows.
    return true;
  }

  private static final void configureTab(NotificationsActivity activity,
      int firstTabTitle,
      int secondTabTitle,
      TabLayout.Tab tab,
      int position) {
    l_2.f(activity, "this$0");
    l_2.f(tab, "tab");
    // Position 0 gets the first title and every other position gets the second. With three pages,
    // pages 1 and 2 would both show secondTabTitle.
    if (position == 0) {
      tab.setText(activity.getString(firstTabTitle));
    } else {
      tab.setText(activity.getString(secondTabTitle));
    }
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * This public constructor takes a g_2 argument it ignores and defers to the private one;
     * companion is built by passing null.
     */
    public Companion(g_2 marker) {
      this();
    }

    public final Intent createIntent(Context context) {
      l_2.f(context, "context");
      return new Intent(context, NotificationsActivity.class);
    }
  }
}
