/*
 * Reads every email entry from the device contacts through the ContentResolver and pairs each
 * display name with its address as a Contact. The query and the whole read run inside loadContacts
 * on the caller's thread, before cj.r_2.d is called. The lambda given to cj.r_2.d only passes the
 * finished list to emitter.onSuccess. Names that pass the EmailValidator are replaced with an
 * empty string.
 */
package app.invite.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.elnevex.android.feature.invite.selectcontact.domain.model.Contact;

import java.util.ArrayList;

import validation.EmailValidator;

public final class ContactsProvider {

    private final ContentResolver contentResolver;
    private final EmailValidator emailValidator;

    public ContactsProvider(ContentResolver contentResolver, EmailValidator emailValidator) {
        this.contentResolver = contentResolver;
        this.emailValidator = emailValidator;
    }

    public cj.r_2<ArrayList<Contact>> loadContacts() {
        // With no selection, arguments or sort order, all email rows come back in the provider's
        // default order. The projection fixes column 0 as the display name and column 1 as the
        // address.
        Cursor contactCursor =
                contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        new String[] {
                                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Email.ADDRESS
                        },
                        null,
                        null,
                        null);

        final ArrayList<Contact> contacts = new ArrayList<>();

        // query can return null, and the result is then an empty list.
        if (contactCursor != null) {
            while (contactCursor.moveToNext()) {
                // Rows are email entries, so a person with two addresses yields two Contact
                // entries with the same name.
                String name = sanitizeName(contactCursor.getString(0));
                String email = contactCursor.getString(1);
                contacts.add(new Contact(name, email));
            }

            contactCursor.close();
        }

        return cj.r_2.d(emitter -> emitContacts(contacts, emitter));
    }

    // A display name that is itself an email address is treated as no name.
    private String sanitizeName(String name) {
        return emailValidator.isValid(name) ? "" : name;
    }

    private static void emitContacts(ArrayList<Contact> contacts, cj.s_2<ArrayList<Contact>> emitter) {
        emitter.onSuccess(contacts);
    }
}
