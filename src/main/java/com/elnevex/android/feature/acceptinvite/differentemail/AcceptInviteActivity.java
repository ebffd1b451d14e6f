/*
 * Screen where the user types an email to look up an invite, acting as the passive view of
 * AcceptInvitePresenter. onCreate injects, binds the views and then attaches itself to the
 * presenter. From then on the presenter reads input through emailChanges, nextClicks and
 * backPressed, and it drives the screen through the show methods. Back presses never close the
 * screen here; they go into a subject for the presenter to handle. showInviteConfirm hands over to
 * InviteConfirmActivity in a new task.
 */
package com.elnevex.android.feature.acceptinvite.differentemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.feature.invite.family.inviteconfirm.InviteConfirmActivity;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.google.android.material.textfield.TextInputLayout;

import d.c.b.e.c_2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AcceptInviteActivity extends BaseActivity<AcceptInvitePresenter.AcceptInviteView>
        implements AcceptInvitePresenter.AcceptInviteView {

    /**
     * Both onBackPressed and onBackPressHandled feed this subject. A PublishSubject delivers only
     * to current subscribers, so presses made before the presenter subscribes are dropped.
     */
    private final PublishSubject<Object> backPressSubject = PublishSubject.create();

    /**
     * Set by the component in injectDependencies and null until then, so injection has to happen
     * before anything reads getPresenter.
     */
    AcceptInvitePresenter presenter;

    @BindView(R.id.textinput_email)
    TextInputLayout textInputLayout;

    @BindView(R.id.view_next)
    View nextView;

    @BindView(R.id.view_loading_indicator)
    View loadingIndicator;

    @BindView(R.id.onboardingTitle)
    TextView title;

    /**
     * Builds the feature component on top of the application-wide component, then lets it fill the
     * presenter field of this activity.
     */
    private void injectDependencies() {
        AcceptInviteComponent.Builder builder = AcceptInviteComponent.builder();
        builder.appComponent(ElneVexApplication.getApplicationComponent());
        builder.build().inject(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AcceptInviteActivity.class);
    }

    @Override
    public void showEmailError(boolean display) {
        // Passing false sets an empty message in place of the invalid-email text, which replaces
        // any error shown earlier.
        String hint = display ? getString(R.string.invitesearch_error_invalid_email) : "";
        textInputLayout.setError(hint);
    }

    @Override
    public void showEmailNotFoundError() {
        // The OK button has no listener, so tapping it only dismisses the dialog and the user
        // stays here to edit the email.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.bt_invitesearch_error_emailnotfound)
                .setPositiveButton(R.string.alert_button_ok, null)
                .show();
    }

    @Override
    public Observable<Object> backPressed() {
        return backPressSubject;
    }

    @Override
    public void showTitle(int title) {
        this.title.setText(title);
    }

    @Override
    public void showServerError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage(R.string.general_server_error)
                .setPositiveButton(R.string.alert_button_ok, null)
                .show();
    }

    @Override
    public void showLoading(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        loadingIndicator.setVisibility(visibility);
    }

    /**
     * Forwards the press to the presenter and returns true to report it consumed, leaving the
     * presenter to decide whether the screen is left.
     */
    @Override
    public boolean onBackPressHandled() {
        backPressSubject.onNext(BackPressEvent.INSTANCE);
        return true;
    }

    @Override
    public Observable<Object> nextClicks() {
        return d.c.b.d.a.a(nextView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accept_invite;
    }

    @Override
    protected Presenter<AcceptInvitePresenter.AcceptInviteView> getPresenter() {
        return presenter;
    }

    @Override
    protected AnalyticsScreen getScreenName() {
        return AnalyticsScreen.ONBOARDING_INVITE_SEARCH;
    }

    @Override
    public void showInviteConfirm(String email) {
        Intent intent = InviteConfirmActivity.createIntent(this, email);
        // Open the confirmation in a fresh task, clearing the onboarding back stack
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public Observable<String> emailChanges() {
        // Reads the field inside the bound TextInputLayout. The map turns each CharSequence into a
        // String, so the presenter receives a copy of the text rather than the live editable.
        EditText editText = textInputLayout.getEditText();
        return c_2.a(editText).map(CharSequence::toString);
    }

    /**
     * Does not call super, so the system back never finishes this activity; every press goes only
     * to the subject.
     */
    @Override
    public void onBackPressed() {
        backPressSubject.onNext(BackPressEvent.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the presenter is already set if the base
        // class asks getPresenter while it is being created.
        injectDependencies();

        super.onCreate(savedInstanceState);

        // Binding looks views up by id, so it has to come after super.onCreate has had the chance
        // to inflate getLayoutId. Attaching the presenter last means it only reaches the view once
        // the fields are bound.
        ButterKnife.bind(AcceptInviteActivity.this);

        presenter.attachView(AcceptInviteActivity.this);
    }
}
