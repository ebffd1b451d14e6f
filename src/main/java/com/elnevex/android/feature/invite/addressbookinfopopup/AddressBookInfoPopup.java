/*
 * Shows an informational popup, sized by its base activity, that closes from its OK button.
 * onCreate injects a presenter built from the intent's invite-by-app flag and attaches this
 * activity as its view. The presenter then hides anotherWayTextView when the flag is false and
 * finishes the activity on button clicks. Back presses and outside taps are disabled, so closing
 * goes through the presenter.
 */
package com.elnevex.android.feature.invite.addressbookinfopopup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseSizedActivity;
import app.databinding.AddressBookInfoBinding;
import app.invite.inject.AddressBookInfoPopupModule;
import com.elnevex.android.ElneVexApplication;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class AddressBookInfoPopup extends BaseSizedActivity implements AddressBookInfoPresenter.AddressBookInfoView {
    public static final IntentBuilder intentBuilder = new IntentBuilder();
    public AddressBookInfoPresenter presenter;

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        /**
         * The flag is stored under KEY_INVITE_BY_APP_FLOW, the same key that injectDependencies
         * reads back.
         */
        public final Intent createIntent(Context context, boolean inviteByAppFlow) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent putExtra = new Intent(context, AddressBookInfoPopup.class).putExtra("KEY_INVITE_BY_APP_FLOW", inviteByAppFlow);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }

    private void injectDependencies() {
        // A missing extra reads as false, which makes the presenter hide anotherWayTextView.
        AddressBookInfoComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).module(new AddressBookInfoPopupModule(getIntent().getBooleanExtra("KEY_INVITE_BY_APP_FLOW", false))).build().injectMembers(this);
    }

    @Override
    public View createViewContainer() {
        ConstraintLayout constraintLayout = ((AddressBookInfoBinding) getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutContainer");
        return constraintLayout;
    }

    @Override
    public AddressBookInfoPresenter getScreenLifecycle() {
        // presenter is set only by injection. Calling this before injectDependencies throws
        // Kotlin's UninitializedPropertyAccessException, so the null return below is never
        // reached.
        AddressBookInfoPresenter addressBookInfoPresenter = this.presenter;
        if (addressBookInfoPresenter != null) {
            return addressBookInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public AddressBookInfoBinding createBinding() {
        AddressBookInfoBinding inflate = AddressBookInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPresenter.AddressBookInfoView
    public cj.l_2 getClicks() {
        // Built from okButton. The presenter closes the popup on whatever this stream delivers.
        cj.l_2 clicks = ri.a_2.a(((AddressBookInfoBinding) getBinding()).okButton).X(200, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs first so presenter is already set when super.onCreate runs and when
        // getScreenLifecycle is called on the next line; otherwise getScreenLifecycle throws.
        injectDependencies();
        super.onCreate(bundle);
        getScreenLifecycle().attachView(this);
        // With outside taps ignored and onBackPressed empty, the popup stays open until the
        // presenter finishes it.
        setFinishOnTouchOutside(false);
    }

    /**
     * This hides anotherWayTextView, not a progress view. It is set GONE, so the view
     * also gives up its layout space.
     */
    @Override // com.elnevex.android.feature.invite.addressbookinfopopup.AddressBookInfoPresenter.AddressBookInfoView
    public void hideLoading() {
        ((AddressBookInfoBinding) getBinding()).anotherWayTextView.setVisibility(View.GONE);
    }

    /**
     * Does nothing and skips super, so back never closes the popup.
     */
    @Override // android.app.Activity
    public void onBackPressed() {
    }
}
