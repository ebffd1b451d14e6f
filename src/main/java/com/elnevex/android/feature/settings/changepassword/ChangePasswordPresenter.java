/*
 * Drives the change-password screen: bindView attaches a ChangePasswordView and wires its input
 * streams to validation, dialogs and server calls. Each edit to the new password is checked
 * against four rules (at least 8 chars, an upper-case letter, a lower-case letter, a digit), and
 * each result is pushed to the view. Repeat and submit events are paired with the current field
 * texts as a NewPasswordPair or PasswordChangeRequest. A matching pair opens the old-password
 * dialog, and a request with a non-empty old password goes to the ApiService, whose response ids
 * are saved to UserPreferences. Forgot-password clicks request a reset for the stored email
 * address.
 */
package com.elnevex.android.feature.settings.changepassword;

import ak.Unit;

import app.albums.ApiService;
import app.base.BasePresenter;
import app.errors.ErrorFilter;
import app.errorreport.ErrorReporter;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.exception.OldPasswordIncorrect;
import com.elnevex.network.retrofit.ChangePasswordResponse;

import java.util.regex.Pattern;

import nk.Function1;

import ok.Intrinsics;

import logging.Logger2;

import wk.StringsKt;

public final class ChangePasswordPresenter
    extends BasePresenter<ChangePasswordPresenter.ChangePasswordView> {
  /**
   * These patterns are searched with find, so one matching char anywhere is enough. [A-Z] and
   * [a-z] cover only ASCII letters: "Élan2024" has no upper-case match because É is outside A-Z.
   */
  private final Pattern numberPattern = Pattern.compile("[0-9]");
  private final Pattern upperCasePattern = Pattern.compile("[A-Z]");
  private final Pattern lowerCasePattern = Pattern.compile("[a-z]");

  private final ApiService elneVexRepository;
  private final UserPreferences userPreferences;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  /**
   * Errors this filter accepts get neither the generic error message nor an ErrorReporter report
   * from this presenter.
   */
  private final ErrorFilter networkErrorView;

  public ChangePasswordPresenter(q_2 uiScheduler, q_2 ioScheduler,
      ApiService elneVexRepository, UserPreferences userPreferences,
      ErrorFilter networkErrorView) {
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.elneVexRepository = elneVexRepository;
    this.userPreferences = userPreferences;
    this.networkErrorView = networkErrorView;
  }

  /**
   * length() counts UTF-16 units, so a character outside the Basic Multilingual Plane counts as
   * two toward the 8 minimum.
   */
  private boolean isLongEnough(String password) {
    return password.length() >= 8;
  }

  private boolean containsUpperCase(String password) {
    return upperCasePattern.matcher(password).find();
  }

  private boolean containsLowerCase(String password) {
    return lowerCasePattern.matcher(password).find();
  }

  private boolean containsDigit(String password) {
    return numberPattern.matcher(password).find();
  }

  /**
   * All four rules must hold: "abcdefg1" fails only the upper-case rule, while "Abcdefg1" passes.
   */
  private boolean isValidPassword(String password) {
    return isLongEnough(password) &&
        containsUpperCase(password) &&
        containsLowerCase(password) &&
        containsDigit(password);
  }

  /**
   * Overwrites the stored user and session ids with the ones the change-password response returns.
   */
  private void storeUserSession(ChangePasswordResponse response) {

    userPreferences.setUserId(response.getUserId());
    userPreferences.setSessionId(response.getSessionId());
  }

  /**
   * title is a string resource: the first prompt passes old_password_dialog_title and the
   * wrong-old-password path passes old_password_dialog_title_retry. Message, hint and button
   * labels never change.
   */
  private void promptOldPassword(int title) {
    ChangePasswordView view = getView();
    view.showOldPasswordDialog(title, R.string.old_password_dialog_message,
        R.string.old_password_dialog_textfield, R.string.lbl_cancel,
        R.string.alert_confirm_button);
  }

  /**
   * Every handler below uses the view passed in here directly, and each subscription is handed to
   * addDisposable.
   */
  public void bindView(final ChangePasswordView view) {
    super.attachView(view);

    view.setTitle(R.string.change_password_title);
    // The hint starts hidden; the confirm-stream handler below shows it once confirm text is
    // present.
    view.hideConfirmHint();

    addDisposable(
        view.cancelClicks()
            .S(o -> {
              view.finish();
            })
    );

    // Reports each rule separately so the view can mark them one by one, with both case checks
    // sharing one flag. For "abcdefgh", min length is true, case rules false and digit false.
    Function1<String, Unit> validatePasswordAction = newPassword -> {
      boolean valid = isLongEnough(newPassword);
      view.setMinLengthMet(valid);

      boolean caseValid = containsLowerCase(newPassword) && containsUpperCase(newPassword);
      view.setCaseRulesMet(caseValid);

      boolean digitValid = containsDigit(newPassword);
      view.setHasDigit(digitValid);

      view.updateSubmitState();

      return Unit.a;
    };

    addDisposable(
        view.newPasswordChanges()
            .S(validatePasswordAction::invoke)
    );

    // The lambda receives (confirm, password) but NewPasswordPair takes (new, repeated), so the
    // arguments are swapped when the pair is built. Both texts go through StringsKt.r0 first.
    l_2<NewPasswordPair> newPasswordRepeatedObservable = view.confirmPasswordChanges()
        .j0(view.newPasswordChanges(),
            (confirmPassword, password) -> new NewPasswordPair(
                StringsKt.r0(password).toString(), StringsKt.r0(confirmPassword).toString()));

    // Only the new password is judged here; the confirm text plays no part in this result.
    Function1<NewPasswordPair, Boolean> isValid =
        (NewPasswordPair newPasswordRepeated) -> isValidPassword(
            newPasswordRepeated.getNewPassword());

    addDisposable(
        newPasswordRepeatedObservable
            .t(isValid::invoke)
            .S(newPasswordRepeated -> {

              // Visibility depends only on whether confirm text is present, not on whether it
              // matches. Confirm "abc" against new "Abcdefg1" still shows the hint.
              if (StringsKt.r0(newPasswordRepeated.getRepeatedPassword()).toString().length() > 0) {
                view.showConfirmHint();
              } else {
                view.hideConfirmHint();
              }

              view.updateSubmitState();
            })
    );

    // Has side effects besides its result: a match refreshes the submit state and a mismatch tells
    // the view. The boolean is returned so the chain can act on it.
    Function1<NewPasswordPair, Boolean> isMatch =
        (NewPasswordPair newPasswordRepeated) -> {
          boolean matches = Intrinsics.a(newPasswordRepeated.getNewPassword(),
              newPasswordRepeated.getRepeatedPassword());

          if (matches) {
            view.updateSubmitState();
          } else {
            view.showPasswordsMismatch();
          }
          return matches;
        };

    // The repeat event's own value is ignored; the pair is built from the new-password and confirm
    // texts, in the same order as the confirm-hint pairs.
    addDisposable(
        view.repeatedPasswordChanges()
            .i0(view.newPasswordChanges(), view.confirmPasswordChanges(),
                (ignored, password, confirmPassword) -> new NewPasswordPair(
                    StringsKt.r0(password).toString(),
                    StringsKt.r0(confirmPassword).toString()))
            .t(isMatch::invoke)
            .S(newPasswordRepeated -> promptOldPassword(R.string.old_password_dialog_title))
    );

    addDisposable(
        view.successEvents()
            .S(o -> view.showPasswordChangedMessage())
    );

    // The old password was already passed through StringsKt.r0 when the request was built, so this
    // length check sees that processed text.
    Function1<PasswordChangeRequest, Boolean> isOldPasswordNotEmpty =
        passwords -> passwords.getOldPassword().length() > 0;

    // The submit click carries no data. The request holds the new-password and old-password texts,
    // so the confirm text is not rechecked on submit.
    l_2<PasswordChangeRequest> oldPasswordRepeatedObservable =
        view.passwordSubmitClicks()
            .i0(view.newPasswordChanges(), view.oldPasswordChanges(),
                (ignored, newPassword, oldPassword) -> new PasswordChangeRequest(
                    StringsKt.r0(newPassword).toString(),
                    StringsKt.r0(oldPassword).toString()))
            .t(isOldPasswordNotEmpty::invoke)
            .K(uiScheduler);

    // Receives the outgoing request, not a response; it hides progress and returns Unit.
    Function1<PasswordChangeRequest, Unit> dismissOnSuccess =
        (PasswordChangeRequest passwords) -> {
          view.hideProgress();
          return Unit.a;
        };

    l_2<PasswordChangeRequest> oldPasswordRepeatedTwoObservable =
        oldPasswordRepeatedObservable
            .o(dismissOnSuccess::invoke)
            .K(ioScheduler);

    // Logs a fixed tag, then calls changePassword with the new password first and the old password
    // second.
    Function1<PasswordChangeRequest, ObservableSource<ChangePasswordResponse>> requestPasswordChange =
        passwords -> {
          Logger2.a("CHANGE_PWD");

          return elneVexRepository.changePassword(passwords.getNewPassword(),
              passwords.getOldPassword()).u();
        };

    l_2<ChangePasswordResponse> oldPasswordRepeatedThreeObservable =
        oldPasswordRepeatedTwoObservable
            .u(requestPasswordChange::invoke);

    // Saves the user and session ids from each response through storeUserSession.
    Function1<ChangePasswordResponse, Unit> saveUserData =
        response -> {
          storeUserSession(response);
          return Unit.a;
        };

    addDisposable(
        oldPasswordRepeatedThreeObservable
            .o(saveUserData::invoke)
            .K(uiScheduler)
            .o(response -> {
              view.setLoading(true);
            })
            .m((Throwable t) -> {

              Logger2.b(t);
              view.setLoading(false);
              // OldPasswordIncorrect reopens the dialog with the retry title. Any other error
              // shows the generic message and is reported only when networkErrorView does not
              // accept it.
              if (t instanceof OldPasswordIncorrect) {
                view.showPasswordChangedMessage();
                promptOldPassword(R.string.old_password_dialog_title_retry);
              } else {
                if (!networkErrorView.accepts(t)) {
                  view.showGenericError();
                  ErrorReporter.report(t);
                }
              }
            })
            // resubscribe so a failed attempt does not end the stream
            .M()
            .T(response -> {
            }, t -> {
              // This error callback only logs; the user-facing handling for failed requests is in
              // the handler above.
              Logger2.d(t);
            })
    );

    addDisposable(
        view.dismissEvents()
            .S(dismiss -> {
              // Only a true value closes the screen; false is ignored.
              if (dismiss) {
                view.finish();
              }
            })
    );

    // Error handling for the forgot-password flow: it clears loading, and shows the generic
    // message and reports only when networkErrorView does not accept the error. Unlike the submit
    // flow, it has no OldPasswordIncorrect case.
    Function1<Throwable, Unit> saveUserErrorAction =
        (Throwable t) -> {

          view.setLoading(false);
          if (!networkErrorView.accepts(t)) {
            view.showGenericError();
            ErrorReporter.report(t);
          }

          return Unit.a;
        };

    addDisposable(
        view.forgotPasswordClicks()
            .K(uiScheduler)
            .o(o -> {
              // For each click, progress is hidden and a reset is requested for the email read
              // from userPreferences at that moment, so the current stored user is used rather
              // than the one at bind time.
              view.hideProgress();
            })
            .K(ioScheduler)
            .u(o ->
                elneVexRepository.requestPasswordReset(
                    userPreferences.getUserDetails().getEmailAddress()).u()
            )
            .K(uiScheduler)
            .o(o -> {
              view.setLoading(true);
            })
            .m(t -> {
              // The error is cast to Throwable before it is handed to the shared handler above.
              saveUserErrorAction.invoke((Throwable) t);
            })
            .M()
            .S(response -> {
              // Each reset response closes the screen first, then asks the view to navigate on.
              view.finish();
              view.navigateAfterChange();
            })
    );
  }

  /**
   * Immutable new and old password texts, built on each submit click. The field order matches the
   * argument order of changePassword.
   */
  static final class PasswordChangeRequest {

    private final String newPassword;
    private final String oldPassword;

    public PasswordChangeRequest(String newPassword, String oldPassword) {
      Intrinsics.f(newPassword, "newPassword");
      Intrinsics.f(oldPassword, "oldPassword");
      this.newPassword = newPassword;
      this.oldPassword = oldPassword;
    }

    public final String getNewPassword() {
      return newPassword;
    }

    public final String getOldPassword() {
      return oldPassword;
    }
  }

  /**
   * Immutable pair of the new password and its confirm text, built for both the confirm-hint and
   * repeat streams.
   */
  static final class NewPasswordPair {
    private final String newPassword;
    private final String repeatedPassword;

    public NewPasswordPair(String newPassword, String repeatedPassword) {
      Intrinsics.f(newPassword, "newPassword");
      Intrinsics.f(repeatedPassword, "repeatedPassword");
      this.newPassword = newPassword;
      this.repeatedPassword = repeatedPassword;
    }

    public final String getNewPassword() {
      return newPassword;
    }

    public final String getRepeatedPassword() {
      return repeatedPassword;
    }
  }

  /**
   * Contract the screen implements: input streams that bindView subscribes to, plus setters and
   * commands the presenter calls back. Every int this presenter passes is a string resource id.
   */
  public interface ChangePasswordView {
    void setTitle(int resId);

    l_2<Object> cancelClicks();

    l_2<String> newPasswordChanges();

    l_2<Object> forgotPasswordClicks();

    void updateSubmitState();

    void showOldPasswordDialog(int title, int message, int hint, int negativeLabel,
        int positiveLabel);

    l_2<Object> passwordSubmitClicks();

    l_2<String> confirmPasswordChanges();

    l_2<String> oldPasswordChanges();

    void showPasswordsMismatch();

    void setCaseRulesMet(boolean isValid);

    l_2<Object> repeatedPasswordChanges();

    void setMinLengthMet(boolean isValid);

    void setHasDigit(boolean isValid);

    void showPasswordChangedMessage();

    void showConfirmHint();

    void showGenericError();

    void navigateAfterChange();

    l_2<Boolean> dismissEvents();

    l_2<Unit> successEvents();

    void hideProgress();

    void hideConfirmHint();

    void setLoading(boolean isLoading);

    void finish();
  }
}
