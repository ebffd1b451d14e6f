/*
 * Runs the weight-tagging screen as a passive view. It draws whatever TagWeightPresenter asks for
 * and turns user input into Rx streams for the presenter to subscribe to: date-field clicks,
 * picked dates, child taps, continue taps and back presses. The presenter is attached in onCreate.
 * The presenter must call setupDatePicker and showChildren before it asks for dateChanges and
 * childSelectionChanges, because those read lateinit fields that the two calls set. Back and up
 * navigation go through the presenter, which closes the screen by calling finish.
 */
package com.elnevex.android.feature.upload.trackers.weight.tagweight

import app.albumpicker.model.SelectableAlbum
import app.albumpicker.SelectableAlbumAdapter
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingActivity
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.upload.trackers.weight.qualerex.QualeRexActivity
import com.jakewharton.rxbinding2.view.RxView
import app.databinding.ActivityTagWeightBinding
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalDate
import app.styleable.BackPressedEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TagWeightActivity : BaseBindingActivity<ActivityTagWeightBinding>(), TagWeightPresenter.TagWeightView {

  @Inject lateinit var presenter: TagWeightPresenter

  /**
   * Feeds backPresses. A PublishSubject passes on only the events that arrive after the presenter
   * subscribes.
   */
  private val backPressSubject = PublishSubject.create<BackPressedEvent>()
  private lateinit var adapter: SelectableAlbumAdapter

  /**
   * Created in setupDatePicker. As a BehaviorSubject it replays its latest date, so a new
   * subscriber gets the starting date at once.
   */
  private lateinit var dateChangedSubject: BehaviorSubject<LocalDate>

  private lateinit var onDateSetListener: DatePickerDialog.OnDateSetListener

  private fun injectDependencies() {
    TagWeightComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must come before attachView below, which reads the lateinit presenter.
    injectDependencies()

    super.onCreate(savedInstanceState)

    presenter.attachView(this)
  }

  /**
   * This does not call super, so pressing back alone never closes the screen. The activity closes
   * only when the presenter reacts to the event by calling finish.
   */
  override fun onBackPressed() {
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
  }

  override fun showChildren(children: MutableList<SelectableAlbum>) {
    // Each call builds a new adapter. childSelectionChanges and setChildSelected use whichever
    // adapter is current, and they throw an uninitialized-property error if called before the
    // first showChildren.
    adapter = SelectableAlbumAdapter(children)

    val layoutManager = LinearLayoutManager(this)
    binding.childrenRecycler.layoutManager = layoutManager
    binding.childrenRecycler.adapter = adapter
  }

  override fun showDate(date: String) {
    binding.dateTextInput.editText!!.setText(date)
  }

  override fun showTaggingLabel(textRes: Int) {
    binding.divider.title.setText(textRes)
  }

  override fun showDatePicker(selectedDate: LocalDate) {
    hideKeyboard()

    // DatePickerDialog takes a zero-based month, so a monthValue of 12 is passed as 11. The user's
    // choice comes back through onDateSetListener.
    DatePickerDialog(
        this,
        R.style.DatePickerDialogTheme,
        onDateSetListener,
        selectedDate.year,
        selectedDate.monthValue - 1,
        selectedDate.dayOfMonth).show()
  }

  override fun dateChanges(): Observable<LocalDate> {
    return dateChangedSubject
  }

  override fun childSelectionChanges(): Observable<String> {
    return adapter.childSelected.toReal()
  }

  override fun backPresses(): Observable<BackPressedEvent> {
    return backPressSubject
  }

  override fun onSupportNavigateUp(): Boolean {
    // Up navigation is handled exactly like a back press. Returning true marks the event as
    // consumed.
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
    return true
  }

  override fun showTitle(titleRes: Int) {
    binding.headerLayout.title.setText(titleRes)
  }

  override fun setupDatePicker(date: LocalDate) {
    // This must run before dateChanges or showDatePicker, which read these two lateinit fields.
    dateChangedSubject = BehaviorSubject.createDefault(date)
    onDateSetListener = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
      onDatePicked(picker, year, month, dayOfMonth)
    }
  }

  // DatePicker months are zero-based, LocalDate months start at 1
  private fun onDatePicked(picker: DatePicker, year: Int, month: Int, day: Int) {
    dateChangedSubject.onNext(LocalDate.of(year, month + 1, day))
  }

  override fun setChildSelected(childId: String, selected: Boolean) {
    adapter.updateChildSelection(childId, selected)
  }

  override fun dateTextClicks(): Observable<Any> {
    // throttleFirst keeps a quick double tap on the date field from opening two picker dialogs.
    return RxView.clicks(binding.dateTextInput.editText!!).throttleFirst(200, TimeUnit.MILLISECONDS)
  }

  override fun openQualeRex(childName: String, childId: String, taggedDate: LocalDate) {
    startActivity(QualeRexActivity.Companion.createIntent(this, childName, childId, taggedDate))
  }

  override fun continueClicks(): Observable<Any> {
    // Dropping taps within 200 ms keeps a double tap from starting QualeRexActivity twice.
    return RxView.clicks(binding.nextButton).throttleFirst(200, TimeUnit.MILLISECONDS)
  }

  override fun hideKeyboard() {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Using the decor view's window token hides the keyboard without knowing which field holds
    // focus.
    inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
  }

  override fun enableContinue() {
    binding.nextButton.isEnabled = true
  }

  override fun disableContinue() {
    binding.nextButton.isEnabled = false
  }

  override fun getScreenLifecycle(): TagWeightPresenter {
    return presenter
  }

  override fun createBinding(): ActivityTagWeightBinding {
    return ActivityTagWeightBinding.inflate(layoutInflater)
  }

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, TagWeightActivity::class.java)
    }
  }
}
