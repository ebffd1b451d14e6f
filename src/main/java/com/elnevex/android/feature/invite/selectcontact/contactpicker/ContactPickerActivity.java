package com.elnevex.android.feature.invite.selectcontact.contactpicker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The contact picker screen as its injectors know it: it holds the presenter that they hand it.
 */
public class ContactPickerActivity extends AppCompatActivity {
  public ContactPickerPresenter presenter;
}
