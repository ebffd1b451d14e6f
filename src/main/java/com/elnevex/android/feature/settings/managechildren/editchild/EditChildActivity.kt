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
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import app.databinding.ActivityEditChildBinding
import editchild.EditChildPresenterFactory
import app.dialogs.PregnancyPickerDialog
import app.styleable.BackPressedEvent
import children.GestationPeriod
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalDate
import app.dialogs2.FullScreenProgressWithTickDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Callers must start this screen through createIntent, because injectDependencies requires the
 * KEY_CHILD extra to be present and to be an Album.
 */
class EditChildActivity : BaseBindingActivity<ActivityEditChildBinding>(), EditChildView {

  companion object {
    private const val KEY_CHILD = "KEY_CHILD"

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
  private val backPressSubject = PublishSubject.create<BackPressedEvent>()
  private lateinit var onDateSetListener: DatePickerDialog.OnDateSetListener
  private lateinit var dateOfBirthChangedSubject: BehaviorSubject<LocalDate>
  private lateinit var onGestationPeriodSetListener: PregnancyPickerDialog.PickerValuesListener
  private lateinit var gestationPeriodChangedSubject: BehaviorSubject<GestationPeriod>

  override fun createBinding(): ActivityEditChildBinding = ActivityEditChildBinding.inflate(layoutInflater)

  private fun injectDependencies() {
    EditChildComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .setModule(EditChildPresenterFactory(intent.getParcelableExtra<Parcelable>(KEY_CHILD)!! as Album))
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The presenter is injected before anything else so that attachView below has an instance to
    // use.
    injectDependencies()
    super.onCreate(savedInstanceState)
    // The dialog is created before attachView so presenter callbacks such as setLoading and
    // showFormValid find it in place.
    progressDialog = FullScreenProgressWithTickDialog.newInstance()
    presenter.attachView(this)
    setupNameEditorAction()
  }

  private fun setupNameEditorAction() {
    binding.childNameTextInput.editText!!.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        binding.childNameTextInput.clearFocus()
      }
      // Returning false lets the default handling of the editor action continue after focus is
      // cleared.
      false
    }
  }

  override fun onBackPressed() {
    // super is not called, so the screen only closes if the presenter acts on navigateUpClicks.
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
  }

  override fun showFormValid() {
    val ft = supportFragmentManager.beginTransaction()
    progressDialog!!.show(ft, "FullScreenDialog")
  }

  override fun onNavigateBack(): Boolean {
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
    // true marks up-navigation as handled; the presenter decides what happens next.
    return true
  }

  override val saveClicks: Observable<Unit?>
    get() = binding.saveButton.clicks()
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
    // This must run before dobChanges or showDatePicker is used, or the lateinit access throws.
    // Each call replaces the subject, so existing subscribers stop seeing later picks. As a
    // BehaviorSubject, it replays the current date to new subscribers.
    dateOfBirthChangedSubject = BehaviorSubject.createDefault(dateOfBirth)

    // The picker's month is zero-based, so March arrives as 2 and becomes LocalDate month 3.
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
    val dialog = PregnancyPickerDialog.newInstance(weeks, days)
    // setGestationPeriod must have run first, or reading the lateinit listener throws.
    dialog.setListener(onGestationPeriodSetListener)
    dialog.show(supportFragmentManager, null)
  }

  override fun showNameErrorMessage(error: String) {
    binding.childNameTextInput.error = error
  }

  override fun showDatePicker(selectedDate: LocalDate) {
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

  override val screenLifecycle: EditChildPresenter
  get() = presenter

  override val nameChanges: Observable<String>
  get() = binding.childNameTextInput.editText!!.textChanges().map { inputText -> inputText.toString() }

  override val gestationChanges: Observable<GestationPeriod>
  get() = gestationPeriodChangedSubject

  override val dobChanges: Observable<LocalDate>
  get() = dateOfBirthChangedSubject

  override val gestationClicks: Observable<Unit?>
  get() = binding.gestationTextInput.editText!!.clicks()
        .throttleFirst(200, TimeUnit.MILLISECONDS)

  override val dobClicks: Observable<Unit?>
  get() = binding.dobTextInput.editText!!.clicks()
        .throttleFirst(200, TimeUnit.MILLISECONDS)

  override val navigateUpClicks: Observable<BackPressedEvent>
  get() = backPressSubject

  override fun setDobErrorMessage(error: String) {
    binding.dobTextInput.error = error
  }

  override fun setGestationText(gestationPeriod: String) {
    binding.gestationTextInput.editText!!.setText(gestationPeriod)
  }

  override fun setGestationPeriod(gestationPeriod: GestationPeriod) {
    // This follows the same rules as setDobDate: it must be called before gestationChanges or
    // setGestation, and each call replaces the subject.
    gestationPeriodChangedSubject = BehaviorSubject.createDefault(gestationPeriod)

    onGestationPeriodSetListener =
        PregnancyPickerDialog.PickerValuesListener { numberOfWeeks, numberOfDays ->
          gestationPeriodChangedSubject.onNext(GestationPeriod(numberOfWeeks, numberOfDays))
        }
  }
}
