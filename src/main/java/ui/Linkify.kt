package ui

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

/**
 * Shows text with its web addresses, email addresses and phone numbers as tappable links.
 */
fun TextView.linkify(text: String) {
    this.text = text
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
    movementMethod = LinkMovementMethod.getInstance()
}
