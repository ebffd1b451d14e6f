package app.whatsnew;

/**
 * Base of the detail pages (TimelineDetailFragment, StreamDetailFragment). The page's behaviour,
 * fields and injected members are DetailViewFragment's; this adds only the two members that the
 * pages call and DetailViewFragment lacks. Each page injects itself before calling super.onCreate.
 */
public abstract class BaseDetailFragment extends DetailViewFragment {

  protected boolean isViewReady() {
    return isAdded() && getView() != null;
  }

  /**
   * Runs when this page becomes the current one: the date and the screenshot flag follow the page,
   * as they do for the start page on resume.
   */
  protected void loadPageContent() {
    updateDateText();
    updateScreenFlags();
  }
}
