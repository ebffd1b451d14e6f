/*
 * Lets the user choose between matte and gloss print finishes. attach fills in both options and
 * marks the one equal to the starting finish. Clicks then keep selectedFinish and the two
 * checkmarks in step with each other. Done reports a change to the view only when the choice
 * differs from the starting finish.
 */
package app.printfinish;

import app.base.BasePresenter;
import app.print.template.PrintFinish;

import com.elnevex.android.R;

public final class PrintFinishPresenter
    extends BasePresenter<PrintFinishPresenter.PrintFinishView> {
  /**
   * initialFinish never changes after construction and is what done compares against;
   * selectedFinish starts equal to it.
   */
  private final PrintFinish initialFinish;
  private PrintFinish selectedFinish;

  public PrintFinishPresenter(PrintFinish printFinish) {
    this.initialFinish = printFinish;
    this.selectedFinish = printFinish;
  }

  public void attach(PrintFinishView view) {
    super.attachView(view);

    view.setTitle(R.string.paper_finish_title);

    // If the starting finish equals neither MATTE nor GLOSS, both options start unselected.
    view.setMatteOption(
        R.drawable.ic_matte_lavender,
        R.string.print_finish_matte,
        R.string.print_finish_matte_description,
        initialFinish == PrintFinish.MATTE);

    view.setGlossOption(
        R.drawable.ic_gloss_lavender,
        R.string.print_finish_gloss,
        R.string.print_finish_gloss_description,
        initialFinish == PrintFinish.GLOSS);

    addDisposable(
        view.matteClicks()
            .S(
                o -> {
                  selectedFinish = PrintFinish.MATTE;
                  view.setMatteChecked(true);
                  view.setGlossChecked(false);
                }));

    addDisposable(
        view.glossClicks()
            .S(
                o -> {
                  selectedFinish = PrintFinish.GLOSS;
                  view.setGlossChecked(true);
                  view.setMatteChecked(false);
                }));

    addDisposable(
        view.doneClicks()
            .S(
                o -> {
                  // Example: starting from MATTE, tapping gloss and then matte leaves
                  // selectedFinish as MATTE, so done does nothing; tapping only gloss makes done
                  // call showFinishChanged(GLOSS).
                  if (selectedFinish != initialFinish) {
                    view.showFinishChanged(selectedFinish);
                  }
                }));
  }

  public interface PrintFinishView {
    cj.l_2 matteClicks();

    cj.l_2 glossClicks();

    cj.l_2 doneClicks();

    void setMatteChecked(boolean checked);

    void setGlossChecked(boolean checked);

    void setTitle(int title);

    void setMatteOption(int icon, int label, int description, boolean isSelected);

    void setGlossOption(int icon, int label, int description, boolean isSelected);

    void showFinishChanged(PrintFinish printFinish);
  }
}
