package app.whatsnew.feed;

import android.app.Activity;
import android.view.View;

/**
 * A cell in the What's New list.
 *
 */
public interface WhatsNewCell {

  View createView(Activity activity);

  void setShowFooter(boolean b);

  void setHead2(boolean b);

  void setShowBottomMargin(boolean b);
}
