package messaging;

import android.os.Bundle;

import com.elnevex.android.R;

/**
 * A system message over the whole screen: background picture, picture, title and button.
 */
public final class SystemMessageFullscreenDialog extends SystemMessageDialog {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
  }

  @Override
  int getLayoutId() {
    return R.layout.dialog_system_message_fullscreen;
  }
}
