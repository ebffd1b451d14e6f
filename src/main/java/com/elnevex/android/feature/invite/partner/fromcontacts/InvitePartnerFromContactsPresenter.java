package com.elnevex.android.feature.invite.partner.fromcontacts;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.contactlist.Contact;
import com.elnevex.android.model.permission.PermissionStatus;

import f.a.m;

import java.util.List;

/**
 * Picks the partner's email from the device's contacts: asks for the contacts permission when it
 * has none and explains it after a first refusal; the contact chosen gives its email back to the
 * invite-partner step; back closes the screen without one.
 */
public final class InvitePartnerFromContactsPresenter
    extends BasePresenter<InvitePartnerFromContactsPresenter.InvitePartnerFromContactsView> {

  @Override
  public void attachView(InvitePartnerFromContactsView view) {
    super.attachView(view);
    view.showTitle(R.string.invite_partner_title);
    addDisposable(view.permissionResults().subscribe(status -> {
      if (status == PermissionStatus.GRANTED) {
        view.onPermissionGranted();
      } else if (status == PermissionStatus.NOT_GRANTED) {
        view.requestContactsPermission();
      } else if (status == PermissionStatus.DENIED_SHOW_RATIONALE) {
        view.openPermissionRationale();
      } else {
        view.onPermissionDenied();
      }
    }));
    addDisposable(view.selectedContacts().subscribe(contacts -> {
      if (!contacts.isEmpty()) {
        view.setResultEmail(contacts.get(0).getEmailAddress());
        view.finish();
      }
    }));
    addDisposable(view.backPressEvents().subscribe(o -> view.finish()));
    view.setupContactList();
  }

  public interface InvitePartnerFromContactsView {
    m<PermissionStatus> permissionResults();

    m<List<Contact>> selectedContacts();

    m<Object> backPressEvents();

    void setupContactList();

    void showTitle(int titleStringRes);

    void requestContactsPermission();

    void openPermissionRationale();

    void onPermissionGranted();

    void onPermissionDenied();

    void setResultEmail(String email);

    void finish();
  }
}
