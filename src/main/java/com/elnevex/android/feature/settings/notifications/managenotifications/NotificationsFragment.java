/*
 * Shows the notification settings page: three divider titles, two lists of per-child settings and
 * three frequency spinners, driven by NotificationsFragmentPresenter through its view interface.
 * myChildrenAdapter backs yourChildrenRecyclerView and is created by showProgress, while
 * otherChildrenAdapter backs otherChildrenRecyclerView and is created by hideProgress.
 * showMyItems, showOtherItems, myItemClicks and otherItemClicks must come after the method that
 * creates their adapter. eventSubject carries the positions picked on the timeline highlights
 * spinner out through myFrequencySelections.
 */
package com.elnevex.android.feature.settings.notifications.managenotifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.settings.NotificationSettingsAdapter;

import app.base.BaseHostFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.databinding.EmailNotificationsBinding;

import java.util.List;

import ok.l_2;

public final class NotificationsFragment
    extends BaseHostFragment<NotificationsFragmentPresenter.NotificationsFragmentView, EmailNotificationsBinding>
    implements NotificationsFragmentPresenter.NotificationsFragmentView {

  public NotificationsFragmentPresenter presenter;
  private NotificationSettingsAdapter otherChildrenAdapter;
  private NotificationSettingsAdapter myChildrenAdapter;
  /**
   * Made in the constructor, so myFrequencySelections can be handed out before any spinner exists.
   */
  private final yj.b_2 eventSubject;

  public NotificationsFragment() {
    yj.b_2 subject = yj.b_2.q0();
    l_2.e(subject, "create(...)");
    this.eventSubject = subject;
  }

  /**
   * Static accessor used by the anonymous spinner listener in setMyFrequencyOptions to reach the
   * subject.
   */
  public static final yj.b_2 getEventSubject(NotificationsFragment fragment) {
    return fragment.eventSubject;
  }

  private final void injectDependencies() {
    NotificationsComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .injectSettingsFragment(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Injection precedes super.onCreate, so presenter is set before onViewCreated calls
    // getScreenLifecycle().
    injectDependencies();
    super.onCreate(bundle);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    l_2.f(view, "view");
    super.onViewCreated(view, bundle);
    // attach the presenter only once, the view may be recreated
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().bindView(this);
    }
  }

  @Override
  public NotificationsFragmentPresenter getScreenLifecycle() {
    NotificationsFragmentPresenter notificationsFragmentPresenter = presenter;
    if (notificationsFragmentPresenter != null) {
      return notificationsFragmentPresenter;
    } else {
      l_2.s("presenter");
      return null;
    }
  }

  @Override
  public void showYourChildrenDivider(int textRes) {
    getBinding().yourChildrenDivider.dividerTitle.setText(textRes);
  }

  @Override
  public void showEmailHighlightsDivider(int textRes) {
    getBinding().timelineHighlightsDivider.dividerTitle.setText(textRes);
  }

  @Override
  public void showProgress() {
    // Only builds myChildrenAdapter and installs it, with a vertical linear layout, on
    // yourChildrenRecyclerView; no progress view is touched. A second call replaces the adapter.
    myChildrenAdapter = new NotificationSettingsAdapter();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    getBinding().yourChildrenRecyclerView.setLayoutManager(
        linearLayoutManager);
    getBinding().yourChildrenRecyclerView.setNestedScrollingEnabled(
        true);
    RecyclerView recyclerView = getBinding().yourChildrenRecyclerView;
    NotificationSettingsAdapter notificationSettingsAdapter = myChildrenAdapter;
    if (notificationSettingsAdapter == null) {
      l_2.s("myChildrenAdapter");
      notificationSettingsAdapter = null;
    }
    recyclerView.setAdapter(notificationSettingsAdapter);
  }

  @Override
  public void setOtherFrequencyOptions(List items, int selection) {
    l_2.f(items, "items");
    // One ArrayAdapter serves both spinners, so both list the same items. Both are disabled and
    // set to the same selection, and they can still be moved later through setMyTogglesEnabled and
    // setOtherTogglesEnabled.
    ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(),
        R.layout.frequency_spinner_layout, items);
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    getBinding().yourChildrenFrequency.frequencySpinner.setAdapter(
        arrayAdapter);
    getBinding().yourChildrenFrequency.frequencySpinner.setEnabled(false);
    getBinding().yourChildrenFrequency.frequencySpinner.setSelection(selection);
    getBinding().otherChildrenFrequency.frequencySpinner.setAdapter(
        arrayAdapter);
    getBinding().otherChildrenFrequency.frequencySpinner.setEnabled(false);
    getBinding().otherChildrenFrequency.frequencySpinner.setSelection(selection);
  }

  @Override
  public void hideProgress() {
    // Mirrors showProgress for the other-children list, building otherChildrenAdapter and
    // installing it on otherChildrenRecyclerView.
    otherChildrenAdapter = new NotificationSettingsAdapter();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    getBinding().otherChildrenRecyclerView.setLayoutManager(
        linearLayoutManager);
    getBinding().otherChildrenRecyclerView.setNestedScrollingEnabled(
        true);
    RecyclerView recyclerView = getBinding().otherChildrenRecyclerView;
    NotificationSettingsAdapter notificationSettingsAdapter = otherChildrenAdapter;
    if (notificationSettingsAdapter == null) {
      l_2.s("otherChildrenAdapter");
      notificationSettingsAdapter = null;
    }
    recyclerView.setAdapter(notificationSettingsAdapter);
  }

  @Override
  public void setMyFrequencyOptions(List items, int selection) {
    l_2.f(items, "items");
    ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(),
        R.layout.frequency_spinner_layout, items);
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // Unlike the two spinners in setOtherFrequencyOptions, this one stays enabled and reports
    // choices.
    getBinding().timelineHighlightsFrequency.frequencySpinner.setAdapter(
        arrayAdapter);
    getBinding().timelineHighlightsFrequency.frequencySpinner.setSelection(
        selection);
    // Each selected position, 0 for the first item, is pushed into eventSubject as an int and so
    // reaches whoever took myFrequencySelections.
    getBinding().timelineHighlightsFrequency.frequencySpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {

          @Override
          public void onNothingSelected(AdapterView adapterView) {
          }

          @Override
          public void onItemSelected(AdapterView adapterView,
              View view,
              int position,
              long id) {
            NotificationsFragment.getEventSubject(NotificationsFragment.this).b(position);
          }
        });
  }

  @Override
  public void showMyItems(List items) {
    l_2.f(items, "items");
    NotificationSettingsAdapter notificationSettingsAdapter = myChildrenAdapter;
    if (notificationSettingsAdapter == null) {
      l_2.s("myChildrenAdapter");
      notificationSettingsAdapter = null;
    }
    // Reaches l_2.s("myChildrenAdapter") if showProgress has not run yet, since only that method
    // assigns the field.
    notificationSettingsAdapter.setNotificationItems(items);
  }

  @Override
  public void setOtherTogglesEnabled(int selection) {
    // Only moves the other-children spinner to the given position. Its enabled state, set false in
    // setOtherFrequencyOptions, is left unchanged.
    getBinding().otherChildrenFrequency.frequencySpinner.setSelection(
        selection);
  }

  @Override
  public void showOtherChildrenDivider(int textRes) {
    getBinding().otherChildrenDivider.dividerTitle.setText(textRes);
  }

  @Override
  public void setMyTogglesEnabled(int selection) {
    // Works like setOtherTogglesEnabled, but for the your-children spinner.
    getBinding().yourChildrenFrequency.frequencySpinner.setSelection(
        selection);
  }

  @Override
  public cj.l_2 myFrequencySelections() {
    return this.eventSubject;
  }

  @Override
  public void showOtherItems(List items) {
    l_2.f(items, "items");
    NotificationSettingsAdapter notificationSettingsAdapter = otherChildrenAdapter;
    if (notificationSettingsAdapter == null) {
      l_2.s("otherChildrenAdapter");
      notificationSettingsAdapter = null;
    }
    // Needs hideProgress to have run, the only place otherChildrenAdapter is assigned.
    notificationSettingsAdapter.setNotificationItems(items);
  }

  @Override
  public cj.l_2 myItemClicks() {
    NotificationSettingsAdapter notificationSettingsAdapter = myChildrenAdapter;
    if (notificationSettingsAdapter == null) {
      l_2.s("myChildrenAdapter");
      notificationSettingsAdapter = null;
    }
    // Returns the settings changes of whichever adapter showProgress last created.
    return notificationSettingsAdapter.getSettingsChanges();
  }

  @Override
  public cj.l_2 otherItemClicks() {
    NotificationSettingsAdapter notificationSettingsAdapter = otherChildrenAdapter;
    if (notificationSettingsAdapter == null) {
      l_2.s("otherChildrenAdapter");
      notificationSettingsAdapter = null;
    }
    // Returns the settings changes of whichever adapter hideProgress last created.
    return notificationSettingsAdapter.getSettingsChanges();
  }

  @Override
  public EmailNotificationsBinding createBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    l_2.f(layoutInflater, "inflater");
    // Passing false keeps the inflated root out of viewGroup here; it is returned for the host
    // fragment to attach.
    EmailNotificationsBinding binding = EmailNotificationsBinding.inflate(layoutInflater, viewGroup,
        false);
    l_2.e(binding, "inflate(...)");
    return binding;
  }
}
