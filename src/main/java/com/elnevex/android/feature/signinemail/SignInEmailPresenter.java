/*
 * Drives the email entry screen of the sign-in and invite flows. bindView attaches the view, picks
 * the title and hint from the flow type, and subscribes to the view's streams. Close, navigation,
 * link and next clicks map straight to view calls. Email input runs a chain that trims it, merges
 * it with text changes, keeps values the validator accepts, shows progress, looks the address up
 * in the repository, pairs each response with its address and routes by account status. Flow type
 * and prefilled email are fixed in the constructor and read by the local handler classes through
 * static accessors.
 */
package com.elnevex.android.feature.signinemail;

import ak.t_2;

import app.albums.ApiService;

import auth.AuthAction;

import app.base.BasePresenter;

import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.AccountStatus;
import com.elnevex.network.retrofit.EmailLookupResponse;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import nk.p_2;

import ok.m_2;

import app.util.LinkType;

import validation.EmailValidator;

public final class SignInEmailPresenter extends BasePresenter {
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final ApiService elneVexRepository;
  private final EmailValidator emailValidator;
  private final ErrorFilter networkErrorView;
  /**
   * Passed unchanged as the second argument of goToSignUp and goToSignIn; for an INVITED account,
   * a null value is replaced by the lookup response's code.
   */
  private final String prefilledEmail;
  /**
   * Selects the title and hint strings in bindView and, for NONE or REFERRED accounts, whether the
   * user goes to sign-up or to accept invite.
   */
  private final AuthAction initFlowType;

  public SignInEmailPresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      ApiService elneVexRepository,
      EmailValidator emailValidator,
      ErrorFilter networkErrorView,
      String prefilledEmail,
      AuthAction initFlowType) {
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.elneVexRepository = elneVexRepository;
    this.emailValidator = emailValidator;
    this.networkErrorView = networkErrorView;
    this.prefilledEmail = prefilledEmail;
    this.initFlowType = initFlowType;
  }

  /**
   * Static bridge that lets the local EmailLookupMapper class reach this presenter's private
   * lookupEmail.
   */
  public static final cj.l_2 lookupEmailFor(SignInEmailPresenter $this, String email) {
    return $this.lookupEmail(email);
  }

  private void bindDismissEvent(SignInEmailPresenter.SignInEmailView view) {
    var dismissSubscription =
        view.navigationClicks().S((value) -> finishView(view, value));
    addDisposable(dismissSubscription);
  }

  /**
   * Handles email input events apart from the lookup chain in bindView, which calls
   * emailInputChanges again for its own chain.
   */
  private void bindEmailInput(SignInEmailPresenter.SignInEmailView view) {
    final class EmailSubmittedHandler extends m_2 implements nk.l_2 {
      public final void handleEmailInput(String email) {
        // Next is disabled on every input event before branching. A null or zero-length value
        // shows the empty-email error, and any other value opens the password screen.
        view.setNextEnabled(false);
        if (email != null && email.length() != 0) {
          view.openPasswordScreen();
        } else {
          view.showEmptyEmailError();
        }
      }

      @Override
      public Object invoke(Object value) {
        this.handleEmailInput((String) value);
        return t_2.a;
      }

      EmailSubmittedHandler() {
        super(1);
      }
    }

    final nk.l_2 emailSubmittedHandler = new EmailSubmittedHandler();
    var emailSubscription =
        view.emailInputChanges().S((value) -> dispatchEmailInput(emailSubmittedHandler, value));
    addDisposable(emailSubscription);
  }

  public void bindView(SignInEmailPresenter.SignInEmailView view) {
    super.attachView(view);
    // Only ACCEPT_INVITE gets the invite title and hint; every other flow type, null included,
    // falls to the sign-in strings.
    if (initFlowType == AuthAction.ACCEPT_INVITE) {
      view.setTitle(R.string.onboarding_invite_email_title);
      view.setEmailHint(R.string.onboarding_your_email_placeholder);
    } else {
      view.setTitle(R.string.onboarding_signin_email_title);
      view.setEmailHint(R.string.onboarding_email_placeholder);
    }

    bindDismissEvent(view);
    bindEmailInput(view);
    var termsSubscription =
        view.termsClicks().S((value) -> openTermsLink(view, value));
    addDisposable(termsSubscription);
    var privacySubscription =
        view.privacyClicks().S((value) -> openPrivacyLink(view, value));
    addDisposable(privacySubscription);
    var nextSubscription =
        view.nextClicks().S((value) -> handleSubmit(view, value));
    addDisposable(nextSubscription);
    var closeSubscription =
        view.closeClicks().S((value) -> closeView(view, value));
    addDisposable(closeSubscription);
    // The lookup chain starts here. Each variable below is derived from the previous one, and only
    // the last, lookupErrorHandled, is subscribed.
    final cj.l_2 emailStream =
        view.emailTextChanges().W(this.uiScheduler).K(this.uiScheduler);
    // Every value from this second emailInputChanges call is trimmed by TrimEmail through
    // applyTrim before the merge below.
    final cj.l_2 emailInput =
        view.emailInputChanges()
            .I(value -> applyTrim(TrimEmail.INSTANCE, value));
    final p_2 select = SelectEmail.INSTANCE;
    // combineEmail hands both values to SelectEmail, which returns the lambda's second argument,
    // so the merged value is whatever j0 supplies as other, not a combination of both.
    final cj.l_2 combinedEmail =
        emailStream.j0(emailInput,
            (value, other) -> combineEmail(select, value, other));

    final class EmailValidityChecker
        extends m_2 implements nk.l_2 {
      /**
       * The returned Boolean is what filterValid unboxes for the validEmails stage; the view's
       * next-button state is also updated on each check.
       */
      public final Boolean validateEmail(String email) {
        boolean valid = getEmailValidator(SignInEmailPresenter.this).isValid(email);
        view.setNextEnabled(!valid);
        return valid;
      }

      public Object invoke(Object value) {
        return this.validateEmail((String) value);
      }

      EmailValidityChecker() {
        super(1);
      }
    }

    nk.l_2 emailValidityChecker = new EmailValidityChecker();
    final cj.l_2 validEmails =
        combinedEmail.t(value -> filterValid(emailValidityChecker, value));

    final class LookupStartedHandler extends m_2 implements nk.l_2 {
      /**
       * Shows progress for each email entering the lookup. Both later exits, the error handler and
       * the result handler, hide it again.
       */
      public final void onLookupStarted(String email) {
        view.setProgressVisible(true);
      }

      @Override
      public Object invoke(Object value) {
        this.onLookupStarted((String) value);
        return t_2.a;
      }

      LookupStartedHandler() {
        super(1);
      }
    }

    final nk.l_2 lookupStarted = new LookupStartedHandler();

    final cj.l_2 validEmailsOnIo =
        validEmails.o(value -> dispatchLoading(lookupStarted, value)).K(ioScheduler);

    final class EmailLookupMapper
        extends m_2 implements nk.l_2 {
      private static final EmailLookupResult mapInvoke(nk.l_2 handler, Object value) {
        ok.l_2.f(handler, "$tmp0");
        ok.l_2.f(value, "p0");
        return (EmailLookupResult) handler.invoke(value);
      }

      /**
       * Wraps each repository response with the address that produced it, so the result handler
       * can pass that address to the view's navigation calls.
       */
      public final o_2 lookupEmail(String emailAddress) {
        ok.l_2.f(emailAddress, "emailAddress");
        cj.l_2 lookup = lookupEmailFor(SignInEmailPresenter.this, emailAddress);

        final class ResultMapper extends m_2 implements nk.l_2 {
          public final EmailLookupResult toResult(EmailLookupResponse lookupResponse) {
            ok.l_2.f(lookupResponse, "lookupResponse");
            return new EmailLookupResult(lookupResponse, emailAddress);
          }

          @Override
          public Object invoke(Object value) {
            return this.toResult((EmailLookupResponse) value);
          }

          ResultMapper() {
            super(1);
          }
        }

        nk.l_2 toResult = new ResultMapper();
        return lookup.I(value -> mapInvoke(toResult, value));
      }

      public Object invoke(Object value) {
        return this.lookupEmail((String) value);
      }

      EmailLookupMapper() {
        super(1);
      }
    }

    nk.l_2 emailLookupMapper = new EmailLookupMapper();
    final cj.l_2 lookupResults = validEmailsOnIo.u(value -> mapLookup(emailLookupMapper, value)).K(uiScheduler);

    final class LookupErrorHandler extends m_2 implements nk.l_2 {
      /**
       * The view shows a generic error only for throwables the network error filter does not
       * accept. Progress is hidden and ErrorReporter.report runs in both cases.
       */
      public final void handleError(Throwable throwable) {
        ok.l_2.f(throwable, "throwable");
        ul.a_2.d(throwable);
        view.setProgressVisible(false);
        if (!getNetworkErrorView(SignInEmailPresenter.this).accepts(throwable)) {
          view.showGenericError();
        }
        ErrorReporter.report(throwable);
      }

      @Override
      public Object invoke(Object value) {
        this.handleError((Throwable) value);
        return t_2.a;
      }

      LookupErrorHandler() {
        super(1);
      }
    }

    final nk.l_2 lookupErrorHandler = new LookupErrorHandler();

    final cj.l_2 lookupErrorHandled =
        lookupResults.m(value -> dispatchError(lookupErrorHandler, value)).M();

    // Routes the user on by the looked-up account status and the flow the screen was opened for.
    final class LookupResultHandler extends m_2 implements nk.l_2 {
      /**
       * A null status makes this switch throw NullPointerException. For example, status NONE with
       * flow SIGN_IN skips the sign-up branch and shows accept invite, while NONE with
       * ACCEPT_INVITE goes to sign-up with the prefilled email.
       */
      public final void handleLookupResult(EmailLookupResult lookupResponseEmailPair) {
        ok.l_2.f(lookupResponseEmailPair, "lookupResponseEmailPair");
        view.setProgressVisible(false);
        AccountStatus status = lookupResponseEmailPair.getLookupResponse().getStatus();
        switch (status) {
          case NONE:
          case REFERRED:
            if (getInitFlowType(SignInEmailPresenter.this) != AuthAction.SIGN_IN
                && getInitFlowType(SignInEmailPresenter.this) != AuthAction.INVITED_REGISTERED) {
              view.goToSignUp(lookupResponseEmailPair.getEmailAddress(),
                  getPrefilledEmail(SignInEmailPresenter.this));
              break;
            }
            view.showAcceptInvite(lookupResponseEmailPair.getEmailAddress());
            break;
          case INVITED:
            {
              String emailAddress = lookupResponseEmailPair.getEmailAddress();
              String prefilled = getPrefilledEmail(SignInEmailPresenter.this);
              // The second argument falls back to the response code only when no prefilled email
              // was given; otherwise the prefilled value wins.
              view.goToSignUp(emailAddress,
                  prefilled == null ? lookupResponseEmailPair.getLookupResponse().getCode() : prefilled);
              break;
            }
          case REGISTERED:
            view.goToSignIn(lookupResponseEmailPair.getEmailAddress(),
                getPrefilledEmail(SignInEmailPresenter.this));
            break;
          // Any status other than the four named cases is routed exactly like REGISTERED.
          default:
            view.goToSignIn(lookupResponseEmailPair.getEmailAddress(),
                getPrefilledEmail(SignInEmailPresenter.this));
            break;
        }
      }

      @Override
      public Object invoke(Object value) {
        this.handleLookupResult((EmailLookupResult) value);
        return t_2.a;
      }

      LookupResultHandler() {
        super(1);
      }
    }

    final nk.l_2 lookupResultHandler = new LookupResultHandler();

    // This is the only subscription on the lookup chain, and its disposable goes to addDisposable
    // with the others.
    var lookupSubscription =
        lookupErrorHandled.S((value) -> dispatchLookupResult(lookupResultHandler, value));
    addDisposable(lookupSubscription);
  }

  private static final void finishView(SignInEmailPresenter.SignInEmailView $view, Object value) {
    ok.l_2.f($view, "$view");
    $view.finish();
  }

  private static final void dispatchEmailInput(nk.l_2 function, Object p0) {
    ok.l_2.f(function, "$tmp0");
    function.invoke(p0);
  }

  /**
   * Asks the repository for the email's user status and returns the stream obtained from u() on
   * that result; EmailLookupMapper calls it once per valid email.
   */
  private final cj.l_2 lookupEmail(String email) {
    cj.l_2 observable = elneVexRepository.getUserStatus(email).u();
    ok.l_2.e(observable, "toObservable(...)");
    return observable;
  }

  private static final void openTermsLink(SignInEmailPresenter.SignInEmailView $view, Object value) {
    ok.l_2.f($view, "$view");
    $view.openLink(LinkType.TERMS_LINK);
  }

  private static final void openPrivacyLink(SignInEmailPresenter.SignInEmailView $view, Object value) {
    ok.l_2.f($view, "$view");
    $view.openLink(LinkType.PRIVACY_LINK);
  }

  private static final void dispatchLookupResult(nk.l_2 function, Object p0) {
    ok.l_2.f(function, "$tmp0");
    function.invoke(p0);
  }

  /**
   * The emitted value is ignored, so every next click navigates on regardless of the current email
   * text.
   */
  private static final void handleSubmit(SignInEmailPresenter.SignInEmailView $view, Object emailAddress) {
    ok.l_2.f($view, "$view");
    $view.navigateNext();
  }

  /**
   * Close clicks finish the view exactly as navigation clicks do in finishView.
   */
  private static final void closeView(SignInEmailPresenter.SignInEmailView $view, Object value) {
    ok.l_2.f($view, "$view");
    $view.finish();
  }

  /**
   * The remaining static helpers adapt function objects to the lambdas passed into the stream
   * calls, casting each invoke result to the type that stage expects.
   */
  private static final String applyTrim(nk.l_2 function, Object p0) {
    ok.l_2.f(function, "$tmp0");
    ok.l_2.f(p0, "p0");
    return (String) function.invoke(p0);
  }

  private static final String combineEmail(p_2 function, Object p0, Object p1) {
    ok.l_2.f(function, "$tmp0");
    ok.l_2.f(p0, "p0");
    ok.l_2.f(p1, "p1");
    return (String) function.h(p0, p1);
  }

  private static final boolean filterValid(nk.l_2 function, Object p0) {
    ok.l_2.f(function, "$tmp0");
    ok.l_2.f(p0, "p0");
    return ((Boolean) function.invoke(p0)).booleanValue();
  }

  private static final void dispatchLoading(nk.l_2 function, Object p0) {
    ok.l_2.f(function, "$tmp0");
    function.invoke(p0);
  }

  private static final o_2 mapLookup(nk.l_2 function, Object p0) {
    ok.l_2.f(function, "$tmp0");
    ok.l_2.f(p0, "p0");
    return (o_2) function.invoke(p0);
  }

  private static final void dispatchError(nk.l_2 function, Object p0) {
    ok.l_2.f(function, "$tmp0");
    function.invoke(p0);
  }

  /**
   * These accessors give the local classes inside bindView access to the constructor-fixed fields.
   */
  public static final EmailValidator getEmailValidator(SignInEmailPresenter $this) {
    return $this.emailValidator;
  }

  public static final AuthAction getInitFlowType(SignInEmailPresenter $this) {
    return $this.initFlowType;
  }

  public static final String getPrefilledEmail(SignInEmailPresenter $this) {
    return $this.prefilledEmail;
  }

  public static final ErrorFilter getNetworkErrorView(SignInEmailPresenter $this) {
    return $this.networkErrorView;
  }

  /**
   * Implemented by the screen. The stream methods are the inputs that bindView subscribes to, and
   * the void methods are the outputs it calls.
   */
  public interface SignInEmailView {
    void finish();

    cj.l_2 navigationClicks();

    void setTitle(int title);

    void setEmailHint(int hintResId);

    cj.l_2 nextClicks();

    cj.l_2 closeClicks();

    cj.l_2 termsClicks();

    cj.l_2 privacyClicks();

    cj.l_2 emailInputChanges();

    cj.l_2 emailTextChanges();

    void openPasswordScreen();

    void showEmptyEmailError();

    void setNextEnabled(boolean enabled);

    /**
     * Receives either the prefilled email or, for INVITED accounts without one, the lookup
     * response code as its second argument.
     */
    void goToSignUp(String emailAddress, String from);

    void navigateNext();

    void openLink(LinkType linkType);

    void setProgressVisible(boolean visible);

    void goToSignIn(String emailAddress, String prefilledEmailAddress);

    void showAcceptInvite(String emailAddress);

    void showGenericError();
  }

  /**
   * Immutable pair of a status response and the address it was requested for, built in
   * EmailLookupMapper and consumed by the result handler.
   */
  public static final class EmailLookupResult {
    private final EmailLookupResponse lookupResponse;
    private final String emailAddress;

    public EmailLookupResult(EmailLookupResponse userStatusResponse, String emailAddress) {
      ok.l_2.f(userStatusResponse, "userStatusResponse");
      ok.l_2.f(emailAddress, "emailAddress");
      this.lookupResponse = userStatusResponse;
      this.emailAddress = emailAddress;
    }

    public final String getEmailAddress() {
      return this.emailAddress;
    }

    public final EmailLookupResponse getLookupResponse() {
      return this.lookupResponse;
    }
  }
}
