/*
 * Runs the onboarding step that invites a partner by email. The presenter receives skip and invite
 * clicks from the bound views, back and toolbar-up through backPressSubject, and email addresses
 * through emailSubject. It answers with showTitle, showLoading, navigateHome or openInviteOptions.
 * openInviteOptions starts InvitePartnerOptionsActivity for a result with request code 1. An OK
 * result carrying key_email_to_invite is passed to emailSubject, so the address reaches the
 * presenter through emailEvents. createResultIntent builds such a result with the same key.
 */
package com.elnevex.android.feature.invite.partner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.feature.invite.partner.InvitePartnerPresenter.InvitePartnerView;
import com.elnevex.android.feature.invite.partner.inviteoptions.InvitePartnerOptionsActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;

import f.a.m;

import javax.inject.Inject;

public class InvitePartnerActivity extends BaseActivity<InvitePartnerView> implements InvitePartnerView {

    /**
     * Only onActivityResult supplies values here, and emailEvents returns this same object to the
     * presenter.
     */
    private final f.a.f0.b_2<String> emailSubject = f.a.f0.b_2.p0();
    private final f.a.f0.b_2<Object> backPressSubject = f.a.f0.b_2.p0();

    @Inject
    InvitePartnerPresenter presenter;
    @BindView(R.id.invite_partner_button)
    View invitePartnerButton;
    @BindView(R.id.view_skip_invite)
    View skipInviteView;
    @BindView(R.id.view_loading_indicator)
    View loadingIndicatorView;
    @BindView(R.id.onboardingTitle)
    TextView title;

    @Override public m<Object> skipInviteClicks() {
        return d.c.b.d.a.a(skipInviteView);
    }

    @Override public m<Object> backPressEvents() {
        return backPressSubject;
    }

    @Override public m<Object> inviteButtonClicks() {
        return d.c.b.d.a.a(invitePartnerButton);
    }

    @Override public void showTitle(int titleStringRes) {
        title.setText(titleStringRes);
    }

    @Override public void showLoading(boolean isLoading) {
        loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    // Toolbar up navigation is handled like a back press
    @Override public boolean onSupportNavigateUp() {
        backPressSubject.c(BackPressEvent.INSTANCE);
        return true;
    }

    @Override public void navigateHome() {
        startActivity(NavigationActivity.companion.createIntent(this));
    }

    @Override protected Presenter<InvitePartnerView> getPresenter() {
        return presenter;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_invite_partner;
    }

    @Override protected AnalyticsScreen getAnalyticsScreen() {
        return AnalyticsScreen.ONBOARDING_ADD_PARTNER;
    }

    @Override public void openInviteOptions() {
        // Request code 1 is the value onActivityResult checks before it reads the email.
        startActivityForResult(InvitePartnerOptionsActivity.newIntent(this), 1);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored, so nothing reaches emailEvents for them. An OK
        // result must come with data, because getStringExtra is called on it directly.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            emailSubject.c(data.getStringExtra("key_email_to_invite"));
        }
    }

    /**
     * There is no super call, so back does not finish the activity on its own; it only reaches the
     * presenter as an event.
     */
    @Override public void onBackPressed() {
        backPressSubject.c(BackPressEvent.INSTANCE);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        presenter.attachView(this);
    }

    @Override public m<String> emailEvents() {
        return emailSubject;
    }

    private void injectDependencies() {
        DaggerInvitePartnerComponent.Builder builder = DaggerInvitePartnerComponent.builder();
        builder.appComponent(ElneVexApplication.getApplicationComponent());
        builder.invitePartnerModule(new InvitePartnerModule());
        builder.build().inject(this);
    }

    /**
     * This is used by InvitePartnerFromContactsActivity.setResultEmail, and its key matches the
     * one read in onActivityResult above.
     */
    public static Intent createResultIntent(String email) {
        return new Intent().putExtra("key_email_to_invite", email);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InvitePartnerActivity.class);
    }
}
