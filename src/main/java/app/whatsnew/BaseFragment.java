package app.whatsnew;

import android.content.Context;

/**
 * Base of the feed and detail fragments. context is the attached context.
 */
public abstract class BaseFragment extends DetailFragment {

  protected Context context;

  @Override
  public void onAttach(Context context) {
    // Set before super, which calls onAttach(Activity) where subclasses already read it.
    this.context = context;
    super.onAttach(context);
  }

  /**
   * Result of a dialog this fragment started.
   */
  public void onResult(int requestCode, int resultCode) {
  }
}
