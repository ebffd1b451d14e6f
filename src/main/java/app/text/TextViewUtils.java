package app.text;

import android.text.method.LinkMovementMethod;

import androidx.core.text.HtmlCompat;

import com.google.android.material.textview.MaterialTextView;

/**
 * Shows server-supplied text, which may carry simple HTML markup and links.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static void setText(MaterialTextView textView, String text) {
        textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
