/*
 * Opens the picker for the folder passed in the intent and clears the shared selection when the
 * screen finishes. onCreate builds the presenter from that folder and the app's MediaPicker. It
 * then adds a full-size container with id fragment_container, sets up the action bar and attaches
 * itself to the presenter. Attaching makes the presenter call showFolder, which puts a
 * MediaPickerFragment into that container unless one is already there. finish asks the presenter
 * to clear the MediaPicker selection before the activity goes.
 */
package com.elnevex.android.feature.upload.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;

import app.base.BaseBindingActivity;
import app.databinding.ActivityGalleryBinding;
import app.media.MediaPickerFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.upload.domain.model.Folder;

import gallery.GalleryInjector;
import gallery.GalleryModule;
import gallery.GalleryPresenterFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the media picker of one folder and, on top of it, the preview pager. Both fragments go
 * into the fragment_container view and set their titles in the action bar's custom view.
 */
public final class GalleryActivity extends BaseBindingActivity<ActivityGalleryBinding>
    implements GalleryPresenter.GalleryView {

  public static final Companion Companion = new Companion(null);
  private static final String EXTRA_FOLDER = "EXTRA_FOLDER";

  public GalleryPresenter G;

  private void setupInjection() {
    // The folder extra is required: Kotlin's checkNotNull throws if an intent without it starts
    // this screen, since the presenter is built around that folder.
    Folder folder = getIntent().getParcelableExtra(EXTRA_FOLDER);
    Intrinsics.checkNotNull(folder);
    GalleryInjector.injectPresenter(this, GalleryPresenterFactory.create(new GalleryModule(folder),
        ElneVexApplication.getApplicationComponent().mediaPicker()));
  }

  private void setupActionBar() {
    ActionBar actionBar = getSupportActionBar();
    Intrinsics.checkNotNull(actionBar);
    // The title layout is inflated without a parent and set as a centred custom view; with the
    // default title hidden, only this view shows a title.
    View title = LayoutInflater.from(this).inflate(R.layout.short_actionbar_title_layout, null);
    actionBar.setCustomView(title, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    actionBar.setDisplayShowCustomEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public GalleryPresenter getScreenLifecycle() {
    GalleryPresenter presenter = this.G;
    if (presenter != null) return presenter;
    // This call throws, so the return below is never reached; asking for the presenter before
    // setupInjection has run fails here.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public ActivityGalleryBinding createBinding() {
    ActivityGalleryBinding binding = ActivityGalleryBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return binding;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so the presenter exists before this method asks getScreenLifecycle for
    // it.
    setupInjection();
    super.onCreate(savedInstanceState);
    // The container is made in code and given the fragment_container id so that showFolder's
    // findFragmentById and addFragment both find it.
    FrameLayout container = new FrameLayout(this);
    container.setId(R.id.fragment_container);
    getBinding().layout.addView(container, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setupActionBar();
    // Must follow the container setup, because attaching triggers showFolder, which adds the
    // picker into that container.
    getScreenLifecycle().attachView(this);
  }

  @Override
  public void showFolder(Folder folder) {
    // After a configuration change the fragment manager has already restored the picker.
    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
      addFragment(R.id.fragment_container, MediaPickerFragment.Companion.newInstance(folder));
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up goes through the back dispatcher, so registered back callbacks handle it first, the same
    // as a Back press.
    getOnBackPressedDispatcher().onBackPressed();
    return true;
  }

  @Override
  public void finish() {
    // The selection is cleared on every finish, whichever way the screen is left.
    getScreenLifecycle().onClose();
    super.finish();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final Intent createIntent(Context context, Folder folder) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(folder, "folder");
      Intent intent = new Intent(context, GalleryActivity.class);
      intent.putExtra(EXTRA_FOLDER, folder);
      return intent;
    }
  }
}
