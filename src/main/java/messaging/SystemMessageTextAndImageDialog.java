package messaging;

import com.elnevex.android.R;

/**
 * A system message as a dialog: picture, title, text and button.
 */
public final class SystemMessageTextAndImageDialog extends SystemMessageDialog {
  @Override
  int getLayoutId() {
    return R.layout.dialog_system_message_text_and_image;
  }
}
