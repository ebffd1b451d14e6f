/*
 * Drives a screen for editing the user's first name, last name, email and date of birth. bindView
 * fills the fields from userPreferences.userDetails, then keeps private copies of the edited
 * values in step with the view's change streams and re-runs updateSaveState, which enables saving
 * only when something differs from the stored details. On save clicks, buildValidatedRequests
 * builds an EditUserDetailsRequest from trimmed field values and checks the name and email before
 * the request is passed to userRepository.editUserDetails. The small handler classes at the end
 * turn each date change, save result, response and error into view calls.
 */
package com.elnevex.android.feature.settings.account.edit

import android.content.Context
import app.base.BasePresenter
import app.styleable.BackPressedEvent
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import com.elnevex.android.feature.createchild.ixsavia.IxsaViaPresenter
import com.elnevex.android.storage.UserPreferences
import com.elnevex.network.exception.InvalidEmailException
import com.elnevex.network.retrofit.EditUserDetailsRequest
import com.elnevex.network.retrofit.EditUserDetailsResponse
import app.errorreport.ErrorReporter
import app.errors.ErrorFilter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.albums.UserSettingsService
import validation.EmailValidator

/**
 * The two scheduler parameters appear only in the save chain, ioScheduler before the repository
 * call and uiScheduler after it; context only supplies the error strings.
 */
class AccountEditPresenter(
  private val userRepository: UserSettingsService,
  private val userPreferences: UserPreferences,
  private val uiScheduler: q_2,
  private val ioScheduler: q_2,
  private val networkErrorView: ErrorFilter,
  private val emailValidator: EmailValidator,
  private val context: Context
) : BasePresenter<AccountEditPresenter.AccountEditView>() {

  /**
   * These lateinit fields are set in bindView, so calling updateSaveState before bindView would
   * throw UninitializedPropertyAccessException.
   */
  private lateinit var firstName: String
  private lateinit var lastName: String
  private lateinit var email: String
  /**
   * Null means no date has been chosen or stored, which updateSaveState treats as unchanged.
   */
  private var dateOfBirth: LocalDate? = null

  companion object {
    /**
     * Marks a missing date: it is shown when no date is stored, ignored by DateOfBirthHandler and
     * turned into a null dob in the request.
     */
    @JvmField
    val NO_DATE: LocalDate = LocalDate.MAX
  }

  override fun bindView(view: AccountEditView) {
    // The private helpers below reach the screen through the inherited view, not this parameter.
    super.attachView(view)
    view.setTitle(R.string.settings_menu_personal_details)
    //disable save button at start
    view.disableSave()
    //populate current user details
    userPreferences.userDetails.apply {
      // Inside apply, an unqualified firstName would refer to the userDetails property, so the
      // presenter's fields need the explicit label.
      this@AccountEditPresenter.firstName = this.firstName
      this@AccountEditPresenter.lastName = this.lastName
      email = this.emailAddress
      populateFields(email, firstName, lastName)
      // A null or empty stored dob leaves dateOfBirth null and no date text is shown.
      if (this.dob?.isNotEmpty() == true) {
        dateOfBirth = parseDate(this.dob!!)
        view.showDateOfBirthText(formatDate(dateOfBirth!!))
      }
      //show no date if none is set
      view.showDateOfBirth(dateOfBirth ?: NO_DATE)
    }

    //update values
    addDisposable(view.firstNameChanges().S {
      firstName = it
      // Typing in the field clears any earlier empty-name error; only save clicks can show it
      // again.
      applyNameError(false)
      updateSaveState()
    })

    addDisposable(view.lastNameChanges().S {
      lastName = it
      updateSaveState()
    })

    addDisposable(view.emailChanges().S {
      email = it
      applyEmailError(false)
      updateSaveState()
    })

    //date of birth open date picker
    addDisposable(view.dateOfBirthClicks().S {
      //if no date selected show current date when opening date picker
      val date = if (dateOfBirth != null) dateOfBirth!! else LocalDate.now()
      // The picker opens on the chosen date, or on today when none is set.
      view.pickDate(date)
    })
    addDisposable(view.dateOfBirthChanges().S(DateOfBirthHandler(view, this)))
    addDisposable(view.onBackClicks().S { view.finish() })

    addDisposable(view.saveResults().S(SaveSuccessHandler(view)))
    val loadingHandler = SaveLoadingHandler(view)
    val errorHandler = SaveErrorHandler(view, this)
    val updatedHandler = SaveSuccessResponseHandler(view)
    // The handlers above are attached in this order: loadingHandler on each validated request, the
    // repository call placed between the ioScheduler and uiScheduler steps, then errorHandler;
    // updatedHandler receives what the chain yields.
    val editableUserDetails = view.buildValidatedRequests(view.onSaveClicks())
        .o(loadingHandler)
        .K(ioScheduler)
        .u {
          userRepository.editUserDetails(it).u()
        }
        .K(uiScheduler)
        .m(errorHandler)
        .M()
    addDisposable(editableUserDetails.S(updatedHandler))
  }

  private fun updateSaveState() {
    val userDetails = userPreferences.userDetails
    val originalFirst = userDetails.firstName
    val originalLastName = userDetails.lastName
    val originalEmail = userDetails.emailAddress
    val originalDob = userDetails.dob

    // For example, with a stored dob of 1990-05-17, picking 17 May 1990 gives toString()
    // 1990-05-17, so dobSame is true and the button stays disabled unless a name or the email
    // differs.
    val nameSame = firstName == originalFirst && lastName == originalLastName
    val emailSame = email == originalEmail
    //if date of birth is not set or the same as before
    val dobSame = dateOfBirth == null || dateOfBirth.toString() == originalDob
    if (nameSame && emailSame && dobSame) {
      view.disableSave()
    } else {
      view.enableSave()
    }
  }

  /**
   * Reuses the default locale's medium java.text pattern with the threeten formatter; for a
   * pattern such as MMM d, yyyy, 1990-05-17 becomes May 17, 1990.
   */
  private fun formatDate(date: LocalDate): String {
    val format = (DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat)
        .toPattern()
    val formatter = DateTimeFormatter.ofPattern(format)
    return date.format(formatter)
  }

  private fun parseDate(date: String): LocalDate {
    // Stored dob strings must be in this form; anything else makes LocalDate.parse throw.
    return LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
  }

  private fun populateFields(email: String, firstName: String, lastName: String) {
    view.setFirstNameText(firstName)
    view.setLastName(lastName)
    view.showEmail(email)
  }

  private fun applyNameError(shouldShowError: Boolean) {
    // An empty string is passed to clear the error.
    view.showFirstNameError(when (shouldShowError) {
      true -> context.getString(R.string.accountedit_error_empty_name)
      false -> ""
    })
  }

  private fun applyEmailError(shouldShowError: Boolean) {
    view.showEmailErrorText(when (shouldShowError) {
      true -> context.getString(R.string.accountedit_error_invalid_email)
      false -> ""
    })
  }

  /**
   * As an extension on the view, the change streams here are the view's own. The builder lambda
   * ignores the click value and maps NO_DATE to a null dob, else the ISO string. The check lambda
   * sets both error texts on every call and yields true only when the trimmed first name is
   * non-empty and the trimmed email field passes emailValidator.
   */
  private fun AccountEditView.buildValidatedRequests(saveClicks: l_2<Unit>): l_2<EditUserDetailsRequest> {
    val trimFirstName = FirstNameTrimmer::trim
    val trimLastName = LastNameTrimmer::trim
    val trimEmail = EmailTrimmer::trim
    return saveClicks.g0(
        firstNameChanges().I(trimFirstName),
        lastNameChanges().I(trimLastName),
        emailChanges().I(trimEmail),
        dateOfBirthChanges(),
        { _, f, l, e, d -> EditUserDetailsRequest(f, l, e, if (d == NO_DATE) null else d.toString()) })
        .t { editedUserDetails ->
          val isNameValid = editedUserDetails.firstName.isNotEmpty()
          applyNameError(!isNameValid)
          val isEmailValid = emailValidator.isValid(EmailTrimmer.trim(email))
          applyEmailError(!isEmailValid)
          isNameValid and isEmailValid
        }
  }

  private object FirstNameTrimmer {

    /**
     * Removes leading and trailing characters at or below a space, so "  Ann\t" becomes "Ann".
     */
    fun trim(input: String): String = input.trim { it <= ' ' }
  }

  private object LastNameTrimmer {

    fun trim(input: String): String = input.trim { it <= ' ' }
  }

  private object EmailTrimmer {

    fun trim(input: String): String = input.trim { it <= ' ' }
  }

  interface AccountEditView {

    fun disableSave()

    fun enableSave()

    fun setTitle(title: Int)

    fun showDateOfBirth(date: LocalDate)

    fun setFirstNameText(firstName: String)

    fun setLastName(lastName: String)

    fun showEmail(email: String)

    fun showFirstNameError(error: String)

    fun showEmailErrorText(error: String)

    fun showDateOfBirthText(date: String)

    fun firstNameChanges(): l_2<String>

    fun lastNameChanges(): l_2<String>

    fun emailChanges(): l_2<String>

    fun saveResults(): l_2<Boolean>

    fun onSaveClicks(): l_2<Unit>

    fun pickDate(date: LocalDate)

    fun dateOfBirthClicks(): l_2<Unit>

    fun dateOfBirthChanges(): l_2<LocalDate>

    fun showSuccess(title: Int, image: Int)

    fun onBackClicks(): l_2<BackPressedEvent>

    fun showLoading()

    fun setProgressVisible(visible: Boolean)

    fun showError()

    fun finish()
  }

  private class DateOfBirthHandler(private val view: AccountEditView,
      private val presenter: AccountEditPresenter) : (LocalDate) -> Unit {

    /**
     * NO_DATE values are skipped, so they never overwrite the shown text or the chosen date.
     */
    override operator fun invoke(dateOfBirth: LocalDate) {
      if (dateOfBirth != AccountEditPresenter.NO_DATE) {
        view.showDateOfBirthText(presenter.formatDate(dateOfBirth))
        presenter.dateOfBirth = dateOfBirth
        //update enable state
        presenter.updateSaveState()
      }
      return
    }
  }

  private class SaveSuccessHandler(private val view: AccountEditView) : (Boolean) -> Unit {

    override operator fun invoke(updated: Boolean) {
      // A false result does nothing, leaving the screen open.
      if (updated) {
        view.showSuccess(R.string.accountedit_success_title, R.drawable.success_illustration)
        view.finish()
      }
      return
    }
  }

  private class SaveLoadingHandler(private val view: AccountEditView) : (
      EditUserDetailsRequest) -> Unit {

    override operator fun invoke(request: EditUserDetailsRequest) {
      view.showLoading()
      return
    }
  }

  private class SaveSuccessResponseHandler(private val view: AccountEditView) : (
      EditUserDetailsResponse) -> Unit {

    override operator fun invoke(response: EditUserDetailsResponse) {
      // The progress indicator is turned on when a response arrives; SaveErrorHandler turns it off
      // on failure.
      view.setProgressVisible(true)
      return
    }
  }

  private class SaveErrorHandler(private val view: AccountEditView,
      private val presenter: AccountEditPresenter) : (Throwable) -> Unit {

    override operator fun invoke(e: Throwable) {
      view.setProgressVisible(false)
      // An invalid email only shows the error and is not reported. Other errors that
      // networkErrorView accepts get no further handling here; the rest show the error and go to
      // ErrorReporter.
      if (e is InvalidEmailException) {
        view.showError()
      } else if (!presenter.networkErrorView.accepts(e)) {
        view.showError()
        ErrorReporter.report(e)
        ul.a_2.d(e)
      }
      return
    }
  }
}
