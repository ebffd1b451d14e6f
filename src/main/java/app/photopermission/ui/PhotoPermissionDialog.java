/*
 * Bottom sheet that asks for photo and video read access and serves as the presenter's View. Three
 * subjects carry events out: launcher results, dismiss events from emitDismiss, and cancel events
 * from onCancel. The presenter subscribes to these and to throttled clicks on the two buttons.
 * onCreate injects the presenter and onViewCreated binds it once. The launcher is registered in
 * the constructor, so requestPermissions can start the request later, and the permissions asked
 * for depend on the SDK level.
 */
package app.photopermission.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;
import app.databinding.StoragePermissionSheetBinding;
import app.errorreport.CrashlyticsLogger;
import app.styleable.BackPressedEvent;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import permission.PermissionResult;

public final class PhotoPermissionDialog extends BaseBindingBottomSheet<PhotoPermissionPresenter.View, StoragePermissionSheetBinding> implements PhotoPermissionPresenter.View {
    public static final PhotoPermissionDialog.Companion Companion = new PhotoPermissionDialog.Companion(null);
    /**
     * Receives a BackPressedEvent from emitDismiss and is exposed to outside code through
     * getDismissSubject.
     */
    private final yj.b_2 dismissSubject;
    /**
     * Fed only by handlePermissionResult and read by the presenter through permissionResults.
     */
    private final yj.b_2 permissionSubject;
    /**
     * Fed by onCancel when the sheet is cancelled, and returned from dismissSignals.
     */
    private final yj.b_2 cancelSubject;
    public PhotoPermissionPresenter presenter;
    private ActivityResultLauncher permissionLauncher;
    /**
     * Fixed at construction: two media permissions on API 33 and above, or a single storage
     * permission below that.
     */
    private final String[] permissions;


    public final yj.b_2 getDismissSubject() {
        return this.dismissSubject;
    }


    @Override
    public StoragePermissionSheetBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.f(inflater, "inflater");
        StoragePermissionSheetBinding binding = StoragePermissionSheetBinding.inflate(inflater, container, false);
        Intrinsics.e(binding, "inflate(...)");
        return binding;
    }

    private void injectDependencies() {
        PhotoPermissionComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build().injectDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated, which reads the presenter through
        // getScreenLifecycle.
        this.injectDependencies();
        this.setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Skips binding when a view is already attached, so the subscriptions are not added twice
        // if the view is created again.
        if (!this.getScreenLifecycle().isViewAttached()) {
            this.getScreenLifecycle().bindView(this);
        }
    }


    @Override
    protected PhotoPermissionPresenter getScreenLifecycle() {
        PhotoPermissionPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.s("presenter");
            return null;
        }
    }


    private static final void handlePermissionResult(PhotoPermissionDialog this$0, Map it) {
        Intrinsics.f(this$0, "this$0");
        Intrinsics.c(it);
        // This first pass only logs each requested permission with its outcome.
        Iterator iterator = it.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ul.a_2.a("TEST_PERMISSION %s %b", entry.getKey(), entry.getValue());
        }

        // A fresh iterator is needed because the logging loop used up the first one.
        iterator = it.entrySet().iterator();

        // Each entry is checked against permissions. On API 33 and above both entries can match,
        // so the matches are combined and one request emits a single result.
        boolean matched = false;
        boolean granted = true;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (bk.h_2.n(this$0.permissions, entry.getKey())) {
                matched = true;
                granted = granted && (Boolean) entry.getValue();
            }
        }
        // If no key matches, nothing is emitted. Example on API 33: images true and video false
        // gives matched true and granted false, so NOT_GRANTED is emitted.
        if (matched) {
            if (granted) {
                this$0.permissionSubject.b(PermissionResult.GRANTED);
            } else {
                this$0.permissionSubject.b(PermissionResult.NOT_GRANTED);
            }
        }

    }

    @Override
    public void requestPermissions() {
        // Uses the launcher registered in the constructor, and its callback is
        // handlePermissionResult.
        this.permissionLauncher.launch(this.permissions);
    }

    @Override
    public boolean shouldShowImageRationale() {
        // Below API 33 both rationale checks ask about the same storage permission, so the
        // handler's two checks agree.
        return Build.VERSION.SDK_INT >= 33 ? this.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES") : this.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public boolean shouldShowVideoRationale() {
        return Build.VERSION.SDK_INT >= 33 ? this.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO") : this.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Points the settings screen at this app's own package.
        Uri uri = Uri.fromParts("package", this.requireContext().getPackageName(), (String) null);
        intent.setData(uri);
        this.startActivity(intent);
    }

    @Override
    public void emitDismiss() {
        this.dismissSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override
    public void setTitle(int textId) {
        this.getBinding().headerLayout.title.setText(textId);
    }

    @Override
    public l_2 dismissSignals() {
        // The cancel subject is handed out as a stream, so the presenter only sees cancellations.
        return (l_2) this.cancelSubject;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.f(dialog, "dialog");
        // The event is emitted before super.onCancel, so subscribers hear of it while the sheet is
        // still being cancelled.
        this.cancelSubject.b(BackPressedEvent.INSTANCE);
        super.onCancel(dialog);
    }


    private static final void dismissDialog(PhotoPermissionDialog this$0) {
        Intrinsics.f(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public void dismissDelayed() {
        // Posted on a view from the binding, so this needs the view to exist. The sheet closes 200
        // ms later, not at once.
        this.getBinding().bottomLayoutContainer.postDelayed(() -> { dismissDialog(this); }, 200L);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.f(manager, "manager");

        // The commit allows state loss so that showing after state is saved does not throw. Any
        // IllegalStateException is recorded instead of crashing, and the sheet is then not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            Intrinsics.e(transaction, "beginTransaction(...)");
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            CrashlyticsLogger.recordException(e);
        }

    }

    @Override
    public l_2 allowClicks() {
        // Clicks on the allow button are throttled over 200 ms windows before the presenter sees
        // them.
        l_2 clicks = ri.a_2.a(this.getBinding().storagePermissionButton).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public l_2 cancelClicks() {
        // The close button uses the same 200 ms throttle as the allow button.
        l_2 clicks = ri.a_2.a(this.getBinding().storagePermissionCloseButton).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public l_2 permissionResults() {
        return this.permissionSubject;
    }

    public PhotoPermissionDialog() {
        // All three subjects are created before any subscriber exists, so the fields are never
        // null.
        yj.b_2 subject = yj.b_2.q0();
        Intrinsics.e(subject, "create(...)");
        this.dismissSubject = subject;
        subject = yj.b_2.q0();
        Intrinsics.e(subject, "create(...)");
        this.permissionSubject = subject;
        subject = yj.b_2.q0();
        Intrinsics.e(subject, "create(...)");
        this.cancelSubject = subject;
        this.permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        // Registration happens in the constructor because Activity Result APIs must be registered
        // before the fragment is created.
        ActivityResultLauncher launcher = this.registerForActivityResult(new c.RequestMultiplePermissions(),
                (map) -> {
                        handlePermissionResult(this, (Map) map);
        });
        Intrinsics.e(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;
    }

    public static final class Companion {
        /**
         * Returns a new dialog; its presenter is set only later, in onCreate.
         */
        public final PhotoPermissionDialog create() {
            return new PhotoPermissionDialog();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
