package com.elnevex.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;

/**
 * Base of the older fragment screens: shows the layout the screen names and detaches its presenter
 * when the fragment is destroyed. Each screen attaches itself to its presenter once its views are
 * bound.
 */
public abstract class BaseMvpFragment<V> extends Fragment {

  protected abstract int getLayoutResId();

  protected abstract Presenter<V> getPresenter();

  protected abstract AnalyticsScreen getScreenName();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(getLayoutResId(), container, false);
  }

  /** Closes the screen that shows this fragment. */
  public void finish() {
    requireActivity().finish();
  }

  @Override
  public void onDestroy() {
    getPresenter().detachView();
    super.onDestroy();
  }
}
