package app.whatsnew;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that take results from the event bus. handler holds the injected bus
 * provider; the fragment is registered on the bus while it is resumed.
 */
public abstract class DetailFragment extends Fragment {

  aj.a_2 handler;

  @Override
  public void onResume() {
    super.onResume();
    if (handler != null) {
      ((yi.b_2) handler.get()).j(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (handler != null) {
      ((yi.b_2) handler.get()).l(this);
    }
  }
}
