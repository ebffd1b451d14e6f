/*
 * Account editing screen that implements AccountEditPresenter.AccountEditView. It gets its
 * presenter injected and binds itself to it. Form edits, clicks and back presses are exposed to
 * the presenter through the getter methods, and the presenter pushes values, errors and progress
 * back through the setters. The date of birth goes through a listener and an object that
 * showDateOfBirth creates, so that call has to come before pickDate or dateOfBirthChanges. Save
 * progress uses one full-screen dialog created in onCreate.
 */
package com.elnevex.android.feature.settings.account.edit;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;
import app.databinding.ActivityEditAccountBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.di.AppComponent;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPopup;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

import java.util.concurrent.TimeUnit;

import cj.l_2;
import yj.a_2;
import yj.b_2;

public final class EditAccountActivity
    extends BaseBindingActivity<ActivityEditAccountBinding>
    implements AccountEditPresenter.AccountEditView {

  public static final Companion Companion = new Companion();

  /**
   * onBackPressed and onSupportNavigateUp both hand BackPressedEvent.INSTANCE to this object,
   * which onBackClicks returns, so neither closes the activity by itself.
   */
  private final b_2<BackPressedEvent> backPressSubject = b_2.create();
  private DatePickerDialog.OnDateSetListener onDateSetListener;
  private a_2<LocalDate> dateOfBirthChangedSubject;
  private FullScreenProgressWithTickDialog dateDialogFragment;

  public AccountEditPresenter presenter;

  private void injectDependencies() {
    AppComponent appComponent = ElneVexApplication.getApplicationComponent();
    EditAccountComponent.builder()
        .setAppComponent(appComponent)
        .build()
        .inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before bindView so that getScreenLifecycle, which returns presenter, is not null there.
    injectDependencies();

    super.onCreate(savedInstanceState);

    // Created before bindView because saveResults and showLoading use it without a null check.
    dateDialogFragment = FullScreenProgressWithTickDialog.Companion.newInstance();
    getScreenLifecycle().bindView(this);
  }

  @Override
  public AccountEditPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public void setTitle(int titleRes) {
    getBinding().headerLayout.title.setText(titleRes);
  }

  @Override
  public void onBackPressed() {
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
  }

  @Override
  public boolean onSupportNavigateUp() {
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
    // Returning true reports Up as handled, leaving the close to whatever handles onBackClicks,
    // the same as the back key.
    return true;
  }

  @Override
  public l_2<BackPressedEvent> onBackClicks() {
    return backPressSubject;
  }

  @Override
  public void disableSave() {
    getBinding().saveButton.setEnabled(false);
  }

  @Override
  public void enableSave() {
    getBinding().saveButton.setEnabled(true);
  }

  @Override
  public void setFirstNameText(String firstNameText) {
    getBinding().firstNameTextInput.getEditText().setText(firstNameText);
  }

  @Override
  public l_2<String> firstNameChanges() {
    return si.RxTextView.textChanges(getBinding().firstNameTextInput.getEditText())
        .map(CharSequence::toString);
  }

  @Override
  public void setLastName(String lastNameText) {
    getBinding().lastNameTextInput.getEditText().setText(lastNameText);
  }

  @Override
  public l_2<String> lastNameChanges() {
    return si.RxTextView.textChanges(getBinding().lastNameTextInput.getEditText())
        .map(CharSequence::toString);
  }

  @Override
  public void showEmail(String email) {
    getBinding().emailTextInput.getEditText().setText(email);
  }

  @Override
  public l_2<String> emailChanges() {
    return si.RxTextView.textChanges(getBinding().emailTextInput.getEditText())
        .map(CharSequence::toString);
  }

  @Override
  public void showEmailErrorText(String errorText) {
    getBinding().emailTextInput.setError(errorText);
  }

  @Override
  public void showFirstNameError(String errorText) {
    getBinding().firstNameTextInput.setError(errorText);
  }

  @Override
  public void showDateOfBirth(LocalDate date) {
    // Each call replaces both the object and the listener: dateOfBirthChanges returns null before
    // the first call, and anything taken from it earlier no longer receives picks.
    dateOfBirthChangedSubject = a_2.createDefault(date);

    onDateSetListener =
        (view, year, month, day) -> dateOfBirthChangedSubject.onNext(LocalDate.of(year, ++month, day));
  }

  @Override
  public l_2<LocalDate> dateOfBirthChanges() {
    return dateOfBirthChangedSubject;
  }

  @Override
  public l_2<Unit> dateOfBirthClicks() {
    return ri.RxView.clicks(getBinding().dobTextInput.getEditText()).throttleFirst(200, TimeUnit.MILLISECONDS);
  }

  @Override
  public void pickDate(LocalDate dateOfBirth) {
    int year = dateOfBirth.getYear();
    // LocalDate months run 1 to 12 but the dialog expects 0 to 11, so March (3) is passed as 2;
    // the listener set in showDateOfBirth adds the 1 back.
    int month = dateOfBirth.getMonthValue() - 1;
    int day = dateOfBirth.getDayOfMonth();

    // Relies on the listener set by showDateOfBirth; without that call the chosen date goes
    // nowhere.
    new DatePickerDialog(this, R.style.DatePickerDialogTheme, onDateSetListener, year, month, day)
        .show();
  }

  @Override
  public void showDateOfBirthText(String text) {
    getBinding().dobTextInput.getEditText().setText(text);
  }

  @Override
  public l_2<Unit> onSaveClicks() {
    return ri.RxView.clicks(getBinding().saveButton).throttleFirst(200, TimeUnit.MILLISECONDS);
  }

  @Override
  public void showSuccess(int messageResId, int secondsToShow) {
    // The message id is resolved to text here and shown by a separate popup activity, passed along
    // with secondsToShow.
    startActivity(
        AutoHideSuccessPopup.Companion
            .createIntent(
                getString(messageResId),
                secondsToShow,
                EditAccountActivity.this)
    );
  }

  @Override
  public void showError() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void setProgressVisible(boolean isVisible) {
    // Unlike saveResults and showLoading, this call tolerates a missing dialog.
    if (dateDialogFragment != null) {
      dateDialogFragment.setLoading(isVisible);
    }
  }

  @Override
  public l_2<Boolean> saveResults() {
    // Comes from the same dialog instance that showLoading displays, so it only works after
    // onCreate.
    return dateDialogFragment.getDismissObservable();
  }

  @Override
  public void showLoading() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction ft = fragmentManager.beginTransaction();
    // The same dialog instance is shown each time, under the tag FullScreenDialog.
    dateDialogFragment.show(ft, "FullScreenDialog");
  }

  @Override
  public ActivityEditAccountBinding createBinding() {
    return ActivityEditAccountBinding.inflate(getLayoutInflater());
  }

  public static final class Companion {

    private Companion() {}

    public Intent createIntent(Context context) {
      // Plain explicit intent with no extras.
      return new Intent(context, EditAccountActivity.class);
    }
  }
}
