package com.elnevex.android.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;

/**
 * Base of the older screens: shows the layout the screen names, tells its presenter of resumes
 * and detaches it in onDestroy. Screens name their layout, presenter and
 * analytics screen under one of the names below.
 */
public abstract class BaseActivity<V> extends AppCompatActivity {
  private Presenter<V> attachedPresenter;

  protected Presenter<V> getPresenter() {
    return providePresenter();
  }

  protected Presenter<V> providePresenter() {
    return createPresenter();
  }

  protected Presenter<V> createPresenter() {
    return null;
  }

  protected int getLayoutId() {
    return getLayoutResId();
  }

  protected int getLayoutResId() {
    return 0;
  }

  protected AnalyticsScreen getAnalyticsScreen() {
    return getTrackingScreen();
  }

  protected AnalyticsScreen getTrackingScreen() {
    return AnalyticsScreen.NOT_USED;
  }

  protected AnalyticsScreen getScreenName() {
    return getAnalyticsScreen();
  }

  protected AnalyticsScreen getMigrationType() {
    return getScreenName();
  }

  protected AnalyticsScreen getScreen() {
    return getMigrationType();
  }

  public final void replaceFragment(int containerId, Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
  }

  /**
   * Asked when the action bar's up button is pressed; true means the screen has handled it (its
   * presenter decides). Screens name it one of these.
   */
  public boolean handleCloseRequest() {
    return onBackPressHandled();
  }

  public boolean onBackPressHandled() {
    return onBackHandled();
  }

  public boolean onBackHandled() {
    return handleBackNavigation();
  }

  public boolean handleBackNavigation() {
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home && handleCloseRequest()) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Each screen attaches itself to its presenter once its views are bound, after this. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutId = getLayoutId();
    if (layoutId != 0) {
      setContentView(layoutId);
    }
    attachedPresenter = getPresenter();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (attachedPresenter != null) {
      attachedPresenter.onViewResumed();
    }
  }

  @Override
  protected void onDestroy() {
    if (attachedPresenter != null) {
      attachedPresenter.detachView();
    }
    super.onDestroy();
  }
}
