/*
 * Lets the user pick a partner from device contacts, with the READ_CONTACTS flow carried out here
 * and the decisions left to the presenter. Permission status reaches the presenter through
 * permissionState. setupContactList reports GRANTED or NOT_GRANTED, the system dialog (code 1000)
 * reports GRANTED, DENIED or DENIED_SHOW_RATIONALE, and the rationale screen (code 100) leads to a
 * fresh check after an OK result. The presenter answers through onPermissionGranted and
 * onPermissionDenied, which are forwarded to the contact list via permissionGrantSubject. It also
 * calls setResultEmail, which stores the chosen address as this activity's result for
 * InvitePartnerActivity.
 */
package com.elnevex.android.feature.invite.partner.fromcontacts;

import static android.Manifest.permission.READ_CONTACTS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.feature.invite.contactlist.Contact;
import com.elnevex.android.feature.invite.contactlist.ContactListView;
import com.elnevex.android.feature.invite.partner.InvitePartnerActivity;
import com.elnevex.android.feature.invite.partner.fromcontacts.InvitePartnerFromContactsPresenter.InvitePartnerFromContactsView;
import com.elnevex.android.feature.permission.contacts.ContactsPermissionRationaleActivity;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.core.sharing.invite.model.InviteType;
import com.elnevex.android.model.permission.PermissionStatus;

import f.a.m;

import java.util.List;

import javax.inject.Inject;

public class InvitePartnerFromContactsActivity extends BaseActivity<InvitePartnerFromContactsView> implements InvitePartnerFromContactsView {

    /**
     * permissionResults returns this object, and every permission check or answer in this class is
     * passed to it with c.
     */
    private final f.a.f0.b_2<PermissionStatus> permissionState = f.a.f0.b_2.p0();
    /**
     * This is kept apart from permissionState: it carries the presenter's decision to the contact
     * list, rather than raw results to the presenter.
     */
    private final f.a.f0.b_2<PermissionStatus> permissionGrantSubject = f.a.f0.b_2.p0();
    private final f.a.f0.b_2<Object> backPressSubject = f.a.f0.b_2.p0();

    @Inject
    InvitePartnerFromContactsPresenter presenter;
    @BindView(R.id.view_contact_list)
    ContactListView contactListView;
    @BindView(R.id.onboardingTitle)
    TextView title;
    @BindView(R.id.invitePartnerSearchView)
    SearchView searchView;

    @Override protected Presenter<InvitePartnerFromContactsView> getPresenter() {
        return presenter;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_invite_partner_from_contacts;
    }

    @Override protected AnalyticsScreen getAnalyticsScreen() {
        return AnalyticsScreen.ONBOARDING_INVITE_PARTNER;
    }

    @Override public m<PermissionStatus> permissionResults() {
        return permissionState;
    }

    @Override public void openPermissionRationale() {
        startActivityForResult(ContactsPermissionRationaleActivity.newIntent(this), 100);
    }

    @Override public m<List<Contact>> selectedContacts() {
        return contactListView.observeSelectedContacts();
    }

    /**
     * Binds the list to permissionGrantSubject and to the search query, reports the current
     * permission state, and then chooses the query hint by whether READ_CONTACTS is granted.
     */
    @Override public void setupContactList() {
        contactListView.bindInviteFlow(permissionGrantSubject, InviteType.EMAIL);
        checkContactsPermission();

        m<String> searchQuery = d.c.b.c.a.a.a.a(searchView).E(CharSequence::toString);
        contactListView.bindSearchQuery(searchQuery);

        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (isPermissionGranted) {
            searchView.setQueryHint(getString(R.string.contacts_tokenview_placeholder));
        } else {
            searchView.setQueryHint(getString(R.string.contacts_tokenview_placeholder_no_permission));
        }

        // The field is kept expanded, while setFocusable(false) and clearFocus keep it from taking
        // focus when the screen opens.
        searchView.setIconified(false);
        searchView.setFocusable(false);
        searchView.clearFocus();

        // search_src_text is the SearchView's inner text field. Styling it directly is how the
        // hint colour, text colour and font are set here.
        SearchView.SearchAutoComplete queryTextor = searchView.findViewById(R.id.search_src_text);
        queryTextor.setHintTextColor(getResources().getColor(R.color.light_blue_grey));
        queryTextor.setTextColor(getResources().getColor(R.color.grey_steel));
        queryTextor.setTypeface(ResourcesCompat.getFont(this, R.font.lato_semibold));
    }

    @Override public void onPermissionGranted() {
        permissionGrantSubject.c(PermissionStatus.GRANTED);
    }

    @Override public void onPermissionDenied() {
        permissionGrantSubject.c(PermissionStatus.DENIED);
        // After the denial is passed on, the search field is expanded again.
        searchView.setIconified(false);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 belongs to openPermissionRationale. Only an OK result triggers a fresh
        // permission check; any other result sends nothing to permissionState.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
                PermissionStatus permissionState = isPermissionGranted ? PermissionStatus.GRANTED : PermissionStatus.DENIED;
                this.permissionState.c(permissionState);
            }
        }
    }

    @Override public void showTitle(int titleStringRes) {
        title.setText(titleStringRes);
    }

    // Toolbar up navigation is handled like a back press
    @Override public boolean onSupportNavigateUp() {
        backPressSubject.c(BackPressEvent.INSTANCE);
        return true;
    }

    @Override public void onBackPressed() {
        backPressSubject.c(BackPressEvent.INSTANCE);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        presenter.attachView(this);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // An empty grantResults counts as not granted.
            boolean isPermissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            PermissionStatus permissionState;
            if (isPermissionGranted) {
                permissionState = PermissionStatus.GRANTED;
            } else {
                // After a refusal, true means the system would still show the request again, which
                // gives DENIED_SHOW_RATIONALE; false gives plain DENIED.
                permissionState = shouldShowPermissionRationale() ? PermissionStatus.DENIED_SHOW_RATIONALE : PermissionStatus.DENIED;
            }
            this.permissionState.c(permissionState);
        }
    }

    @Override public void requestContactsPermission() {
        // 1000 is the code that onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, new String[] { READ_CONTACTS }, 1000);
    }

    @Override public void setResultEmail(String email) {
        // This only sets the result and does not finish the activity.
        setResult(RESULT_OK, InvitePartnerActivity.createResultIntent(email));
    }

    private void injectDependencies() {
        DaggerInvitePartnerFromContactsComponent.Builder builder = DaggerInvitePartnerFromContactsComponent.builder();
        builder.appComponent(ElneVexApplication.getApplicationComponent());
        builder.build().inject(this);
    }

    private boolean shouldShowPermissionRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, READ_CONTACTS);
    }

    private void checkContactsPermission() {
        // A missing permission is reported here as NOT_GRANTED, which is distinct from the DENIED
        // values that come only after a request.
        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (isPermissionGranted) {
            permissionState.c(PermissionStatus.GRANTED);
        } else {
            permissionState.c(PermissionStatus.NOT_GRANTED);
        }
    }

    @Override public m<Object> backPressEvents() {
        return backPressSubject;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InvitePartnerFromContactsActivity.class);
    }
}
