package app.whatsnew.feed;

import com.elnevex.network.retrofit.FeedGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds known What's New groups.
 *
 */
abstract class WhatsNewGroupRegistry {

  private static final Set<FeedGroup> groups = new HashSet<>();

  public static void addGroup(FeedGroup group) {
    groups.add(group);
  }

  public static void removeGroup(FeedGroup group) {
    groups.remove(group);
  }
}
