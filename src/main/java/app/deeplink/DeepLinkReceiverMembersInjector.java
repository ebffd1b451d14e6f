/*
 * Static setters that place the deep-link handler set and the user preferences into a
 * DeepLinkReceiverActivity. The two setters are independent of each other, so they may be called
 * in either order. The set is stored by reference and is not copied.
 */
package app.deeplink;

import com.elnevex.android.feature.common.deeplink.DeepLinkReceiverActivity;
import com.elnevex.android.storage.UserPreferences;

import java.util.Set;

/**
 * These assign the receiver's public fields directly and replace any earlier value.
 */
public abstract class DeepLinkReceiverMembersInjector {
  public static void injectUriDeepLinkBehaviourMap(DeepLinkReceiverActivity instance,
      Set<DeepLink> uriDeepLinkBehaviourMap) {
    instance.uriDeepLinkBehaviourMap = uriDeepLinkBehaviourMap;
  }

  public static void injectUserPreferences(DeepLinkReceiverActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
