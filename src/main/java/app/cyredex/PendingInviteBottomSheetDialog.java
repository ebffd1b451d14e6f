/*
 * Shows a pending invite as a bottom sheet and serves as the view for InvitedUserDetailPresenter.
 * onCreate reads the invited user from the fragment arguments, builds the component and receives
 * the presenter, and onViewCreated binds this view to that presenter once. The presenter then
 * takes click streams from three buttons and two subjects, and calls back into the display methods
 * here: progress, the error alert, the header text, the launcher, the invite-link dialog or
 * another activity. Create instances through Companion.newInstance, because injection needs the
 * argument it stores.
 */
package app.cyredex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;
import invite.inject.ZaldeVoContract;
import app.databinding.PendingInviteBottomSheetBinding;
import app.di.AppComponent;
import app.errorreport.CrashlyticsLogger;
import app.styleable.BackPressedEvent;
import logging.Logger2;
import app.invite2.InviteDialogFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.invite.talrivik.TalriVikActivity;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.network.retrofit.RelationshipType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ok.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PendingInviteBottomSheetDialog
        extends BaseBindingBottomSheet<InvitedUserDetailPresenter.InvitedUserDetailView, PendingInviteBottomSheetBinding>
        implements InvitedUserDetailPresenter.InvitedUserDetailView {
    public static final Companion Companion = new Companion(null);
    /**
     * Public so PendingInviteMembersInjector can assign it; it stays null until injectDependencies
     * runs in onCreate.
     */
    public InvitedUserDetailPresenter presenter;

    private yj.b_2 contactListChangedSubject;
    /**
     * Created in the constructor and fed by the launcher callback; observeRetryClicks returns it,
     * so each launcher result reaches the presenter on that stream.
     */
    private final yj.b_2 dismissSubject;

    private ActivityResultLauncher permissionLauncher;

    /**
     * Assigned only in showInviteLink, from the dialog it opens; until then
     * observeInviteMessageEdits has no subject to return.
     */
    private yj.b_2 uniqueInviteClosedSubject;

    public PendingInviteBottomSheetDialog() {
        yj.b_2 create = yj.b_2.q0();
        Intrinsics.e(create, "create(...)");
        this.dismissSubject = create;

        // The launcher is registered in the constructor because AndroidX requires result
        // registration before the fragment is created, and registering later throws.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ZaldeVoContract(),
                result -> permissionLauncher$lambda$0(this, (Boolean) result));
        Intrinsics.e(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
    }

    /**
     * The Boolean result is ignored: every result, true or false, pushes BackPressedEvent.INSTANCE
     * into dismissSubject.
     */
    private static final void permissionLauncher$lambda$0(PendingInviteBottomSheetDialog pendingInviteBottomSheetDialog, Boolean bool) {
        Intrinsics.f(pendingInviteBottomSheetDialog, "this$0");
        pendingInviteBottomSheetDialog.dismissSubject.b(BackPressedEvent.INSTANCE);
    }

    private final void injectDependencies() {
        Bundle bundle;

        DaggerPendingInviteComponent.Builder builder = DaggerPendingInviteComponent.builder();
        AppComponent applicationComponent = ElneVexApplication.getApplicationComponent();
        DaggerPendingInviteComponent.Builder appComponent = builder.appComponent(applicationComponent);
        // bundle only mirrors arguments, so with no arguments invitedUser stays null when it
        // reaches Intrinsics.c.
        Bundle arguments = getArguments();
        InvitedUser invitedUser = null;
        if (arguments != null) {
            bundle = arguments;
        } else {
            bundle = null;
        }
        if (bundle != null) {
            // The key must match the one written by Companion.newInstance.
            invitedUser = (InvitedUser) bundle.getParcelable("INVITED_USER");
        }
        Intrinsics.c(invitedUser);
        appComponent
                .module(new PendingInviteModule(invitedUser))
                .build()
                .inject(this);
    }

    @Override
    public void setTitle(int i, String str) {
        Intrinsics.f(str, "replaceName");

        TextView textView = ((PendingInviteBottomSheetBinding) getBinding()).header.descriptionTextView;
        String string = getString(i);
        Intrinsics.e(string, "getString(...)");
        // Puts the given name in place of the "{{name}}" placeholder.
        textView.setText(wk.g_2.s(string, "{{name}}", str, false, 4, null));
    }

    @Override
    public cj.l_2 observeLinkRequests() {
        // The three button streams are built the same way from the binding; the close button
        // passes 1000 ms to X, and both send buttons pass 200 ms.
        cj.l_2 throttleFirst = ri.a_2.a(((PendingInviteBottomSheetBinding) getBinding()).sendByAppButton).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.e(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public void showInviteMessage(String str) {
        Intrinsics.f(str, "inviteMessage");
        // The invite message is the launcher's input; ZaldeVoContract defines what it opens, and
        // its result ends up in dismissSubject.
        this.permissionLauncher.launch(str);
    }

    @Override
    public cj.l_2 observeInviteMessageEdits() {
        yj.b_2 publishSubject = this.uniqueInviteClosedSubject;
        if (publishSubject == null) {
            Intrinsics.s("uniqueInviteClosedSubject");
            publishSubject = null;
        }
        return publishSubject;
    }

    @Override
    public cj.l_2 observeRetryClicks() {
        // This returns the subject fed by the launcher callback, not a button stream.
        return this.dismissSubject;
    }

    @Override
    public void showGenericError() {
        // The alert uses requireContext, so this must run while the fragment is attached; the OK
        // button has no listener and only closes the alert.
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.general_server_error)
                .setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public cj.l_2 observeCloseClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((PendingInviteBottomSheetBinding) getBinding()).pendingInviteCloseButton).X(1000L, TimeUnit.MILLISECONDS);
        Intrinsics.e(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public cj.l_2 observeInviteClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((PendingInviteBottomSheetBinding) getBinding()).sendByEmailButton).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.e(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public void finish() {
        // The presenter's finish closes only this sheet, not the host activity.
        dismiss();
    }

    @Override
    public void hideProgress() {
        ((PendingInviteBottomSheetBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(8);
    }

    @Override
    public void showProgress() {
        ((PendingInviteBottomSheetBinding) getBinding()).fullScreenLoading.getRoot().setVisibility(0);
    }

    @Override
    public void showInviteLink(String str) {
        Intrinsics.f(str, "inviteMessage");
        InviteDialogFragment newInstance = InviteDialogFragment.Companion.newInstance(str);
        // The subject is captured before show, so observeInviteMessageEdits can return it once
        // this method has run.
        this.uniqueInviteClosedSubject = newInstance.getInviteSubject();
        newInstance.setCancelable(false);
        // The link dialog goes on the activity's fragment manager, not a child manager of this
        // sheet, and it cannot be cancelled.
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.e(supportFragmentManager, "getSupportFragmentManager(...)");
        newInstance.show(supportFragmentManager, "UniqueInviteBottomSheetDialog");
    }

    @Override
    public void showInviteDetails(List list, boolean z, String str, String str2, RelationshipType relationshipType) {
        Intrinsics.f(list, "childrenIds");
        Intrinsics.f(str, "inviteeName");
        Intrinsics.f(str2, "linkId");
        Intrinsics.f(relationshipType, "relationshipType");
        TalriVikActivity.Launcher launcher = TalriVikActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.e(requireContext, "requireContext(...)");
        // All five values go straight into the intent from TalriVikActivity's launcher, and the
        // sheet stays open.
        startActivity(launcher.createIntent(requireContext, list, z, str, str2, relationshipType));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs before setStyle and before any view exists, so the presenter is ready
        // when onViewCreated asks for it.
        injectDependencies();
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        // The presenter lives as long as this instance, so the guard stops a recreated view from
        // being bound a second time.
        if (!getScreenLifecycle().isViewBound()) {
            getScreenLifecycle().bindView(this);
        }
    }

    @Override
    protected InvitedUserDetailPresenter getScreenLifecycle() {
        // Before onCreate runs injection the field is null, and Intrinsics.s is called with the
        // field name instead.
        InvitedUserDetailPresenter invitedUserDetailPresenter = this.presenter;
        if (invitedUserDetailPresenter != null) {
            return invitedUserDetailPresenter;
        }
        Intrinsics.s("presenter");
        return null;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.f(fragmentManager, "manager");
        try {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            Intrinsics.e(beginTransaction, "beginTransaction(...)");
            // The sheet is added with commitAllowingStateLoss rather than the base show, so the
            // commit itself does not fail just because the host has saved its state.
            beginTransaction.add(this, str);
            beginTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // The transaction can fail once the state is saved; log and report instead of crashing.
            Logger2.log("PendingInviteBottomSheetDialog " + e);
            CrashlyticsLogger.recordException(e);
        }
    }

    @Override
    public PendingInviteBottomSheetBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f(layoutInflater, "inflater");
        // The inflated root is not attached to viewGroup here.
        PendingInviteBottomSheetBinding inflate = PendingInviteBottomSheetBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.e(inflate, "inflate(...)");
        return inflate;
    }

    public final void setContactListChangedSubject(yj.b_2 publishSubject) {
        Intrinsics.f(publishSubject, "contactListChangedSubject");
        this.contactListChangedSubject = publishSubject;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * This is the only shown writer of INVITED_USER; a dialog built any other way reaches
         * injectDependencies with no user.
         */
        public final PendingInviteBottomSheetDialog newInstance(InvitedUser invitedUser) {
            Intrinsics.f(invitedUser, "invitedUser");
            PendingInviteBottomSheetDialog pendingInviteBottomSheetDialog = new PendingInviteBottomSheetDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("INVITED_USER", invitedUser);
            pendingInviteBottomSheetDialog.setArguments(bundle);
            return pendingInviteBottomSheetDialog;
        }
    }
}
