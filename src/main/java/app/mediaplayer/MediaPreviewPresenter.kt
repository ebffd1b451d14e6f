/*
 * Drives the preview screen: attachView loads the shared picker data, finds the item whose id
 * equals mediaId and tells the view to show the non-date items starting there. It then listens to
 * page changes, which move currentIndex and the checkbox, and to checkbox clicks, which toggle the
 * current item in the repository's selectedItems while keeping its date header in step.
 * previewItems, allItems and dateGroups are set only inside attachView, so the other members must
 * not run before it.
 */
package app.mediaplayer

import android.content.Context
import app.base.BasePresenter
import app.styleable.BackPressedEvent
import com.elnevex.android.R
import com.elnevex.android.feature.upload.domain.model.PickerItem
import com.elnevex.android.feature.upload.domain.model.PickerItemType
import app.albums.MediaPicker as MediaStoreRepository

class MediaPreviewPresenter(
    private val mediaStoreRepository: MediaStoreRepository,
    private val context: Context,
    private val mediaId: String
) : BasePresenter<MediaPreviewPresenter.MediaPreviewView>() {

  /**
   * Index into previewItems, which skips DATE headers, not into allItems.
   */
  private var currentIndex: Int = 0
  private lateinit var previewItems: MutableList<PickerItem>
  private lateinit var allItems: MutableList<PickerItem>
  private lateinit var dateGroups: HashMap<PickerItem, ArrayList<PickerItem>>

  override fun attachView(androidView: MediaPreviewView) {
    super.takeView(androidView)

    androidView.transitionEnds().S {
      androidView.setupActionBar()
      androidView.applyFullscreenStyle()
    }.also { addDisposable(it) }

    val pickerData = mediaStoreRepository.pickerItems!!
    // Indexes differ between the two lists: allItems [header, a, b] gives previewItems [a, b], so
    // a is 0 here but 1 in allItems.
    previewItems = pickerData.items.filter { it.type != PickerItemType.DATE }.toMutableList()
    allItems = pickerData.items
    dateGroups = pickerData.dateGroups

    var currentIndex = -1
    for ((index, item) in previewItems.withIndex()) {
      if (item.id == mediaId) {
        currentIndex = index
        break
      }
    }
    this.currentIndex = currentIndex

    androidView.showPreviewItems(currentIndex, previewItems)

    updateCheckbox(currentIndex)
    updateTitle()

    val pageIndexHandler = PageIndexHandler()

    androidView.pageChanges().S {
      pageIndexHandler(it)
    }.also { addDisposable(it) }

    androidView.checkboxClicks().S {
      val pickerItem = previewItems[this.currentIndex]
      // Serves only as a lookup key, and contains, indexOf and dateGroups must treat it as equal
      // to the real header for the date steps to apply.
      val dateItem = PickerItem(
          pickerItem.date,
          PickerItemType.DATE,
          pickerItem.date
      )
      val selectedItems = mediaStoreRepository.selectedItems

      // The date header is selected only while every item of its day is.
      if (selectedItems.contains(pickerItem)) {
        pickerItem.selected = false
        selectedItems.remove(pickerItem)
        if (selectedItems.contains(dateItem)) {
          // The flag is set on the header stored in allItems, not on the temporary dateItem.
          val previousCheckedState = allItems.indexOf(dateItem)
          allItems[previousCheckedState].selected = false
          selectedItems.remove(dateItem)
        }
      } else {
        pickerItem.selected = true
        selectedItems.add(pickerItem)
        // With a day holding a and b, selecting a adds only a, and selecting b then makes
        // containsAll true, so the header is marked and added too.
        val selectedForDateGroup = dateGroups[dateItem] as ArrayList<PickerItem>
        if (selectedItems.containsAll(selectedForDateGroup)) {
          val previousCheckedState = allItems.indexOf(dateItem)
          allItems[previousCheckedState].selected = true
          selectedItems.add(dateItem)
        }
      }

      updateTitle()
    }.also { addDisposable(it) }
  }

  interface MediaPreviewView {
    fun showSelected()
    fun showUnselected()
    fun pageChanges(): cj.l_2<Int>
    fun checkboxClicks(): cj.l_2<Unit>
    fun showPreviewItems(
        startAtPosition: Int,
        previewItems: MutableList<PickerItem>
    )

    fun transitionEnds(): cj.l_2<BackPressedEvent>
    fun setTitle(title: String)
    fun setupActionBar()
    fun applyFullscreenStyle()
  }

  /**
   * position must be a valid index into previewItems.
   */
  private fun updateCheckbox(position: Int) {
    val media = previewItems[position]

    if (media.selected) {
      view.showSelected()
    } else {
      view.showUnselected()
    }
  }

  /**
   * With selectedItems [header, a, b] the count is 2, and {{count}} in the counter string becomes
   * "2".
   */
  private fun updateTitle() {
    val imageCount = mediaStoreRepository.selectedItems
        .filter { it.type != PickerItemType.DATE }
        .size
    if (imageCount == 0) {
      view.setTitle(context.getString(R.string.upload_select_title_moments))
    } else {
      view.setTitle(
          context.getString(R.string.upload_select_title_counter)
              .replace("{{count}}", imageCount.toString())
      )
    }
  }

  /**
   * A function object that is passed to the pageChanges subscription and writes the outer
   * presenter's fields.
   */
  private inner class PageIndexHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
      onIndexChanged(index)
    }

    fun onIndexChanged(position: Int) {
      currentIndex = position
      // Records the last item shown so the repository keeps it after the preview closes.
      mediaStoreRepository.lastPreviewedItemId = previewItems[position].id
      updateCheckbox(position)
    }
  }
}
