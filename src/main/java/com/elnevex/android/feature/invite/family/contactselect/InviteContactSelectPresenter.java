package com.elnevex.android.feature.invite.family.contactselect;

import app.base.BasePresenter;

import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.feature.invite.contactlist.Contact;
import com.elnevex.android.model.permission.PermissionStatus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The family invite's contact step, for one way of inviting. Its screen (the activity, whose back
 * closes the step) and the contact picker inside it (the fragment) are each attached to a presenter
 * of their own; each view offers the events it has. The picker asks for the contacts permission
 * when it has none, explains it after a first refusal, shows the invite button while contacts are
 * chosen, and an invite hands the chosen contacts on to the album step.
 */
public final class InviteContactSelectPresenter
    extends BasePresenter<InviteContactSelectPresenter.InviteContactSelectView> {
  private final InviteType inviteType;
  private List<Contact> selectedContacts = Collections.emptyList();

  public InviteContactSelectPresenter(InviteType inviteType) {
    this.inviteType = inviteType;
  }

  @Override
  public void attachView(InviteContactSelectView view) {
    super.attachView(view);
    addDisposable(view.backPressedEvents().subscribe(o -> view.finish()));
    addDisposable(view.permissionStatusEvents().subscribe(status -> {
      if (status == PermissionStatus.GRANTED) {
        view.onPermissionGranted();
      } else if (status == PermissionStatus.NOT_GRANTED) {
        view.requestContactsPermission();
      } else if (status == PermissionStatus.DENIED_SHOW_RATIONALE) {
        view.openContactsRationale();
      } else {
        view.onPermissionDenied();
      }
    }));
    addDisposable(view.contactSelections().subscribe(contacts -> {
      selectedContacts = new ArrayList<>(contacts);
      view.setInviteButtonVisible(!selectedContacts.isEmpty());
    }));
    addDisposable(view.inviteClicks().subscribe(o -> {
      List<SelectedContact> chosen = new ArrayList<>();
      for (Contact contact : selectedContacts) {
        chosen.add(new SelectedContact(contact.getName(), contact.getEmailAddress()));
      }
      if (!chosen.isEmpty()) {
        view.showSelectedContacts(chosen, inviteType);
      }
    }));
  }

  /** What the step's screen and its picker offer; each gives nothing of what it lacks. */
  public interface InviteContactSelectView {
    default Observable<Object> backPressedEvents() {
      return Observable.never();
    }

    void finish();

    default Observable<PermissionStatus> permissionStatusEvents() {
      return Observable.never();
    }

    default void requestContactsPermission() {
    }

    default void onPermissionGranted() {
    }

    default void onPermissionDenied() {
    }

    default void openContactsRationale() {
    }

    default Observable<List<Contact>> contactSelections() {
      return Observable.never();
    }

    default Observable<Object> contactRemovals() {
      return Observable.never();
    }

    default Observable<Object> inviteClicks() {
      return Observable.never();
    }

    default void setInviteButtonVisible(boolean visible) {
    }

    default void setLoadingVisibility(int visibility) {
    }

    default void showSelectedContacts(List<SelectedContact> selectedContacts, InviteType type) {
    }
  }
}
