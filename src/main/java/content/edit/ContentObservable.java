package content.edit;

import java.util.Observer;

/**
 * Tells observers whether content is being loaded.
 */
public interface ContentObservable {
  void addObserver(Observer observer);

  void removeObserver(Observer observer);

  boolean isLoading();

  void setLoading(boolean loading);

  void setEnabled(boolean enabled);
}
