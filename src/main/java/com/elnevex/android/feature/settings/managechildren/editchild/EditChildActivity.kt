/*
 * Hosts the screen for editing a child's album: its name, date of birth and gestation period. The
 * Album arrives as an intent extra and is handed to the presenter module during injection. The
 * presenter then drives the view through the EditChildView callbacks and subscribes to the click
 * and change streams this activity exposes. Back and up navigation both go into one stream rather
 * than closing the activity directly. The presenter must call setDobDate and setGestationPeriod
 * before dobChanges, gestationChanges or either picker is used, because those lateinit fields are
 * only assigned there.
 */
package com.elnevex.android.feature.settings.managechildren.editchild

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.base.BaseBindingActivity
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.settings.managechildren.editchild.EditChildPresenter.EditChildView
import com.elnevex.android.storage.entities.Album
import app.databinding.ActivityEditChildBinding
import editchild.EditChildPresenterFactory
import app.dialogs.PregnancyPickerDialog
import app.styleable.BackPressedEvent
import children.GestationPeriod
import cj.l_2
import yj.a_2
import yj.b_2
import org.threeten.bp.LocalDate
import app.dialogs2.FullScreenProgressWithTickDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditChildActivity : BaseBindingActivity<ActivityEditChildBinding>(), EditChildView {

  companion object {
    private const val KEY_CHILD = "KEY_CHILD"

    /**
     * This is the only place the child extra is attached. injectDependencies force-unwraps it, so
     * starting this activity without it throws.
     */
    fun createIntent(
      context: Context,
      child: Album
    ): Intent {
      return Intent(context, EditChildActivity::class.java)
          .putExtra(KEY_CHILD, child)
    }
  }

  @Inject
  lateinit var presenter: EditChildPresenter

  private var progressDialog: FullScreenProgressWithTickDialog? = null
  /**
   * Receives both hardware back and toolbar up events, and is exposed unchanged as
   * navigateUpClicks.
   */
  private val backPressSubject = b_2.q0<Any>()
  /**
   * Assigned in setDobDate and read by setDobPickerDate. The gestation listener and subject below
   * follow the same order, through setGestationPeriod and setGestation.
   */
  private lateinit var onDateSetListener: DatePickerDialog.OnDateSetListener
  private lateinit var dateOfBirthChangedSubject: a_2<LocalDate>
  private lateinit var onGestationPeriodSetListener: PregnancyPickerDialog.PickerValuesListener
  private lateinit var gestationPeriodChangedSubject: a_2<GestationPeriod>

  override fun createBinding(): ActivityEditChildBinding = ActivityEditChildBinding.inflate(layoutInflater)

  private fun injectDependencies() {
    EditChildComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .setModule(EditChildPresenterFactory(intent.getParcelableExtra<Parcelable>(KEY_CHILD)!! as Album))
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate, so presenter is already set when the base class's onCreate runs.
    injectDependencies()
    super.onCreate(savedInstanceState)
    // Created before attachView because showFormValid force-unwraps this dialog, and the presenter
    // may call it once attached.
    progressDialog = FullScreenProgressWithTickDialog.FACTORY.create()
    presenter.attachView(this)
    setupNameEditorAction()
  }

  private fun setupNameEditorAction() {
    binding.childNameTextInput.editText!!.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        binding.childNameTextInput.clearFocus()
      }
      // Returning false leaves the event unconsumed, so the default Done handling still runs after
      // focus is cleared.
      false
    }
  }

  /**
   * Does not call super, so back never finishes the activity here. It only emits the event for the
   * presenter to handle.
   */
  override fun onBackPressed() {
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
  }

  override fun showFormValid() {
    val ft = supportFragmentManager.beginTransaction()
    progressDialog!!.show(ft, "FullScreenDialog")
  }

  override fun onSupportNavigateUp(): Boolean {
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
    return true
  }

  /**
   * Each read builds a new stream. throttleFirst passes the first click and drops any others
   * within the next 200 ms, so two taps 50 ms apart produce one save.
   */
  override val saveClicks: l_2<Any>
    get() = ri.a_2.a(binding.saveButton)
        .throttleFirst(200, TimeUnit.MILLISECONDS)

  override fun hideProgress() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
  }

  override fun setLoading(isLoading: Boolean) {
    progressDialog?.setLoading(isLoading)
  }

  override fun showDuplicateAlbumError() {
    AlertDialog.Builder(this).setMessage(R.string.bt_addchild_error_duplicate_album).setPositiveButton(R.string.alert_button_ok, null)
        .show()
  }

  override fun setName(title: String) {
    binding.headerLayout.title.setText(title)
    binding.headerLayout.title.requestFocus()
  }

  override fun setDobDate(dateOfBirth: LocalDate) {
    // A new subject is created on every call, starting with the given date. Anything that read
    // dobChanges earlier keeps the old object and will not see later picks.
    dateOfBirthChangedSubject = a_2.createDefault(dateOfBirth)

    // The picker's monthOfYear is zero-based, so 0 becomes month 1 and 11 becomes month 12 in the
    // LocalDate.
    onDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
          dateOfBirthChangedSubject.onNext(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
        }
  }

  override fun showGenericError() {
    AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show()
  }

  override fun setNameText(name: String) {
    binding.childNameTextInput.editText!!.setText(name)
  }

  override fun enableSave() {
    binding.saveButton.isEnabled = false
  }

  override fun setDobText(dob: String) {
    binding.dobTextInput.editText!!.setText(dob)
  }

  override fun disableSave() {
    binding.saveButton.isEnabled = true
  }

  override fun setGestation(weeks: Int, days: Int) {
    hideProgress()
    binding.childNameTextInput.clearFocus()
    // onGestationPeriodSetListener must already have been set by setGestationPeriod, otherwise
    // this lateinit read throws.
    val dialog = PregnancyPickerDialog.newInstance(weeks, days)
    dialog.setListener(onGestationPeriodSetListener)
    dialog.show(supportFragmentManager, null)
  }

  override fun showNameErrorMessage(error: String) {
    binding.childNameTextInput.error = error
  }

  override fun setDobPickerDate(selectedDate: LocalDate) {
    hideProgress()
    binding.childNameTextInput.clearFocus()
    // DatePickerDialog months are zero-based
    DatePickerDialog(this,
        R.style.DatePickerDialogTheme,
        onDateSetListener,
        selectedDate.year,
        selectedDate.monthValue - 1,
        selectedDate.dayOfMonth)
        .show()
  }

  override fun getScreenLifecycle(): EditChildPresenter = presenter

  /**
   * The text arrives as a CharSequence and is converted to String. Each read of this property
   * builds a new stream.
   */
  override val nameChanges: l_2<String>
  get() = si.c_2.a(binding.childNameTextInput.editText!!).map { inputText -> inputText.toString() }

  override val gestationChanges: l_2<GestationPeriod>
  get() = gestationPeriodChangedSubject

  override val dobChanges: l_2<LocalDate>
  get() = dateOfBirthChangedSubject

  override val gestationClicks: l_2<Any>
  get() = ri.a_2.a(binding.gestationTextInput.editText!!)
        .throttleFirst(200, TimeUnit.MILLISECONDS)

  override val dobClicks: l_2<Any>
  get() = ri.a_2.a(binding.dobTextInput.editText!!)
        .throttleFirst(200, TimeUnit.MILLISECONDS)

  override val navigateUpClicks: l_2<Any>
  get() = backPressSubject

  override fun showDobErrorMessage(error: String) {
    binding.dobTextInput.error = error
  }

  override fun setGestationText(gestationPeriod: String) {
    binding.gestationTextInput.editText!!.setText(gestationPeriod)
  }

  override fun setGestationPeriod(gestationPeriod: GestationPeriod) {
    // As in setDobDate, each call replaces the subject, so earlier readers of gestationChanges
    // stay on the old one.
    gestationPeriodChangedSubject = a_2.createDefault(gestationPeriod)

    onGestationPeriodSetListener =
        PregnancyPickerDialog.PickerValuesListener { numberOfWeeks, numberOfDays ->
          gestationPeriodChangedSubject.onNext(GestationPeriod(numberOfWeeks, numberOfDays))
        }
  }
}
