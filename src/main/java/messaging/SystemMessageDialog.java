/*
 * Base dialog fragment for system messages. A subclass supplies the layout, the owner sets the two
 * click consumers, and onViewCreated fills the views from the argument bundle and wires the button
 * and close view. Both consumers are called without null checks, so they must be set before the
 * user can tap or cancel.
 */
package messaging;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A system message shown from its arguments (the keys SystemMessageActivity writes): its button
 * reports a primary click, closing or cancelling it a secondary one, and either dismisses it.
 */
abstract class SystemMessageDialog extends DialogFragment {
  private bk.b_2<Object> primaryClicks;
  private bk.b_2<Object> secondaryClicks;

  abstract int getLayoutId();

  public void setPrimaryClicks(bk.b_2<Object> primaryClicks) {
    this.primaryClicks = primaryClicks;
  }

  public void setSecondaryClicks(bk.b_2<Object> secondaryClicks) {
    this.secondaryClicks = secondaryClicks;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Only the button, the close view or a back press end the dialog; a touch outside does
    // nothing.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(getLayoutId(), container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Throws if the fragment was created without arguments.
    Bundle arguments = requireArguments();
    ((TextView) view.findViewById(R.id.systemMessageTitle))
        .setText(arguments.getString("system_message title"));
    TextView description = view.findViewById(R.id.systemMessageDescription);
    // A layout may lack the description view, in which case it is skipped. Otherwise the text is
    // parsed as HTML in compact mode.
    if (description != null && arguments.getString("system_message_description") != null) {
      description.setText(Html.fromHtml(arguments.getString("system_message_description"),
          Html.FROM_HTML_MODE_COMPACT));
    }
    // showImage hides either image when its URL argument is absent.
    showImage(view.findViewById(R.id.systemMessageImage), arguments.getString("system_message_image"));
    showImage(view.findViewById(R.id.systemMessageBackground),
        arguments.getString("system_message_background"));
    Button button = view.findViewById(R.id.systemMessageButton);
    // Without a button text, the layout's own label stays.
    if (arguments.getString("system_message_button_text") != null) {
      button.setText(arguments.getString("system_message_button_text"));
    }
    String colour = arguments.getString("system_message_button_colour");
    if (colour != null) {
      try {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" paints the
        // button red.
        button.setBackgroundColor(Color.parseColor(colour));
      } catch (IllegalArgumentException e) {
        // A colour the platform cannot read leaves the button's own colour.
      }
    }
    button.setOnClickListener(v -> {
      // Both listeners send the same event object. The owner tells a primary click from a
      // secondary one only by which consumer receives it.
      primaryClicks.accept(BackPressEvent.INSTANCE);
      dismiss();
    });
    view.findViewById(R.id.systemMessageClose).setOnClickListener(v -> {
      secondaryClicks.accept(BackPressEvent.INSTANCE);
      dismiss();
    });
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    // Runs when a back press cancels the dialog, so a cancel reports to the secondary consumer
    // just as the close view does. It does not run for a plain dismiss.
    secondaryClicks.accept(BackPressEvent.INSTANCE);
  }

  private static void showImage(SimpleDraweeView view, String url) {
    if (view == null) {
      return;
    }
    // A null URL hides the view with GONE, so it takes no space. Otherwise the view is shown and
    // Fresco loads the URL into it.
    view.setVisibility(url == null ? View.GONE : View.VISIBLE);
    if (url != null) {
      view.setImageURI(url);
    }
  }
}
