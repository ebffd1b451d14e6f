/*
 * Hosts the nickname editor inside ManageContactsActivity and acts as the view of
 * InvitedUserDetailPresenter. The invited user travels in the fragment arguments and is read on
 * create to build the injection component before super.onCreate. Once the view exists, a
 * full-screen progress dialog is created and the presenter is attached. While resumed, the
 * fragment lends the activity its back-click subject. The presenter reads text, save and dismiss
 * streams from this fragment and drives the loading dialog, the save button and closing.
 */
package com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.editnickname;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.base.BaseHostFragment;
import app.databinding.EditNicknameBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.inject.inviteduserdetail.DaggerInvitedUserDetailComponent;
import app.inject.inviteduserdetail.InvitedUserDetailModule;
import app.inject.inviteduserdetail.InvitedUserDetailPresenter;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

import java.util.concurrent.TimeUnit;

/**
 * Edits an invited contact's nickname. A successful save is announced through the contact-edited
 * subject, so the contact's detail screen reloads it.
 */
public final class EditNicknameFragment
    extends BaseHostFragment<InvitedUserDetailPresenter.View2, EditNicknameBinding>
    implements InvitedUserDetailPresenter.View2 {
  /**
   * Key for the parcelled invited user in the arguments, which survive fragment recreation.
   */
  private static final String ARG_INVITED_USER = "ARG_INVITED_USER";

  public InvitedUserDetailPresenter presenter;
  private final yj.b_2<Object> backClickSubject = yj.b_2.q0();
  /**
   * Set by the caller, not restored from arguments, so on a recreated fragment it stays null until
   * set again, and a success is then not announced.
   */
  private yj.b_2 contactEditedSubject;
  private FullScreenProgressWithTickDialog loadingDialog;

  public static Fragment newInstance(InvitedUser invitedUser) {
    EditNicknameFragment fragment = new EditNicknameFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_INVITED_USER, invitedUser);
    fragment.setArguments(args);
    return fragment;
  }

  public void setContactEditedSubject(yj.b_2 contactEditedSubject) {
    this.contactEditedSubject = contactEditedSubject;
  }

  private void injectDependencies() {
    InvitedUser invitedUser = requireArguments().getParcelable(ARG_INVITED_USER);
    DaggerInvitedUserDetailComponent.builder()
        .applicationComponent(ElneVexApplication.getApplicationComponent())
        .module(new InvitedUserDetailModule(invitedUser))
        .build()
        .injectMembers(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so presenter is already set if the base class asks
    // getScreenLifecycle for it during create.
    injectDependencies();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A new dialog for each view; it must exist before attachView, since markEdited, setLoading
    // and saveClicks all use it.
    loadingDialog = FullScreenProgressWithTickDialog.FACTORY.create();
    // Guards against attaching a second time when the view is recreated while the presenter still
    // holds this fragment.
    if (!presenter.isViewAttached()) {
      presenter.attachView(this);
    }
  }

  /**
   * Hands backClickSubject to the activity on resume and clears it on pause, so only the visible
   * fragment gets the back clicks the presenter reads from backClicks; the cast requires a
   * ManageContactsActivity host, or a ClassCastException is thrown.
   */
  @Override
  public void onResume() {
    super.onResume();
    ((ManageContactsActivity) requireActivity()).setBackClickSubject(backClickSubject);
  }

  @Override
  public void onPause() {
    super.onPause();
    ((ManageContactsActivity) requireActivity()).setBackClickSubject(null);
  }

  @Override
  public InvitedUserDetailPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public EditNicknameBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return EditNicknameBinding.inflate(layoutInflater, viewGroup, false);
  }

  @Override
  public void clearError() {
    // The presenter's error calls double as save-button switches: clearError disables the button,
    // and showNicknameError enables it.
    getBinding().saveButton.setEnabled(false);
  }

  @Override
  public void showNicknameError() {
    getBinding().saveButton.setEnabled(true);
  }

  @Override
  public void close() {
    // Pops the activity's back stack, removing this fragment and returning to the screen beneath
    // it.
    requireActivity().getSupportFragmentManager().popBackStack();
  }

  @Override
  public void finishWithSuccess() {
    // Without a subject nothing is emitted, and the detail screen is not told to reload.
    if (contactEditedSubject != null) {
      contactEditedSubject.b(BackPressedEvent.INSTANCE);
    }
  }

  @Override
  public void markEdited() {
    // Shown under the tag "FullScreenDialog" in the activity's fragment manager; its later
    // dismissal feeds saveClicks.
    loadingDialog.show(requireActivity().getSupportFragmentManager(), "FullScreenDialog");
  }

  @Override
  public cj.l_2 nicknameChanges() {
    // Despite its name, this stream comes from save-button clicks, not from the text; the typed
    // text arrives through nicknameInput.
    return ri.a_2.a(getBinding().saveButton).X(200, TimeUnit.MILLISECONDS);
  }

  @Override
  public cj.l_2 nicknameInput() {
    // Each text change in the field is emitted as a String.
    return si.RxTextView.textChanges(getBinding().nicknameEdiText).map(CharSequence::toString);
  }

  @Override
  public void setLoading(boolean loading) {
    loadingDialog.setLoading(loading);
  }

  @Override
  public void showDescription(int textRes, String name) {
    // Replaces every "{{name}}" in the resource text; for example, "Rename {{name}}" with name
    // "the contact" reads "Rename the contact". A null name makes String.replace throw a
    // NullPointerException.
    getBinding().nicknameDescription.setText(getString(textRes).replace("{{name}}", name));
  }

  @Override
  public void showGenericError() {
    new AlertDialog.Builder(requireContext())
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showNickname(String nickname) {
    getBinding().nicknameEdiText.setText(nickname);
  }

  @Override
  public void showTitle(int titleRes) {
    getBinding().headerLayout.title.setText(titleRes);
  }

  @Override
  public cj.l_2 backClicks() {
    // Returns the same subject for the fragment's whole lifetime, so the presenter's subscription
    // keeps working across pause and resume.
    return backClickSubject;
  }

  @Override
  public cj.l_2 saveClicks() {
    // Save events are the progress dialog's dismissals, not button clicks; the dialog must already
    // have been created in onViewCreated, or this call throws a NullPointerException.
    return loadingDialog.getDismissObservable();
  }
}
