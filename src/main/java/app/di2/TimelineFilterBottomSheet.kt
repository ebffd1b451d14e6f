/*
 * Shows a timeline filter as a bottom-sheet dialog and acts as the view for
 * TimelineFilterPresenter: the presenter is injected in onCreate, attached in onViewCreated and
 * started in onStart. After that, the presenter pushes state in through the set/show/hide methods
 * (checkbox states, titles, labels, album rows, banners). It reads user input back through the
 * methods that return streams, each built from one bound view; the back stream is the subject that
 * onCancel writes to. Sheet size is set in three places: onCreateDialog on non-smartphones, the
 * show callback (full height) and then showMigrationBanner and hideNoAlbums. showAlbumItems must
 * run before any call that touches the album adapter.
 */
package app.di2

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.albumpicker.SelectableAlbumAdapter
import app.albumpicker.model.SelectableAlbum
import app.base.BaseBindingBottomSheet
import app.databinding.TimelineFilterBottomSheetBinding
import filter.TimelineFilterPresenter
import filter.TimelineFilterPresenter.FilterView
import app.errorreport.CrashlyticsLogger
import app.opener.AppOpener
import app.styleable.BackPressedEvent
import app.fonts.MultiFontHelper
import app.util.DeviceUtils
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TimelineFilterBottomSheet :
    BaseBindingBottomSheet<FilterView, TimelineFilterBottomSheetBinding>(), FilterView {

  @Inject
  lateinit var presenter: TimelineFilterPresenter
  @Inject
  lateinit var multiFontHelper: MultiFontHelper
  @Inject
  lateinit var appOpener: AppOpener

  /**
   * onCancel passes BackPressedEvent.INSTANCE to this subject and backClicks returns it, so a back
   * press or outside tap reaches the presenter as a stream, like the button clicks do.
   */
  private val dismissSubject: yj.b_2<BackPressedEvent> = yj.b_2.q0()
  /**
   * Assigned only in showAlbumItems, so setAlbumChecked and albumIdSelections throw
   * UninitializedPropertyAccessException if they are called before the album list has been shown.
   */
  private lateinit var adapter: SelectableAlbumAdapter

  override fun getScreenLifecycle(): TimelineFilterPresenter = presenter

  private fun injectDependencies() {
    val components =
        DaggerLogoutManagerComponent.builder()
            .appModule(ElneVexApplication.getApplicationComponent())
            .build()

    components.injectMembers(this)
  }

  private fun onDialogShown(dialog: DialogInterface) {
    setSheetFullHeight()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs here, before onViewCreated reads screenLifecycle, which returns the injected
    // presenter.
    injectDependencies()
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TimelineFilterTheme)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The guard keeps a recreated view from attaching a second time while the presenter still
    // holds it.
    if (!screenLifecycle.isViewAttached) {
      screenLifecycle.attachView(this)
    }
  }

  override fun onStart() {
    super.onStart()
    screenLifecycle.start()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
    // On larger screens the sheet opens fully expanded, skips the collapsed state and cannot be
    // dragged away.
    if (!resources.getBoolean(R.bool.isSmartphone)) {
      dialog.behavior.isFitToContents = false
      dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
      dialog.behavior.skipCollapsed = true
      val window = dialog.window
      if (window != null) window.setWindowAnimations(-1)
      dialog.behavior.isHideable = false
    }
    // Full-height sizing runs from the show callback, after the dialog has set up the
    // design_bottom_sheet container that setSheetFullHeight looks up.
    dialog.setOnShowListener { onDialogShown(it) }
    return dialog
  }

  override fun createBinding(inflater: LayoutInflater,
      container: ViewGroup?): TimelineFilterBottomSheetBinding {
    return TimelineFilterBottomSheetBinding.inflate(inflater, container, false)
  }

  override fun setTextChecked(isChecked: Boolean) {
    binding.filterMediaLayout.storiesCheckbox.isChecked = isChecked
  }

  override fun setTrackersChecked(isChecked: Boolean) {
    binding.filterMediaLayout.heightAndWeightCheckbox.isChecked = isChecked
  }

  override fun setImageChecked(isChecked: Boolean) {
    binding.filterMediaLayout.photosCheckbox.isChecked = isChecked
  }

  override fun setVideoChecked(isChecked: Boolean) {
    binding.filterMediaLayout.videosCheckbox.isChecked = isChecked
  }

  override fun close() {
    dismiss()
  }

  override fun isItemsEmpty(): Boolean {
    return binding.filterMediaLayout.mediaList.visibility == View.VISIBLE
  }

  override fun setTitle(title: Int) {
    binding.header.title.text = getString(title)
  }

  override fun setFilterLabel(mediaFilterText: String) {
    // Leading and trailing whitespace is dropped before display, so " 3 filters " shows as "3
    // filters".
    binding.filterMediaLayout.filteredMediaText.text = mediaFilterText.trim()
  }

  /**
   * Trims the text already in each of the three labels and writes it back to the same label.
   */
  override fun showSections() {
    binding.filterMediaLayout.storiesText.text =
      binding.filterMediaLayout.storiesText.text.toString().trim()
    binding.filterMediaLayout.heightAndWeightText.text =
      binding.filterMediaLayout.heightAndWeightText.text.toString().trim()
    binding.filterMediaLayout.photosText.text =
      binding.filterMediaLayout.photosText.text.toString().trim()
  }

  /**
   * Each media toggle stream is built from the whole row view (videosMedia, photosMedia,
   * storiesMedia, heightAndWeightMedia), not from its checkbox. The row streams pass 200 ms, while
   * the section-level streams pass 500 ms.
   */
  override fun videoToggleClicks(): cj.l_2<*> {
    return ri.a_2.a(binding.filterMediaLayout.videosMedia).X(
      200L, TimeUnit.MILLISECONDS)
  }

  override fun imageToggleClicks(): cj.l_2<*> {
    return ri.a_2.a(binding.filterMediaLayout.photosMedia).X(
      200L, TimeUnit.MILLISECONDS)
  }

  override fun textToggleClicks(): cj.l_2<*> {
    return ri.a_2.a(binding.filterMediaLayout.storiesMedia).X(
      200L, TimeUnit.MILLISECONDS)
  }

  override fun trackersToggleClicks(): cj.l_2<*> {
    return ri.a_2.a(binding.filterMediaLayout.heightAndWeightMedia).X(
      200L, TimeUnit.MILLISECONDS)
  }

  override fun childToggleChanges(): cj.l_2<*> {
    return ri.a_2.a(binding.filterMediaLayout.mediaClickableLayout).X(
      500L, TimeUnit.MILLISECONDS)
  }

  override fun trackersSwitchChanges(): cj.l_2<*> {
    // Unlike the other streams, this one is built from the switch itself and gets no time
    // argument.
    return si.b_2.a(binding.filterLikesLayout.likesSwitch)
  }

  override fun setShowEmptyAlbums(isChecked: Boolean) {
    binding.filterLikesLayout.likesSwitch.isChecked = isChecked
  }

  override fun applyClicks(): cj.l_2<*> {
    return ri.a_2.a(binding.timelineFilterCloseButton).X(200L, TimeUnit.MILLISECONDS)
  }

  override fun backClicks(): cj.l_2<*> {
    return dismissSubject
  }

  override fun dismissClicks(): cj.l_2<*> {
    return ri.a_2.a(binding.huplyBanner.huplyButton).X(
      200L, TimeUnit.MILLISECONDS)
  }

  override fun setContentSectionTitle(title: Int) {
    binding.filterByContentDivider.title.text = getString(title)
  }

  override fun setChildSectionTitle(title: Int) {
    binding.filterByChildDivider.title.text = getString(title)
  }

  override fun preferenceChanges(): cj.l_2<*> {
    return ri.a_2.a(binding.filterMediaLayout.mediaButtonLayout).X(
        500L, TimeUnit.MILLISECONDS)
  }

  override fun showPlaceholder(
    migrationEmptyText: Int,
    formattedPetsNames: String,
    upgradeButtonText: Int
  ) {
    // The {{name}} token is replaced before formatting. For example, "Move {{name}}" with "Rex and
    // Mia" becomes "Move Rex and Mia", and multiFontHelper then combines it with the button text.
    binding.huplyBanner.checkHuplyText.text = multiFontHelper.formatText(
        resources.getString(migrationEmptyText).replace("{{name}}", formattedPetsNames),
      getString(upgradeButtonText))
    binding.huplyBanner.root.visibility = View.VISIBLE
  }

  override fun showAlbumItems(children: List<SelectableAlbum>) {
    // A new adapter replaces any earlier one, so a stream taken from albumIdSelections before this
    // call stays tied to the old adapter's childSelected.
    adapter = SelectableAlbumAdapter(children)

    val linearLayoutManager = LinearLayoutManager(context)
    binding.filterChildrenRecyclerView.layoutManager = linearLayoutManager
    binding.filterChildrenRecyclerView.adapter = adapter
  }

  override fun setAlbumChecked(childId: String, isChecked: Boolean) {
    adapter.updateChildSelection(childId, isChecked)
  }

  override fun albumIdSelections(): cj.l_2<*> {
    return adapter.childSelected
  }

  override fun dismissView() {
    // Opens the app whose package name is stored in R.string.huply_package_name, using the
    // injected appOpener.
    appOpener.openApp(requireContext(), getString(R.string.huply_package_name))
  }

  // Adds the sheet through its own transaction; a failure after the state was saved is logged
  // and reported instead of crashing.
  override fun show(manager: FragmentManager, tag: String?) {
    try {
      val transaction = manager.beginTransaction()
      transaction.add(this, tag)
      transaction.commit()
    } catch (e: IllegalStateException) {
      ul.a_2.a("TimelineFilterBottomSheetDialog " + e.toString())
      CrashlyticsLogger.recordException(e)
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    // The event goes out before super.onCancel, so the presenter gets it before the dismissal
    // continues.
    dismissSubject.b(BackPressedEvent.INSTANCE)
    super.onCancel(dialog)
  }

  override fun showNoAlbums() {
    // Enabling CHANGING lets rootAnimLayout animate its own size when mediaList's visibility
    // flips. rootAnimLayout needs a LayoutTransition from its layout for this line to work.
    binding.rootAnimLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    binding.filterMediaLayout.mediaList.visibility = View.GONE
    // The arrow rotates from 180° back to 0° over 200 ms, and hideNoAlbums runs the reverse turn.
    val changeColorAnimation = PropertyValuesHolder.ofFloat(
        View.ROTATION, 180f, 0f)
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        binding.filterMediaLayout.mediaArrow, changeColorAnimation)
    animator.duration = 200
    animator.start()
  }

  override fun hideNoAlbums() {
    binding.rootAnimLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    binding.filterMediaLayout.mediaList.visibility = View.VISIBLE
    // Resets the sheet to WRAP_CONTENT, replacing the MATCH_PARENT height set when the dialog was
    // shown.
    setSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    val changeColorAnimation = PropertyValuesHolder.ofFloat(
        View.ROTATION, 0f, 180f)
    val animator = ObjectAnimator.ofPropertyValuesHolder(binding.filterMediaLayout.mediaArrow, changeColorAnimation)
    animator.duration = 200
    animator.start()
  }

  override fun showMigrationEmpty() {
    binding.huplyBanner.root.visibility = View.GONE
  }

  override fun showMigrationBanner(
    sectionsNumber: Int,
    shouldGiveLegacyUpgradeVisibility: Boolean
  ) {
    // Nothing happens while there is no dialog, such as before it has been created.
    dialog?.let {
      // The banner counts with both vertical margins. For example, a 120 px banner with 8 px
      // margins adds 120 + 2 × 8 = 136 px; with the flag off it adds 0.
      val bannerHeight = if (shouldGiveLegacyUpgradeVisibility) {
        resources.getDimensionPixelOffset(R.dimen.huply_banner_height) + 2 * resources.getDimensionPixelOffset(R.dimen.huply_banner_vertical_margin)
      } else {
        0
      }

      if (resources.getBoolean(R.bool.isSmartphone)) {
        // Peek height is the base height plus one row per section plus the banner. For example,
        // 200 + 56 × 3 + 136 = 504 px.
        val peekHeight = resources.getDimensionPixelOffset(
            R.dimen.timeline_filter_nochildren_height) + resources.getDimensionPixelOffset(
            R.dimen.selectable_name_layout_height) * sectionsNumber + bannerHeight
        val alert = it as BottomSheetDialog
        alert.behavior.peekHeight = peekHeight
        // The sheet can be hidden only when that peek height is larger than the screen height.
        alert.behavior.isHideable = peekHeight > DeviceUtils.getScreenHeight(context)
      } else {
        // On non-smartphones the window gets a fixed size instead. More than one section uses the
        // taller dimension, and 0 or 1 uses the single-child one.
        val sheetHeight = if (sectionsNumber > 1) {
          resources.getDimensionPixelOffset(R.dimen.timeline_filter_height_more_children)
        } else {
          resources.getDimensionPixelOffset(R.dimen.timeline_filter_height_1child)
        }
        val width = resources.getDimensionPixelOffset(R.dimen.timeline_filter_width)
        it.window!!.setLayout(width, sheetHeight + bannerHeight)
      }
      // The scroll is posted so it runs after the layout pass that the size changes trigger,
      // putting the content back at the top.
      binding.filterMainScroll.post { binding.filterMainScroll.scrollTo(0, 0) }
    }
  }

  private fun setSheetFullHeight() {
    // Looks up the Material bottom-sheet container, makes it fill the parent's height and anchors
    // it to the bottom centre of the CoordinatorLayout.
    val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
    val layoutParams = bottomSheet.layoutParams
    layoutParams?.let {
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
      (layoutParams as CoordinatorLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    // The params are assigned back so the container requests a new layout with the changed height.
    bottomSheet.layoutParams = layoutParams
  }

  private fun setSheetHeight(height: Int) {
    // Works like setSheetFullHeight but sets only the height, leaving gravity as it was.
    val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
    val layoutParams = bottomSheet.layoutParams
    layoutParams?.let {
      layoutParams.height = height
    }
    bottomSheet.layoutParams = layoutParams
  }

  companion object {
    fun create(): TimelineFilterBottomSheet {
      return TimelineFilterBottomSheet()
    }
  }
}
