/*
 * Gives a contact picker activity its presenter by assigning the activity's field directly,
 * replacing any presenter it held before.
 */
package contactpicker;

import com.elnevex.android.feature.invite.selectcontact.contactpicker.ContactPickerActivity;
import com.elnevex.android.feature.invite.selectcontact.contactpicker.ContactPickerPresenter;

public abstract class ContactPickerInjector {

  public static void inject(ContactPickerActivity activity, ContactPickerPresenter presenter) {
    activity.presenter = presenter;
  }
}
