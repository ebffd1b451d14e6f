/*
 * Runs a small confirmation activity for a list of relationships and an invited name, both passed
 * as intent extras. onCreate first injects a ZaldeVoConfirmationPresenter built from those extras.
 * It then attaches itself, so the presenter can subscribe to the two button click sources and call
 * back into showLoading, hideLoading, showServerError, openDrareRa and finish. Touching outside
 * the window and pressing back are both disabled, which leaves the buttons as the way out.
 */
package com.elnevex.android.feature.invite.zaldevo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.drarera.DrareRaActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseSizedActivity;
import app.databinding.ZaldeVoConfirmationBinding;
import app.zaldevo.wiring.ZaldeVoModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation popup for an invite by link. The presenter drives it through
 * ZaldeVoConfirmationPresenter.View, and this class only exposes clicks and shows state.
 */
public final class ZaldeVoConfirmationPopup extends BaseSizedActivity implements ZaldeVoConfirmationPresenter.View {

    /**
     * Holds createIntent, which writes the extras that injectDependencies requires.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Set by ZaldeVoComponent during injectDependencies and read through getScreenLifecycle.
     */
    public ZaldeVoConfirmationPresenter presenter;

    /**
     * The relationships and the invited name are both required: a missing extra makes checkNotNull
     * throw NullPointerException, so start the screen through Companion.createIntent.
     */
    private final void injectDependencies() {
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("EXTRA_RELATIONSHIPS");
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        String stringExtra = getIntent().getStringExtra("EXTRA_INVITED_NAME");
        ZaldeVoComponent.Builder builder = ZaldeVoComponent.builder()
          .setAppComponent(ElneVexApplication.getApplicationComponent());
        Intrinsics.checkNotNull(stringExtra);
        builder.setModule(new ZaldeVoModule(parcelableArrayListExtra, stringExtra)).build().injectMembers(this);
    }

    /**
     * Hands the base class the invitationConfirmationContainer layout from the binding.
     */
    @Override
    public View createViewContainer() {
        ConstraintLayout constraintLayout = ((ZaldeVoConfirmationBinding) getBinding()).invitationConfirmationContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutContainer");
        return (View) constraintLayout;
    }

    /**
     * Each call builds a new click chain on a binding button with a 200 ms setting on X; the
     * presenter reads it once, in attachView.
     */
    @Override
    public cj.l_2 getConfirmClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((ZaldeVoConfirmationBinding) getBinding()).noButton).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before injectDependencies has run.
     */
    @Override
    public ZaldeVoConfirmationPresenter getScreenLifecycle() {
        ZaldeVoConfirmationPresenter zaldeVoConfirmationPresenter = this.presenter;
        if (zaldeVoConfirmationPresenter != null) {
            return zaldeVoConfirmationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public ZaldeVoConfirmationBinding createBinding() {
        ZaldeVoConfirmationBinding inflate = ZaldeVoConfirmationBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public cj.l_2 getCancelClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((ZaldeVoConfirmationBinding) getBinding()).yesButton).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    /**
     * The OK button has no listener, so it only dismisses the dialog and the popup stays open for
     * another attempt.
     */
    @Override
    public void showServerError() {
        new AlertDialog.Builder(this)
          .setMessage(R.string.general_server_error)
          .setPositiveButton(R.string.alert_button_ok, null)
          .show();
    }

    @Override
    public void hideLoading() {
        ((ZaldeVoConfirmationBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        ((ZaldeVoConfirmationBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Injection comes before super.onCreate so that presenter exists when attachView subscribes;
     * setFinishOnTouchOutside(false) stops a touch outside the window from finishing the activity.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        injectDependencies();
        super.onCreate(bundle);
        getScreenLifecycle().attachView(this);
        setFinishOnTouchOutside(false);
    }

    /**
     * Starts DrareRaActivity without finishing this one; the presenter calls finish right after.
     */
    @Override
    public void openDrareRa(List relationships, String invitedName) {
        Intrinsics.checkNotNullParameter(relationships, "relationships");
        Intrinsics.checkNotNullParameter(invitedName, "invitedName");
        startActivity(DrareRaActivity.intentBuilder.createIntent(ZaldeVoConfirmationPopup.this, relationships, invitedName));
    }

    // Back is ignored so the popup can only be left through its buttons.
    @Override
    public void onBackPressed() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Copies relationships into a new ArrayList because putParcelableArrayListExtra takes an
         * ArrayList; the elements must be Parcelable for the intent to carry them.
         */
        public final Intent createIntent(Context context, List relationships, String invitedName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(relationships, "relationships");
            Intrinsics.checkNotNullParameter(invitedName, "invitedName");
            Intent intent = new Intent(context, ZaldeVoConfirmationPopup.class);
            intent.putParcelableArrayListExtra("EXTRA_RELATIONSHIPS", new ArrayList<>(relationships));
            intent.putExtra("EXTRA_INVITED_NAME", invitedName);
            return intent;
        }

        private Companion() {
        }
    }
}
