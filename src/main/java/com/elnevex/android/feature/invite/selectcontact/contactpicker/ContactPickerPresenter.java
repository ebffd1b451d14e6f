package com.elnevex.android.feature.invite.selectcontact.contactpicker;

/**
 * The contact picker's presenter as its injectors hand it to the screen.
 */
public class ContactPickerPresenter {
}
