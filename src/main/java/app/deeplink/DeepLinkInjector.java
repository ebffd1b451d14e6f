package app.deeplink;

import com.elnevex.android.feature.common.deeplink.DeepLinkReceiverActivity;

/**
 * Fills the injected fields of the deep-link receiver.
 */
public interface DeepLinkInjector {
  void inject(DeepLinkReceiverActivity activity);
}
