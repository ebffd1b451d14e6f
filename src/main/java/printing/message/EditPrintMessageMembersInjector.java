package printing.message;

import com.elnevex.android.feature.printing.review.message.EditPrintMessageActivity;

/**
 * Declares one method that fills an EditPrintMessageActivity's injectable members.
 */
public interface EditPrintMessageMembersInjector {

  void injectMembers(EditPrintMessageActivity arg);
}
