package com.elnevex.android.feature.register.createpassword;

import ak.Unit;

import app.base.BasePresenter;

import bk.CollectionsKt;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;
import cj.r_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.Stage;
import com.elnevex.network.exception.InvalidEmailException;
import com.elnevex.network.exception.UserExistsException;
import com.elnevex.network.retrofit.InvitationChild;
import com.elnevex.network.retrofit.LoginResponse;
import com.elnevex.network.retrofit.UserRegistrationResponse;

import app.errors.ErrorFilter;

import gj.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import nk.Function1;

import ok.FunctionReferenceImpl;
import ok.Intrinsics;
import ok.Lambda;

import app.upload4.PushTokenRegistrar;

import app.errorreport.ErrorReporter;

import app.albums.ApiService;

import app.tracking.stage.StageTracker;

import ul.a_2;

import wk.StringsKt;

public final class CreatePasswordPresenter extends BasePresenter<CreatePasswordPresenter.CreatePasswordView> {
    private final ApiService elneVexRepository;
    private final q_2 ioScheduler;
    private final PushTokenRegistrar pushNotificationsManager;
    private String password;
    /**
     * The three patterns are compiled once in the constructor and reused on every password change.
     * Their character classes are ASCII-only, so letters such as 'Ä' or 'é' satisfy neither the
     * uppercase nor the lowercase rule.
     */
    private final Pattern lowercasePattern;
    private final Pattern digitPattern;
    private final Pattern uppercasePattern;
    /**
     * Set to true by RegistrationResultHandler after the first registration response arrives. From
     * then on, RegistrationFunction replays userRegistrationResponse instead of calling
     * registerUser again, so a submit retried after a failed login does not register the same
     * email twice.
     */
    private boolean registered;
    private final String email;
    private final String name;
    private final String surname;
    /**
     * Unlike email, name and surname, inviteCode is never passed to Intrinsics.f.
     * ChildNamesHandler tests it for null and for an empty value before reading any invites.
     */
    private final String inviteCode;
    /**
     * Consulted only by ErrorHandler. When accepts returns true for an error, ErrorHandler shows
     * nothing further and reports nothing.
     */
    private final ErrorFilter networkErrorView;
    private final q_2 uiScheduler;
    /**
     * Holds the response from the first successful registration. Submits that follow replay it,
     * and ChildNamesHandler reads its invites after login.
     */
    private UserRegistrationResponse userRegistrationResponse;
    private final StageTracker stageTracker;
    private final UserPreferences userPreferences;

    public CreatePasswordPresenter(final q_2 uiScheduler, final q_2 ioScheduler,
                                   final ApiService elneVexRepository, final PushTokenRegistrar pushNotificationsManager,
                                   final StageTracker stageTracker, final UserPreferences userPreferences,
                                   final ErrorFilter networkErrorView,
                                   final String email, final String name, final String surname, final String inviteCode) {
        super();
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(elneVexRepository, "elneVexRepository");
        Intrinsics.f(pushNotificationsManager, "pushNotificationsManager");
        Intrinsics.f(stageTracker, "stageTracker");
        Intrinsics.f(userPreferences, "userPreferences");
        Intrinsics.f(networkErrorView, "networkErrorView");
        Intrinsics.f(email, "email");
        Intrinsics.f(name, "name");
        Intrinsics.f(surname, "surname");
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.elneVexRepository = elneVexRepository;
        this.pushNotificationsManager = pushNotificationsManager;
        this.stageTracker = stageTracker;
        this.userPreferences = userPreferences;
        this.networkErrorView = networkErrorView;
        this.email = email;
        this.name = name;
        this.surname = surname;
        this.inviteCode = inviteCode;
        this.digitPattern = Pattern.compile("[0-9]");
        this.uppercasePattern = Pattern.compile("[A-Z]");
        this.lowercasePattern = Pattern.compile("[a-z]");
    }

    @Override
    public void attachView(CreatePasswordView view) {
        Intrinsics.f(view, "view");
        super.attachView(view);
        // The title is set and the repeat-password error is hidden before any stream is
        // subscribed, so the screen starts in a known state.
        view.showTitle(R.string.password_signup_title);
        view.hideRepeatPasswordError();

        {
            // Any back-click value finishes the view; the emitted value itself is ignored.
            final Disposable backSubscription = view.backClicks()
                    .S(value -> acceptFinish(view, value));
            Intrinsics.e(backSubscription, "subscribe(...)");
            addDisposable(backSubscription);
        }

        // One handler instance serves every password change. On each change it refreshes all three
        // requirement indicators and clears the mismatch error.
        CreatePasswordPresenter.PasswordChangeHandler passwordHandler = new PasswordChangeHandler(view, this);
        Disposable passwordSubscription = view.passwordChanges().S(value -> acceptValue(passwordHandler, value));
        Intrinsics.e(passwordSubscription, "subscribe(...)");
        addDisposable(passwordSubscription);

        {
            // Pairs the repeated-password text with the password text. PasswordValidityFilter
            // supplies the boolean for the t step, and that boolean depends only on the new
            // password meeting all four rules. PasswordsHandler then toggles the repeat-password
            // error.
            final Disposable repeatSubscription = view.repeatPasswordChanges()
                    .j0(view.passwordChanges(), (confirmPassword, password) -> toPasswords((String) confirmPassword, (String) password))
                    .t(value -> testPasswords(new PasswordValidityFilter(), value))
                    .S(value -> acceptMatch(new PasswordsHandler(view), value));
            Intrinsics.e(repeatSubscription, "subscribe(...)");
            addDisposable(repeatSubscription);
        }

        {
            // Registers the user once, then logs in with the chosen password.
            final Disposable disposable = view.submitClicks()
                    .i0(view.passwordChanges(), view.repeatPasswordChanges(),
                            (click, password, confirmPassword) -> toPasswordsIgnoringFirst(click, (String) password, (String) confirmPassword))
                    .t(value -> testValid(new PasswordMatchChecker(view), value))
                    .o(value -> acceptPasswords(new StageTrackingAction(), value))
                    .K(uiScheduler)
                    .o(value -> acceptRegistration(new PasswordsValidHandler(view), value))
                    .K(ioScheduler)
                    .o(value -> acceptRegistrationResult(new PasswordStorer(), value))
                    .u(value -> flatMapValue(new RegistrationFunction(), value))
                    .o(value -> acceptResult(new RegistrationResultHandler(), value))
                    .u(value -> flatMapResult(new LoginFunction(), value))
                    .o(value -> acceptSaveUserData(new CreatePasswordPresenter.SaveUserDataFunction(this), value))
                    .o(value -> acceptLoginResponse(new PushRegistrationAction(), value))
                    .K(uiScheduler)
                    .o(value -> acceptError(new ChildNamesHandler(view), value))
                    .m(value -> acceptErrorHandling(new ErrorHandler(view, this), value))
                    .M()
                    .T(value -> acceptNext(EmptyLoginConsumer.instance, value),
                            value -> acceptLogError(ErrorLogger.instance, value));
            Intrinsics.e(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
    }

    /**
     * Uses find, so one digit anywhere is enough: "abc1" passes and "abc" fails.
     */
    private final boolean containsDigit(String password) {
        return digitPattern.matcher(password).find();
    }

    private final boolean containsLowercase(String password) {
        return lowercasePattern.matcher(password).find();
    }

    private final boolean containsUppercase(String password) {
        return uppercasePattern.matcher(password).find();
    }

    /**
     * Counts UTF-16 chars, so the boundary is exact. A 7-char string fails and an 8-char string
     * passes.
     */
    private final boolean hasMinLength(String password) {
        return password.length() >= 8;
    }

    /**
     * All four rules must hold, and length is tested first, so strings that are too short never
     * reach the regexes. For example, "Abcdefg1" passes (8 chars, upper A, lower b, digit 1),
     * while "abcdefg1" fails because it has no uppercase letter.
     */
    private final boolean isPasswordValid(String password) {
        return hasMinLength(password) && containsDigit(password) && containsLowercase(password) && containsUppercase(password);
    }

    private static final void acceptFinish(CreatePasswordView view, Object it) {
        Intrinsics.f(view, "$view");
        view.finish();
    }

    /**
     * This helper and the similar ones below adapt a Function1 object to the lambda the stream
     * step expects. They forward the value unchanged and drop any Unit result.
     */
    private static final void acceptValue(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * The function's result is cast to ObservableSource. RegistrationFunction and LoginFunction
     * both return one.
     */
    private static final ObservableSource flatMapValue(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final void acceptResult(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final ObservableSource flatMapResult(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final void acceptSaveUserData(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptLoginResponse(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptError(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptErrorHandling(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptNext(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptLogError(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * The parameters arrive with the repeated password first, but Passwords takes the main
     * password first. Swapping them here keeps getNewPassword bound to the password field. Both
     * strings pass through StringsKt.r0 before being stored.
     */
    private static final CreatePasswordPresenter.Passwords toPasswords(String confirmPassword, String password) {
        Intrinsics.f(confirmPassword, "confirmPassword");
        Intrinsics.f(password, "password");
        return new CreatePasswordPresenter.Passwords(StringsKt.r0(password).toString(), StringsKt.r0(confirmPassword).toString());
    }

    /**
     * Casts the function's Object result to Boolean. PasswordValidityFilter and
     * PasswordMatchChecker are the only functions passed here or to testValid, and both return a
     * Boolean.
     */
    private static final boolean testPasswords(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    private static final void acceptMatch(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * The first argument is the submit-click value and plays no part in the result. Only the two
     * texts are kept, in password, repeatedPassword order.
     */
    private static final CreatePasswordPresenter.Passwords toPasswordsIgnoringFirst(Object t, String password, String confirmPassword) {
        Intrinsics.f(t, "<anonymous parameter 0>");
        Intrinsics.f(password, "password");
        Intrinsics.f(confirmPassword, "confirmPassword");
        return new CreatePasswordPresenter.Passwords(StringsKt.r0(password).toString(), StringsKt.r0(confirmPassword).toString());
    }

    private static final boolean testValid(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    private static final void acceptPasswords(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptRegistration(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptRegistrationResult(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Called through SaveUserDataFunction after login succeeds. It stores the user id and then the
     * session id from the same response.
     */
    private final void saveSession(LoginResponse loginResponse) {
        userPreferences.setUserId(loginResponse.getUserId());
        userPreferences.setSessionId(loginResponse.getSessionId());
    }

    /**
     * Contract of the screen driven by this presenter: four event streams in, plus display and
     * navigation calls out.
     */
    public interface CreatePasswordView {

        l_2 backClicks();

        l_2 passwordChanges();

        l_2 repeatPasswordChanges();

        l_2 submitClicks();

        /**
         * Each showXRequirement flag is true when that rule is currently met.
         * PasswordChangeHandler calls all three on every password change.
         */
        void showDigitRequirement(boolean has);

        void showCaseRequirement(boolean has);

        void showLengthRequirement(boolean has);

        void showPasswordMismatch();

        void hideMismatchError();

        void hideRepeatPasswordError();

        void showRepeatPasswordError();

        void showGenericError();

        void showTitle(int titleId);

        void showInvalidEmailError();

        void setLoading(boolean loading);

        void showUserExistsError();

        void showPasswordError();

        /**
         * Receives the invited children's names after login. The list is empty when there is no
         * invite code or no invites.
         */
        void showChildNames(List<String> list);

        void finish();
    }

    /**
     * Reads only the new password; the repeated password plays no part in this check.
     */
    final class PasswordValidityFilter
            extends Lambda
            implements Function1 {

        PasswordValidityFilter() {
            super(1);
        }

        public final Boolean check(Passwords newPasswordRepeated) {
            Intrinsics.f(newPasswordRepeated, "newPasswordRepeated");
            return isPasswordValid(newPasswordRepeated.getNewPassword());
        }

        @Override
        public Object invoke(Object p1) {
            return check((Passwords) p1);
        }
    }

    /**
     * Records Stage.PASSWORD_ADDED on every submit that passes the match check, including retries
     * after an earlier failure.
     */
    final class StageTrackingAction
            extends Lambda
            implements Function1 {

        StageTrackingAction() {
            super(1);
        }

        public final void trackPasswordAdded(Passwords passwords) {
            stageTracker.trackStage(Stage.PASSWORD_ADDED);
        }

        @Override
        public Object invoke(Object p1) {
            trackPasswordAdded((Passwords) p1);
            return Unit.a;
        }
    }

    /**
     * Copies the new password into the presenter field. LoginFunction reads the field rather than
     * the Passwords value it receives.
     */
    final class PasswordStorer
            extends Lambda
            implements Function1 {

        PasswordStorer() {
            super(1);
        }

        public final void storePassword(Passwords passwords) {
            password = passwords.getNewPassword();
        }

        @Override
        public Object invoke(Object p1) {
            storePassword((Passwords) p1);
            return Unit.a;
        }
    }

    final class RegistrationFunction
            extends Lambda
            implements Function1 {

        RegistrationFunction() {
            super(1);
        }

        /**
         * On the first pass the presenter's email, name, surname, the new password and inviteCode
         * go to registerUser. Once registered is true, the stored response is emitted through
         * r_2.m instead, so the steps that follow see the same type either way.
         */
        public final ObservableSource register(Passwords passwords) {
            l_2 registration;
            Intrinsics.f(passwords, "passwords");
            if (!registered) {
                registration = elneVexRepository.registerUser(email, name, surname, passwords.getNewPassword(), inviteCode).u();
            } else {
                UserRegistrationResponse userRegistrationResponse = CreatePasswordPresenter.this.userRegistrationResponse;
                if (userRegistrationResponse == null) {
                    Intrinsics.s("userRegistrationResponse");
                    userRegistrationResponse = null;
                }
                registration = r_2.m(userRegistrationResponse).u();
            }
            return registration;
        }

        @Override
        public Object invoke(Object p1) {
            return register((Passwords) p1);
        }
    }

    /**
     * Runs on each registration result, including a replayed one. It marks the presenter
     * registered and keeps the response for later submits and for ChildNamesHandler.
     */
    final class RegistrationResultHandler
            extends Lambda
            implements Function1 {

        RegistrationResultHandler() {
            super(1);
        }

        public final void storeResponse(UserRegistrationResponse userRegistrationResponse) {
            registered = true;
            CreatePasswordPresenter.this.userRegistrationResponse = userRegistrationResponse;
        }

        @Override
        public Object invoke(Object p1) {
            storeResponse((UserRegistrationResponse) p1);
            return Unit.a;
        }
    }

    final class LoginFunction
            extends Lambda
            implements Function1 {

        LoginFunction() {
            super(1);
        }

        /**
         * The registration response only triggers this call. Login uses email, the stored password
         * field and inviteCode.
         */
        public final ObservableSource login(UserRegistrationResponse it) {
            Intrinsics.f(it, "it");
            return elneVexRepository.login(email, password, inviteCode).u();
        }

        @Override
        public Object invoke(Object p1) {
            return login((UserRegistrationResponse) p1);
        }
    }

    final class PushRegistrationAction
            extends Lambda
            implements Function1 {

        PushRegistrationAction() {
            super(1);
        }

        /**
         * Runs after SaveUserDataFunction in the chain, so the session ids are already stored when
         * the push token is registered.
         */
        public final void registerPush(LoginResponse loginResponse) {
            pushNotificationsManager.registerPushToken();
        }

        @Override
        public Object invoke(Object p1) {
            registerPush((LoginResponse) p1);
            return Unit.a;
        }
    }

    final class ChildNamesHandler
            extends Lambda
            implements Function1 {
        private final CreatePasswordPresenter.CreatePasswordView view;

        ChildNamesHandler(CreatePasswordPresenter.CreatePasswordView view) {
            super(1);
            this.view = view;
        }

        /**
         * Only the first invite's children are listed. With a non-empty inviteCode and a first
         * invite holding two children, the view receives both names in invite order. With a null
         * or empty code, or no invites, the list stays empty.
         */
        public final void handleLogin(LoginResponse loginResponse) {
            List<String> childNames = new ArrayList();
            if (inviteCode != null && inviteCode.length() > 0 && userRegistrationResponse.getInvites().size() > 0) {
                List<InvitationChild> invitationChildren = userRegistrationResponse.getInvites().get(0).getInvitationChildren();
                Collection invitedChildNames = new ArrayList(CollectionsKt.p(invitationChildren, 10));

                for (InvitationChild child : invitationChildren) {
                    String childName = child.getChildName();
                    invitedChildNames.add(childName);
                }

                childNames.addAll((List) invitedChildNames);
            }

            // The view gets loading set, then the names, then finish, in that order.
            view.setLoading(true);
            view.showChildNames(childNames);
            view.finish();
        }

        @Override
        public Object invoke(Object p1) {
            handleLogin((LoginResponse) p1);
            return Unit.a;
        }
    }

    static final class ErrorHandler
            extends Lambda
            implements Function1 {
        private final CreatePasswordPresenter.CreatePasswordView view;
        private final CreatePasswordPresenter presenter;

        /**
         * The checks run in order and the first match wins: invalid email, user exists, then
         * IllegalStateException, which is reported and shown as a generic error. Any other error
         * is shown as an invalid email and reported only when networkErrorView does not accept it.
         * Loading is cleared in every case.
         */
        public final void handleError(Throwable throwable) {
            a_2.b(throwable);
            view.setLoading(false);
            if (throwable instanceof InvalidEmailException) {
                view.showInvalidEmailError();
            } else if (throwable instanceof UserExistsException) {
                view.showUserExistsError();
            } else if (throwable instanceof IllegalStateException) {
                ErrorReporter.report(throwable);
                view.showGenericError();
            } else if (!presenter.networkErrorView.accepts(throwable)) {
                view.showInvalidEmailError();
                ErrorReporter.report(throwable);
            }
        }

        ErrorHandler(CreatePasswordPresenter.CreatePasswordView $view, CreatePasswordPresenter $presenter) {
            super(1);
            view = $view;
            presenter = $presenter;
        }

        @Override
        public Object invoke(Object p1) {
            handleError((Throwable) p1);
            return Unit.a;
        }
    }

    /**
     * The success value is ignored because saving, push registration and navigation are all done
     * by earlier steps.
     */
    static final class EmptyLoginConsumer
            extends Lambda
            implements Function1 {
        public static final CreatePasswordPresenter.EmptyLoginConsumer instance = new CreatePasswordPresenter.EmptyLoginConsumer();

        public final void accept(LoginResponse loginResponse) {
        }

        EmptyLoginConsumer() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            LoginResponse loginResponse = (LoginResponse) p1;
            accept(loginResponse);
            return Unit.a;
        }
    }

    /**
     * Handles errors that reach the final subscriber: each one goes to a_2.d and then to
     * ErrorReporter.
     */
    static final class ErrorLogger
            extends Lambda
            implements Function1 {
        public static final CreatePasswordPresenter.ErrorLogger instance = new CreatePasswordPresenter.ErrorLogger();

        public final void logError(Throwable t) {
            Intrinsics.f(t, "t");
            a_2.d(t);
            ErrorReporter.report(t);
        }

        ErrorLogger() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Throwable throwable = (Throwable) p1;
            logError(throwable);
            return Unit.a;
        }
    }

    /**
     * Runs on each password value. The case indicator needs both cases: "abcdefgh" shows case
     * false, while "aBcdefgh" shows case true.
     */
    static final class PasswordChangeHandler
            extends Lambda
            implements Function1 {
        private final CreatePasswordPresenter.CreatePasswordView view;
        private final CreatePasswordPresenter presenter;

        public final void handlePasswordChange(String password) {
            view.showLengthRequirement(presenter.hasMinLength(password));
            view.showCaseRequirement(presenter.containsLowercase(password) && presenter.containsUppercase(password));
            view.showDigitRequirement(presenter.containsDigit(password));
            view.hideMismatchError();
        }

        PasswordChangeHandler(CreatePasswordPresenter.CreatePasswordView $view, CreatePasswordPresenter $presenter) {
            super(1);
            view = $view;
            presenter = $presenter;
        }

        @Override
        public Object invoke(Object p1) {
            String string = (String) p1;
            handlePasswordChange(string);
            return Unit.a;
        }
    }

    static final class PasswordsHandler
            extends Lambda
            implements Function1 {
        private final CreatePasswordPresenter.CreatePasswordView view;

        /**
         * The repeated text is passed through StringsKt.r0 again before its length is tested. A
         * non-empty result calls showRepeatPasswordError and an empty one hides that error. The
         * mismatch error is always hidden afterwards.
         */
        public final void handlePasswords(Passwords passwords) {
            if (StringsKt.r0(passwords.getRepeatedPassword()).toString().length() > 0) {
                view.showRepeatPasswordError();
            } else {
                view.hideRepeatPasswordError();
            }

            view.hideMismatchError();
        }

        PasswordsHandler(CreatePasswordPresenter.CreatePasswordView $view) {
            super(1);
            view = $view;
        }

        @Override
        public Object invoke(Object p1) {
            Passwords passwords = (Passwords) p1;
            handlePasswords(passwords);
            return Unit.a;
        }
    }

    static final class PasswordMatchChecker
            extends Lambda
            implements Function1 {
        private final CreatePasswordPresenter.CreatePasswordView view;

        /**
         * Compares the two strings built by toPasswordsIgnoringFirst, so case matters: "Abcdefg1"
         * and "abcdefg1" do not match. The view is updated either way, and the boolean is returned
         * for the chain's testValid step.
         */
        public final Boolean checkMatch(Passwords newPasswordRepeated) {
            Intrinsics.f(newPasswordRepeated, "newPasswordRepeated");
            boolean passwordsMatch = Intrinsics.a(newPasswordRepeated.getNewPassword(), newPasswordRepeated.getRepeatedPassword());
            if (passwordsMatch) {
                view.hideMismatchError();
            } else {
                view.showPasswordMismatch();
            }

            return passwordsMatch;
        }

        PasswordMatchChecker(CreatePasswordPresenter.CreatePasswordView $view) {
            super(1);
            view = $view;
        }

        @Override
        public Object invoke(Object p1) {
            CreatePasswordPresenter.Passwords passwords = (CreatePasswordPresenter.Passwords) p1;
            return checkMatch(passwords);
        }
    }

    static final class PasswordsValidHandler
            extends Lambda
            implements Function1 {
        private final CreatePasswordPresenter.CreatePasswordView view;

        /**
         * Runs after the first uiScheduler hand-off and before registration. It ignores the pair
         * and only calls showPasswordError.
         */
        public final void handleValidPasswords(Passwords passwords) {
            view.showPasswordError();
        }

        PasswordsValidHandler(CreatePasswordPresenter.CreatePasswordView $view) {
            super(1);
            view = $view;
        }

        @Override
        public Object invoke(Object p1) {
            Passwords passwords = (Passwords) p1;
            handleValidPasswords(passwords);
            return Unit.a;
        }
    }

    /**
     * A function reference bound to the presenter passed in as receiver. accept casts that
     * receiver back and calls saveSession, so the instance built in attachView writes to that
     * presenter's UserPreferences.
     */
    static final class SaveUserDataFunction extends FunctionReferenceImpl implements Function1 {
        SaveUserDataFunction(Object o) {
            super(1, o, CreatePasswordPresenter.class, "saveUserData", "saveUserData(Lcom/elnevex/network/retrofit/LoginResponse;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            accept((LoginResponse) obj);
            return Unit.a;
        }

        public final void accept(LoginResponse loginResponse) {
            Intrinsics.f(loginResponse, "p0");
            ((CreatePasswordPresenter) receiver).saveSession(loginResponse);
        }
    }

    /**
     * Holds the two password strings as built by toPasswords and toPasswordsIgnoringFirst: the
     * main password first and the repeated password second.
     */
    static final class Passwords {


        private final String newPassword;
        private final String repeatedPassword;


        public Passwords(String newPassword, String repeatedPassword) {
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
}
