/*
 * Presenter for an add-child form that turns view event streams into validation messages,
 * gestation text and album creation through AlbumRepository. bindView must be called first: it
 * attaches the view and subscribes to each stream, handing every subscription to addDisposable.
 * The dateOfBirth, weeks and days fields are shared by the picker, selection, gestation and submit
 * handlers. When childValues fires, the latest name, date and gestation period are validated, and
 * the album is then created on ioScheduler with the result handled on uiScheduler.
 */
package com.elnevex.android.feature.settings.managechildren.addchild

import app.albums.AlbumRepository
import android.content.Context
import app.base.BasePresenter
import children.ChildValues
import children.GestationPeriod
import com.elnevex.android.R
import com.elnevex.network.exception.DuplicateAlbumException
import app.settings.addchild.DateLimits
import app.errorreport.ErrorReporter
import app.errors.ErrorFilter
import cj.l_2 as Observable
import com.elnevex.android.storage.entities.Album
import io.reactivex.Scheduler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class AddChildPresenter(
    private val albumRepository: AlbumRepository,
    private val context: Context,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val networkErrorView: ErrorFilter
) : BasePresenter<AddChildPresenter.AddChildView>() {

  /**
   * Changed only by the picker subscription, and only for dates other than
   * DateLimits.getMaxDate(); it is pushed back to the view when a date is selected.
   */
  private var dateOfBirth = LocalDate.now()
  /**
   * Defaults of 40 weeks and 0 days stand until gestationPeriodChanges emits, and are sent back to
   * the view on submit clicks.
   */
  private var weeks = 40
  private var days = 0

  override fun bindView(view: AddChildView) {
    // Must run before the helpers below, since each of them reads view.
    super.attachView(view)
    view.showTitle(R.string.addchild_title)

    val backClicks = view.backClicks()
        .subscribe {
          view.finish()
        }
    addDisposable(backClicks)

    view.focusNameField()
    observeDateOfBirthChanges()
    observeSubmitClicks()
    subscribeDateOfBirthPicker()
    observeGestationPeriod()
    // The first text shows weeks only, because days is still zero here.
    view.showGestationText("${weeks.toString()} ${context.getString(R.string.txt_weeks)}")

    val createAlbum = combineFormValues(view.childValues())
        .doOnNext { view.navigateNext() }
        .observeOn(ioScheduler)
        .flatMap { childValues ->
          with(childValues) {
            // Inside with(childValues), name, dateOfBirth and gestationPeriod resolve to
            // ChildValues members, not to the presenter's dateOfBirth field, so the picked date is
            // sent in LocalDate's ISO year-month-day form.
            albumRepository.createAlbumWithGestation(
                name,
                dateOfBirth.toString(),
                gestationPeriod.getTotalDays()
            )
                .toObservable()
          }
        }
        .observeOn(uiScheduler)
        .doOnError { error ->
          with(view) {
            setLoading(false)
            // A duplicate album only shows its own message and is not reported; any other error is
            // reported, and the generic message appears only when the error filter does not accept
            // it.
            if (error is DuplicateAlbumException) {
              showDuplicateAlbumError()
            } else {
              ErrorReporter.report(error)
              if (!networkErrorView.accepts(error)) {
                showGenericError()
              }
            }
          }
        }
        .retry()
        .subscribe { album ->
          view.run {
            setLoading(true)
            returnAlbumName((album as Album).titleText)
            finish()
          }
        }

    // Because of retry() above, an error resubscribes the chain instead of ending it, so a later
    // trigger can try creating the album again.
    addDisposable(createAlbum)

    val dateOfBirthTextChanges = view.dateOfBirthTextChanges()
        .subscribe {
          // Clearing the date text resets the view's date to today.
          if (it.isEmpty()) {
            view.setDateOfBirth(LocalDate.now())
          } else {
            view.hideLoading()
          }
        }

    addDisposable(dateOfBirthTextChanges)

    // Any edit to the name clears its error message.
    val nameTextChanges = view.nameChanges().subscribe { showNameError(false) }
    addDisposable(nameTextChanges)
  }

  private fun observeDateOfBirthChanges() {
    val dateChanges = view.dateOfBirthSelected().subscribe { _ ->
      showDateOfBirthError(false)
      view.run {
        hideLoading()
        setDateOfBirth(dateOfBirth)
      }
    }
    addDisposable(dateChanges)
  }

  private fun subscribeDateOfBirthPicker() {
    val dateChanges = view.dateOfBirthChanges()
        .subscribe { date ->
          // DateLimits.maxDate means no date of birth has been picked
          if (date != DateLimits.getMaxDate()) {
            // The sentinel check leaves the stored date and the shown text unchanged while no date
            // has been picked.
            dateOfBirth = date
            // The pattern of the locale's MEDIUM platform date format is reused as a threetenbp
            // pattern so that the LocalDate can be formatted the same way.
            val formatter =
              DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat
            val bpFormatter: DateTimeFormatter =
              DateTimeFormatter.ofPattern(formatter.toPattern())
            val formattedDate: String = date.format(bpFormatter)
            view.setDateOfBirthText(formattedDate)
          }
        }

    addDisposable(dateChanges)
  }

  private fun formatDays(days: Int): String {
    // For example, 0 gives an empty suffix, 1 gives "- 1" with the singular word, and 5 gives "-
    // 5" with the plural word.
    return when (days) {
      0 -> ""
      1 -> "- 1 ${context.getString(R.string.txt_day)}"
      else -> "- $days ${context.getString(R.string.txt_days)}"
    }
  }

  private fun observeGestationPeriod() {
    val gestationPeriodChanges = view.gestationPeriodChanges()
        .subscribe { gestationPeriod ->
          weeks = gestationPeriod.weeks
          days = gestationPeriod.days
          // For example, 38 weeks and 2 days gives "38", the weeks word, then "- 2" with the days
          // word; with 0 days the text ends after the weeks word.
          view.showGestationText(
              gestationPeriod.weeks.toString() + " ${context.getString(R.string.txt_weeks)} ${formatDays(
                  gestationPeriod.days
              )}"
          )
        }
    addDisposable(gestationPeriodChanges)
  }

  private fun observeSubmitClicks() {
    val submitClick = view.submitClicks()
        .subscribe {
          view.run {
            hideLoading()
            submitGestationPeriod(weeks, days)
          }
        }
    addDisposable(submitClick)
  }

  private fun showDateOfBirthError(show: Boolean) {
    val message = if (show) context.getString(R.string.addchild_error_empty_date_of_birth) else ""
    view.showDateOfBirthErrorMessage(message)
  }

  private fun showNameError(show: Boolean) {
    val message = if (show) context.getString(R.string.addchild_error_empty_name) else ""
    view.showNameErrorMessage(message)
  }

  // On each trigger, takes the latest trimmed name, date of birth and gestation period
  // and passes them on only when both name and date of birth are set
  private fun combineFormValues(formValues: Observable<Any>): Observable<ChildValues> {
    // withLatestFrom drops triggers until all three streams have emitted once, and the trigger
    // value itself is ignored. When the name check fails, the date filter is not reached, so the
    // date error is left as it was.
    return formValues
        .withLatestFrom(
            view.nameChanges()
                .map { it.trim() },
            view.dateOfBirthChanges(),
            view.gestationPeriodChanges(),
            { o, name, date, gestationPeriod -> ChildValues(name, date, gestationPeriod) }
        )
        .filter { childValues ->
          val isNameValid = childValues.name.isNotEmpty()
          showNameError(!isNameValid)
          isNameValid
        }
        .filter { childValues ->
          val isDateValid = childValues.dateOfBirth != DateLimits.getMaxDate()
          showDateOfBirthError(!isDateValid)
          isDateValid
        }
  }

  /**
   * The presenter subscribes only to the Observables returned here and drives the screen through
   * the other calls.
   */
  interface AddChildView {

    fun showTitle(resId: Int)

    fun nameChanges(): Observable<String>

    fun dateOfBirthChanges(): Observable<LocalDate>

    fun setDateOfBirth(date: LocalDate)

    fun submitClicks(): Observable<Any>

    fun childValues(): Observable<Any>

    fun showNameErrorMessage(error: String)

    fun showDateOfBirthErrorMessage(error: String)

    fun focusNameField()

    fun showGestationText(text: String)

    fun returnAlbumName(albumName: String)

    fun submitGestationPeriod(weeks: Int, days: Int)

    fun gestationPeriodChanges(): Observable<GestationPeriod>

    fun showDuplicateAlbumError()

    fun showGenericError()

    fun setLoading(loading: Boolean)

    fun navigateNext()

    fun dateOfBirthSelected(): Observable<Any>

    fun dateOfBirthTextChanges(): Observable<String>

    fun hideLoading()

    fun setDateOfBirthText(text: String)

    fun backClicks(): Observable<Any>

    fun finish()
  }
}
