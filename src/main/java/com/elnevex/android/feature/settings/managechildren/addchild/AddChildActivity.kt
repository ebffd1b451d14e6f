/*
 * Collects a child's name, date of birth and gestation period for AddChildPresenter. The presenter
 * pulls input as streams: field clicks, name text, picker results and back events. It calls back
 * to open the date and pregnancy pickers, fill in field text, show errors and start the success
 * screen. Picker results and back events reach the presenter through the subject fields. onCreate
 * must run first, because it injects the presenter, creates the progress dialog and then binds the
 * view.
 */
package com.elnevex.android.feature.settings.managechildren.addchild

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.base.BaseBindingActivity
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity
import app.databinding.AddChildBinding
import app.settings.addchild.DateLimits
import app.dialogs.PregnancyPickerDialog
import app.styleable.BackPressedEvent
import children.GestationPeriod
import org.threeten.bp.LocalDate
import app.dialogs2.FullScreenProgressWithTickDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddChildActivity : BaseBindingActivity<AddChildBinding>(), AddChildPresenter.AddChildView {

  @Inject
  lateinit var presenter: AddChildPresenter
  /**
   * Built from DateLimits.getMaxDate(). onDateSet feeds picked dates into it, and
   * dateOfBirthChanges hands it to the presenter.
   */
  private val dobSubject = yj.a_2.r0(DateLimits.getMaxDate())
  /**
   * Built from an empty GestationPeriod() and fed by onGestationSet. gestationPeriodChanges
   * exposes it.
   */
  private val gestationSubject = yj.a_2.r0(GestationPeriod())
  /**
   * Both system back and toolbar up push BackPressedEvent.INSTANCE here, so the presenter handles
   * both in the same way.
   */
  private val backSubject = yj.b_2.q0<Any>()
  private val nameSubmitSubject = yj.b_2.q0<String>()
  /**
   * Null until onCreate. setLoading skips silently while it is null, but navigateNext uses !! and
   * throws.
   */
  private var fullScreenDialog: FullScreenProgressWithTickDialog? = null

  companion object Launcher {

    fun createIntent(context: Context): Intent =
      Intent(context, AddChildActivity::class.java)
  }

  private fun onDateSet(
    view: DatePicker,
    year: Int,
    month: Int,
    dayOfMonth: Int
  ) {
    // Work out the date picked as parameter month index is zero based ( e.g. Jan = 0 )
    val pickedDate = LocalDate.of(year, month + 1, dayOfMonth)
    // For example, year 2020, month 0 and day 15 give 2020-01-15.
    dobSubject.b(pickedDate)
  }

  private fun onGestationSet(
    weeksPregnant: Int,
    daysPregnant: Int
  ) {
    gestationSubject.b(GestationPeriod(weeksPregnant, daysPregnant))
  }

  /**
   * Only IME_ACTION_NEXT emits, and it sends the date-of-birth field's current text. Returning
   * false leaves the action unconsumed, so the default IME handling still runs.
   */
  private fun onNameEditorAction(view: TextView, action: Int, event: KeyEvent?): Boolean {
    if (action == EditorInfo.IME_ACTION_NEXT) {
      nameSubmitSubject.b(binding.dobTextInput.editText!!.text.toString())
    }
    return false
  }

  private fun createDateListener() =
    DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth -> onDateSet(view, year, month, dayOfMonth) }

  private fun createGestationListener() =
    PregnancyPickerDialog.PickerValuesListener { weeksPregnant, daysPregnant ->
      onGestationSet(
        weeksPregnant,
        daysPregnant
      )
    }

  override fun getScreenLifecycle(): AddChildPresenter {
    return presenter
  }

  override fun createBinding(): AddChildBinding {
    return AddChildBinding.inflate(layoutInflater)
  }

  override fun showGestationText(gestationPeriod: String) {
    binding.gestationTextInput.editText!!.setText(gestationPeriod)
  }

  /**
   * LocalDate months run 1 to 12 but the picker takes 0 to 11, so March (3) becomes 2. The chosen
   * date returns through createDateListener, then onDateSet, then dobSubject.
   */
  override fun setDateOfBirth(selectedDate: LocalDate) {
    hideLoading()
    binding.childNameTextInput.clearFocus()

    val year = selectedDate.year
    val monthIndexMonthPicker = selectedDate.monthValue - 1 // Jan = 0, Dec = 11
    val dayOfMonth = selectedDate.dayOfMonth

    val datePickerDialog = DatePickerDialog(
      this,
      R.style.DatePickerDialogTheme,
      createDateListener(),
      year,
      monthIndexMonthPicker,
      dayOfMonth
    )

    datePickerDialog.show()
  }

  override fun dateOfBirthChanges(): cj.l_2<LocalDate> {
    return dobSubject
  }

  /**
   * Starts the success screen with the name and false. This activity is not finished here.
   */
  override fun returnAlbumName(childName: String) {
    startActivity(CreateChildSuccessActivity.navigator.createIntent(this, childName, false))
  }

  override fun showTitle(titleRes: Int) {
    binding.headerBinding.title.setText(titleRes)
  }

  override fun backClicks(): cj.l_2<Any> {
    return backSubject
  }

  /**
   * Emits on next-button clicks. submitClicks and dateOfBirthSelected build their streams the same
   * way from the gestation and date-of-birth fields, each with the same 200 ms argument.
   */
  override fun childValues(): cj.l_2<Any> {
    return ri.a_2.a(binding.nextButton)
      .X(200, TimeUnit.MILLISECONDS)
  }

  override fun submitClicks(): cj.l_2<Any> {
    return ri.a_2.a(binding.gestationTextInput.editText!!)
      .X(200, TimeUnit.MILLISECONDS)
  }

  override fun dateOfBirthSelected(): cj.l_2<Any> {
    return ri.a_2.a(binding.dobTextInput.editText!!)
      .X(200, TimeUnit.MILLISECONDS)
  }

  override fun gestationPeriodChanges(): cj.l_2<GestationPeriod> {
    return gestationSubject
  }

  override fun nameChanges(): cj.l_2<String> {
    // Each emitted text value is converted to String for the presenter.
    return si.c_2.a(binding.childNameTextInput.editText!!)
      .I { it.toString() }
  }

  /**
   * Emits only from onNameEditorAction, not from typing.
   */
  override fun dateOfBirthTextChanges(): cj.l_2<String> {
    return nameSubmitSubject
  }

  override fun showNameErrorMessage(error: String) {
    binding.childNameTextInput.error = error
  }

  /**
   * The OK button has a null listener, so it only dismisses the dialog. showDuplicateAlbumError
   * works the same way.
   */
  override fun showGenericError() {
    AlertDialog.Builder(this)
      .setMessage(R.string.general_server_error)
      .setPositiveButton(
        R.string.alert_button_ok,
        null
      )
      .show()
  }

  override fun showDuplicateAlbumError() {
    AlertDialog.Builder(this)
      .setMessage(R.string.bt_addchild_error_duplicate_album)
      .setPositiveButton(
        R.string.alert_button_ok,
        null
      )
      .show()
  }

  /**
   * The picker opens preset to the given weeks and days. Its result comes back through
   * createGestationListener, then onGestationSet, then gestationSubject.
   */
  override fun submitGestationPeriod(weeksPregnant: Int, daysPregnant: Int) {
    hideLoading()
    binding.childNameTextInput.clearFocus()

    val newFragment = PregnancyPickerDialog.newInstance(weeksPregnant, daysPregnant)
    newFragment.setListener(createGestationListener())
    newFragment.show(supportFragmentManager, null)
  }

  override fun showDateOfBirthErrorMessage(error: String) {
    binding.dobTextInput.error = error
  }

  override fun focusNameField() {
    // Only installs the editor-action listener, which sends IME actions to onNameEditorAction.
    binding.childNameTextInput.editText!!.apply {
      setOnEditorActionListener { view, action, event -> onNameEditorAction(view, action, event) }
    }
  }

  // Hides the soft keyboard
  override fun hideLoading() {
    // Uses the decor view's window token, so the keyboard hides whichever field has focus.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
  }

  /**
   * Returns true so the up action counts as handled. Whether to leave is up to the presenter.
   */
  override fun onSupportNavigateUp(): Boolean {
    backSubject.b(BackPressedEvent.INSTANCE)
    return true
  }

  override fun setLoading(loading: Boolean) {
    fullScreenDialog?.setLoading(loading)
  }

  /**
   * Shows the progress dialog created in onCreate under the tag "FullScreenDialog". setLoading
   * then updates its state.
   */
  override fun navigateNext() {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fullScreenDialog!!.show(fragmentTransaction, "FullScreenDialog")
  }

  override fun setDateOfBirthText(dob: String) {
    binding.dobTextInput.editText!!.setText(dob)
  }

  private fun injectDependencies() {
    AddChildComponent.builder()
      .setAppComponent(ElneVexApplication.getApplicationComponent())
      .build()
      .inject(this)
  }

  /**
   * super is not called, so back never finishes the activity directly. It only emits to
   * backSubject.
   */
  override fun onBackPressed() {
    backSubject.b(BackPressedEvent.INSTANCE)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    injectDependencies()
    super.onCreate(savedInstanceState)
    // The dialog is created before bindView, so presenter callbacks made during binding can
    // already reach it.
    fullScreenDialog = FullScreenProgressWithTickDialog.FACTORY.create()
    getScreenLifecycle().bindView(this)
  }
}
