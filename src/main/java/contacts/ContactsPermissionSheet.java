/*
 * Bottom sheet that asks for the contacts permission and serves as ContactsPresenter's view.
 * onCreate injects the presenter through ContactsComponent, and onViewCreated attaches it once.
 * From then on the presenter drives the sheet through the view methods, while the sheet turns
 * button clicks, dialog cancels and permission outcomes into streams for it. The system request
 * goes through a launcher registered in the constructor, whose boolean answer becomes GRANTED or
 * NOT_GRANTED on permissionResultSubject. settingsSubject emits BackPressedEvent.INSTANCE when the
 * presenter reports an outcome, and getSettingsSubject exposes it.
 */
package contacts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.databinding.ContactPermissionBottomSheetBinding;

import app.errorreport.CrashlyticsLogger;

import app.styleable.BackPressedEvent;

import java.util.concurrent.TimeUnit;

import ok.g_2;
import ok.l_2;

import permission.PermissionResult;

import ri.a_2;

import yj.b_2;

public final class ContactsPermissionSheet extends BaseBindingBottomSheet<ContactsPresenter.ContactsView, ContactPermissionBottomSheetBinding> implements ContactsPresenter.ContactsView {
    /**
     * Creates sheets with the no-argument constructor; the marker argument is passed as null.
     */
    public static final ContactsPermissionSheetFactory FACTORY = new ContactsPermissionSheetFactory(null);
    /**
     * Set by PresenterInjector during onCreate and null before that.
     */
    public ContactsPresenter presenter;
    private final b_2 settingsSubject;
    private final b_2 permissionResultSubject;
    private final b_2 cancelSubject;
    private ActivityResultLauncher permissionLauncher;

    public static final class ContactsPermissionSheetFactory {
        private ContactsPermissionSheetFactory() {
        }

        public ContactsPermissionSheetFactory(g_2 defaultConstructorMarker) {
            this();
        }

        public final ContactsPermissionSheet create() {
            return new ContactsPermissionSheet();
        }
    }

    public ContactsPermissionSheet() {
        b_2 settings = b_2.q0();
        l_2.e(settings, "create(...)");
        this.settingsSubject = settings;
        b_2 permissionResults = b_2.q0();
        l_2.e(permissionResults, "create(...)");
        this.permissionResultSubject = permissionResults;
        b_2 cancels = b_2.q0();
        l_2.e(cancels, "create(...)");
        this.cancelSubject = cancels;
        // Registering in the constructor happens before the fragment is created, which the
        // Activity Result API requires. Each later launch delivers its boolean answer to
        // onPermissionResult.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new c.c_2(),
                result -> onPermissionResult(this, result));
        l_2.e(registerForActivityResult, "registerForActivityResult(...)");
        this.permissionLauncher = registerForActivityResult;
    }

    private static final void onPermissionResult(ContactsPermissionSheet this$0, Boolean it) {
        l_2.f(this$0, "this$0");
        l_2.c(it);
        // Only GRANTED and NOT_GRANTED are ever emitted from here.
        if (it.booleanValue()) {
            this$0.permissionResultSubject.b(PermissionResult.GRANTED);
        } else {
            this$0.permissionResultSubject.b(PermissionResult.NOT_GRANTED);
        }
    }

    private final void injectDependencies() {
        ContactsComponent.builder().dependencies(ElneVexApplication.getApplicationComponent()).build().inject(this);
    }

    @Override
    protected ContactsPresenter getScreenLifecycle() {
        ContactsPresenter contactsPresenter = this.presenter;
        // Before injection the presenter is null; the method then calls l_2.s with the field name
        // and returns null.
        if (contactsPresenter != null) {
            return contactsPresenter;
        }
        l_2.s("presenter");
        return null;
    }

    @Override
    public ContactPermissionBottomSheetBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        l_2.f(inflater, "inflater");
        ContactPermissionBottomSheetBinding inflate = ContactPermissionBottomSheetBinding.inflate(inflater, viewGroup, false);
        l_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public void requestContactsPermission() {
        // Requests the single READ_CONTACTS permission; the answer arrives in onPermissionResult.
        this.permissionLauncher.launch("android.permission.READ_CONTACTS");
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public void emitSettingsResult() {
        this.settingsSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public void openAppSettings() {
        // Opens the system's app details settings screen for this app, addressed by a package: URI
        // built from the context's package name, so the user can grant the permission there.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri fromParts = Uri.fromParts("package", requireContext().getPackageName(), null);
        intent.setData(fromParts);
        startActivity(intent);
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public void setTitle(int i) {
        getBinding().header.title.setText(i);
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public cj.l_2 permissionResults() {
        return this.permissionResultSubject;
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public cj.l_2 closeClicks() {
        // Each call builds a fresh stream of close-button clicks through a_2.a and applies X with
        // 200 ms; confirmClicks does the same for the permission button.
        cj.l_2 clicks = a_2.a(getBinding().closeButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public cj.l_2 confirmClicks() {
        cj.l_2 clicks = a_2.a(getBinding().permissionButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    private static final void dismissSheet(ContactsPermissionSheet contactsPermissionSheet) {
        l_2.f(contactsPermissionSheet, "this$0");
        contactsPermissionSheet.dismiss();
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public void dismissWithDelay() {
        // Dismissal is posted to run 200 ms later on the permissionText view's queue instead of
        // happening at once.
        getBinding().permissionText.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ContactsPermissionSheet.dismissSheet(ContactsPermissionSheet.this);
            }
        }, 200L);
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public boolean shouldShowRationale() {
        return shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectDependencies();
        // With the normal style, only the theme changes.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        l_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // The presenter is attached only when isViewAttached reports false, so a second
        // onViewCreated on the same presenter does not wire its streams twice.
        boolean attached = getScreenLifecycle().isViewAttached();
        boolean shouldAttach = true;
        if (attached) {
            shouldAttach = false;
        }
        if (shouldAttach) {
            getScreenLifecycle().attachView(this);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        l_2.f(fragmentManager, "manager");
        // Committing with commitAllowingStateLoss keeps a show after saved state from throwing for
        // that reason. Any IllegalStateException still raised is recorded with CrashlyticsLogger,
        // and the sheet is not added.
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            l_2.e(transaction, "beginTransaction(...)");
            transaction.add(this, str);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            CrashlyticsLogger.recordException(e);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        l_2.f(dialogInterface, "dialog");
        // Emits on cancelSubject before the superclass handles the cancel, so the presenter treats
        // a back press or an outside tap as a cancel click.
        this.cancelSubject.b(BackPressedEvent.INSTANCE);
        super.onCancel(dialogInterface);
    }

    @Override // contacts.ContactsPresenter.ContactsView
    public cj.l_2 cancelClicks() {
        return this.cancelSubject;
    }

    public final b_2 getSettingsSubject() {
        return this.settingsSubject;
    }
}
