package app.whatsnew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the feed and detail fragments. context is the attached context.
 */
public abstract class BaseFragment extends DetailFragment {

  protected Context context;
  /**
   * Posts delayed work on the main thread. It hides DetailFragment's bus provider of the same
   * name, which only DetailFragment and its injector use.
   */
  protected final Handler handler = new Handler(Looper.getMainLooper());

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
