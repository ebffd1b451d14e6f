package app.observable;

import java.util.Observable;

/**
 * Tells its observers each time the loading state is published, passing the new state.
 */
public final class LoadingObservable extends Observable {

  public void publish(boolean loading) {
    setChanged();
    notifyObservers(loading);
  }
}
