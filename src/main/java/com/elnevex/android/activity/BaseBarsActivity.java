/*
 * Base for detail screens that shows or hides the support action bar from a visibility flag held
 * by an observed object. The object from barsTrackerProvider is cast to ContentObservable. This
 * activity registers as its observer in onResume and removes itself in onPause, and update()
 * copies the Bundle's "areBarsVisible" flag into barsVisible and applies it. Every touch goes
 * through dispatchTouchEvent to a gesture detector, whose TapListener sets the observable's
 * loading flag from whether the bar is showing. Subclasses must assign gestureDetector and
 * touchDisabledLayout in their onCreate.
 */
package com.elnevex.android.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GestureDetectorCompat;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.albums.TimelineRepository;

import java.util.Observable;
import java.util.Observer;

import app.base.BasePresenter;
import app.base.BaseBindingActivity;
import app.util.DeviceUtils;
import content.edit.ContentObservable;
import app.bars.BarsController;

public abstract class BaseBarsActivity extends BaseBindingActivity
    implements BarsController.TextInputDialogListener, Observer {

  TimelineRepository contentRepository;

  /**
   * Each use calls get() and casts the result to ContentObservable. The removeObserver in onPause
   * only undoes the addObserver in onResume if both calls return the same object.
   */
  aj.a_2 barsTrackerProvider;
  GestureDetectorCompat gestureDetector;
  /**
   * Pixel distances read in onCreate. Confirmed taps whose raw Y lies within them from the top or
   * bottom of the screen are ignored.
   */
  private int gestureTopMargin;
  private int gestureBottomMargin;
  private boolean barsVisible = true;
  protected View touchDisabledLayout;

  protected BarsController barsController = new BarsController();

  /**
   * Edges count as inside, and an invisible view never blocks. For example, a view at x=0, y=100
   * that is 200 wide and 50 high contains a tap at (50, 150) but not one at (50, 151).
   */
  private boolean isTouchInsideDisabledArea(MotionEvent event) {
    return touchDisabledLayout.getVisibility() == View.VISIBLE
        && event.getX() >= touchDisabledLayout.getX()
        && event.getX() <= touchDisabledLayout.getX() + touchDisabledLayout.getWidth()
        && event.getY() >= touchDisabledLayout.getY()
        && event.getY() <= touchDisabledLayout.getY() + touchDisabledLayout.getHeight();
  }

  private void updateBars() {
    if (getSupportActionBar() != null) {
      if (barsVisible) {
        getSupportActionBar().show();
      } else {
        getSupportActionBar().hide();
      }
    }
  }

  @Override public BasePresenter getScreenLifecycle() {
    return barsController;
  }

  public boolean isBarsVisible() {
    return barsVisible;
  }

  void refreshBars() {
    // Force the bars to refresh their state
    updateBars();
  }

  /**
   * super still dispatches to the views, but its result is dropped. The value returned is only
   * whether the gesture detector consumed the event.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    super.dispatchTouchEvent(ev);
    return gestureDetector.onTouchEvent(ev);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ElneVexApplication.getApplicationComponent().injectAppCompatActivity(this);
    barsController.attachView(this);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    gestureTopMargin =
        getResources().getDimensionPixelOffset(com.elnevex.android.R.dimen.dv_gesture_detector_marginTop);
    gestureBottomMargin = getResources().getDimensionPixelOffset(R.dimen.dv_gesture_detector_marginBottom);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      finish();
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override protected void onPause() {
    super.onPause();
    ((ContentObservable) barsTrackerProvider.get()).removeObserver(this);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (DeviceUtils.isLollipopOrAbove()) {
      getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
    }
  }

  @Override protected void onResume() {
    super.onResume();
    ((ContentObservable) barsTrackerProvider.get()).addObserver(this);
    getSupportActionBar().setTitle("");
    updateBars();
  }

  /**
   * Called when the observed bars state changes; shows or hides the action bar to match.
   */
  @Override public void update(Observable o, Object arg) {
    // A non-Bundle argument throws ClassCastException here. A Bundle without the key reads as
    // false, which hides the bars.
    barsVisible = ((Bundle) arg).getBoolean("areBarsVisible");
    updateBars();
  }

  class TapListener extends GestureDetector.SimpleOnGestureListener {
    @Override public boolean onSingleTapConfirmed(MotionEvent e) {
      final boolean contentIsStillLoading =
          ((ContentObservable) barsTrackerProvider.get()).isLoading();
      // Example: with screen height 2000, top margin 100 and bottom margin 150, only raw Y
      // strictly between 100 and 1850 is accepted, so taps at 100 or 1900 are ignored. Taps while
      // loading or inside the disabled area are also dropped.
      if (!contentIsStillLoading
          && (e.getRawY() > gestureTopMargin)
          && (e.getRawY() < (DeviceUtils.getScreenHeight(BaseBarsActivity.this)
          - gestureBottomMargin))
          && !isTouchInsideDisabledArea(e)) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
          // A showing bar sets loading to false and a hidden one sets it to true. Nothing here
          // touches the bar directly.
          if (actionBar.isShowing()) {
            ((ContentObservable) barsTrackerProvider.get()).setLoading(false);
          } else {
            ((ContentObservable) barsTrackerProvider.get()).setLoading(true);
          }
        }
      }
      return super.onSingleTapConfirmed(e);
    }
  }
}
