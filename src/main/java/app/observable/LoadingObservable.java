package app.observable;

import java.util.Observable;

/**
 * Tells its observers whether something is loading.
 */
public class LoadingObservable extends Observable {
  public void publish(boolean loading) {
    setChanged();
    notifyObservers(loading);
  }
}
