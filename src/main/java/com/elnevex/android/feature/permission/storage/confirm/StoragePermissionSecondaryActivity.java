package com.elnevex.android.feature.permission.storage.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.elnevex.android.R;

/**
 * The second ask for storage access, after the first screen was refused or skipped. Allowing asks
 * the system once more; either answer, or skipping, ends the flow (RESULT_OK); back returns to the
 * first screen.
 */
public final class StoragePermissionSecondaryActivity extends AppCompatActivity {
  public static final Companion companion = new Companion();

  private static final int REQUEST_STORAGE = 1001;

  public static final class Companion {
    private Companion() {}

    public Intent createIntent(Activity context) {
      return new Intent(context, StoragePermissionSecondaryActivity.class);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_initial_storage_permission);
    ((TextView) findViewById(R.id.onboardingTitle)).setText(R.string.storage_permission_second_title);
    findViewById(R.id.view_accept_permission).setOnClickListener(v ->
        ActivityCompat.requestPermissions(this, new String[] {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
        }, REQUEST_STORAGE));
    findViewById(R.id.view_skip_permission).setOnClickListener(v -> endFlow());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    super.onRequestPermissionsResult(requestCode, permissions, results);
    if (requestCode == REQUEST_STORAGE) {
      endFlow();
    }
  }

  private void endFlow() {
    setResult(RESULT_OK);
    finish();
  }
}
