/*
 * Runs the email step of sign-in. It reads an invite code and a flow type from its launch intent,
 * builds a SignInEmailPresenter through Dagger with them, and then serves as that presenter's
 * view. User actions reach the presenter as streams returned by the view methods: back and up
 * navigation, taps on the terms and privacy links, the unknown-email popup's result, button clicks
 * and email text. The presenter drives the screen back through setters and navigation calls such
 * as goToSignIn and goToSignUp. Injection has to happen before super.onCreate, and bindView runs
 * last, after the terms text is built.
 */
package com.elnevex.android.feature.signinemail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.activity.WebLinkActivity
import com.elnevex.android.feature.password.PasswordActivity
import com.elnevex.android.feature.register.name.RegisterActivity
import com.elnevex.android.feature.unknownemail.UnknownEmailPopup
import signinemail.SignInEmailPresenterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import auth.AuthAction as InitFlowType
import app.base.BaseBindingActivity
import app.databinding.SignInEmailBinding
import app.util.LinkType

class SignInEmailActivity :
    BaseBindingActivity<SignInEmailBinding>(),
    SignInEmailPresenter.SignInEmailView {

    /**
     * Both the toolbar up arrow and the hardware back button hand Unit to this one object, which
     * navigationClicks returns, so the presenter sees the two as the same event.
     */
    private val backPressedSubject: yj.b_2<Unit> = yj.b_2.q0()
    private val privacyPolicyClickSubject: yj.a_2<Unit> =
        yj.a_2.q0()
    private val termsClickSubject: yj.a_2<Unit> = yj.a_2.q0()
    private val unknownEmailConfirmedSubject: yj.b_2<Unit> =
        yj.b_2.q0()
    private val unknownEmailDismissedSubject: yj.b_2<Unit> =
        yj.b_2.q0()

    /**
     * This is registered in a field initializer, so registration happens during construction,
     * before the activity starts, as the Activity Result API requires. Every result is routed to
     * onUnknownEmailResult.
     */
    private val unknownEmailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onUnknownEmailResult(it) }

    @Inject
    lateinit var presenter: SignInEmailPresenter

    companion object Launcher {
        /**
         * The two extra keys must match the ones injectDependencies reads. inviteCode may be null,
         * and initFlowType is read back with getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            inviteCode: String?,
            initFlowType: InitFlowType
        ): Intent {
            return Intent(
                context,
                SignInEmailActivity::class.java
            )
                .putExtra("KEY_INVITE_CODE", inviteCode)
                .putExtra("KEY_INIT_FLOW_TYPE", initFlowType)
        }

        fun createIntentWithoutInvite(context: Context, initFlowType: InitFlowType): Intent {
            return createIntent(context, null, initFlowType)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressedSubject.b(Unit)
        return true
    }

    /**
     * super.onBackPressed is not called, so the activity does not finish on its own; leaving the
     * screen depends on whoever listens to navigationClicks.
     */
    override fun onBackPressed() {
        backPressedSubject.b(Unit)
    }

    override fun navigationClicks(): cj.l_2<Unit> = backPressedSubject

    override fun setTitle(title: Int) {
        binding.headerLayout.title.setText(title)
    }

    override fun privacyClicks(): cj.l_2<Unit> = privacyPolicyClickSubject

    override fun termsClicks(): cj.l_2<Unit> = termsClickSubject

    override fun nextClicks(): cj.l_2<Unit> = unknownEmailConfirmedSubject

    override fun closeClicks(): cj.l_2<Unit> = unknownEmailDismissedSubject

    override fun openPasswordScreen() {
        binding.nextButton.isEnabled = true
    }

    /**
     * Opens the password screen on top of this one without finishing it, so back returns here.
     */
    override fun goToSignIn(userEmailAddress: String, inviteCode: String?) {
        startActivity(PasswordActivity.companion.createIntent(this, userEmailAddress, inviteCode))
    }

    override fun goToSignUp(emailAddress: String, inviteCode: String?) {
        startActivity(RegisterActivity.launcher.createIntent(this, emailAddress, inviteCode))
    }

    override fun navigateNext() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.loadingIndicator.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openLink(webLink: LinkType) {
        startActivity(WebLinkActivity.createIntent(this, webLink))
    }

    override fun getScreenLifecycle() = presenter

    override fun createBinding(): SignInEmailBinding = SignInEmailBinding.inflate(layoutInflater)

    /* Initial functions */

    private fun injectDependencies() {
        // If the extra is missing, the cast to a non-null type throws, so the activity must be
        // started with an intent from createIntent or createIntentWithoutInvite. A missing invite
        // code only yields null.
        val initFlowType = intent.getSerializableExtra("KEY_INIT_FLOW_TYPE") as InitFlowType
        val inviteCode = intent.getStringExtra("KEY_INVITE_CODE")

        // Both intent values go into SignInEmailPresenterFactory, which serves as the component's
        // module, so the presenter injected below is built for this invite and flow.
        DaggerSignInEmailComponent.builder()
            .appComponent(
                ElneVexApplication.getApplicationComponent()
            )
            .signInEmailModule(
                SignInEmailPresenterFactory(
                    inviteCode,
                    initFlowType
                )
            )
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit presenter is already set if the base class calls
        // getScreenLifecycle during super.onCreate.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // binding is only read after super.onCreate, and the links are in place before bindView
        // starts the presenter.
        setupTermsText()

        presenter.bindView(this)
    }

    /**
     * Finds the first occurrence of the localized terms label in the full text and makes that
     * range a clickable span that hands Unit to termsClickSubject. If the label is absent, the
     * text is left unchanged. For the text "Accept Terms and Privacy" with the label "Terms",
     * start is 7 and end is 12, so characters 7 to 11 become the link.
     */
    private fun applyTermsLink(
        termsPrivacyString: String,
        termsSpannableContent: SpannableStringBuilder
    ) {
        val termString = getString(R.string.homepage_text_terms)
        val termStartIndex = termsPrivacyString.indexOf(termString)
        if (termStartIndex == -1) {
            return
        }
        val termEndIndex = termStartIndex + termString.length
        termsSpannableContent.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                termsClickSubject.b(Unit)
            }

            // Calling super first keeps the default link styling; underline and the grey colour
            // are then applied over it.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@SignInEmailActivity, R.color.grey_steel)
            }
        }, termStartIndex, termEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Works the same way as applyTermsLink, but for the privacy label, and feeds
     * privacyPolicyClickSubject. Both spans are added to the same builder.
     */
    private fun applyPrivacyPolicyLink(
        privacyPolicyString: String,
        termsPrivacySpanString: SpannableStringBuilder
    ) {
        val privacyString = getString(R.string.homepage_text_privacy_policy)
        val privacyStartIndex = privacyPolicyString.indexOf(privacyString)
        if (privacyStartIndex == -1) {
            return
        }
        val privacyEndIndex = privacyStartIndex + privacyString.length
        termsPrivacySpanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyPolicyClickSubject.b(Unit)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@SignInEmailActivity, R.color.grey_steel)
            }
        }, privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setupTermsText() {
        val rawTermsString = binding.termsPrivacyTextView.text
        // The cast throws if the TextView holds anything other than a plain String. After this
        // method runs, the text is styled, so a second call would throw.
        val termsPrivacyString = rawTermsString as String
        val termsSpannableContent = SpannableStringBuilder(termsPrivacyString)
        applyTermsLink(termsPrivacyString, termsSpannableContent)
        applyPrivacyPolicyLink(termsPrivacyString, termsSpannableContent)
        binding.termsPrivacyTextView.text = termsSpannableContent
        // Without LinkMovementMethod, taps are not passed to ClickableSpan. The transparent
        // highlight hides the colour block that otherwise shows while a link is pressed.
        binding.termsPrivacyTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.termsPrivacyTextView.highlightColor = Color.TRANSPARENT
    }

    /* Sign in using email screen - UI functions */

    override fun emailTextChanges(): cj.l_2<Any> {
        // This stream is built from clicks on nextButton, not from the email field, with 2000 ms
        // passed to X.
        return ri.a_2.a(binding.nextButton).X(2000, TimeUnit.MILLISECONDS)
    }

    override fun emailInputChanges(): cj.l_2<String> =
        si.c_2.a(binding.emailEditText).I { it.toString() }

    override fun setNextEnabled(hasError: Boolean) {
        // When hasError is true, the invalid-email message appears under the field; when false,
        // the error is cleared. The button's enabled state is not changed here.
        binding.emailInputLayout.error = if (hasError) {
            getString(R.string.signinemail_error_invalid_email)
        } else {
            null
        }
    }

    override fun showEmptyEmailError() {
        binding.nextButton.isEnabled = false
    }

    override fun showGenericError() {
        AlertDialog.Builder(this@SignInEmailActivity)
            .setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show()
    }

    override fun setEmailHint(hint: Int) {
        binding.emailInputLayout.hint = getString(hint)
    }

    override fun showAcceptInvite(email: String) {
        // The popup is started for a result, and its outcome comes back through
        // unknownEmailLauncher to onUnknownEmailResult.
        unknownEmailLauncher.launch(UnknownEmailPopup.newInstance(this, email))
    }

    private fun onUnknownEmailResult(result: ActivityResult) {
        // Only RESULT_OK counts as confirmation and feeds the object behind nextClicks. Cancel,
        // back, or any other code goes to the object behind closeClicks.
        if (result.resultCode == RESULT_OK) {
            unknownEmailConfirmedSubject.b(Unit)
        }
        else {
            unknownEmailDismissedSubject.b(Unit)
        }
    }
}
