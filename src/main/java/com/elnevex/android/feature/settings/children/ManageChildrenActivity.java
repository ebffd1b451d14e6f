/*
 * Shows the user's child albums as a vertical list of rows and lets the user add a child, open a
 * child's settings, or remove a child after confirming. Taps, long presses, confirmed deletions
 * and back presses are pushed into PublishSubjects, which the presenter reads through the
 * Observable getters of the view interface. The presenter answers through showChildren,
 * openChildSettings, confirmRemoveChild, openCreateChild and showGeneralError. onCreate must
 * inject the presenter before super.onCreate and attach the view only after the action bar is set
 * up. View lookups go through findCachedView, which keeps each found view in a map keyed by id.
 */
package com.elnevex.android.feature.settings.children;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.CybeRioActivity;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.dialog.ConfirmDialogFragment;
import com.elnevex.android.feature.createchild.CreateChildActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.ui.views.AlbumItemView;
import com.elnevex.android.util.MessageHelper;
import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ManageChildrenActivity extends BaseActivity<ManageChildrenPresenter.ManageChildrenView> implements ManageChildrenPresenter.ManageChildrenView {

  /**
   * Shared factory for intents that start this activity; callers use
   * launcher.createIntent(context).
   */
  public static final Launcher launcher = new Launcher(null);
  /**
   * Set by injectDependencies; getPresenter and onCreate throw an uninitialized-property exception
   * if it is still null.
   */
  public ManageChildrenPresenter presenter;
  /**
   * Map from view id to the view found for it, created on first use by findCachedView.
   */
  private HashMap viewCache;
  /**
   * Subjects are hot, so an event sent before the presenter subscribes is dropped rather than
   * replayed.
   */
  private final PublishSubject<Object> backPressEvents;
  private final PublishSubject<Album> albumClicks;
  private final PublishSubject<Album> albumLongClicks;
  private final PublishSubject<Album> deleteConfirmations;

  public ManageChildrenActivity() {
    PublishSubject<Object> backPressSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(backPressSubject, "PublishSubject.create<Any>()");
    this.backPressEvents = backPressSubject;
    PublishSubject<Album> albumClickSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(albumClickSubject, "PublishSubject.create<Album>()");
    this.albumClicks = albumClickSubject;
    PublishSubject<Album> albumLongClickSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(albumLongClickSubject, "PublishSubject.create<Album>()");
    this.albumLongClicks = albumLongClickSubject;
    PublishSubject<Album> deleteSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(deleteSubject, "PublishSubject.create<Album>()");
    this.deleteConfirmations = deleteSubject;
  }

  /**
   * Static accessors let the anonymous listeners in showChildren and confirmRemoveChild reach the
   * private subjects.
   */
  public static final PublishSubject getAlbumLongClicksSubject(ManageChildrenActivity manageChildrenActivity) {
    return manageChildrenActivity.albumLongClicks;
  }

  public static final PublishSubject getAlbumClicksSubject(ManageChildrenActivity manageChildrenActivity) {
    return manageChildrenActivity.albumClicks;
  }

  public static final PublishSubject getDeleteSubject(ManageChildrenActivity manageChildrenActivity) {
    return manageChildrenActivity.deleteConfirmations;
  }

  /**
   * Builds the component from the application-wide component and a new module, then injects this
   * activity's fields, including presenter.
   */
  private final void injectDependencies() {
    ManageChildrenComponent.ManageChildrenComponentBuilder builder = ManageChildrenComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.manageChildrenModule(new ManageChildrenModule());
    builder.build().inject(this);
  }

  /**
   * Each step fetches the support action bar again and throws NullPointerException if there is
   * none, so a theme without an action bar makes onCreate fail.
   */
  private final void setupActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
      ActionBar titleActionBar = getSupportActionBar();
      if (titleActionBar != null) {
        Intrinsics.checkNotNullExpressionValue(titleActionBar, "supportActionBar!!");
        titleActionBar.setTitle(getString(R.string.settings_menu_manage_children));
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
          homeActionBar.setDisplayHomeAsUpEnabled(true);
        } else {
          Intrinsics.throwNpe();
          throw null;
        }
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    } else {
      Intrinsics.throwNpe();
      throw null;
    }
  }

  @Override
  public Observable<Album> getDeleteConfirmations() {
    return this.deleteConfirmations;
  }

  @Override
  public void showGeneralError() {
    MessageHelper.showMessage(this, getString(R.string.error_general_error));
  }

  @Override
  public void showChildren(List<Album> list) {
    // Clears the container and rebuilds every row on each call, so repeated calls never leave
    // duplicate rows; an empty list just leaves the container empty.
    Intrinsics.checkNotNullParameter(list, "albums");
    LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.childrenContainer);
    Intrinsics.checkNotNullExpressionValue(linearLayout, "childrenContainer");
    linearLayout.removeAllViews();
    int size = list.size();
    for (int i = 0; i < size; i++) {
      AlbumItemView albumItemView = new AlbumItemView(this, list.get(i));
      linearLayout.addView(albumItemView);
      if (i == list.size() - 1) {
        albumItemView.markAsLast();
      }
      // The loop index is copied into a final local so each listener emits the album at its own
      // index of the list passed in.
      final int position = i;
      albumItemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          ManageChildrenActivity.getAlbumClicksSubject(ManageChildrenActivity.this).onNext(list.get(position));
        }
      });
      albumItemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public final boolean onLongClick(View view) {
          ManageChildrenActivity.getAlbumLongClicksSubject(ManageChildrenActivity.this).onNext(list.get(position));
          // Returning true consumes the long press, so the row's click listener does not also
          // fire.
          return true;
        }
      });
      // Round the corners of the first and last items, or all corners of a single item
      if (list.size() > 1) {
        if (i == 0) {
          albumItemView.setBackgroundResource(R.drawable.btn_white_background_round_top);
        } else if (i == list.size() - 1) {
          albumItemView.setBackgroundResource(R.drawable.btn_white_background_round_bottom);
        } else {
          albumItemView.setBackgroundResource(R.drawable.btn_white_background);
        }
      } else {
        albumItemView.setBackgroundResource(R.drawable.btn_white_background_round);
      }
    }
  }

  @Override
  public Observable<Object> getAddChildClicks() {
    // throttleFirst passes the first click and drops any further clicks within 200 ms of it, so a
    // double tap sends only one event. Each call builds a new observable on the button.
    Observable<Object> throttleFirst = RxView.clicks((MaterialButton) findCachedView(R.id.addChildButton)).throttleFirst(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(throttleFirst, "RxView.clicks(addChildBu\u20260, TimeUnit.MILLISECONDS)");
    return throttleFirst;
  }

  @Override
  public void openCreateChild() {
    startActivity(CreateChildActivity.Companion.createIntent(this, false));
  }

  @Override
  public boolean onNavigateBack() {
    // Returns true without calling super; whatever back navigation follows is left to the
    // presenter's subscriber.
    this.backPressEvents.onNext(BackPressEvent.INSTANCE);
    return true;
  }

  @Override
  public Observable<Object> getBackPressEvents() {
    return this.backPressEvents;
  }

  public static final class Launcher {
    private Launcher() {
    }

    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new Intent(context, ManageChildrenActivity.class);
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  protected Presenter<ManageChildrenPresenter.ManageChildrenView> getPresenter() {
    ManageChildrenPresenter manageChildrenPresenter = this.presenter;
    if (manageChildrenPresenter != null) {
      return manageChildrenPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  @Override
  public Observable<Album> getAlbumClicks() {
    return this.albumClicks;
  }

  @Override
  protected AnalyticsScreen getAnalyticsScreen() {
    return AnalyticsScreen.NOT_USED;
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is not called, so the activity does not finish itself here; it only
    // emits the event.
    this.backPressEvents.onNext(BackPressEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Injection has to come before super.onCreate, because the base class may ask for the
    // presenter through getPresenter.
    injectDependencies();
    super.onCreate(bundle);
    setupActionBar();
    ManageChildrenPresenter manageChildrenPresenter = this.presenter;
    if (manageChildrenPresenter != null) {
      manageChildrenPresenter.attachView(this);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  @Override
  public Observable<Album> getAlbumLongClicks() {
    return this.albumLongClicks;
  }

  @Override
  public void openChildSettings(Album album) {
    Intrinsics.checkNotNullParameter(album, "album");
    Intent intent = new Intent(this, CybeRioActivity.class);
    // The album goes under the "album" key, which the started activity has to read with the same
    // key.
    intent.putExtra("album", album);
    startActivity(intent);
  }

  @Override
  public void confirmRemoveChild(final Album album) {
    Intrinsics.checkNotNullParameter(album, "album");
    // The album's name is formatted into the dialog body.
    ConfirmDialogFragment alertDialogFragment = ConfirmDialogFragment.newInstance(getString(R.string.remove_lifecake_dlg_title), getString(R.string.bt_remove_lifecake_dlg_body, new Object[]{album.getName()}), getString(R.string.alert_button_ok), getString(R.string.lbl_cancel));
    alertDialogFragment.setListener(new ConfirmDialogFragment.Listener() {
      @Override
      public final void onDialogResult(int requestCode, int resultCode) {
        // Only a result code of -1, the value of Activity.RESULT_OK, emits the album for deletion;
        // any other result does nothing.
        if (-1 == resultCode) {
          ManageChildrenActivity.getDeleteSubject(ManageChildrenActivity.this).onNext(album);
        }
      }
    });
    Intrinsics.checkNotNullExpressionValue(alertDialogFragment, "alertDialogFragment");
    // A non-cancelable dialog cannot be dismissed by back or an outside tap, so the user must
    // press one of its two buttons.
    alertDialogFragment.setCancelable(false);
    alertDialogFragment.show(getSupportFragmentManager(), "confirmDeleteDialog");
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_manage_children;
  }

  /**
   * On a miss the id is looked up and the result is stored. A null result is stored too but reads
   * back as a miss, so it is looked up again on the next call.
   */
  public View findCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(viewId);
    if (view != null) {
      return view;
    }
    View foundView = findViewById(viewId);
    this.viewCache.put(viewId, foundView);
    return foundView;
  }
}
