package com.elnevex.android.feature.settings.notifications.reminders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.notifications.settings.NotificationSettingsAdapter;
import app.base.BaseBindingActivity;
import app.databinding.RemindersPreferencesBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.styleable.BackPressedEvent;
import app.notifications.NotificationItem;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import java.util.List;

import yj.b_2;

public final class RemindersPreferencesActivity extends BaseBindingActivity
    implements RemindersPresenter.RemindersView {

  public static final Companion Companion = new Companion();

  public RemindersPresenter presenter;

  /**
   * Back presses are only emitted here. The presenter decides whether the screen closes.
   */
  private b_2<BackPressedEvent> backPressSubject;
  private NotificationSettingsAdapter adapter;

  private FullScreenProgressWithTickDialog dialog;

  public RemindersPreferencesActivity() {
    // The subject exists from construction, so backPresses has a source by the time the presenter
    // subscribes in attachView.
    backPressSubject = b_2.create();
  }

  public static final class Companion {
    public Intent createIntent(Context context) {
      return new Intent(context, RemindersPreferencesActivity.class);
    }

    private Companion() {}
  }

  private void injectDependencies() {
    RemindersComponent.builder()
        .setModule(ElneVexApplication.getApplicationComponent())
        .build()
        .injectMembers(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // This fills presenter, which getScreenLifecycle returns below. attachView would otherwise be
    // called on null.
    injectDependencies();
    super.onCreate(savedInstanceState);
    // The dialog must exist before attachView, because the presenter subscribes to dismissRequests
    // during attach and that reads dialog.
    dialog = FullScreenProgressWithTickDialog.FACTORY.create();
    getScreenLifecycle().attachView(this);
  }

  @Override public RemindersPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override public RemindersPreferencesBinding createBinding() {
    return RemindersPreferencesBinding.inflate(getLayoutInflater());
  }

  /**
   * adapter is set only in setupRecyclerView. This works because the presenter calls
   * setupRecyclerView before subscribing to itemClicks.
   */
  @Override public l_2<NotificationItem> itemClicks() {
    return adapter.getSettingsChanges();
  }

  @Override public void setHeaderTitle(int resId) {
    ((RemindersPreferencesBinding) getBinding()).headerLayout.title.setText(resId);
  }

  @Override public void setDividerText(int resId) {
    ((RemindersPreferencesBinding) getBinding()).remindersPreferencesDivider.dividerTitle.setText(resId);
  }

  @Override public void showServerError() {
    new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override public l_2<BackPressedEvent> backPresses() {
    return backPressSubject;
  }

  @Override public void showFullScreenDialog() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // Shows the progress dialog under the tag "FullScreenDialog" through a new fragment
    // transaction.
    dialog.show(ft, "FullScreenDialog");
  }

  @Override public void setLoading(boolean saving) {
    // The null check keeps calls made before onCreate created the dialog from failing.
    if (dialog != null) {
      dialog.setLoading(saving);
    }
  }

  @Override public l_2<Boolean> dismissRequests() {
    return dialog.getDismissObservable();
  }

  @Override public void setupRecyclerView() {
    // A new adapter is built on each call, so the stream returned by itemClicks belongs to
    // whichever adapter was set last.
    adapter = new NotificationSettingsAdapter();
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(this);
    ((RemindersPreferencesBinding) getBinding()).remindersPreferencesRecyclerView.setLayoutManager(linearLayoutManager);
    ((RemindersPreferencesBinding) getBinding()).remindersPreferencesRecyclerView.setNestedScrollingEnabled(false);
    ((RemindersPreferencesBinding) getBinding()).remindersPreferencesRecyclerView.setAdapter(adapter);
  }

  @Override public void showItems(List<NotificationItem> items) {
    adapter.setNotificationItems(items);
  }

  @Override public void onBackPressed() {
    // super is not called, so system back never closes the screen on its own. Only the presenter's
    // finish call does.
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
  }

  @Override public boolean onSupportNavigateUp() {
    // Up navigation takes the same path as back. Returning true marks the up action as handled.
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
    return true;
  }
}
