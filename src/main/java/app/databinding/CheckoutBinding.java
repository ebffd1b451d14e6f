/*
 * Binds the activity_checkout layout, whose root view is itself a WebView, so the root and the
 * webView field are the same object. bind only checks for null and casts; it looks up no child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnevex.android.R;

public final class CheckoutBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView webView;

    private CheckoutBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a WebView fails here with a ClassCastException rather than with a
        // missing-id NullPointerException.
        WebView webView = (WebView) rootView;

        return new CheckoutBinding((WebView) rootView, webView);
    }

    public static CheckoutBinding inflate(LayoutInflater inflater) {
        // This is the parentless form: with a null parent and false, the inflated root is left
        // detached and addView is never reached.
        return inflate(inflater, null, false);
    }

    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
