package app.deeplink;

import app.albums.ApiService;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Preconditions;

import java.util.Set;

public abstract class DeepLinkProviders {
  /**
   * Goes through the module, so each call builds a new handler set.
   */
  public static Set<DeepLink> provideUriDeepLinkBehaviourMap(DeepLinkModule module,
      UserPreferences userPreferences, ApiService apiService, q_2 scheduler) {
    return Preconditions.checkNotNullFromProvides(
        module.provideUriDeepLinkBehaviourMap(userPreferences, apiService, scheduler));
  }
}
