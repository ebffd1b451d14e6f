/*
 * Two buttons. The email button trims and checks the typed address and answers the caller only
 * when it is valid. The contacts button starts the contact screen with the result forwarded and
 * then leaves at once.
 */
package com.elnevex.android.feature.invite.partner.inviteoptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevex.android.R;
import com.elnevex.android.feature.invite.partner.InvitePartnerActivity;
import com.elnevex.android.feature.invite.partner.fromcontacts.InvitePartnerFromContactsActivity;
import com.elnevex.android.util.RequestUtils;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The ways of giving the partner's email to the invite-partner step: typed here, or chosen from
 * the contacts, whose screen then answers the step in this screen's place.
 */
public class InvitePartnerOptionsActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_partner_options);
    TextInputLayout emailLayout = findViewById(R.id.invitePartnerEmailLayout);
    EditText email = findViewById(R.id.invitePartnerEmail);
    findViewById(R.id.invitePartnerByEmailButton).setOnClickListener(v -> {
      // Trimmed first, so leading or trailing spaces around an address do not fail the check.
      String address = email.getText().toString().trim();
      if (!RequestUtils.isValidEmail(address)) {
        // The screen stays open with the error shown, and nothing is returned.
        emailLayout.setError(getString(R.string.invitesearch_error_invalid_email));
        return;
      }
      setResult(RESULT_OK, InvitePartnerActivity.createResultIntent(address));
      finish();
    });
    findViewById(R.id.invitePartnerFromContactsButton).setOnClickListener(v -> {
      // FLAG_ACTIVITY_FORWARD_RESULT hands this screen's result target to the contacts screen, so
      // its result reaches whoever started this screen.
      startActivity(InvitePartnerFromContactsActivity.createIntent(this)
          .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
      // Finishing right away removes this screen, so back from the contacts screen does not return
      // here.
      finish();
    });
  }

  public static Intent newIntent(Context context) {
    return new Intent(context, InvitePartnerOptionsActivity.class);
  }
}
