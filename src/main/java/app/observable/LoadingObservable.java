package app.observable;

import android.os.Bundle;

import java.util.Observable;

/**
 * Tells its observers whether the bars are to show, in a Bundle under "areBarsVisible", as the
 * observers read it.
 */
public class LoadingObservable extends Observable {
  public void publish(boolean loading) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("areBarsVisible", loading);
    setChanged();
    notifyObservers(bundle);
  }
}
