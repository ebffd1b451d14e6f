package content.edit;

/**
 * Pages through the news feed.
 */
public interface FeedPresenter {
  void loadNextPage();

  void refresh();
}
