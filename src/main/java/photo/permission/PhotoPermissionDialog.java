/*
 * Shows a bottom sheet about photo and video access and acts as the view of
 * PhotoPermissionPresenter. onCreate has the presenter injected, and onViewCreated calls
 * attachView. attachView hands a handler to S on each source the dialog returns: four built from
 * layout buttons with RxView.a, plus permissionResults and cancelClicks, which the dialog feeds
 * itself from the permission callback and onCancel. Every presenter handler that calls
 * dismissDialog calls emitPositiveClick first, so positiveButtonClicks receives
 * BackPressedEvent.INSTANCE before each such dismissal.
 */
package photo.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingBottomSheet;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.databinding.PartialStoragePermissionBottomSheetBinding;

import app.errorreport.CrashlyticsLogger;

import app.styleable.BackPressedEvent;

import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import permission.PermissionResult;

import photo.permission.PhotoPermissionPresenter.PhotoPermissionView;

import ri.RxView;

public final class PhotoPermissionDialog extends BaseBindingBottomSheet<PhotoPermissionView, PartialStoragePermissionBottomSheetBinding> implements PhotoPermissionView {
  private final yj.b_2 positiveButtonClicks;

  private final yj.b_2 permissionResults;

  private final yj.b_2 cancelClicks;

  private ActivityResultLauncher<String[]> permissionLauncher;
  public PhotoPermissionDialog() {
		yj.b_2 create = yj.b_2.q0();
		Intrinsics.e(create, "create(...)");
    this.positiveButtonClicks = create;

    yj.b_2 resultCreate = yj.b_2.q0();
    Intrinsics.e(resultCreate, "create(...)");
    this.permissionResults = resultCreate;
    
    
    yj.b_2 cancelCreate = yj.b_2.q0();
    Intrinsics.e(cancelCreate, "create(...)");
    this.cancelClicks = cancelCreate;
    
    // Registered in the constructor because AndroidX accepts registerForActivityResult only before
    // the fragment is started. The callback passes PermissionResult.GRANTED to
    // permissionResults.b, the source the presenter routes to PermissionResultHandler.
    permissionLauncher = registerForActivityResult(
      new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        permissionResults.b(PermissionResult.GRANTED);
    });
	}

  public static final Companion Companion = new Companion(null);

  public PhotoPermissionPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before onViewCreated, whose getScreenLifecycle call reads the presenter
    // field set here.
    injectDependencies();

    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
  }

  private void injectDependencies() {
    PhotoPermissionInjector injector = PhotoPermissionComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .build();

    injector.inject(this);
  }

  @Override
	public void requestPermissions() {
    // Requests image, video and user-selected partial media access together; the reply reaches the
    // callback registered in the constructor, not this method.
    String[] permissions = new String[] {android.Manifest.permission.READ_MEDIA_IMAGES,
      android.Manifest.permission.READ_MEDIA_VIDEO,
      android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
    permissionLauncher.launch(permissions);
  }

  @Override
  public void emitPositiveClick() {
    positiveButtonClicks.b(BackPressedEvent.INSTANCE);
  }

  @Override
  public l_2 getAllowClicks() {
    // Built from fullStoragePermissionButton. The presenter answers these clicks with
    // openAppSettings, so this button leads to the system settings page rather than to the
    // launcher.
    l_2 clicks = RxView.a(getBinding().fullStoragePermissionButton)
      .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public l_2 getLaterClicks() {
    l_2 clicks = RxView.a(getBinding().keepCurrentStoragePermissionButton)
      .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public void openAppSettings() {
    // A package: URI with this app's package name opens its own details page. After this call the
    // presenter sets settingsOpened, so its next onResume closes the sheet.
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
    intent.setData(uri);
    startActivity(intent);
  }

  @Override
  public void setTitle(int resId) {
    getBinding().headerLayout.title.setText(resId);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.f(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // attachView hands handlers to S on every source, so it runs only while isViewAttached reports
    // false, which keeps a repeated onViewCreated from adding a second set of handlers.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().attachView(this);
    }
  }

  @Override
  protected PhotoPermissionPresenter getScreenLifecycle() {
    PhotoPermissionPresenter presenter = this.presenter;
    if (presenter != null) return presenter;

    Intrinsics.s("presenter");

    return null;
  }

  @Override
  public l_2 getPermissionResults() {
    return permissionResults;
  }
  
  @Override
  public l_2 getDismissClicks() {
    l_2 clicks = RxView.a(getBinding().storagePermissionCloseButton)
      .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public void dismissDialog() {
    // The dismiss is posted to the text view with a 200 ms delay instead of running inside the
    // presenter's handler, so it happens after that handler returns.
    getBinding().storagePermissionTextView.postDelayed(() -> {
      this.dismiss();
    }, 200L);
  }

  @Override
  public l_2 getNotNowClicks() {
    // Built from moreStoragePermissionButton; the presenter answers these clicks by calling
    // requestPermissions.
    l_2 clicks = RxView.a(getBinding().moreStoragePermissionButton)
      .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // commitAllowingStateLoss lets the sheet be added even after the host has saved its state. An
    // IllegalStateException raised anyway, for example by adding a fragment that is already added,
    // is recorded through CrashlyticsLogger instead of propagating.
    try {
      FragmentTransaction transaction = manager.beginTransaction();
      Intrinsics.e(transaction, "beginTransaction(...)");
      transaction.add(this, tag);
      transaction.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      CrashlyticsLogger.recordException(e);
    }
  }

  public final yj.b_2 getPositiveButtonClicks() {
    return positiveButtonClicks;
  }

  @Override
	public void onCancel(DialogInterface dialog) {
		Intrinsics.f(dialog, "dialog");
		// cancelClicks receives the event before super.onCancel runs; the presenter answers cancel
		// events with emitPositiveClick and dismissDialog.
		cancelClicks.b(BackPressedEvent.INSTANCE);
		super.onCancel(dialog);
	}
	
	@Override
  public l_2 getCancelEvents() {
	  return cancelClicks;
	}

  @Override
  public PartialStoragePermissionBottomSheetBinding createBinding(LayoutInflater inflater,
                                                                  ViewGroup container) {
    Intrinsics.f(inflater, "inflater");
    PartialStoragePermissionBottomSheetBinding inflate = PartialStoragePermissionBottomSheetBinding.inflate(inflater, container, false);
    Intrinsics.e(inflate, "inflate(...)");

    return inflate;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
    
    public final PhotoPermissionDialog newInstance() {
      return new PhotoPermissionDialog();
    }
  }
}
