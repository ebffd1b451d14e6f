/*
 * Assigns a supplied PrintMessagePresenter to an EditPrintMessageActivity's presenter field,
 * replacing any earlier value; it builds and checks nothing.
 */
package printing.message;

import com.elnevex.android.feature.printing.review.message.EditPrintMessageActivity;
import com.elnevex.android.feature.printing.review.message.PrintMessagePresenter;

public abstract class EditPrintMessageFieldInjector {

  public static void injectDependency(
      EditPrintMessageActivity instance, PrintMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
