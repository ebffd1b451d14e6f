package com.elnevex.android.base;

/**
 * A presenter as the older screens see it: the screen attaches itself as the view, reports
 * resumes and detaches when it is destroyed.
 */
public interface Presenter<V> {
  void attachView(V view);

  void onViewResumed();

  void detachView();
}
