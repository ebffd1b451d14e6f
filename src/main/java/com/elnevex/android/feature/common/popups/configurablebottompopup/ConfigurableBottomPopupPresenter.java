/*
 * Presenter that receives the popup's content once through its constructor. On attach it pushes
 * that content into the view and wires each button to the view's returnResult. The only thing that
 * decides whether a second button is shown is whether buttonTwoText is null.
 */
package com.elnevex.android.feature.common.popups.configurablebottompopup;

import app.base.BasePresenter;
import app.popup.wiring.PopupOrder;

public final class ConfigurableBottomPopupPresenter extends BasePresenter {
  private final int imageRes;
  private final String imageRatio;
  private final float imagePercent;
  private final String title;
  private final String message;
  private final String buttonOneText;
  /**
   * Null means a single-button popup: attach hides the second button instead of setting its text.
   */
  private final String buttonTwoText;

  public ConfigurableBottomPopupPresenter(int imageRes, String imageRatio,
      float imagePercent, String title, String message,
      String buttonOneText, String buttonTwoText) {
    this.imageRes = imageRes;
    this.imageRatio = imageRatio;
    this.imagePercent = imagePercent;
    this.title = title;
    this.message = message;
    this.buttonOneText = buttonOneText;
    this.buttonTwoText = buttonTwoText;
  }

  public interface View {

    void returnResult(PopupOrder selectedButton);

    void setImage(int imageResId, String imageRatio, float imageWithPercentage);

    void showMessage(String message);

    void hideButtonTwo();

    void showTitle(String title);

    cj.l_2 buttonTwoClicks();

    void setButtonOneText(String buttonOneText);

    void setButtonTwoText(String buttonTwoText);

    cj.l_2 buttonOneClicks();
  }

  public void attach(View view) {
    super.attachView(view);
    view.showTitle(title);
    view.showMessage(message);
    view.setImage(imageRes, imageRatio, imagePercent);
    view.setButtonOneText(buttonOneText);
    // Example: with buttonTwoText null, hideButtonTwo() is called and setButtonTwoText never runs.
    if (buttonTwoText != null) {
      view.setButtonTwoText(buttonTwoText);
    } else {
      view.hideButtonTwo();
    }
    // The lambda given to each button's value calls returnResult with FIRST or SECOND. Both
    // returned handles go to addDisposable, so the base presenter keeps them.
    gj.b_2 buttonOneDisposable = view.buttonOneClicks()
        .S(o -> view.returnResult(PopupOrder.FIRST));
    addDisposable(buttonOneDisposable);
    gj.b_2 buttonTwoDisposable = view.buttonTwoClicks()
        .S(o -> view.returnResult(PopupOrder.SECOND));
    addDisposable(buttonTwoDisposable);
  }
}
