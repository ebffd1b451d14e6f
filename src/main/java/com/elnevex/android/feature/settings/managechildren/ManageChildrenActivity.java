/*
 * Settings screen that lists the user's albums and acts as the view for ManageChildrenPresenter.
 * onCreate injects the presenter and then attaches this activity to it. The presenter reads user
 * actions from streams this class exposes: adapter subjects, throttled clicks and subjects the
 * activity fills itself. It calls back to show the list, dialogs and banners, or to start other
 * activities. Several view method names don't match what the methods do, so read each body before
 * wiring it. Every stream taken from the adapter needs showChildren to have run first, or the call
 * throws.
 */
package com.elnevex.android.feature.settings.managechildren;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.bravebex.ClickableNameAdapter;
import app.databinding.ManageChildrenBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesActivity;
import com.elnevex.android.feature.settings.managechildren.addchild.AddChildActivity;
import com.elnevex.android.feature.settings.managechildren.editchild.EditChildActivity;
import com.elnevex.android.storage.entities.Album;

import cj.l_2;

import editchild.DeleteChildAlertDialog;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.bravebex.ChildListItem;

import kotlin.text.StringsKt;

import yj.a_2;
import yj.b_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ManageChildrenActivity extends BaseBindingActivity implements ManageChildrenPresenter.AlleRexView {
    /**
     * Static entry point used to build the Intent that opens this screen.
     */
    public static final Companion Companion = new Companion(null);
    private ClickableNameAdapter childrenAdapter;
    /**
     * Given to the delete dialog as its delete-child listener and exposed through
     * nameInputChanges.
     */
    private final b_2 confirmSubject;
    /**
     * Exposed through getDialogState.
     */
    private final b_2 deleteChildSubject;
    /**
     * Gets an item on every system back press and every up-navigation press, and is exposed
     * through destroyEvents.
     */
    private final b_2 backPressedSubject = b_2.create();
    private FullScreenProgressWithTickDialog fullScreenDialog;
    /**
     * Given to the delete dialog as its name-edited listener and exposed through nameInputs.
     */
    private final a_2 dismissSubject;
    public ManageChildrenPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, ManageChildrenActivity.class);
        }
    }

    /**
     * Creates the three subjects that have no inline initialiser, so they exist before onCreate
     * attaches the presenter.
     */
    public ManageChildrenActivity() {
        b_2 create = b_2.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.deleteChildSubject = create;
        b_2 create2 = b_2.create();
        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
        this.confirmSubject = create2;
        a_2 create3 = a_2.create();
        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
        this.dismissSubject = create3;
    }

    /**
     * Builds a new component on each call and injects the presenter field; getScreenLifecycle
     * throws until this has run.
     */
    private final void injectDependencies() {
        ManageChildrenComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build().injectMembers(this);
    }

    /**
     * Runs from a delayed post after a configuration change. It throws if no adapter has been
     * installed yet.
     */
    private static final void refreshChildrenAdapter(ManageChildrenActivity manageChildrenActivity) {
        Intrinsics.checkNotNullParameter(manageChildrenActivity, "this$0");
        ClickableNameAdapter clickableNameAdapter = manageChildrenActivity.childrenAdapter;
        if (clickableNameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenAdapter");
            clickableNameAdapter = null;
        }
        clickableNameAdapter.reset();
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 addChildClicks() {
        ClickableNameAdapter clickableNameAdapter = this.childrenAdapter;
        if (clickableNameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenAdapter");
            clickableNameAdapter = null;
        }
        return clickableNameAdapter.getNameSelectedSubject();
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 nameInputs() {
        return this.dismissSubject;
    }

    @Override
    public ManageChildrenBinding createBinding() {
        ManageChildrenBinding inflate = ManageChildrenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void dismiss() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.fullScreenDialog;
        Intrinsics.checkNotNull(fullScreenProgressWithTickDialog);
        fullScreenProgressWithTickDialog.show(transaction, "FullScreenDialog");
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 removeClicks() {
        ClickableNameAdapter clickableNameAdapter = this.childrenAdapter;
        if (clickableNameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenAdapter");
            clickableNameAdapter = null;
        }
        return clickableNameAdapter.getSwipeOpenedSubject();
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showChildren(List list, boolean enabled) {
        Intrinsics.checkNotNullParameter(list, "children");
        this.childrenAdapter = new ClickableNameAdapter(list, enabled, true, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((ManageChildrenBinding) getBinding()).childrenRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = ((ManageChildrenBinding) getBinding()).childrenRecyclerView;
        ClickableNameAdapter clickableNameAdapter2 = this.childrenAdapter;
        if (clickableNameAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenAdapter");
            clickableNameAdapter2 = null;
        }
        recyclerView.setAdapter(clickableNameAdapter2);
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showHuplyAvailable() {
        ((ManageChildrenBinding) getBinding()).huplyBanner.getRoot().setVisibility(View.VISIBLE);
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showHuplyUnavailable() {
        ((ManageChildrenBinding) getBinding()).huplyBanner.getRoot().setVisibility(View.GONE);
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public b_2 getDialogState() {
        return this.deleteChildSubject;
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 confirmClicks() {
        ClickableNameAdapter clickableNameAdapter = this.childrenAdapter;
        if (clickableNameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenAdapter");
            clickableNameAdapter = null;
        }
        return clickableNameAdapter.getDeleteSelectedSubject();
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 nameInputChanges() {
        return this.confirmSubject;
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 destroyEvents() {
        return this.backPressedSubject;
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 backClicks() {
        l_2 throttleFirst = ri.a_2.a(((ManageChildrenBinding) getBinding()).huplyBanner.huplyButton).throttleFirst(200, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showSaved() {
        startActivity(MigrationFeaturesActivity.navigator.createIntent(this));
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showAlertMessage(int messageRes) {
        DeleteChildAlertDialog deleteChildAlertDialog = (DeleteChildAlertDialog) getSupportFragmentManager().findFragmentByTag("DeleteChildAlertDialog");
        if (deleteChildAlertDialog != null) {
            String message;
            if (messageRes == 0) {
                message = "";
            } else {
                message = getString(messageRes);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            deleteChildAlertDialog.showNameError(message);
        }
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showDeleteConfirmation(int titleRes, int messageRes, int confirmButtonRes, int cancelButtonRes, Album album, int position, b_2 publishSubject) {
        Intrinsics.checkNotNullParameter(album, "child");
        Intrinsics.checkNotNullParameter(publishSubject, "cancelSubject");
        DeleteChildAlertDialog.DeleteChildAlertDialogFactory companion = DeleteChildAlertDialog.FACTORY;
        String string = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String title = StringsKt.replace(string, "{{name}}", album.getTitleText(), false);
        String string2 = getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String message = StringsKt.replace(string2, "{{name}}", album.getTitleText(), false);
        String string3 = getString(confirmButtonRes);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = getString(cancelButtonRes);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        DeleteChildAlertDialog newInstance = companion.newInstance(title, message, string3, string4, album, position);
        newInstance.setDeleteChildListener(this.confirmSubject);
        newInstance.setCancelListener(publishSubject);
        newInstance.setNameEditedListener(this.dismissSubject);
        Intrinsics.checkNotNull(newInstance);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        newInstance.show(fragmentManager, "DeleteChildAlertDialog");
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showProgress() {
        DialogFragment dialogFragment = (DeleteChildAlertDialog) getSupportFragmentManager().findFragmentByTag("DeleteChildAlertDialog");
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void setLoading(boolean loading) {
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.fullScreenDialog;
        if (fullScreenProgressWithTickDialog != null) {
            Intrinsics.checkNotNull(fullScreenProgressWithTickDialog);
            fullScreenProgressWithTickDialog.setLoading(loading);
        }
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void removeItemAt(int position) {
        ClickableNameAdapter clickableNameAdapter = this.childrenAdapter;
        if (clickableNameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childrenAdapter");
            clickableNameAdapter = null;
        }
        clickableNameAdapter.notifyItemChanged(position, new ChildListItem());
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void openChildDetails(Album album) {
        Intrinsics.checkNotNullParameter(album, "child");
        startActivity(EditChildActivity.Companion.createIntent(this, album));
    }

    @Override
    public ManageChildrenPresenter getScreenLifecycle() {
        ManageChildrenPresenter manageChildrenPresenter = this.presenter;
        if (manageChildrenPresenter != null) {
            return manageChildrenPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void hideLoadingIndicator() {
        startActivity(AddChildActivity.Launcher.createIntent(this));
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public l_2 resumeEvents() {
        l_2 throttleFirst = ri.a_2.a(((ManageChildrenBinding) getBinding()).addNewChildLayout).throttleFirst(200, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void setTitle(int titleRes) {
        ((ManageChildrenBinding) getBinding()).headerLayout.title.setText(titleRes);
    }

    @Override // com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter.AlleRexView
    public void showGenericError() {
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public void onBackPressed() {
        this.backPressedSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        ManageChildrenActivity activity = this;
        ((ManageChildrenBinding) getBinding()).childrenRecyclerView.postDelayed(() -> refreshChildrenAdapter(activity), 200);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Handled the same way as a back press. Returning true marks up-navigation as handled.
        this.backPressedSubject.onNext(Unit.INSTANCE);
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the presenter is already set when the base
        // class runs.
        injectDependencies();
        super.onCreate(bundle);
        // Must exist before any call to dismiss or setLoading needs it.
        this.fullScreenDialog = FullScreenProgressWithTickDialog.FACTORY.create();
        // Attaching comes last, so the presenter subscribes to the streams only after the binding
        // and the dialog are ready.
        getScreenLifecycle().attachView((ManageChildrenPresenter.AlleRexView) this);
    }
}
