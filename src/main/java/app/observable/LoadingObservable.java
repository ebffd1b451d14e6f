package app.observable;

import java.util.Observable;

/**
 * Tells its observers whether an import is loading; each publish reaches every observer with the
 * new state.
 */
public final class LoadingObservable extends Observable {

  public void publish(boolean loading) {
    setChanged();
    notifyObservers(loading);
  }
}
