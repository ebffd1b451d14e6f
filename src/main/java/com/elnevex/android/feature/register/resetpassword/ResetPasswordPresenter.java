/*
 * Drives the reset-password screen. bindView wires the view's click and text streams into chains
 * that update hints, gate the submit button and send the reset request for the stored code.
 * Password rules are private checks (at least eight characters, an uppercase letter, a lowercase
 * letter, a digit) that the package's handler classes reach through static accessors. bindView
 * calls attachView first and hands every subscription to addDisposable.
 */
package com.elnevex.android.feature.register.resetpassword;

import kotlin.Unit;

import app.errors.ErrorFilter;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.ResetPasswordResponse;

import app.albums.ApiService;

import gj.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.BasePresenter;

import nk.Function1;

import ok.Lambda;

import wk.StringsKt;

public final class ResetPasswordPresenter extends BasePresenter {
    private final ApiService repository;
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    /**
     * Sent with every reset request together with the new password.
     */
    private final String resetCode;
    private final Pattern uppercasePattern;
    private final Pattern lowercasePattern;
    private final Pattern digitPattern;
    /**
     * Read by ResetErrorHandler; errors it accepts skip the generic error and the report.
     */
    private final ErrorFilter networkErrorView;

    public ResetPasswordPresenter(String resetCode, ApiService elneVexRepository,
                                  ErrorFilter networkErrorView,
                                  q_2 ioScheduler,
                                  q_2 uiScheduler) {
        this.resetCode = resetCode;
        this.repository = elneVexRepository;
        this.networkErrorView = networkErrorView;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        // Each pattern is used with find, so one matching character anywhere is enough. Only ASCII
        // ranges count, so "É" is not uppercase.
        this.uppercasePattern = Pattern.compile("[A-Z]");
        this.lowercasePattern = Pattern.compile("[a-z]");
        this.digitPattern = Pattern.compile("[0-9]");
    }

    // Accessors for the handler classes of this package.
    public static ErrorFilter getNetworkErrorView(ResetPasswordPresenter presenter) {
        return presenter.networkErrorView;
    }

    public static boolean hasDigitOf(ResetPasswordPresenter presenter, String password) {
        return presenter.hasDigit(password);
    }

    public static boolean hasLowercaseOf(ResetPasswordPresenter presenter, String password) {
        return presenter.hasLowercase(password);
    }

    public static boolean hasUppercaseOf(ResetPasswordPresenter presenter, String password) {
        return presenter.hasUppercase(password);
    }

    public static boolean isLongEnoughOf(ResetPasswordPresenter presenter, String password) {
        return presenter.isLongEnough(password);
    }

    /**
     * Sets the initial state (title, submit disabled) before wiring the streams, and every handler
     * below writes to this view.
     */
    public void bindView(ResetPasswordView view) {
        super.attachView(view);
        view.showTitle(R.string.home_reset_password);
        view.disableSubmit();

       Disposable backDisposable = view.getBackClicks()
                .subscribe((value) -> {
                    view.finish();
                });
       addDisposable(backDisposable);

        Disposable passwordChangeDisposable = view.getPasswordChanges()
                .subscribe(new PasswordChangedHandler(view, this)::invoke);
        addDisposable(passwordChangeDisposable);

        // The combiner gets the repeated value first and the password second, so they are swapped
        // into PasswordPair's order; both pass through StringsKt.r0.
        l_2<PasswordPair> newPasswords = view.getRepeatPasswordChanges()
                .withLatestFrom(view.getPasswordChanges(),
                        (confirmPassword, password) -> new PasswordPair(
                                StringsKt.r0(password).toString(),
                                StringsKt.r0(confirmPassword).toString()));

        // This filter checks only isPasswordValid on the new password. For example, "Passw0rd"
        // passes and "password1" fails, whatever the repeat holds.
        Function1 checkMatch = new PasswordMatchFunction();
        l_2<PasswordPair> matchingPasswords = newPasswords.filter((newPasswordRepeated) -> {
            return (Boolean) checkMatch.invoke(newPasswordRepeated);
        });

        Disposable clickDisposable = matchingPasswords
                .subscribe(new PasswordPairHandler(view)::invoke);

        addDisposable(clickDisposable);

        // A submit click takes the latest values of both fields and applies r0 to each, as above.
        l_2<PasswordPair> clicks = view.getSubmitClicks()
                .withLatestFrom(view.getPasswordChanges(),
                        view.getRepeatPasswordChanges(),
                        (unit, password, confirmPassword) ->
                                new PasswordPair(StringsKt.r0(password).toString(),
                                        StringsKt.r0(confirmPassword).toString()));

        // PasswordMatchChecker drops unequal pairs after showing the mismatch; the rest move to
        // uiScheduler for the progress dialog.
        l_2<PasswordPair> matchingClicks = clicks.filter(new PasswordMatchChecker(view)::invoke)
                .observeOn(uiScheduler);

        // Moving to ioScheduler here makes the reset request in the flatMap run there.
        l_2<PasswordPair> enabledClicks = matchingClicks
                .doOnNext(new PasswordSubmitHandler(view)::invoke)
                .observeOn(ioScheduler);

        Function1 resetFunction = new ResetRequestFunction();
        // Each accepted pair becomes one reset request using resetCode and the new password.
        // Responses return to uiScheduler for the view handlers.
        l_2<ResetPasswordResponse> disposable = enabledClicks
                .flatMap((passwordPair) -> {
                    return (ObservableSource<ResetPasswordResponse>) resetFunction.invoke(passwordPair);
                })
                .observeOn(uiScheduler);
        // ResetErrorHandler sees errors before M is applied; emitted responses go to
        // ResetSuccessHandler.
        Disposable resetSubscribeDisposable = disposable
                .doOnError(new ResetErrorHandler(view, this)::invoke)
                .M()
                .subscribe(new ResetSuccessHandler(view)::invoke);
        addDisposable(resetSubscribeDisposable);

        Disposable retryDisposable = view.getRetryClicks()
                .subscribe(new ResetFinishedHandler(view)::invoke);
        addDisposable(retryDisposable);
    }

    private boolean hasDigit(String password) {
        Matcher matcher = digitPattern.matcher(password);
        return matcher.find();
    }

    private boolean hasUppercase(String password) {
        Matcher matcher = uppercasePattern.matcher(password);
        return matcher.find();
    }

    private boolean hasLowercase(String password) {
        Matcher matcher = lowercasePattern.matcher(password);
        return matcher.find();
    }

    private boolean isLongEnough(String password) {
        // Counts UTF-16 code units with no trimming, so "Abcdef1" (7) fails and "Abcdefg1" (8)
        // passes.
        return password.length() >= 8;
    }

    /**
     * The checks short-circuit, so a password that is too short skips the three regex scans.
     */
    private boolean isPasswordValid(String password) {
        return (isLongEnough(password) && hasDigit(password) && hasLowercase(password)
                && hasUppercase(password));
    }

    /**
     * Both construction sites in bindView pass the new password first and the repeated one second.
     */
    static final class PasswordPair {
        private final String newPassword;
        private final String repeatedPassword;

        public PasswordPair(String newPassword, String repeatedPassword) {
            this.newPassword = newPassword;
            this.repeatedPassword = repeatedPassword;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public String getRepeatedPassword() {
            return repeatedPassword;
        }
    }


    /**
     * bindView calls getPasswordChanges three times and getRepeatPasswordChanges twice, and
     * subscribes to each returned stream separately.
     */
    public interface ResetPasswordView {
        l_2<?> getBackClicks();

        l_2<String> getRepeatPasswordChanges();

        l_2<String> getPasswordChanges();

        l_2<Unit> getSubmitClicks();

        void showTitle(int titleResId);

        void setLengthHint(boolean isSelected);

        void setCaseHint(boolean isSelected);

        void setDigitHint(boolean isSelected);

        void showPasswordsMismatch();

        void showPasswordsMatch();

        void enableSubmit();

        void setLoading(boolean isLoading);

        void showResetSuccess();

        void showLoginScreen();

        void showProgressDialog();

        void finish();

        void showGenericError();

        void disableSubmit();

        l_2<Boolean> getRetryClicks();
    }

    /**
     * An inner class so it can call the private isPasswordValid; it ignores the repeated value.
     */
    private class PasswordMatchFunction extends Lambda implements Function1<PasswordPair, Boolean> {
        PasswordMatchFunction() {
            super(1);
        }

        @Override
        public Boolean invoke(PasswordPair newPasswordRepeated) {
            return isPasswordValid(newPasswordRepeated.getNewPassword());
        }
    }

    /**
     * Uses the enclosing presenter's repository and resetCode; toObservable lets flatMap take the
     * result as an ObservableSource.
     */
    class ResetRequestFunction extends Lambda implements Function1<PasswordPair, ObservableSource<ResetPasswordResponse>> {
        ResetRequestFunction() {
            super(1);
        }

        @Override
        public ObservableSource<ResetPasswordResponse> invoke(PasswordPair passwords) {
            return repository.resetPassword(resetCode, passwords.getNewPassword()).toObservable();
        }
    }

}
