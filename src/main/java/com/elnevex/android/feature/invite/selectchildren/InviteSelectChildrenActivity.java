/*
 * Hosts a screen with a selectable list of children, a partner switch and a next button, and
 * implements SelectChildrenPresenter.SelectChildrenView so that a presenter drives it. onCreate
 * builds that presenter through InviteSelectChildrenComponent from the email and invitee name
 * extras, then binds this activity to it. The activity itself only hands out click sources for
 * back, next and child rows, and applies the state it is given: texts with {{name}} filled in, the
 * list, loading, errors and whether next is enabled. showChildren creates the adapter, so
 * childClicks and updateChildSelection depend on it having run first.
 */
package com.elnevex.android.feature.invite.selectchildren;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.drarera.DrareRaActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.albumpicker.SelectableAlbumAdapter;
import app.base.BaseBindingActivity;
import app.databinding.SelectChildrenBinding;
import app.styleable.BackPressedEvent;
import app.di.invite.InviteSelectChildrenModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class InviteSelectChildrenActivity extends BaseBindingActivity implements SelectChildrenPresenter.SelectChildrenView {

    /**
     * Holds createIntent, the way to start this screen with the extras that injectDependencies
     * requires.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Set only by showChildren; until then childClicks and updateChildSelection throw
     * UninitializedPropertyAccessException.
     */
    private SelectableAlbumAdapter adapter;
    public SelectChildrenPresenter presenter;
    /**
     * Created once per activity in the constructor. Back and up navigation both send
     * BackPressedEvent.INSTANCE into it, and backClicks returns this same object, so what back
     * does is left to whoever consumes backClicks.
     */
    private final yj.b_2 backPressedRelay;

    public InviteSelectChildrenActivity() {
        yj.b_2 create = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.backPressedRelay = create;
    }

    /**
     * Both extras are required: a missing one makes checkNotNull throw NullPointerException before
     * the component is built. Companion.createIntent puts both, so starting the screen through it
     * meets this.
     */
    private final void injectDependencies() {
        InviteSelectChildrenComponent.Builder builder = InviteSelectChildrenComponent.builder()
          .setAppComponent(ElneVexApplication.getApplicationComponent());
        String stringExtra = getIntent().getStringExtra("EXTRA_EMAIL");
        Intrinsics.checkNotNull(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("EXTRA_INVITEE_NAME");
        Intrinsics.checkNotNull(stringExtra2);
        builder.setModule(new InviteSelectChildrenModule(stringExtra, stringExtra2)).build().inject(this);
    }

    /**
     * Replaces every "{{name}}" in the resource string with replaceName, matching case exactly;
     * for example "Add {{name}}" with "Parent" shows "Add Parent". setPartnerText and setSubtitle
     * fill their own text views the same way.
     */
    @Override
    public void setTitle(int titleRes, String replaceName) {
        Intrinsics.checkNotNullParameter(replaceName, "replaceName");
        TextView textView = ((SelectChildrenBinding) getBinding()).headerLayout.title;
        String string = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(StringsKt.replace(string, "{{name}}", replaceName, false));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before injectDependencies has set
     * presenter; the return null after that call is never reached.
     */
    @Override
    public SelectChildrenPresenter getScreenLifecycle() {
        SelectChildrenPresenter selectChildrenPresenter = this.presenter;
        if (selectChildrenPresenter != null) {
            return selectChildrenPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public SelectChildrenBinding createBinding() {
        SelectChildrenBinding inflate = SelectChildrenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setPartnerText(int partnerTextRes, String replaceName) {
        Intrinsics.checkNotNullParameter(replaceName, "replaceName");
        TextView textView = ((SelectChildrenBinding) getBinding()).isAPartnerText;
        String string = getString(partnerTextRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(StringsKt.replace(string, "{{name}}", replaceName, false));
    }

    /**
     * Builds a new adapter on every call and replaces the previous one, so a source taken earlier
     * from childClicks belongs to the old adapter.
     */
    @Override
    public void showChildren(List children) {
        Intrinsics.checkNotNullParameter(children, "children");
        this.adapter = new SelectableAlbumAdapter(children);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((SelectChildrenBinding) getBinding()).childrenRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = ((SelectChildrenBinding) getBinding()).childrenRecyclerView;
        SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
        if (selectableAlbumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            selectableAlbumAdapter = null;
        }
        recyclerView.setAdapter(selectableAlbumAdapter);
    }

    @Override
    public void showServerError() {
        new AlertDialog.Builder(this)
          .setMessage(R.string.general_server_error)
          .setPositiveButton(R.string.alert_button_ok, null)
          .show();
    }

    @Override
    public cj.l_2 backClicks() {
        return this.backPressedRelay;
    }

    @Override
    public boolean isPartnerChecked() {
        return ((SelectChildrenBinding) getBinding()).partnerSwitch.isChecked();
    }

    /**
     * Built from viewNext, the button that enableInvite and disableInvite toggle, with a 200 ms
     * setting on the X step; each call builds a new chain.
     */
    @Override
    public cj.l_2 saveClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((SelectChildrenBinding) getBinding()).viewNext).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public void enableInvite() {
        ((SelectChildrenBinding) getBinding()).viewNext.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        ((SelectChildrenBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ((SelectChildrenBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void disableInvite() {
        ((SelectChildrenBinding) getBinding()).viewNext.setEnabled(false);
    }

    /**
     * Does not call super, so the system back action never closes the screen on its own; the event
     * only reaches consumers of backClicks.
     */
    @Override
    public void onBackPressed() {
        this.backPressedRelay.b(BackPressedEvent.INSTANCE);
    }

    /**
     * Injection must come before super.onCreate and bindView so that presenter is set when
     * getScreenLifecycle is read; reading it earlier throws.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        injectDependencies();
        super.onCreate(bundle);
        getScreenLifecycle().bindView(this);
    }

    /**
     * Depends on showChildren having run; the returned source comes from whichever adapter is
     * current at this call.
     */
    @Override
    public cj.l_2 childClicks() {
        SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
        if (selectableAlbumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            selectableAlbumAdapter = null;
        }
        return selectableAlbumAdapter.getChildSelected();
    }

    /**
     * Forwards to the current adapter, so it throws if showChildren has not run yet.
     */
    @Override
    public void updateChildSelection(String childId, boolean isSelected) {
        Intrinsics.checkNotNullParameter(childId, "childId");
        SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
        if (selectableAlbumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            selectableAlbumAdapter = null;
        }
        selectableAlbumAdapter.updateChildSelection(childId, isSelected);
    }

    @Override
    public void setSubtitle(int subtitleRes, String replaceName) {
        Intrinsics.checkNotNullParameter(replaceName, "replaceName");
        TextView textView = ((SelectChildrenBinding) getBinding()).subtitleTextView;
        String string = getString(subtitleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(StringsKt.replace(string, "{{name}}", replaceName, false));
    }

    /**
     * Returning true reports the up action as handled, so it goes through backPressedRelay exactly
     * like back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.backPressedRelay.b(BackPressedEvent.INSTANCE);
        return true;
    }

    /**
     * Starts DrareRaActivity with the relationships and the name but leaves this activity running.
     */
    @Override
    public void openInviteConfirmation(List relationships, String invitedName) {
        Intrinsics.checkNotNullParameter(relationships, "relationships");
        Intrinsics.checkNotNullParameter(invitedName, "invitedName");
        startActivity(DrareRaActivity.intentBuilder.createIntent(InviteSelectChildrenActivity.this, relationships, invitedName));
    }

    /**
     * The marker constructor only delegates to the private one, which is how the static companion
     * field gets its instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts both extras that injectDependencies reads and null-checks, under the same keys; all
         * three arguments must be non-null.
         */
        public final Intent createIntent(Context context, String email, String inviteeName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(inviteeName, "inviteeName");
            Intent intent = new Intent(context, InviteSelectChildrenActivity.class);
            intent.putExtra("EXTRA_EMAIL", email);
            intent.putExtra("EXTRA_INVITEE_NAME", inviteeName);
            return intent;
        }

        private Companion() {
        }
    }
}
