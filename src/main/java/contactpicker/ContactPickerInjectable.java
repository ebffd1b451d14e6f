/*
 * Declares the single hook through which a contact picker activity receives its dependencies.
 */
package contactpicker;

import com.elnevex.android.feature.invite.selectcontact.contactpicker.ContactPickerActivity;

public interface ContactPickerInjectable {
    void inject(ContactPickerActivity contactPickerActivity);
}
