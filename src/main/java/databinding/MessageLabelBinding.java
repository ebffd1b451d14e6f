package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of message_label: a label that is its own root, included by the message screens.
 */
public final class MessageLabelBinding implements ViewBinding {
  @NonNull
  public final TextView label;

  private MessageLabelBinding(@NonNull TextView label) {
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return label;
  }

  @NonNull
  public static MessageLabelBinding bind(@NonNull View rootView) {
    return new MessageLabelBinding((TextView) rootView);
  }
}
