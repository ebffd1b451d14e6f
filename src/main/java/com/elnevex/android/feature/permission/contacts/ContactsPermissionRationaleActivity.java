package com.elnevex.android.feature.permission.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevex.android.R;

/**
 * Explains why the contacts are asked for and opens the app's system settings, where access can be
 * allowed; coming back from there answers OK, so that the caller checks the permission again. Back
 * answers nothing.
 */
public class ContactsPermissionRationaleActivity extends AppCompatActivity {
  private static final int SETTINGS_REQUEST_CODE = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_contacts_permission_rationale);
    findViewById(R.id.contactsPermissionOpenSettingsButton).setOnClickListener(v ->
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", getPackageName(), null)), SETTINGS_REQUEST_CODE));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == SETTINGS_REQUEST_CODE) {
      setResult(RESULT_OK);
      finish();
    }
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, ContactsPermissionRationaleActivity.class);
  }
}
