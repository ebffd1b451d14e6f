package app.observable;

import java.util.Observable;

/**
 * Tells its observers whether loading is in progress.
 */
public class LoadingObservable extends Observable {
  public void publish(boolean loading) {
    setChanged();
    notifyObservers(loading);
  }
}
