/*
 * Runs the add-child form, where the user enters a child's name and date of birth. User input
 * (text changes, clicks, date picks, back presses, keyboard "next") is exposed as Rx observables
 * to an injected presenter. The presenter calls back into the view methods to show errors, the
 * formatted date, the loading state, the picker, or the success screen. Three subjects turn plain
 * callbacks into streams. onCreate must inject before anything touches the presenter and must
 * attach the view last.
 */
package com.elnevex.android.feature.createchild

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.BackPressEvent
import com.elnevex.android.base.BaseActivity
import com.elnevex.android.base.Presenter
import com.elnevex.android.feature.createchild.CreateChildPresenter.CreateChildView
import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CreateChildActivity : BaseActivity<CreateChildView>(), CreateChildView {

  @Inject
  lateinit var presenter: CreateChildPresenter

  /**
   * Seeded with the empty-date value, so any subscriber gets the current selection at once, and
   * later subscribers get the latest picked date.
   */
  private val dateOfBirthSubject = BehaviorSubject.createDefault(CreateChildView.DATE_OF_BIRTH_EMPTY_VALUE)
  /**
   * A PublishSubject does not replay, so only back presses after subscription reach the presenter.
   */
  private val backPressedSubject = PublishSubject.create<Any>()
  /**
   * Carries the date field's text each time the keyboard's "next" action fires in the name field.
   */
  private val editorActionSubject = PublishSubject.create<String>()

  companion object {
    private const val EXTRA_ONBOARDING = "onboarding"

    fun createIntent(context: Context, isOnBoarding: Boolean): Intent {
      // A missing extra is read as false in onCreate, which means the non-onboarding layout.
      return Intent(context, CreateChildActivity::class.java).putExtra(EXTRA_ONBOARDING, isOnBoarding)
    }
  }

  /**
   * Builds the feature component with the onboarding flag passed to the module, and fills the
   * lateinit presenter.
   */
  private fun injectDependencies(isOnBoarding: Boolean) {
    CreateChildComponent.builder()
      .appComponent(ElneVexApplication.getApplicationComponent())
      .module(CreateChildModule(isOnBoarding))
      .build()
      .inject(this)
  }

  /**
   * DatePickerDialog reports zero-based months, while LocalDate expects 1–12. Picking March gives
   * month 2, which becomes LocalDate month 3.
   */
  private fun createDateSetListener(): DatePickerDialog.OnDateSetListener {
    return DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
      dateOfBirthSubject.onNext(LocalDate.of(year, month + 1, dayOfMonth))
    }
  }

  /**
   * Onboarding only sets the title text. Otherwise the header view is hidden and the action bar
   * gets a title, an up arrow, elevation and a white background.
   */
  private fun setupToolbar(isOnBoarding: Boolean) {
    if (isOnBoarding) {
      findViewById<AppCompatTextView>(R.id.onboarding_header)!!.setText(R.string.onboarding_addchild_title)
    } else {
      findViewById<View>(R.id.addchild_header)!!.visibility = View.GONE
      supportActionBar!!.apply {
        setTitle(R.string.addchild_page_title)
        setDisplayShowHomeEnabled(true)
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowTitleEnabled(true)
        elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation).toFloat()
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@CreateChildActivity,
            android.R.color.white)))
      }
      // The status bar colour is set only on API 21 through 25, because O is excluded.
      if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP
          && VERSION.SDK_INT < VERSION_CODES.O) {
        window.apply {
          addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
          statusBarColor = ContextCompat.getColor(this@CreateChildActivity, R.color.grey_white_two)
        }
      }
    }
  }

  override fun showDuplicateAlbumError() {
    AlertDialog.Builder(this)
        .setMessage(R.string.bt_addchild_error_duplicate_album)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show()
  }

  override fun showDateOfBirthError(isError: Boolean) {
    findViewById<TextInputLayout>(R.id.textinput_date_of_birth)!!.apply {
      if (isError) {
        error = getString(R.string.addchild_error_empty_date_of_birth)
      } else {
        error = ""
      }
    }
  }

  /**
   * Emits on taps of the date field's inner EditText. It throws if the layout lacks that EditText.
   */
  override fun dateOfBirthClicks(): Observable<Any> {
    return RxView.clicks(findViewById<TextInputLayout>(R.id.textinput_date_of_birth)!!.editText!!)
  }

  override fun showChildNameError(isError: Boolean) {
    findViewById<TextInputLayout>(R.id.textinput_child_name)!!.apply {
      if (isError) {
        error = getString(R.string.addchild_error_empty_name)
      } else {
        error = ""
      }
    }
  }

  override fun showCharacterLimit(characterLimit: String) {
    findViewById<AppCompatTextView>(R.id.textview_name_character_limit)!!.text = characterLimit
  }

  override fun showDateOfBirth(localDate: LocalDate) {
    // Takes the locale's medium date pattern from the platform formatter, then reuses that pattern
    // string with a threeten DateTimeFormatter. This relies on the cast to SimpleDateFormat
    // succeeding.
    val sdf = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat
    val dateString = localDate.format(DateTimeFormatter.ofPattern(sdf.toPattern()))
    findViewById<TextInputLayout>(R.id.textinput_date_of_birth)!!.editText!!.setText(dateString)
  }

  override fun dateOfBirthSelections(): Observable<LocalDate> {
    return dateOfBirthSubject
  }

  override fun navigateToSuccess(childName: String, isOnBoarding: Boolean) {
    startActivity(CreateChildSuccessActivity.navigator.createIntent(this, childName, isOnBoarding))
  }

  override fun childNameChanges(): Observable<String> {
    // Converts each CharSequence to a String, so the presenter receives immutable snapshots of the
    // name.
    return RxTextView.textChanges(findViewById<TextInputLayout>(R.id.textinput_child_name)!!.editText!!)
        .map { it.toString() }
  }

  override fun backPressedEvents(): Observable<Any> {
    return backPressedSubject
  }

  override fun editorActionEvents(): Observable<String> {
    return editorActionSubject
  }

  override fun showServerError() {
    AlertDialog.Builder(this)
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show()
  }

  override fun hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
  }

  override fun getLayoutResId() = R.layout.activity_create_child

  override fun setLoading(isLoading: Boolean) {
    findViewById<View>(R.id.view_loading_indicator)!!.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  /**
   * Pushes the same back event as onBackPressed and returns true without navigating, which leaves
   * the decision to the presenter.
   */
  override fun handleBackNavigation(): Boolean {
    backPressedSubject.onNext(BackPressEvent.INSTANCE)
    return true
  }

  override fun nextClicks(): Observable<Any> {
    return RxView.clicks(findViewById<View>(R.id.view_next)!!)
  }

  override fun showDatePicker(selectedDate: LocalDate) {
    // The keyboard is hidden and the name field loses focus before the dialog opens. The month is
    // converted back to zero-based, so LocalDate month 3 is shown as picker month 2.
    hideKeyboard()
    findViewById<TextInputLayout>(R.id.textinput_child_name)!!.clearFocus()
    DatePickerDialog(this,
        R.style.DatePickerDialogTheme,
        createDateSetListener(),
        selectedDate.year,
        selectedDate.monthValue - 1,
        selectedDate.dayOfMonth).show()
  }

  override fun providePresenter(): Presenter<CreateChildView> = presenter

  override fun getScreen(): AnalyticsScreen = AnalyticsScreen.ADD_CHILD

  // Back navigation is left to the presenter
  override fun onBackPressed() {
    // super is not called, so this method never finishes the activity on its own.
    backPressedSubject.onNext(BackPressEvent.INSTANCE)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val isOnBoarding = intent.getBooleanExtra(EXTRA_ONBOARDING, false)
    // Injection runs before super.onCreate and before the presenter is attached, because the
    // presenter field is lateinit.
    injectDependencies(isOnBoarding)
    super.onCreate(savedInstanceState)
    // The toolbar is set up after super.onCreate, because it looks up views and the support action
    // bar.
    setupToolbar(isOnBoarding)
    presenter.attachView(this)
  }

  override fun onStop() {
    super.onStop()
    // The soft keyboard is dismissed whenever the screen stops.
    hideKeyboard()
  }

  override fun setupEditorActionListener() {
    findViewById<TextInputLayout>(R.id.textinput_child_name)!!.editText!!
        .setOnEditorActionListener { v, actionId, event ->
          if (actionId == EditorInfo.IME_ACTION_NEXT) {
            val editText = findViewById<TextInputLayout>(R.id.textinput_date_of_birth)!!
                .editText!!
            // Sends the date field's current text, not the name.
            editorActionSubject.onNext(editText.text.toString())
          }
          // Returning false leaves the action unconsumed, so the default "next" behaviour still
          // runs.
          return@setOnEditorActionListener false
        }
  }
}
