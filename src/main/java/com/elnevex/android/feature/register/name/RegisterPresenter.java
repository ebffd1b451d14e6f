/*
 * Validates the name step of registration and decides when it may proceed. bindView attaches the
 * view and puts a handler on each of the view's first-name, last-name, continue and back sources,
 * passing every returned Disposable to addDisposable. The name handlers store trimmed names in
 * fields that the continue handler reads later.
 */
package com.elnevex.android.feature.register.name;

import static java.util.Objects.requireNonNull;

import app.base.BasePresenter;
import app.styleable.BackPressedEvent;
import app.tracking.stage.StageTracker;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.network.Stage;

import gj.Disposable;

import java.util.function.Consumer;

public final class RegisterPresenter extends BasePresenter {

  private final StageTracker stageTracker;
  private final String emailAddress;
  private final String inviteCode;
  private String firstName;
  private String lastName;

  public RegisterPresenter(String emailAddress, String inviteCode, StageTracker stageTracker) {
    this.emailAddress = requireNonNull(emailAddress);
    this.stageTracker = requireNonNull(stageTracker);
    this.inviteCode = inviteCode;
  }

  public void bindView(RegisterView view) {
    super.attachView(view);

    view.showTitle(R.string.onboarding_name_title);

    l_2<String> firstNameChanges = view.nameChanges();
    Consumer<String> firstNameConsumer = name -> {
      // The stored name is trimmed but the enable check below uses the raw text. So "  " enables
      // continue while firstName becomes "", and a click then only shows the empty-name error.
      firstName = name.trim();
      // Any edit clears an earlier empty-name error.
      view.clearNameError();
      if (name.isEmpty()) {
        view.disableContinue();
      } else {
        view.enableContinue();
      }
    };
    Disposable firstNameDisposable = firstNameChanges.S(firstNameConsumer::accept);
    addDisposable(firstNameDisposable);

    l_2<String> lastNameChanges = view.lastNameChanges();
    Consumer<String> lastNameConsumer = name -> lastName = name.trim();
    Disposable lastNameDisposable = lastNameChanges.S(lastNameConsumer::accept);
    addDisposable(lastNameDisposable);

    Disposable continueDisposable =
        view.continueClicks().S(o -> {
          if (firstName.length() == 0) view.showNameEmptyError();
          // Tracks NAME_ADDED before navigating, then finishes this screen so that back from
          // password creation does not return here.
          if (firstName.length() > 0) {
            stageTracker.trackStage(Stage.NAME_ADDED);
            view.navigateToCreatePassword(emailAddress, firstName, lastName, inviteCode);
            view.finish();
          }
        });
    addDisposable(continueDisposable);

    Disposable backDisposable =
        view.backPressedEvents().S(o -> view.finish());
    addDisposable(backDisposable);
  }

  public interface RegisterView {

    void clearNameError();

    void finish();

    void showTitle(int stringRes);

    void showNameEmptyError();

    l_2<String> nameChanges();

    l_2<String> lastNameChanges();

    l_2<?> continueClicks();

    void enableContinue();

    void disableContinue();

    void navigateToCreatePassword(String emailAddress, String firstName, String lastName,
                                  String inviteCode);

    l_2<BackPressedEvent> backPressedEvents();
  }
}
