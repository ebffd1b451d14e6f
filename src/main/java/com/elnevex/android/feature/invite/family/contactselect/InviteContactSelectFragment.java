/*
 * Lets the user pick contacts to invite for the InviteType stored in its arguments, then hands the
 * picked contacts to the host activity. onCreate reads that type and builds the Dagger component
 * that injects the presenter. onViewCreated binds the views, attaches the presenter, gives the
 * contact list the permissionRequests field and the invite type, and records the current
 * READ_CONTACTS state in permissionStatus. Later outcomes from the system permission dialog and
 * from the rationale screen are mapped to PermissionStatus values on that same field, which
 * permissionStatusEvents returns. A contacts-change subscription lives from onCreate until
 * onDetach and resets the selection each time it fires.
 */
package com.elnevex.android.feature.invite.family.contactselect;

import static android.Manifest.permission.READ_CONTACTS;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.R;
import com.elnevex.android.base.BaseMvpFragment;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.model.permission.PermissionStatus;
import com.elnevex.android.event.ContactsEvent;
import com.elnevex.android.feature.invite.contactlist.Contact;
import com.elnevex.android.feature.invite.contactlist.ContactListView;
import com.elnevex.android.feature.invite.family.invitetypeselect.InviteTypeSelectListener;
import com.elnevex.android.feature.permission.contacts.ContactsPermissionRationaleActivity;

import f.a.f0.b_2;
import f.a.m;

import java.util.List;

public class InviteContactSelectFragment
    extends BaseMvpFragment<InviteContactSelectPresenter.InviteContactSelectView>
    implements InviteContactSelectPresenter.InviteContactSelectView {

  /**
   * Argument key that newInstance writes the InviteType under and onCreate reads it back from.
   */
  private static final String ARG_INVITE_TYPE = "com.android.lifecake.ARG_INVITE_TYPE";

  /**
   * Passed to requestPermissions; onRequestPermissionsResult returns early for any other code.
   */
  private static final int REQUEST_PERMISSIONS_REQUEST_READ_CONTACTS = 1000;
  // Request code for the contacts permission rationale screen
  private static final int OPEN_SETTINGS_REQUEST_CODE = 100;

  /**
   * Filled by setupComponent, returned by getPresenter and attached to this view in onViewCreated.
   */
  InviteContactSelectPresenter presenter;

  @BindView(R.id.inviteFamilyContactsList) ContactListView inviteFamilyContactList;

  @BindView(R.id.inviteFamilyInviteButton) View inviteFamilyButton;

  @BindView(R.id.loadingIndicatorView) View loadingIndicatorView;

  private SearchView searchView;

  /**
   * Receives GRANTED or DENIED from onPermissionGranted and onPermissionDenied, and is handed to
   * the contact list in onViewCreated.
   */
  private final b_2<PermissionStatus> permissionRequests = b_2.p0();

  /**
   * Receives the initial status from checkContactsPermission and later ones from
   * onRequestPermissionsResult and onActivityResult; permissionStatusEvents returns this same
   * object.
   */
  private final b_2<PermissionStatus> permissionStatus = b_2.p0();

  /**
   * Set in onCreate and disposed in onDetach.
   */
  private f.a.y.b_2 contactsSubscription;

  /**
   * Host activity, set in onAttach; showSelectedContacts forwards to it.
   */
  private InviteTypeSelectListener inviteTypeListener;

  private InviteType inviteType;

  @Override
  public m<Object> inviteClicks() {
    return d.c.b.d.a.a(inviteFamilyButton);
  }

  @Override
  public m<List<Contact>> contactSelections() {
    return inviteFamilyContactList.observeSelectedContacts();
  }

  @Override
  public m<Object> contactRemovals() {
    return inviteFamilyContactList.observeClicks();
  }

  /**
   * The answer comes back through onRequestPermissionsResult under request code 1000.
   */
  @Override
  public void requestContactsPermission() {
    requestPermissions(new String[] { READ_CONTACTS },
        REQUEST_PERMISSIONS_REQUEST_READ_CONTACTS);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // inviteType must be read before setupComponent, which builds the module from it. If the
    // fragment was not created through newInstance, getArguments returns null and this throws.
    inviteType = (InviteType) getArguments().getSerializable(ARG_INVITE_TYPE);
    // Injection runs before super.onCreate so the presenter is already set when the base class
    // starts.
    setupComponent();
    super.onCreate(savedInstanceState);

    // Without this call onCreateOptionsMenu is never called, so the search view is never set up.
    setHasOptionsMenu(true);

    // The returned handle is kept so onDetach can dispose it.
    contactsSubscription = ContactsEvent.events().R(this::onContactsChanged);
  }

  private void setupComponent() {
    InviteContactSelectModule module = new InviteContactSelectModule(inviteType);
    DaggerInviteContactSelectComponent.Builder builder = DaggerInviteContactSelectComponent.builder();
    builder.module(module);
    builder.build().inject(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_invite_family;
  }

  @Override
  protected Presenter<InviteContactSelectPresenter.InviteContactSelectView> getPresenter() {
    return presenter;
  }

  @Override
  protected AnalyticsScreen getScreenName() {
    return AnalyticsScreen.INVITE_CHOOSE_CONTACT;
  }

  @SuppressLint("NewApi")
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    getActivity().getMenuInflater().inflate(R.menu.activity_invite_family, menu);

    final MenuItem item = menu.findItem(R.id.searchview_filter_contact);

    searchView = (SearchView) item.getActionView();

    // An unbounded max width lets the search view take the whole toolbar.
    searchView.setMaxWidth(Integer.MAX_VALUE);

    // Setting the left margin of the edit frame to zero removes the inset before the query field.
    LinearLayout frame = searchView.findViewById(R.id.search_edit_frame);
    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) frame.getLayoutParams();
    p.leftMargin = 0;

    // The search view's text, turned into a String through CharSequence::toString, becomes the
    // contact list's search query.
    inviteFamilyContactList.bindSearchQuery(d.c.b.c.a.a.a.a(searchView).E(CharSequence::toString));

    // The hint depends on both permission and type. EMAIL with permission gets the normal
    // placeholder and EMAIL without permission gets the no-permission one. Any other type gets the
    // number placeholder in both cases, and both branches keep the view expanded.
    if (ContextCompat.checkSelfPermission(getContext(), READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
      searchView.setQueryHint(inviteType == InviteType.EMAIL ? getString(R.string.contacts_tokenview_placeholder)
          : getString(R.string.contacts_tokenview_placeholder_number));
      searchView.setIconifiedByDefault(false);

    } else {
      searchView.setQueryHint(inviteType == InviteType.EMAIL ? getString(R.string.contacts_tokenview_placeholder_no_permission)
          : getString(R.string.contacts_tokenview_placeholder_number));
      searchView.setIconifiedByDefault(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, so the title and up arrow are restored after returning from another
    // screen.
    setupToolbar();
  }

  private void setupToolbar() {
    ((AppCompatActivity) getActivity()).getSupportActionBar()
        .setTitle(getString(R.string.invitationsearch_navigation_title_multi));
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
  }

  @Override
  public void onPermissionGranted() {
    // Unlike onRequestPermissionsResult, this feeds permissionRequests, the contact list's input,
    // rather than permissionStatus.
    permissionRequests.c(PermissionStatus.GRANTED);
  }

  @Override
  public void onPermissionDenied() {
    permissionRequests.c(PermissionStatus.DENIED);
    searchView.setIconifiedByDefault(false);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Ignores results of permission requests made with other codes.
    if (requestCode != REQUEST_PERMISSIONS_REQUEST_READ_CONTACTS) {
      return;
    }

    // An empty grantResults counts as not granted.
    boolean granted = grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED;

    PermissionStatus status;

    if (granted) {
      status = PermissionStatus.GRANTED;
    } else {
      // A denial becomes DENIED_SHOW_RATIONALE when the system says a rationale should be shown,
      // and plain DENIED otherwise.
      status = shouldShowContactsRationale() ? PermissionStatus.DENIED_SHOW_RATIONALE : PermissionStatus.DENIED;
    }
    permissionStatus.c(status);
  }

  @Override
  public m<PermissionStatus> permissionStatusEvents() {
    return permissionStatus;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The @BindView fields are null until this call, so it must come before anything below touches
    // them.
    ButterKnife.bind(this, view);

    // The check keeps the presenter from being attached a second time when the view is created
    // again.
    if (!presenter.isViewAttached()) {
      presenter.attachView(this);
    }
    // The contact list gets permissionRequests before checkContactsPermission records the first
    // status.
    inviteFamilyContactList.bindInviteFlow(permissionRequests, inviteType);
    checkContactsPermission();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // A host that does not implement InviteTypeSelectListener fails here at attach time, not later
    // in showSelectedContacts.
    if (!(context instanceof InviteTypeSelectListener)) {
      throw new ClassCastException(
          "Container activity must implement" + InviteTypeSelectListener.class.toString());
    }
    inviteTypeListener = (InviteTypeSelectListener) context;
  }

  @Override
  public void openContactsRationale() {
    // The result comes back in onActivityResult under OPEN_SETTINGS_REQUEST_CODE.
    startActivityForResult(ContactsPermissionRationaleActivity.newIntent( getActivity()),
        OPEN_SETTINGS_REQUEST_CODE);
  }

  @Override
  public void setLoadingVisibility(int visibility) {
    loadingIndicatorView.setVisibility(visibility);
  }

  @Override
  public void showSelectedContacts(List<SelectedContact> selectedContacts, InviteType type) {
    inviteTypeListener.openChildSelection(selectedContacts, type);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK from the rationale screen is handled. The permission is checked again and
    // gives GRANTED or DENIED, never DENIED_SHOW_RATIONALE.
    if (requestCode == OPEN_SETTINGS_REQUEST_CODE && resultCode == Activity.RESULT_OK){
      PermissionStatus status =
          ContextCompat.checkSelfPermission(getContext(), READ_CONTACTS) == PackageManager.PERMISSION_GRANTED ?
          PermissionStatus.GRANTED : PermissionStatus.DENIED ;
    permissionStatus.c(status);
    }
  }

  @Override
  public void setInviteButtonVisible(boolean visible) {
    // Showing a button that is already VISIBLE does nothing, so the slide-in does not restart.
    // Otherwise the button starts transparent and shifted down by its height, then slides back to
    // 0 over 300 ms. Example: height 120 px at translation 0 starts at 120.
    if (visible) {
      if (inviteFamilyButton.getVisibility() == VISIBLE)
        return;
      inviteFamilyButton.setAlpha(0f);
      inviteFamilyButton.setTranslationY(
          inviteFamilyButton.getTranslationY() + inviteFamilyButton.getHeight());
      // visible is always true in this branch, so this always sets VISIBLE.
      inviteFamilyButton.setVisibility(visible ? VISIBLE : GONE);
      // setListener(null) drops any hide listener still attached to the view's animator, so an
      // earlier hide cannot set GONE after this show.
      inviteFamilyButton.animate()
          .setDuration(300L)
          .translationY(0f)
          .alpha(1f)
          .setStartDelay(0L)
          .setListener(null)
          .start();
    } else {
      // The button slides down by its height and fades out. GONE is set only when the animation
      // ends, so it stays in the layout while it moves.
      Animator.AnimatorListener listener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          inviteFamilyButton.setVisibility(GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
      };

      inviteFamilyButton.animate()
          .setDuration(300L)
          .translationY(inviteFamilyButton.getHeight())
          .alpha(0f)
          .setStartDelay(0L)
          .setListener(listener)
          .start();
    }
  }

  /**
   * Once the contacts change, the current selection may no longer match, so it is cleared and the
   * invite button hidden.
   */
  private void onContactsChanged(ContactsEvent contactsEvent) throws Exception {
    inviteFamilyContactList.clearSelection();
    setInviteButtonVisible(false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Ends the contacts-change subscription made in onCreate.
    contactsSubscription.dispose();
  }

  /**
   * Records the starting state as GRANTED or NOT_GRANTED. The DENIED values come only after an
   * actual request.
   */
  private void checkContactsPermission() {
    boolean hasPermission = ContextCompat.checkSelfPermission(getContext(), READ_CONTACTS)
        == PackageManager.PERMISSION_GRANTED;

    if (hasPermission) {
      permissionStatus.c(PermissionStatus.GRANTED);
    } else {
      permissionStatus.c(PermissionStatus.NOT_GRANTED);
    }
  }

  private boolean shouldShowContactsRationale() {
    return shouldShowRequestPermissionRationale(READ_CONTACTS);
  }

  /**
   * Use this factory so onCreate finds the invite type argument.
   */
  public static Fragment newInstance(InviteType inviteType) {
    Fragment inviteContactSelectFragment = new InviteContactSelectFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_INVITE_TYPE, inviteType);
    inviteContactSelectFragment.setArguments(args);
    return inviteContactSelectFragment;
  }

}
