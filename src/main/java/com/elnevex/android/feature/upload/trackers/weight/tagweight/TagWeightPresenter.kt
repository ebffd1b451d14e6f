/*
 * Runs the weight-tagging screen. On attach it sets the labels, sets the date to today, loads the
 * uploadable albums as selectable children and subscribes to the view's streams. Three fields hold
 * the state: the album list, the single selected child id and the chosen date. The continue button
 * is enabled exactly while a child is selected. Continue opens QualeRex with that child and date,
 * and back finishes the view. attachView calls setupDatePicker before dateChanges and loadAlbums
 * before childSelectionChanges, because the view's streams depend on them.
 */
package com.elnevex.android.feature.upload.trackers.weight.tagweight

import app.albumpicker.model.SelectableAlbum
import app.albums.AlbumRepository
import app.albums.usecase.SelectableAlbumsUseCase
import app.base.BasePresenter
import com.elnevex.android.R
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.styleable.BackPressedEvent
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class TagWeightPresenter(private val albumRepository: AlbumRepository,
    private val selectableAlbumsUseCase: SelectableAlbumsUseCase)
  : BasePresenter<TagWeightPresenter.TagWeightView>() {

  private var selectableAlbums = arrayListOf<SelectableAlbum>()

  /**
   * Holds at most one selected child. Null means none is selected, and continue stays disabled
   * while it is null.
   */
  private var selectedChildId: String? = null

  private lateinit var weightTrackerDate: LocalDate

  interface TagWeightView {

    fun showChildren(children: MutableList<SelectableAlbum>)

    fun childSelectionChanges(): Observable<String>

    fun backPresses(): Observable<BackPressedEvent>

    fun showTitle(title: Int)

    fun continueClicks(): Observable<Any>

    fun enableContinue()

    fun disableContinue()

    fun setupDatePicker(date: LocalDate)

    fun showDate(date: String)

    fun dateTextClicks(): Observable<Any>

    fun showTaggingLabel(textRes: Int)

    fun setChildSelected(childId: String, selected: Boolean)

    fun openQualeRex(childName: String, childId: String, taggedDate: LocalDate)

    fun finish()

    fun showDatePicker(selectedDate: LocalDate)

    fun dateChanges(): Observable<LocalDate>

    fun hideKeyboard()
  }

  private fun loadAlbums() {
    selectableAlbums.clear()

    val albums = albumRepository.getUploadableAlbums()

    selectableAlbums.addAll(selectableAlbumsUseCase.execute(albums, false))

    // Exactly one album is preselected so the user can continue without tapping. With zero or
    // several albums, nothing starts selected.
    if (selectableAlbums.size == 1) {
      selectableAlbums[0].selected = true
      selectedChildId = selectableAlbums[0].id
      view.enableContinue()
    }

    view.showChildren(selectableAlbums)
  }

  override fun attachView(view: TagWeightView) {
    super.takeView(view)

    view.showTitle(R.string.upload_details_title_weight)
    view.showTaggingLabel(R.string.upload_details_tagging_tracker)
    view.disableContinue()

    // The date starts as today on every attach and changes only through dateChanges.
    weightTrackerDate = LocalDate.now()
    view.showDate(formatDate(weightTrackerDate))
    view.setupDatePicker(weightTrackerDate)

    addDisposable(view.dateTextClicks().subscribe {
      view.hideKeyboard()
      // The picker opens on the current weightTrackerDate, so it reopens on the day last chosen.
      view.showDatePicker(weightTrackerDate)
    })

    addDisposable(view.dateChanges().subscribe { date ->
      weightTrackerDate = date
      view.showDate(formatDate(date))
    })

    loadAlbums()

    addDisposable(view.childSelectionChanges()
        .subscribe { childId ->
          if (selectedChildId == childId) {
            view.disableContinue()
            selectedChildId = null
            selectableAlbums.filter { it.id == childId }[0].selected = false
            view.setChildSelected(childId, false)
          } else {
            selectedChildId?.let { previousChildId ->
              selectableAlbums.filter { it.id == previousChildId }[0].selected = false
              view.setChildSelected(previousChildId, false)
            }

            selectedChildId = childId
            view.enableContinue()

            selectableAlbums.filter { it.id == childId }[0].selected = true
            view.setChildSelected(childId, true)
          }
        })

    addDisposable(view.continueClicks()
        .subscribe {
          // Continue is enabled only while selectedChildId is set, so a click here finds that
          // child and the !! below has a value.
          val childName = selectableAlbums.filter { it.id == selectedChildId }[0].name
          val childId = selectedChildId!!

          view.openQualeRex(childName, childId, weightTrackerDate)
        })

    addDisposable(view.backPresses().subscribe { view.finish() })
  }

  // Uses the pattern of the platform's long date format for the default locale
  private fun formatDate(date: LocalDate): String {
    // The platform pattern string goes into a DateTimeFormatter, so the LocalDate is formatted
    // directly with no java.util.Date conversion.
    val platformDateFormat =
        DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()) as SimpleDateFormat
    return date.format(DateTimeFormatter.ofPattern(platformDateFormat.toPattern()))
  }
}
