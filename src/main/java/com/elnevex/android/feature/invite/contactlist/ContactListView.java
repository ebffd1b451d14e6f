/*
 * Hosts a vertical contact list whose rows come from an injected adapter and whose content is
 * pushed in by an injected presenter through the ContactListContract callbacks. The constructor
 * inflates the layout, injects adapter and presenter through ContactListComponent, wires up the
 * RecyclerView and attaches itself to the presenter. Callers hand in a search query stream and the
 * invite flow inputs, and the view keeps them so a later window reattach can give them to the
 * presenter again. Click and selection streams come straight from the adapter.
 */
package com.elnevex.android.feature.invite.contactlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.model.permission.PermissionStatus;
import com.elnevex.android.core.sharing.invite.model.InviteType;

import f.a.f0.b_2;
import f.a.m;

import java.util.List;

public class ContactListView extends FrameLayout implements
    ContactListPresenter.ContactListContract {

  RecyclerView recyclerView;
  ContactsListAdapter adapter;
  ContactListPresenter presenter;
  TextView incompleteEmailView;
  /**
   * Starts false because the constructor has already attached the presenter, so the first window
   * attach must not attach it twice.
   */
  private boolean presenterDetached;
  /**
   * Kept only for rebinding after a reattach; while still null, nothing is rebound for the invite
   * flow.
   */
  private b_2<PermissionStatus> permissionStatus;
  private InviteType inviteType;
  /**
   * Null until bindSearchQuery runs, in which case a reattach binds no query.
   */
  private m<String> searchQuery;

  public ContactListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.view_contact_list, this, true);

    ContactListComponent.Builder builder = ContactListComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.contactListModule(new ContactListModule());
    // Injection must finish before the lines below, which use adapter and presenter.
    builder.build().inject(this);

    recyclerView = (RecyclerView) findViewById(R.id.contactsListRecycler);
    incompleteEmailView = (TextView) findViewById(R.id.contactsListViewIncompleteEmail);

    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    presenter.attachView(this);
  }

  @Override
  public void showContacts(boolean hasPermission, List<Contact> contacts) {
    recyclerView.setVisibility(hasPermission ? VISIBLE : GONE);
    // The diff is taken against the adapter's current list before setContacts swaps in the new
    // one; doing it after would compare the new list with itself and dispatch no row changes.
    DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new ContactsDiffCallback(adapter.getContacts(), contacts));
    adapter.setContacts(contacts);
    diffResult.dispatchUpdatesTo(adapter);
  }

  @Override
  public void showIncompleteEmailMessage(boolean show, int stringId) {
    // setText runs even when the message is hidden, so stringId must be a valid string resource in
    // every call.
    incompleteEmailView.setText(stringId);
    incompleteEmailView.setVisibility(show ? VISIBLE : GONE);
  }

  public void clearSelection() {
    adapter.clearSelection();
  }

  /**
   * This hands back the adapter's data-change stream, which gets a value on each setContacts call,
   * not on row taps.
   */
  public m<Object> observeClicks() {
    return adapter.observeDataChanges();
  }

  public m<List<Contact>> observeSelectedContacts() {
    return adapter.observeSelection();
  }

  /**
   * The stream is stored before being passed on so onAttachedToWindow can bind the same one again.
   */
  public void bindSearchQuery(m<String> searchQuery) {
    this.searchQuery = searchQuery;
    presenter.bindSearchQuery(searchQuery);
  }

  public void bindInviteFlow(b_2<PermissionStatus> permissionStatus,
      InviteType inviteType) {
    // Both values are stored so a reattach can repeat this exact bindInviteFlow call.
    this.permissionStatus = permissionStatus;
    this.inviteType = inviteType;
    presenter.bindInviteFlow(permissionStatus, inviteType);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (presenterDetached) {
      presenter.attachView(this);
      // The detach disposed the bound streams, so they are bound again.
      if (permissionStatus != null) {
        presenter.bindInviteFlow(permissionStatus, inviteType);
      }
      if (searchQuery != null) {
        presenter.bindSearchQuery(searchQuery);
      }
      // Reset only after rebinding, so a second attach without a detach in between does nothing.
      presenterDetached = false;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // attachView runs first in the constructor, and again in onAttachedToWindow only after a
    // detach here, with the bound streams.
    presenter.detach();
    presenterDetached = true;
  }

  @Override
  public void setInviteType(InviteType inviteType) {
    adapter.setInviteType(inviteType);
  }

  @Override
  public void setMultiSelectionCapability(boolean isMultiSelection) {
    adapter.setMultiSelection(isMultiSelection);
  }

}
