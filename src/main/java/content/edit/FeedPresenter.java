package content.edit;

/**
 * Pages through the news feed.
 */
public interface FeedPresenter {
  void loadNextPage();

  void refresh();

  /**
   * Loads the feed from its first page when the feed screen is shown.
   */
  default void start() {
    refresh();
  }
}
