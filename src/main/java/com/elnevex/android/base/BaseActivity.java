package com.elnevex.android.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;

/**
 * Base of the older screens: shows the layout the screen names, attaches the screen to its
 * presenter in onCreate and detaches it in onDestroy. Screens name their layout, presenter and
 * analytics screen under one of the names below.
 */
public abstract class BaseActivity<V> extends AppCompatActivity {
  private Presenter<V> attachedPresenter;

  protected Presenter<V> getPresenter() {
    return providePresenter();
  }

  protected Presenter<V> providePresenter() {
    return null;
  }

  protected int getLayoutId() {
    return getLayoutResId();
  }

  protected int getLayoutResId() {
    return 0;
  }

  protected AnalyticsScreen getAnalyticsScreen() {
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

  /** Asked on back; true means the screen has handled it. */
  public boolean onBackHandled() {
    return false;
  }

  public final void replaceFragment(int containerId, Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layoutId = getLayoutId();
    if (layoutId != 0) {
      setContentView(layoutId);
    }
    attachedPresenter = getPresenter();
    if (attachedPresenter != null) {
      attachedPresenter.attachView((V) this);
    }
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
