/*
 * Shows an email button and a push button that swap the fragment in a shared container between
 * email and push notification settings. The presenter subscribes to the click observables and
 * answers with showEmailNotifications or showPushNotifications. A back press first goes to an
 * optional subject supplied through setBackPressEvents, and then the default back handling runs.
 * As in onCreate, dependencies are injected before super.onCreate, and the button labels are set
 * only after the presenter is attached.
 */
package com.elnevex.android.feature.settings.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.feature.settings.notifications.email.ui.EmailNotificationsFragment;
import com.elnevex.android.feature.settings.notifications.push.ui.PushNotificationsFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ManageNotificationsActivity extends BaseActivity<NotificationsPresenter.NotificationsView> implements NotificationsPresenter.NotificationsView {

  /**
   * Shared factory for intents that start this activity; callers use
   * launcher.createIntent(context).
   */
  public static final Launcher launcher = new Launcher(null);
  private HashMap viewCache;
  public NotificationsPresenter presenter;
  /**
   * Null until setBackPressEvents is called; while it is null, a back press skips the emission and
   * only runs the default handling.
   */
  private PublishSubject<Object> backPressEvents;

  private final void injectDependencies() {
    NotificationsComponent.NotificationsComponentBuilder builder = NotificationsComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.build().inject(this);
  }

  @Override
  protected Presenter<NotificationsPresenter.NotificationsView> getPresenter() {
    NotificationsPresenter notificationsPresenter = this.presenter;
    if (notificationsPresenter != null) {
      return notificationsPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  @Override
  protected AnalyticsScreen getAnalyticsScreen() {
    return AnalyticsScreen.NOT_USED;
  }

  public static final class Launcher {
    private Launcher() {
    }

    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new Intent(context, ManageNotificationsActivity.class);
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public boolean onNavigateBack() {
    // Runs the full onBackPressed path, emission included, before returning the base class's own
    // result.
    onBackPressed();
    return super.onNavigateBack();
  }

  @Override
  public Observable<Object> getEmailButtonClicks() {
    // Each call wraps the button in a new click observable, with no throttling, so rapid taps each
    // reach the subscriber.
    Observable<Object> clicks = RxView.clicks((Button) findCachedView(R.id.notificationsEmailButton));
    Intrinsics.checkNotNullExpressionValue(clicks, "RxView.clicks(notificationsEmailButton)");
    return clicks;
  }

  @Override
  public void showEmailNotifications() {
    // A new fragment instance replaces whatever the container holds, so each tap starts the email
    // settings fresh.
    replaceFragment(R.id.fragmentContainer, EmailNotificationsFragment.newInstance());
  }

  @Override
  public void onBackPressed() {
    PublishSubject<Object> publishSubject = this.backPressEvents;
    if (publishSubject != null) {
      if (publishSubject != null) {
        publishSubject.onNext(BackPressEvent.INSTANCE);
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    // Unlike emitting alone, this also lets the system back handling run after any subscriber sees
    // the event.
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Injection comes before super.onCreate so the presenter exists by the time the base class or
    // attachView needs it.
    injectDependencies();
    super.onCreate(bundle);
    setupActionBar();
    NotificationsPresenter notificationsPresenter = this.presenter;
    if (notificationsPresenter != null) {
      notificationsPresenter.attachView(this);
      // The labels are set here in code each time the activity is created.
      Button button = (Button) findCachedView(R.id.notificationsEmailButton);
      Intrinsics.checkNotNullExpressionValue(button, "notificationsEmailButton");
      button.setText(getString(R.string.settings_header_email_notifications));
      Button button2 = (Button) findCachedView(R.id.notificationsPushButton);
      Intrinsics.checkNotNullExpressionValue(button2, "notificationsPushButton");
      button2.setText(getString(R.string.settings_header_push_notifications));
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  @Override
  public void showPushNotifications() {
    replaceFragment(R.id.fragmentContainer, PushNotificationsFragment.newInstance());
  }

  @Override
  public Observable<Object> getPushButtonClicks() {
    Observable<Object> clicks = RxView.clicks((Button) findCachedView(R.id.notificationsPushButton));
    Intrinsics.checkNotNullExpressionValue(clicks, "RxView.clicks(notificationsPushButton)");
    return clicks;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_manage_notifications;
  }

  private final void setupActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
      ActionBar titleActionBar = getSupportActionBar();
      if (titleActionBar != null) {
        Intrinsics.checkNotNullExpressionValue(titleActionBar, "supportActionBar!!");
        titleActionBar.setTitle(getString(R.string.settings_menu_manage_notifications));
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
          homeActionBar.setDisplayHomeAsUpEnabled(true);
        } else {
          Intrinsics.throwNpe();
          throw null;
        }
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    } else {
      Intrinsics.throwNpe();
      throw null;
    }
  }

  /**
   * Supplies or replaces the subject that receives back presses; passing null turns the emission
   * off again.
   */
  public final void setBackPressEvents(PublishSubject<Object> publishSubject) {
    this.backPressEvents = publishSubject;
  }

  /**
   * On a miss the id is looked up and the result is stored. A null result is stored too but reads
   * back as a miss, so it is looked up again on the next call.
   */
  public View findCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(viewId);
    if (view != null) {
      return view;
    }
    View foundView = findViewById(viewId);
    this.viewCache.put(viewId, foundView);
    return foundView;
  }
}
