/*
 * Renders the notification settings tab as two groups, each with a frequency spinner, a read-only
 * twin spinner shown in its place when the picker is off, a titled divider and a list of
 * notification items. The fragment builds its dependencies before creation and binds itself to the
 * presenter once its view exists. After that it acts as the presenter's view: the setup methods
 * fill the spinners and lists, and user input leaves through the selection and item-change
 * streams. The list setup methods must run before items are shown or their change streams are
 * requested, since the adapters are created there.
 */
package com.elnevex.android.feature.settings.notifications.managenotifications;

import app.notifications.settings.NotificationSettingsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseHostFragment;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.databinding.PushNotificationsBinding;

import app.notifications.NotificationItem;

import java.util.List;

import yj.b_2;

public final class NotificationsChannelFragment
    extends BaseHostFragment<ManageNotificationsPresenter.ManageNotificationsView,
        PushNotificationsBinding>
    implements ManageNotificationsPresenter.ManageNotificationsView {

  private NotificationSettingsAdapter myChildrenAdapter;
  private NotificationSettingsAdapter otherChildrenAdapter;

  /**
   * These hold the spinner positions for the two live pickers. The listeners below pass each
   * chosen position to them through b, and the same objects are returned as the selection streams.
   */
  private final b_2<Integer> myFrequencySelections = b_2.q0();
  private final b_2<Integer> otherFrequencySelections = b_2.q0();

  public ManageNotificationsPresenter presenter;

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so whatever the component provides is in place before
    // the base class creates the screen.
    injectDependencies();
    super.onCreate(savedInstanceState);
  }

  private void injectDependencies() {
    NotificationsComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .injectChannelFragment(this);
  }

  @Override public PushNotificationsBinding createBinding(LayoutInflater inflater,
      ViewGroup container) {
    return PushNotificationsBinding.inflate(inflater, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Binds only when the presenter reports no attached view, so a second onViewCreated on an
    // already attached presenter does not call bindView again.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().bindView(this);
    }
  }

  @Override public ManageNotificationsPresenter getScreenLifecycle() {
    return presenter;
  }

  /**
   * Exactly one spinner of the group is visible: true shows the live picker and hides the
   * read-only one, and false does the reverse. GONE also removes the hidden spinner from the
   * layout.
   */
  @Override public void setMyFrequencyPickerEnabled(boolean enabled) {
    getBinding().yourChildrenFrequency.frequencySpinner.setVisibility(enabled ? View.VISIBLE : View.GONE);
    getBinding().yourChildrenFrequencyDisabled.frequencySpinner.setVisibility(!enabled ? View.VISIBLE : View.GONE);
  }

  @Override public void setOtherFrequencyPickerEnabled(boolean enabled) {
    getBinding().otherChildrenFrequency.frequencySpinner.setVisibility(enabled ? View.VISIBLE : View.GONE);
    getBinding().otherChildrenFrequencyDisabled.frequencySpinner
        .setVisibility(!enabled ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setUpFrequencyPickers(List items, List disabledItems,
      int mySelectedPosition, int otherSelectedPosition) {
    // Both live spinners share this one adapter, so they list the same items and report positions
    // as indexes into items.
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireContext(),
        R.layout.frequency_spinner_layout, items);
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    getBinding().yourChildrenFrequency.frequencySpinner.setAdapter(arrayAdapter);
    getBinding().yourChildrenFrequency.frequencySpinner.setSelection(mySelectedPosition);
    getBinding().yourChildrenFrequency.frequencySpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
              long id) {
            myFrequencySelections.b(position);
          }

          // Clearing the selection sends nothing to the stream.
          @Override public void onNothingSelected(AdapterView<?> parent) {
          }
        });

    getBinding().otherChildrenFrequency.frequencySpinner.setAdapter(arrayAdapter);
    getBinding().otherChildrenFrequency.frequencySpinner.setSelection(otherSelectedPosition);
    getBinding().otherChildrenFrequency.frequencySpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
              long id) {
            otherFrequencySelections.b(position);
          }

          @Override public void onNothingSelected(AdapterView<?> parent) {
          }
        });

    // The read-only spinners get disabledItems and are disabled with no listener, so they never
    // feed either selection stream.
    ArrayAdapter<String> disabledAdapter = new ArrayAdapter<>(requireContext(),
        R.layout.frequency_spinner_layout, disabledItems);
    disabledAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    getBinding().yourChildrenFrequencyDisabled.frequencySpinner.setAdapter(disabledAdapter);
    getBinding().yourChildrenFrequencyDisabled.frequencySpinner.setEnabled(false);
    getBinding().otherChildrenFrequencyDisabled.frequencySpinner.setAdapter(disabledAdapter);
    getBinding().otherChildrenFrequencyDisabled.frequencySpinner.setEnabled(false);
  }

  @Override public l_2<Integer> myFrequencySelections() {
    return myFrequencySelections;
  }

  @Override public l_2<Integer> otherFrequencySelections() {
    return otherFrequencySelections;
  }

  @Override public void setMyChildrenDivider(int resId) {
    getBinding().yourChildrenDivider.dividerTitle.setText(resId);
  }

  @Override public void setOtherChildrenDivider(int resId) {
    getBinding().otherChildrenDivider.dividerTitle.setText(resId);
  }

  @Override public void setUpMyNotificationsList() {
    // Each call builds a fresh adapter, so a change stream taken from myNotificationItemClicks
    // earlier still belongs to the old adapter. Each list also needs its own LinearLayoutManager,
    // because one cannot be attached to two RecyclerViews.
    myChildrenAdapter = new NotificationSettingsAdapter();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    getBinding().yourChildrenRecyclerView.setLayoutManager(layoutManager);
    getBinding().yourChildrenRecyclerView.setNestedScrollingEnabled(true);
    getBinding().yourChildrenRecyclerView.setAdapter(myChildrenAdapter);
  }

  @Override public void setUpOtherNotificationsList() {
    otherChildrenAdapter = new NotificationSettingsAdapter();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    getBinding().otherChildrenRecyclerView.setLayoutManager(layoutManager);
    getBinding().otherChildrenRecyclerView.setNestedScrollingEnabled(true);
    getBinding().otherChildrenRecyclerView.setAdapter(otherChildrenAdapter);
  }

  /**
   * This throws NullPointerException if setUpMyNotificationsList has not run, because the adapter
   * field is still null; the same holds for the click stream below.
   */
  @Override public void showMyNotificationItems(List myItems) {
    myChildrenAdapter.setNotificationItems(myItems);
  }

  @Override public void showOtherNotificationItems(List otherItems) {
    otherChildrenAdapter.setNotificationItems(otherItems);
  }

  @Override public l_2<NotificationItem> myNotificationItemClicks() {
    return myChildrenAdapter.getSettingsChanges();
  }

  @Override public l_2<NotificationItem> otherNotificationItemClicks() {
    return otherChildrenAdapter.getSettingsChanges();
  }
}
