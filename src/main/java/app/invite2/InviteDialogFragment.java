/*
 * Shows a bottom sheet that confirms an invite message and hands it back to the caller through
 * inviteSubject. Companion.newInstance stores the message under "INVITE_MESSAGE". onCreate reads
 * it back in inject, builds the component and receives the presenter. onViewCreated then attaches
 * the fragment as the presenter's view, which sets the title and subscribes to both button click
 * streams. Either click ends in onInviteConfirmed, which passes the message to inviteSubject and
 * dismisses the sheet.
 */
package app.invite2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;
import app.databinding.DialogUniqueInviteBottomSheetBinding;
import app.errorreport.CrashlyticsLogger;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import java.util.concurrent.TimeUnit;

import ok.g_2;
import ok.l_2;

public final class InviteDialogFragment extends BaseBindingBottomSheet<InvitePresenter.InviteView, DialogUniqueInviteBottomSheetBinding> implements InvitePresenter.InviteView {

    private yj.b_2 inviteSubject;
    public static final Companion Companion = new Companion((g_2) null);

    @Override
    public cj.l_2 cancelClicks() {
        // The close button's clicks go through X with a 200 ms window. The presenter handles this
        // stream exactly like inviteClicks, so closing also confirms the message.
        cj.l_2 clicks = ri.a_2.a(this.getBinding().closeButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public cj.l_2 inviteClicks() {
        cj.l_2 clicks = ri.a_2.a(this.getBinding().uniqueInviteButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public void onInviteConfirmed(String inviteMessage) {
        // The message goes to the subject before dismiss, so a caller reading getInviteSubject
        // receives it even though the sheet then closes.
        this.inviteSubject.b(inviteMessage);
        this.dismiss();
    }

    public InvitePresenter presenter;

    /**
     * The subject is created in the constructor rather than in onCreate, so a caller can take
     * getInviteSubject right after newInstance, before the fragment is shown.
     */
    public InviteDialogFragment() {
        yj.b_2 subject = yj.b_2.q0();
        l_2.e(subject, "create(...)");
        this.inviteSubject = subject;
    }

    public final yj.b_2 getInviteSubject() {
        return this.inviteSubject;
    }

    /**
     * This depends on the arguments that Companion.newInstance sets. A fragment built any other
     * way has no arguments, and requireArguments throws IllegalStateException.
     */
    private final void inject() {
        InviteDialogComponent.Builder builder = InviteDialogComponent.builder().appComponent(ElneVexApplication.getApplicationComponent());
        String inviteMessage = requireArguments().getString("INVITE_MESSAGE");
        l_2.c(inviteMessage);
        builder.inviteModule(new InviteModule(inviteMessage)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        l_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // attachView subscribes to the clicks again on each call, so this guard keeps a recreated
        // view from adding a second pair of subscriptions.
        if (!this.getScreenLifecycle().isViewAttached()) {
            this.getScreenLifecycle().attachView(this);
        }
    }

    @Override
    public void setTitle(int title) {
        this.getBinding().headerLayout.title.setText(title);
    }

    @Override
    protected InvitePresenter getScreenLifecycle() {
        // presenter stays null until inject runs in onCreate. Calling this earlier reaches l_2.s
        // with "presenter" instead of returning a presenter.
        InvitePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        l_2.s("presenter");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, before onViewCreated, because onViewCreated reads the
        // presenter through getScreenLifecycle.
        this.inject();
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        l_2.f(manager, "manager");

        // commitAllowingStateLoss lets the add go through after the manager has saved its state.
        // Any IllegalStateException is recorded and swallowed, so the sheet simply does not
        // appear.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            l_2.e(transaction, "beginTransaction(...)");
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            CrashlyticsLogger.recordException(e);
        }
    }

    @Override
    public DialogUniqueInviteBottomSheetBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        l_2.f(inflater, "inflater");
        DialogUniqueInviteBottomSheetBinding binding = DialogUniqueInviteBottomSheetBinding.inflate(inflater, container, false);
        l_2.e(binding, "inflate(...)");
        return binding;
    }

    public static final class Companion {
        /**
         * This is the only place the "INVITE_MESSAGE" argument that inject reads is set.
         */
        public final InviteDialogFragment newInstance(String inviteMessage) {
            l_2.f(inviteMessage, "inviteMessage");
            InviteDialogFragment fragment = new InviteDialogFragment();
            Bundle args = new Bundle();
            args.putString("INVITE_MESSAGE", inviteMessage);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(g_2 constructorMarker) {
            this();
        }
    }
}
