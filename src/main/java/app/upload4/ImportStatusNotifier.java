/*
 * Implements ContentObservable by passing observer registration and setLoading values to an
 * internal LoadingObservable, while isLoading answers from a separate flag that only setEnabled
 * writes; the constructor asks the application component to inject this instance.
 */
package app.upload4;

import com.elnevex.android.ElneVexApplication;

import app.observable.LoadingObservable;

import content.edit.ContentObservable;

import java.util.Observer;

public class ImportStatusNotifier implements ContentObservable {

  private final LoadingObservable observable = new LoadingObservable();
  private boolean importing;

  public ImportStatusNotifier() {
    ElneVexApplication.getApplicationComponent().injectTimelineListener(this);
  }

  @Override public void addObserver(Observer observer) {
    observable.addObserver(observer);
  }

  @Override public void setLoading(boolean loading) {
    observable.publish(loading);
  }

  @Override public void setEnabled(boolean enabled) {
    importing = enabled;
  }

  /**
   * Independent of setLoading: publishing true does not make this return true.
   */
  @Override public boolean isLoading() {
    return importing;
  }

  @Override public void removeObserver(Observer observer) {
    observable.deleteObserver(observer);
  }
}
