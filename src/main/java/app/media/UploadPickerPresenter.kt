/*
 * Runs a media picker screen. Once permission is granted, it takes picker items either from the
 * data the MediaPicker repository already holds or, when that is null, from GetPickerItemsUseCase
 * off the UI thread. Taps select single items or whole date groups, and the selection is turned
 * into UploadItem objects that are passed to UploadManager. attachView wires the view's event
 * streams. bindPickerData must fill items and dateGroups before it starts the tap, selection and
 * current-item observers, because all of them index into those fields. The selection and the last
 * previewed item id live in the repository, not in this presenter.
 */
package app.media

import android.content.Context
import app.albums.AlbumRepository
import app.albums.MediaPicker
import app.base.BasePresenter
import app.tracking.stage.StageTracker
import app.upload3.GetPickerItemsUseCase
import app.upload4.UploadManager
import app.util.DateUtils
import app.util.MediaUris
import app.util.UploadNames
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import com.elnevex.android.feature.upload.domain.model.Folder
import com.elnevex.android.feature.upload.domain.model.PickerData
import com.elnevex.android.feature.upload.domain.model.PickerItem
import com.elnevex.android.feature.upload.domain.model.PickerItemType
import com.elnevex.android.model.upload.UploadItem
import com.elnevex.android.model.upload.UploadProvider
import com.elnevex.android.storage.UserPreferences
import com.elnevex.android.storage.entities.Album
import com.elnevex.network.Stage
import com.elnevex.android.model.content.ContentType
import permission.PermissionResult

class UploadPickerPresenter(
  private val context: Context,
  private val ioScheduler: q_2,
  private val uiScheduler: q_2,
  private val userPreferences: UserPreferences,
  private val albumRepository: AlbumRepository,
  private val uploadManager: UploadManager,
  private val stageTracker: StageTracker,
  private val mediaStoreRepository: MediaPicker,
  private val pickerItemsUseCase: GetPickerItemsUseCase,
  private val folder: Folder
) : BasePresenter<UploadPickerPresenter.PickerView>() {

  /**
   * Assigned only in bindPickerData; the observers read this and dateGroups, so reading either
   * before the data is bound throws UninitializedPropertyAccessException.
   */
  private lateinit var items: List<PickerItem>
  private lateinit var dateGroups: HashMap<PickerItem, ArrayList<PickerItem>>
  private lateinit var uploadItems: List<UploadItem>

  /**
   * Evaluated once at construction, so setOnboardingUploadDone in uploadSelectedItems does not
   * switch tracking off for this presenter instance.
   */
  private val stageTaggingEnabled =
    userPreferences.isTimelinePlaceholderVisible && !userPreferences.isOnboardingUploadDone
  /**
   * Cleared after the first tap, so CONTENT_CLICKED is tracked at most once per presenter.
   */
  private var contentClickPending = true

  /**
   * Keeps the selection order and drops DATE headers. For example, a selection of [header, photo,
   * video] yields two upload items.
   */
  private fun toUploadItems(selected: ArrayList<PickerItem>): List<UploadItem> {
    val result = ArrayList<UploadItem>()
    for (item in selected) {
      if (item.type != PickerItemType.DATE) {
        val uploadName = UploadNames.buildUploadName(item.id, item.path, item.timestamp)
        val uploadDate = DateUtils.toIsoOffsetDateTime(item.timestamp)
        val contentType = toContentType(item.type)
        val filename = MediaUris.resolveFileName(item.path, contentType, item.extension)

        val uploadItem = UploadItem(
          uploadName,
          uploadDate,
          filename,
          false,
          contentType.type,
          UploadProvider.ANDROID_PROVIDER.provider,
          item.size,
          false,
          null,
          item.width,
          item.height,
          null,
          null
        )
        // checkExifDate is not a constructor argument, so it is copied onto the item after
        // construction.
        uploadItem.checkExifDate = item.checkExifDate

        result.add(uploadItem)
      }
    }
    return result
  }

  /**
   * DATE, and any type other than PHOTO or VIDEO, maps to UNKNOWN; toUploadItems already filters
   * out DATE before calling this.
   */
  private fun toContentType(type: PickerItemType): ContentType = when (type) {
    PickerItemType.PHOTO -> ContentType.IMAGE
    PickerItemType.VIDEO -> ContentType.VIDEO
    else -> ContentType.UNKNOWN
  }

  /**
   * Runs on each permission grant. If there is exactly one album it uploads at once; otherwise it
   * shows a single-item or multi-item dialog for the user to choose albums.
   */
  private fun loadUploadItems() {
    uploadItems = toUploadItems(mediaStoreRepository.getSelectedItems())
    if (mediaStoreRepository.getSelectedItems().isEmpty()) {
      getView().showNoItems()
    } else {
      val uploadableAlbums = albumRepository.getUploadableAlbums()
      val allAlbums = albumRepository.getAllAlbums()
      // Both counts must be exactly one; with one uploadable album but two albums in total, the
      // dialog is shown instead.
      if (uploadableAlbums.size == 1 && allAlbums.size == 1) {
        // exactly one album: upload without asking
        for (item in uploadItems) {
          // Appends the album id to each item's existing lcIds rather than replacing them.
          item.lcIds.addAll(listOf((uploadableAlbums[0] as Album).albumIdValue))
        }
        uploadSelectedItems(uploadItems)
      } else {

        // track tagging stage time before the dialog is displayed
        if (stageTaggingEnabled) {
          stageTracker.trackStage(Stage.CONTENT_TAGGING)
        }

        // This local list shadows the items field inside this branch and holds only non-header
        // entries.
        val items = toUploadItems(mediaStoreRepository.getSelectedItems())
        // One upload item gets the single-item dialog; date headers are not counted.
        if (items.size == 1) {
          getView().showSingleItemDialog(items)
        } else {
          getView().showMultipleUploadDialog(items)
        }
      }
    }
  }

  private fun observeItemSelection() {
    val selectedItemChangesSubscription =
      getView().itemSelections()
        .S { itemPosition ->
          getView().setCurrentItem(itemPosition)
          // Stores the id rather than the position, so the preview can be located again after the
          // list is rebuilt; a position outside items throws IndexOutOfBoundsException.
          mediaStoreRepository.setLastPreviewedItemId(items[itemPosition].id)
          getView().updateSelectedItem(itemPosition, items[itemPosition].id)
        }
    addDisposable(selectedItemChangesSubscription)
  }

  private fun observeCurrentItem() {
    val currentItemChangesSubscription =
      getView().currentItemChanges()
        .S { itemPosition ->
          val lastPreviewItemIndex = items.indexOfFirst { it.id == mediaStoreRepository.getLastPreviewedItemId() }
          if (itemPosition == lastPreviewItemIndex) {
            getView().showCurrentItem()
          }
        }
    addDisposable(currentItemChangesSubscription)
  }

  private fun bindPickerData(pickerData: PickerData) {
    items = pickerData.items
    dateGroups = pickerData.dateGroups
    getView().showData(pickerData)

    // These subscriptions read items and dateGroups, which is why they are started only after both
    // fields are assigned above.
    observeItemClicks()
    observeItemSelection()
    observeCurrentItem()

    getView().setLoading(false)
  }

  private fun observeItemClicks() {
    val itemTapsSubscription =
      getView().itemTaps()
        .o { item ->
          if (stageTaggingEnabled && contentClickPending) {
            stageTracker.trackStage(Stage.CONTENT_CLICKED)
            contentClickPending = false
          }
        }
        .j {
          // The upload button is visible whenever the repository selection is non-empty.
          val selectedItems = mediaStoreRepository.getSelectedItems()
          if (selectedItems.isNotEmpty()) {
            getView().showUploadButton()
          } else {
            getView().hideUploadButton()
          }
        }
        .S { item ->
          val selectedItems = mediaStoreRepository.getSelectedItems()
          // Collects every position whose selected flag changes, so only those rows are refreshed
          // at the end.
          val updateIndex = arrayListOf<Int>()
          updateIndex.add(items.indexOf(item))

          // Tapping a header toggles its whole group. For example, if a header has three children
          // and one is already selected, selecting the header also selects the other two, giving
          // three entries in updateIndex.
          if (item.type == PickerItemType.DATE) {
            if (selectedItems.contains(item)) {
              item.selected = false
              selectedItems.remove(item)
              for (childItem in dateGroups[item]!!) {
                if (selectedItems.contains(childItem)) {
                  childItem.selected = false
                  selectedItems.remove(childItem)
                  updateIndex.add(items.indexOf(childItem))
                }
              }
            } else {
              item.selected = true
              selectedItems.add(item)
              for (childItem in dateGroups[item]!!) {
                if (!selectedItems.contains(childItem)) {
                  childItem.selected = true
                  selectedItems.add(childItem)
                  updateIndex.add(items.indexOf(childItem))
                }
              }
            }
          } else {
            // A new header instance is built from the item's date. contains, indexOf and the
            // dateGroups lookup find the stored header only if PickerItem equality treats the two
            // as equal.
            val groupItem = PickerItem(item.date, PickerItemType.DATE, item.date)
            if (selectedItems.contains(item)) {
              item.selected = false
              selectedItems.remove(item)

              // Deselecting any child also deselects its header, because the group is no longer
              // complete.
              if (selectedItems.contains(groupItem)) {
                items[items.indexOf(groupItem)].selected = false
                selectedItems.remove(groupItem)
                updateIndex.add(items.indexOf(groupItem))
              }
            } else {
              item.selected = true
              selectedItems.add(item)

              // Requires a dateGroups entry for the item's date; the cast fails if the lookup
              // returns null.
              val dateGroup = dateGroups[groupItem] as ArrayList<PickerItem>
              //check if all items in date group selected - if yes set selected for date item
              if (selectedItems.containsAll(dateGroup)) {
                items[items.indexOf(groupItem)].selected = true
                selectedItems.add(groupItem)
                updateIndex.add(items.indexOf(groupItem))
              }
            }
          }

          // Headers are excluded from the count. A full group of three plus its header shows 3.
          val selectedCount = selectedItems.count { it.type != PickerItemType.DATE }
          getView().setTitle(
            context.getString(R.string.upload_select_title_counter)
              .replace(
                "{{count}}", "$selectedCount"
              )
          )

          for (index in updateIndex) {
            getView().notifyItemChanged(index)
          }

        }
    addDisposable(itemTapsSubscription)
  }

  private fun uploadSelectedItems(uploadItems: List<UploadItem>) {
    // track content selected stage
    if (stageTaggingEnabled) {
      stageTracker.trackStage(Stage.CONTENT_SELECTED)
    }

    userPreferences.setOnboardingUploadDone()

    uploadManager.startManualUploads(
      uploadItems,
      UploadProvider.ANDROID_PROVIDER.provider
    )

    // flag to show the partner invite screen
    if (stageTaggingEnabled && !userPreferences.isInvitePartnerShown) {
      userPreferences.setNeedToShowInvitePartner(true)
      userPreferences.setInvitePartnerShown()
    }

    mediaStoreRepository.clearSelection()
    getView().finishWithResult()
  }

  override fun attachView(view: PickerView) {
    super.takeView(view)
    view.showPicker()
    view.hideLoading()

    if (view.permissionState() == PermissionResult.GRANTED) {
      // Non-null data is bound at once and the view is restored to the last previewed item; if
      // that id is missing, -1 is passed to setCurrentItem and scrollToPosition as is.
      val tempPickerData = mediaStoreRepository.getPickerItems()
      if (tempPickerData != null) {
        bindPickerData(tempPickerData)

        val lastPreviewItemIndex =
          items.indexOfFirst { it.id == mediaStoreRepository.getLastPreviewedItemId() }
        view.setCurrentItem(lastPreviewItemIndex)
        view.scrollToPosition(lastPreviewItemIndex)
      } else {

        // When nothing is held, the use case loads the folder's items. Of the two blocks passed to
        // h, the first sets loading on and the second binds the data, which switches loading off
        // again.
        val loadItemsSubscription =
          pickerItemsUseCase.invoke(context, folder.bucketId, folder.path)
            .t(ioScheduler)
            .o(uiScheduler)
            .h {
              view.setLoading(true)
            }
            .h { pickerData ->
              bindPickerData(pickerData)
            }
            .q()
        addDisposable(loadItemsSubscription)
      }

      // Restores the button and title from a selection that survives in the repository between
      // attachments.
      val selectedItems = mediaStoreRepository.getSelectedItems()
      if (selectedItems.isNotEmpty()) {
        view.showUploadButton()
      } else {
        view.hideUploadButton()
      }

      val selectedCount = selectedItems.count { it.type != PickerItemType.DATE }
      // A zero count shows the plain title; any other count fills {{count}} in the counter string.
      if (selectedCount == 0) {
        view.setTitle(context.getString(R.string.upload_select_title_moments))
      } else {
        view.setTitle(
          context.getString(R.string.upload_select_title_counter)
            .replace(
              "{{count}}", "$selectedCount"
            )
        )
      }
    }

    // Registered whatever the current permission state is, so a later grant still reaches
    // loadUploadItems.
    val permissionSubscription = view.permissionGrants()
      .S {
        loadUploadItems()
      }
    addDisposable(permissionSubscription)

    // Uploads the list the view supplies, not the uploadItems field.
    val uploadClicksSubscription = view.uploadClicks()
      .S { uploadItems ->
        uploadSelectedItems(uploadItems)
      }
    addDisposable(uploadClicksSubscription)
  }

  /**
   * Exposes the event streams the presenter subscribes to and the rendering calls it makes;
   * positions passed in and out are indexes into items, headers included.
   */
  interface PickerView {

    fun permissionGrants(): l_2<Unit>

    fun permissionState(): PermissionResult

    fun itemTaps(): l_2<PickerItem>

    fun itemSelections(): l_2<Int>

    fun currentItemChanges(): l_2<Int>

    fun uploadClicks(): l_2<List<UploadItem>>

    fun setLoading(isLoading: Boolean)

    fun showPicker()

    fun showData(pickerData: PickerData)

    fun notifyItemChanged(position: Int)

    fun setCurrentItem(position: Int)

    fun scrollToPosition(position: Int)

    fun showCurrentItem()

    fun updateSelectedItem(position: Int, id: String)

    fun hideLoading()

    fun showUploadButton()

    fun hideUploadButton()

    fun showNoItems()

    fun showSingleItemDialog(uploadItems: List<UploadItem>)

    fun showMultipleUploadDialog(uploadItems: List<UploadItem>)

    fun finishWithResult()

    fun setTitle(title: String)
  }

}
