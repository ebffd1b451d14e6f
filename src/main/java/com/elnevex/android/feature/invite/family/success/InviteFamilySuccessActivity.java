/*
 * Shows the confirmation after family invites are sent. The selected contacts travel as a
 * parcelable list extra written by createIntent, and injectDependencies reads that extra and hands
 * it to InviteFamilySuccessModule before the presenter is injected. Clicks on the go-home and
 * invite-more views are exposed to the presenter through goHomeClicks and inviteMoreClicks. The
 * presenter answers with showInvitedNames, navigateHome or closeAfterSuccess. The action bar and,
 * from Lollipop on, the status bar share one salmon colour.
 */
package com.elnevex.android.feature.invite.family.success;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.event.ContactsEvent;
import com.elnevex.android.feature.invite.family.contactselect.SelectedContact;
import com.elnevex.android.feature.invite.family.success.InviteFamilySuccessPresenter.InviteFamilySuccessView;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import app.util.Joiner;

import f.a.m;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteFamilySuccessActivity extends BaseActivity<InviteFamilySuccessView> implements InviteFamilySuccessView {

    @BindView(R.id.inviteFamilySuccessGoHome)
    View inviteFamilySuccessGoHomeView;
    @BindView(R.id.inviteFamilySuccessInviteMore)
    View inviteFamilySuccessInviteMoreView;
    @BindView(R.id.inviteFamilySuccessInvitedNames)
    TextView inviteFamilySuccessInvitedNamesView;

    @Inject
    InviteFamilySuccessPresenter presenter;

    @Override protected Presenter<InviteFamilySuccessView> getPresenter() {
        return presenter;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_invite_family_success;
    }

    @Override protected AnalyticsScreen getAnalyticsScreen() {
        return AnalyticsScreen.INVITE_FAMILY_SUCCESS;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and needs the KEY_SELECTED_CONTACTS extra. ButterKnife.bind
        // comes before attachView so the click sources already have their views.
        injectDependencies();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupToolbar();
        presenter.attachView(this);
    }

    @Override public void navigateHome() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
        // included, so back from the home screen cannot return to the invite flow.
        startActivity(NavigationActivity.companion.createIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override public m<Object> goHomeClicks() {
        return d.c.b.d.a.a(inviteFamilySuccessGoHomeView);
    }

    /**
     * Builds one sentence from display labels, each being the contact's name or, when the name is
     * null, its email address. At least one contact is required, since get(0) is read
     * unconditionally and an empty list throws. If text_and held "and", labels Ann, Bob, Cy would
     * give "Ann, Bob and Cy", two labels "Ann and Bob", and one label just "Ann".
     */
    @Override public void showInvitedNames(List<SelectedContact> selectedContacts) {
        List<String> contactNames = new ArrayList<>();
        for (SelectedContact selectedContact : selectedContacts) {
            String id = selectedContact.getName() != null ? selectedContact.getName() : selectedContact.getEmailAddress();
            contactNames.add(id);
        }
        String text = getString(R.string.text_and);
        int nameCount = contactNames.size();
        String resultText = contactNames.get(0);

        if (nameCount > 1) {
            resultText = Joiner.on(", ")
                    .join(contactNames.subList(0, contactNames.size() - 1))
                    .concat(" " + text + " ")
                    .concat(contactNames.get(contactNames.size() - 1));
        }

        inviteFamilySuccessInvitedNamesView.setText(resultText);
    }

    @Override public void closeAfterSuccess() {
        ContactsEvent.clear();
        finish();
    }

    @Override public m<Object> inviteMoreClicks() {
        return d.c.b.d.a.a(inviteFamilySuccessInviteMoreView);
    }

    private void setupToolbar() {
        getSupportActionBar().setTitle(getString(R.string.addchildconfirm_page_title));
        getSupportActionBar().setElevation(0.0F);

        // The same colour value goes to both the action bar background and the status bar so the
        // two match.
        int color = ContextCompat.getColor(this, R.color.secondary_salmon);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        // setStatusBarColor exists only from Lollipop, and the window paints the status bar with
        // that colour only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static Intent createIntent(Context context, List<SelectedContact> selectedContacts) {
        Intent intent = new Intent(context, InviteFamilySuccessActivity.class);
        // The list is copied into an ArrayList because this extra method takes that type. The key
        // must match the one read in injectDependencies.
        intent.putParcelableArrayListExtra("KEY_SELECTED_CONTACTS", new ArrayList<>(selectedContacts));
        return intent;
    }

    private void injectDependencies() {
        // The result is null when the intent lacks the extra, for example when the activity was
        // not started through createIntent. It goes unchanged into the module.
        ArrayList<SelectedContact> selectedContacts = getIntent().getParcelableArrayListExtra("KEY_SELECTED_CONTACTS");
        DaggerInviteFamilySuccessComponent.Builder builder = DaggerInviteFamilySuccessComponent.builder();
        builder.appComponent(ElneVexApplication.getApplicationComponent());
        builder.inviteFamilySuccessModule(new InviteFamilySuccessModule(selectedContacts));
        builder.build().inject(this);
    }
}
