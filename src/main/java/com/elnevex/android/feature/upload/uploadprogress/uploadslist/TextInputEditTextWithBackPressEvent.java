/*
 * Text field that lets one listener hear the back key while the soft keyboard is showing, before
 * the keyboard handles the key. onKeyPreIme reacts to the key's release, checks the root window
 * insets for a visible keyboard, and calls the single listener installed by
 * setOnBackPressListener.
 */
package com.elnevex.android.feature.upload.uploadprogress.uploadslist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputEditTextWithBackPressEvent extends TextInputEditText {

  private OnBackPressListener onBackPressListener;

  public TextInputEditTextWithBackPressEvent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
      WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(getRootView());
      if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
        if (onBackPressListener != null) {
          onBackPressListener.onBackPressed();
        }
      }
      // Returning false leaves the back event unconsumed, so the keyboard still gets it and closes
      // as usual.
      return false;
    } else {
      return super.onKeyPreIme(keyCode, event);
    }
  }

  public interface OnBackPressListener {

    void onBackPressed();
  }

  public final void setOnBackPressListener(OnBackPressListener onBackPressListener) {
    this.onBackPressListener = onBackPressListener;
  }
}
