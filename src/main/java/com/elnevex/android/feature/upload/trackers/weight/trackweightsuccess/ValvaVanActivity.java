/*
 * Shows the confirmation screen after a weight is tracked for a child. It reads the child name
 * from its launch intent, builds the injector from it, and hands itself to the presenter. The
 * presenter fills the title and turns continue and skip clicks into navigation to height tagging
 * or to home. Back presses and touches outside the window do not close the screen.
 */
package com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import app.base.BaseSizedActivity;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.upload.trackers.height.tagheight.TagHeightActivity;

import app.databinding.ValvaVanBinding;

import app.valvavan.inject.ValvaVanModule;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ri.RxView;

import wk.StringsKt;

public final class ValvaVanActivity extends BaseSizedActivity implements ValvaVanPresenter.ValvaVanView {
    public static final Companion Companion = new Companion();
    public ValvaVanPresenter presenter;

    private final void injectDependencies() {
        ValvaVanComponent.Builder builder = ValvaVanComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent());
        // The key must match the one Companion.newIntent writes. A missing extra makes
        // requireNonNull throw before any injection happens.
        String childName = this.getIntent().getStringExtra("EXTRA_CHILD_NAME");
        Objects.requireNonNull(childName);
        builder.valvaVanModule(new ValvaVanModule(childName)).build().injectActivity(this);
    }

    @Override
    public View createViewContainer() {
        return ((ValvaVanBinding) getBinding()).rootLayout;
    }

    @Override
    public void navigateToTagHeight() {
        Intent intent = TagHeightActivity.Companion.createIntent((Context) this);
        // CLEAR_TOP makes an existing height tagging screen in the task close the activities above
        // it, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    @Override
    public ValvaVanPresenter getScreenLifecycle() {
        return this.presenter;
    }

    @Override
    public ValvaVanBinding createBinding() {
        return ValvaVanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setChildNameText(String childName, int textRes) {
        TextView title = ((ValvaVanBinding) getBinding()).valvaVanTitle;
        String text = this.getString(textRes);
        // Each {{childName}} token in the resource text is replaced by the name, with
        // case-sensitive matching because of the false flag. For example, 'Great work,
        // {{childName}}!' with the name 'Kim' becomes 'Great work, Kim!'.
        title.setText(StringsKt.replace(text, "{{childName}}", childName, false));
    }

    @Override
    public l_2 getContinueClicks() {
        // throttleFirst lets the first click through and drops further clicks for the next 2000
        // ms, so a double tap starts only one navigation.
        return RxView.clicks(((ValvaVanBinding) getBinding()).addHeightButton).throttleFirst(2000L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter has to be injected before the base activity binds it.
        injectDependencies();
        super.onCreate(savedInstanceState);
        // bindView comes after super.onCreate. The presenter at once calls setChildNameText and
        // the click getters, which read the binding.
        this.getScreenLifecycle().bindView(this);
        this.setFinishOnTouchOutside(false);
    }

    @Override
    public void navigateToHome() {
        Intent intent = NavigationActivity.companion.createIntent((Context) this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
    }

    @Override
    public l_2 getSkipClicks() {
        // Uses the same two-second throttling as the continue button.
        return RxView.clicks(((ValvaVanBinding) getBinding()).doneButton).throttleFirst(2000L, TimeUnit.MILLISECONDS);
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the launch intent. The child name stored here is what injectDependencies
         * requires, so a null name makes the screen fail on start.
         */
        public final Intent newIntent(Context context, String childName) {
            Intent intent = new Intent(context, ValvaVanActivity.class);
            intent.putExtra("EXTRA_CHILD_NAME", childName);
            return intent;
        }
    }
}
