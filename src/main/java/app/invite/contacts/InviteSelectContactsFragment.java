/*
 * Screen for picking a device contact to invite, driven by ContactSelectPresenter through the
 * ContactSelectView methods it implements. onCreate builds the dependency graph and injects the
 * presenter before the superclass runs, and onViewCreated attaches this view to that presenter
 * once. The other view methods return click streams and the permission state, or change what the
 * screen shows. The permission flag given to Factory.newInstance travels in the arguments bundle
 * into InviteSelectContactsModule. contactClicks reads the adapter that showContacts creates, and
 * selectionChanges reads the field that closeScreen sets, so each needs the method that fills it
 * called first.
 */
package app.invite.contacts;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPopup;
import com.elnevex.android.feature.invite.selectchildren.InviteSelectChildrenActivity;
import com.elnevex.android.feature.invite.selectcontact.domain.model.Contact;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseHostFragment;
import app.databinding.SelectContactBinding;
import app.di.AppComponent;
import app.invite3.InviteSelectChildrenFragment;

import contacts.ContactsPermissionSheet;

import permission.PermissionResult;

public final class InviteSelectContactsFragment
        extends BaseHostFragment<ContactSelectPresenter.ContactSelectView, SelectContactBinding>
        implements ContactSelectPresenter.ContactSelectView {

    private static final String ARG_HAS_PERMISSION = "ARG_HAS_PERMISSION";

    public static final Factory FACTORY = new Factory();

    public ContactSelectPresenter presenter;

    private ContactsAdapter contactsAdapter;
    /**
     * Null until closeScreen runs; after that it holds the settings subject of the permission
     * sheet shown there.
     */
    private yj.b_2 permissionsUpdatedSubject;

    /**
     * requireArguments throws if the fragment was given no arguments, as happens when it is not
     * built through Factory.newInstance.
     */
    private void injectDependencies() {
        final AppComponent appComponent = ElneVexApplication.getApplicationComponent();

        InviteSelectContactsComponent.builder()
                .setAppComponent(appComponent)
                .setModule(
                        new InviteSelectContactsModule(requireArguments().getBoolean(ARG_HAS_PERMISSION)))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that presenter is already set when the base
        // class's onCreate runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The check stops a recreated view from attaching this view to the presenter a second
        // time.
        super.onViewCreated(view, savedInstanceState);        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attachView(this);
        }
    }

    @Override
    public cj.l_2 selectionChanges() {
        return permissionsUpdatedSubject;
    }

    @Override
    public SelectContactBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, ignoring the inflater and
        // container passed in.
        return SelectContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showContacts(List<Contact> contacts) {
        // Creates a new adapter on each call, so contactClicks must be read again after every
        // showContacts to get the new rows' click object.
        contactsAdapter = new ContactsAdapter(contacts, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getBinding().contactsRecyclerView.setLayoutManager(layoutManager);
        getBinding().contactsRecyclerView.setAdapter(contactsAdapter);
    }

    @Override
    public void showEmptyState() {
        getBinding().fullScreenLoading.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        getBinding().fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showContact(String email, String inviteeName) {
        // Opens the child-selection screen with the chosen invitee's email and name.
        startActivity(InviteSelectChildrenActivity.companion.createIntent(requireContext(), email, inviteeName));
    }

    @Override
    public void openAddContact() {
        requireContext().startActivity(AddressBookInfoPopup.intentBuilder.createIntent(requireContext(), false));
    }

    @Override
    public void closeScreen() {
        // Creates a new sheet on each call; permissionsUpdatedSubject then points at this sheet's
        // settings subject, which selectionChanges returns.
        final ContactsPermissionSheet bottomSheetDialog = ContactsPermissionSheet.FACTORY.create();
        permissionsUpdatedSubject = bottomSheetDialog.getSettingsSubject();
        final FragmentManager fm = requireActivity().getSupportFragmentManager();
        bottomSheetDialog.show(fm, "StoragePermissionBottomSheetDialog");
    }

    @Override
    public void setTitle(int titleStringId) {
        getBinding().headerLayout.title.setText(titleStringId);
    }

    @Override
    public void setDividerText(int titleStringId) {
        getBinding().selectContactDivider.title.setText(titleStringId);
    }

    @Override
    public PermissionResult getPermissionStatus() {
        // Checked afresh on each call, so a permission granted in system settings counts from the
        // next call on.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            return PermissionResult.GRANTED;
        } else {
            return PermissionResult.DENIED;
        }
    }

    @Override
    public void navigateBack() {
        // Replaces the content of inviteeNameFragmentContainer with a fresh
        // InviteSelectChildrenFragment.
        replaceFragmentInActivity(getBinding().inviteeNameFragmentContainer.getId(), InviteSelectChildrenFragment.Companion.newInstance());
    }

    @Override
    public void showPermissionPrompt() {
        getBinding().giveContactAccessLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideContactList() {
        getBinding().giveContactAccessLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public cj.l_2 addClicks() {
        // Each call passes the view to ri.a_2.a and applies X with 200 milliseconds; closeClicks
        // and backClicks follow the same pattern.
        return ri.a_2.a(getBinding().infoButton)
                .X(200L, TimeUnit.MILLISECONDS);
    }

    @Override
    public cj.l_2 closeClicks() {
        return ri.a_2.a(getBinding().giveContactAccessLayout)
                .X(200L, TimeUnit.MILLISECONDS);
    }

    @Override
    public cj.l_2 backClicks() {
        return ri.a_2.a(getBinding().inviteNewContactLayout)
                .X(200L, TimeUnit.MILLISECONDS);
    }

    @Override
    public cj.l_2<Integer> contactClicks() {
        // Throws a NullPointerException if called before showContacts has created the adapter.
        return contactsAdapter.contactClicks();
    }

    @Override
    public ContactSelectPresenter getScreenLifecycle() {
        return presenter;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The flag is stored in the arguments bundle so it survives fragment recreation and
         * reaches injectDependencies.
         */
        public final Fragment newInstance(boolean hasPermission) {
            final Fragment fragment = new InviteSelectContactsFragment();
            final Bundle args = new Bundle();
            args.putBoolean(ARG_HAS_PERMISSION, hasPermission);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
