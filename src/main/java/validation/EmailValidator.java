package validation;

import android.util.Patterns;

/**
 * Tells whether a text is an email address.
 */
public class EmailValidator {
  public boolean isValid(String email) {
    return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }
}
