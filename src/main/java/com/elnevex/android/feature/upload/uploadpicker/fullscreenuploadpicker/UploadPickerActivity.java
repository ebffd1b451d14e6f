/*
 * Hosts the full-screen upload picker, which shows an album fragment and feeds user input to
 * UploadPickerPresenter. onCreate injects the presenter, whose module gets the tagged album id
 * from the launching intent, and then attaches this activity as its view. The presenter drives the
 * screen through showAlbumFragment and reads clicks(), which merges taps on the picker button with
 * back presses pushed into clickSubject. Views are looked up through a lazily built id-to-view
 * cache.
 */
package com.elnevex.android.feature.upload.uploadpicker.fullscreenuploadpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.ViewIds;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.feature.upload.uploadpicker.UploadPickerPresenter;
import com.elnevex.android.common.albums.view.AlbumFragment;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class UploadPickerActivity
    extends BaseActivity<UploadPickerPresenter.UploadPickerView>
    implements UploadPickerPresenter.UploadPickerView {

  @Inject
  public UploadPickerPresenter presenter;

  /**
   * Carries back presses into the clicks() stream. It is created once per activity, so every call
   * to clicks() merges the same subject.
   */
  private final PublishSubject<Object> clickSubject;

  public UploadPickerActivity() {
    clickSubject = PublishSubject.create();
  }

  @Override
  public void showAlbumFragment(String myAlbumId) {
    replaceFragment(R.id.fragmentContainer, AlbumFragment.Companion.newInstance(myAlbumId));
  }

  @Override
  public Observable<Object> clicks() {
    return RxView.clicks(findCachedViewById(ViewIds.UPLOAD_PICKER_BUTTON))
        .Y(1000, TimeUnit.MILLISECONDS)
        .mergeWith(clickSubject);
  }

  private void injectDependencies() {
    UploadPickerComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .uploadPickerModule(new UploadPickerModule(getIntent().getStringExtra("KEY_TAGGED_ALBUM_ID")))
        .build()
        .inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so presenter is already set while the base class
    // starts and when attachView is called.
    injectDependencies();
    super.onCreate(savedInstanceState);
    presenter.attachView(this);

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_upload_picker;
  }

  @Override
  protected Presenter<UploadPickerPresenter.UploadPickerView> getPresenter() {
    return presenter;
  }

  @Override
  protected AnalyticsScreen getScreen() {
    return AnalyticsScreen.NOT_USED;
  }

  @Override
  public void onBackPressed() {
    // Super is not called, so a back press does not close the activity here. BackPressEvent
    // reaches whoever subscribes to clicks().
    clickSubject.onNext(BackPressEvent.INSTANCE);
  }

  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * Builds an intent with no extras, so KEY_TAGGED_ALBUM_ID reads as null in injectDependencies.
     */
    public final Intent createIntent(Context context) {
      return new Intent(context, UploadPickerActivity.class);
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  private HashMap _$_findViewCache;

  public View findCachedViewById(int id) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }

    View view = (View) _$_findViewCache.get(id);
    // A cached null counts as a miss, so an id that is not found is looked up again on every call.
    if (view == null) {
      view = this.findViewById(id);
      _$_findViewCache.put(id, view);
    }

    return view;
  }


}
