package com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.editnickname;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.databinding.EditNicknameBinding;
import app.di.AppComponent;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

import invite.relationship.InviteInteractor;

/**
 * Edits the nickname of an invited contact and saves it with the contact's relationships. A saved
 * edit is announced through the contact-edited subject before the screen closes.
 */
public final class EditNicknameFragment extends Fragment {
  private static final String ARG_INVITED_USER = "ARG_INVITED_USER";

  private yj.b_2 contactEditedSubject;
  private EditNicknameBinding binding;
  private gj.b_2 saveDisposable;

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

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = EditNicknameBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    InvitedUser invitedUser = requireArguments().getParcelable(ARG_INVITED_USER);
    binding.nicknameEdiText.setText(invitedUser.getNickname());
    binding.saveButton.setOnClickListener(v -> save(invitedUser));
  }

  private void save(InvitedUser invitedUser) {
    invitedUser.setNickname(String.valueOf(binding.nicknameEdiText.getText()));
    AppComponent appComponent = ElneVexApplication.getApplicationComponent();
    InviteInteractor interactor = new InviteInteractor();
    saveDisposable = interactor.saveRelationships(interactor.createRelationshipsForUser(invitedUser))
        .t(appComponent.ioScheduler())
        .o(appComponent.uiScheduler())
        .r(result -> {
          if (contactEditedSubject != null) {
            contactEditedSubject.b(BackPressedEvent.INSTANCE);
          }
          getParentFragmentManager().popBackStack();
        }, error -> new AlertDialog.Builder(requireContext())
            .setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show());
  }

  @Override
  public void onDestroyView() {
    if (saveDisposable != null) {
      saveDisposable.dispose();
    }
    super.onDestroyView();
  }
}
