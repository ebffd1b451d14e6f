/*
 * Shows a review screen for one printed book creation and acts as the passive view of
 * PrintReviewPresenter. The creation id and edit flag travel in intent extras, feed the Dagger
 * module, and the presenter is attached at the end of onCreate. User input reaches the presenter
 * as throttled click streams, back and close events pushed through two subjects, drag-and-drop
 * reorders and grid page selections. The presenter pushes sizes, colours, texts and visibility
 * back, switching between a three-column page grid and a single page preview. showPagesGrid must
 * run before updatePages or onPageChanges, since both read the adapter it creates.
 */
package com.elnevex.android.feature.printing.review.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.applyCloseTransition
import app.base.applyOpenTransition
import app.base.setFullScreenLoading
import app.base.showFragmentDialog
import app.base.showFullScreenDialog
import app.base.showServerError
import app.databinding.BookReviewBinding
import app.image.ImageInfo2
import app.montage.GridSpacingDecoration
import app.montage.PageReorderController
import app.popup.wiring.PopupOrder
import app.print.template.PrintElement
import app.printing.product.ProductType
import app.printing.review.BookGridAdapter
import app.printing.review.BookReviewModule
import app.styleable.BackPressedEvent
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.basket.BasketActivity
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.domain.model.PrintColour
import com.elnevex.android.feature.printing.edit.PrintEditActivity
import com.elnevex.android.feature.printing.review.message.EditPrintMessageActivity
import com.elnevex.android.feature.printing.store.PrintStoreActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import printing.layoutpicker.LayoutPickerDialog
import app.colourpicker.PrintColourDialogFragment

class BookReviewActivity : BaseBindingActivity<BookReviewBinding>(), PrintReviewPresenter.PrintReviewView {
  /**
   * Set by inject(); it receives this view in onCreate and is also returned from
   * getScreenLifecycle.
   */
  @Inject
  lateinit var presenter: PrintReviewPresenter
  /**
   * Attached to the grid RecyclerView each time showPagesGrid runs; its page change stream backs
   * onReorders.
   */
  @Inject
  lateinit var dragAndDropHelper: PageReorderController
  /**
   * Assigned only in showPagesGrid; reading it earlier throws
   * UninitializedPropertyAccessException, which is also how showPagesGrid tells a first call from
   * a repeat.
   */
  private lateinit var adapter: BookGridAdapter
  /**
   * Both the toolbar close action and the back key push into this, and onSaveClicks hands it to
   * the presenter.
   */
  private val backPressSubject = yj.b_2.create<Any>()
  /**
   * Fed by every popup result and exposed through onCloseClicks.
   */
  private val popupResultSubject = yj.b_2.create<Any>()
  /**
   * Registered in a field initializer so the launcher exists before the activity starts, as the
   * Activity Result API requires; results go to onPopupResult.
   */
  private val popupLauncher =
    registerForActivityResult(ConfigurableBottomPopupContract()) { popupOrder ->
      onPopupResult(popupOrder)
    }

  companion object {
    /**
     * Opens the screen in non-edit mode; inject reads both extras back under the same keys.
     */
    fun createIntent(context: Context, creationId: String): Intent {
      return Intent(context, BookReviewActivity::class.java).apply {
        putExtra("EXTRA_CREATION_ID", creationId)
        putExtra("EXTRA_EDIT", false)
      }
    }

    /**
     * Same as createIntent but with the edit flag set to true.
     */
    fun createEditIntent(context: Context, creationId: String): Intent {
      return Intent(context, BookReviewActivity::class.java).apply {
        putExtra("EXTRA_CREATION_ID", creationId)
        putExtra("EXTRA_EDIT", true)
      }
    }
  }

  /**
   * The creation id is asserted non-null, so an intent without EXTRA_CREATION_ID throws here; a
   * missing edit flag falls back to false.
   */
  private fun inject() {
    BookReviewComponent.builder()
      .applicationComponent(ElneVexApplication.getApplicationComponent())
      .setModule(
        BookReviewModule(
          intent.getStringExtra("EXTRA_CREATION_ID")!!,
          intent.getBooleanExtra("EXTRA_EDIT", false)
        )
      )
      .build()
      .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so presenter and dragAndDropHelper are already assigned while the
    // base class sets up.
    inject()
    super.onCreate(savedInstanceState)
    setSupportActionBar(binding.toolbarLayout.toolbar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    applyOpenTransition()
    // Attached last so any presenter callback such as setTitle finds the action bar already
    // installed.
    presenter.attachView(this)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.close_menu, menu)
    return true
  }

  /**
   * The close item is handled exactly like a back press, so the presenter sees both on the same
   * stream.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.actionClose) {
      backPressSubject.onNext(BackPressedEvent.INSTANCE)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * super.onBackPressed is not called, so the activity does not finish itself; leaving is decided
   * by whoever observes onSaveClicks.
   */
  override fun onBackPressed() {
    backPressSubject.onNext(BackPressedEvent.INSTANCE)
  }

  /**
   * Whatever the popup returns, the same event is emitted, so observers of onCloseClicks learn
   * only that a popup finished.
   */
  private fun onPopupResult(popupOrder: PopupOrder?) {
    popupResultSubject.onNext(BackPressedEvent.INSTANCE)
  }

  override fun getScreenLifecycle(): PrintReviewPresenter {
    return presenter
  }

  override fun createBinding(): BookReviewBinding {
    return BookReviewBinding.inflate(layoutInflater)
  }

  /**
   * Hands the page position, page count and creation id to the page editor.
   */
  override fun scrollToPage(
    position: Int,
    pages: Int,
    creationId: String
  ) {
    startActivity(PrintEditActivity.Companion.createIntent(this, position, pages, creationId))
  }

  override fun setColourAction(name: Int, drawable: Int) {
    binding.colourGlobalButton.actionTextView.setText(name)
    binding.colourGlobalButton.actionIcon.setImageResource(drawable)
  }

  override fun setLayoutAction(
    layoutName: Int,
    layoutDrawable: Int
  ) {
    binding.layoutGlobalButton.actionTextView.setText(layoutName)
    binding.layoutGlobalButton.actionIcon.setImageResource(layoutDrawable)
  }

  override fun setActionIcon(drawable: Int) {
    binding.nextButton.setImageResource(drawable)
  }

  /**
   * throttleFirst passes the first click and drops the rest for 200 ms; taps at 0, 150 and 250 ms
   * yield emissions at 0 and 250.
   */
  override fun onLayoutSelected(): cj.l_2<Any> {
    return ri.a_2.a(binding.layoutGlobalButton.root)
      .throttleFirst(200, TimeUnit.MILLISECONDS)
  }

  override fun onColourClicks(): cj.l_2<Any> {
    return ri.a_2.a(binding.colourGlobalButton.root)
      .throttleFirst(200, TimeUnit.MILLISECONDS)
  }

  /**
   * With CLEAR_TOP and SINGLE_TOP, an existing store activity in the task has everything above it
   * removed and receives this intent instead of being recreated.
   */
  fun openCheckout() {
    startActivity(
      PrintStoreActivity.Companion.newIntent(this)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
  }

  /**
   * Cloning the container keeps all existing constraints, so only the two top margins change.
   */
  override fun setPageSpacing(titleTopMargin: Int, subTitleTopMargin: Int) {
    val set = ConstraintSet()
    set.clone(binding.bookContainer)
    set.setMargin(binding.bookTitle.id, ConstraintSet.TOP, titleTopMargin)
    set.setMargin(binding.bookSubTitle.id, ConstraintSet.TOP, subTitleTopMargin)
    set.applyTo(binding.bookContainer)
  }

  override fun setSelectedColour(colorSelected: Int) {
    binding.coverColorView.setBackgroundColor(colorSelected)
  }

  override fun setTitle(titleRes: Int) {
    supportActionBar!!.setTitle(titleRes)
  }

  override fun showPopup(popupParams: ConfigurableBottomPopupParams) {
    popupLauncher.launch(popupParams)
  }

  fun showReady() {
    binding.mainContainer.visibility = View.VISIBLE
  }

  override fun setLoading(shouldShowLoadingDialog: Boolean) {
    if (shouldShowLoadingDialog) setFullScreenLoading(true)
    else setFullScreenLoading(false)
  }

  override fun onCreationReady(): cj.l_2<Any> {
    return ri.a_2.a(binding.coverColorView)
      .throttleFirst(200, TimeUnit.MILLISECONDS)
  }

  /**
   * The dialog is shown first, then its colour subject is returned for the presenter to subscribe
   * to the picked colour.
   */
  override fun pickColour(
    currentColour: PrintColour,
    availableColours: List<PrintColour>
  ): cj.l_2<Pair<PrintColour, *>> {
    val dialogFragment =
      PrintColourDialogFragment.newInstance(currentColour, availableColours, R.string.print_store_action_color)
    dialogFragment.showFragmentDialog(supportFragmentManager, "ColourPickerDialog")
    return dialogFragment.colourSubject as cj.l_2<Pair<PrintColour, *>>
  }

  /**
   * Same pattern as pickColour: show the dialog, return its layout stream.
   */
  override fun changeLayout(
    productType: ProductType,
    currentLayout: LayoutItem,
    availableLayouts: List<LayoutItem>
  ): cj.l_2<LayoutItem> {
    val dialogFragment = LayoutPickerDialog.newInstance(productType, currentLayout, availableLayouts)
    dialogFragment.showFragmentDialog(supportFragmentManager, "LayoutPickerDialog")
    return dialogFragment.layoutSubject
  }

  override fun setSubtitleText(subTitle: String) {
    binding.bookSubTitle.setText(subTitle)
  }

  override fun setTitleText(title: String) {
    binding.bookTitle.setText(title)
  }

  override fun showTitle() {
    binding.bookTitle.visibility = View.VISIBLE
  }

  override fun hideTitlePlaceholder() {
    binding.titlePlaceholder.visibility = View.INVISIBLE
  }

  override fun hideTextFields() {
    binding.bookTitle.visibility = View.GONE
  }

  override fun clearTextFields() {
    binding.bookSubTitle.visibility = View.GONE
  }

  override fun showSubtitle() {
    binding.bookSubTitle.visibility = View.VISIBLE
  }

  override fun hideSubtitlePlaceholder() {
    binding.subTitlePlaceholder.visibility = View.INVISIBLE
  }

  override fun openEditor(creationId: String, pageId: String) {
    startActivity(EditPrintMessageActivity.createIntent(this, creationId, pageId))
  }

  /**
   * Each Right argument is applied as a width and each Left argument as a height of the cover,
   * grid and border views.
   */
  override fun showPagesGrid(
    items: List<PrintElement>,
    frontCoverRight: Int,
    frontCoverLeft: Int,
    gridRight: Int,
    gridLeft: Int,
    backCoverRight: Int,
    backCoverLeft: Int,
    gridTop: Int,
    colorSelected: Int
  ) {
    val margin = resources.getDimensionPixelOffset(R.dimen.notebook_grid_item_space)
    // Three columns with two gaps between them
    val itemSize = (gridRight - (margin * 2)) / 3
    ul.a_2.a(
      "TEST_NOTE %d %d %d %d %d %d",
      frontCoverRight,
      frontCoverLeft,
      gridRight,
      gridLeft,
      itemSize,
      margin
    )
    val set = ConstraintSet()
    set.clone(binding.bookContainer)
    set.constrainHeight(binding.coverColorView.id, frontCoverLeft)
    set.constrainWidth(binding.coverColorView.id, frontCoverRight)
    set.constrainHeight(binding.bookRecyclerView.id, gridLeft)
    set.constrainWidth(binding.bookRecyclerView.id, gridRight)
    set.setMargin(binding.bookRecyclerView.id, ConstraintSet.TOP, gridTop)
    set.constrainHeight(binding.bookGridBorderView.id, backCoverLeft)
    set.constrainWidth(binding.bookGridBorderView.id, backCoverRight)
    set.applyTo(binding.bookContainer)
    binding.coverColorView.setBackgroundColor(colorSelected)
    // Layout manager, spacing decoration and animator settings are set only on the first call, so
    // repeated calls do not stack decorations; change animations are off so updated cells are
    // redrawn without a crossfade.
    if (!::adapter.isInitialized) {
      binding.bookRecyclerView.layoutManager =
        GridLayoutManager(this, 3)
      binding.bookRecyclerView.addItemDecoration(
        GridSpacingDecoration(
          3,
          margin,
          false
        )
      )
      (binding.bookRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
      binding.bookRecyclerView.setHasFixedSize(true)
    }
    // A new adapter is built on every call so the latest items and cell size take effect, and the
    // drag helper is attached again.
    adapter = BookGridAdapter(items, itemSize)
    binding.bookRecyclerView.adapter = adapter
    dragAndDropHelper.attachTo(binding.bookRecyclerView)
  }

  /**
   * Forwards the changed range to the adapter, so only those cells rebind instead of the whole
   * grid.
   */
  override fun updatePages(
    startPos: Int,
    count: Int,
    items: List<PrintElement>
  ) {
    adapter.updateItems(startPos, count, items)
  }

  override fun onScrollSettled(): cj.l_2<Any> {
    return ri.a_2.a(binding.bookImageView)
      .throttleFirst(200, TimeUnit.MILLISECONDS)
  }

  override fun showSubtitlePlaceholder() {
    binding.subTitlePlaceholder.visibility = View.VISIBLE
  }

  override fun showTitlePlaceholder() {
    binding.titlePlaceholder.visibility = View.VISIBLE
  }

  fun hidePageImages() {
    binding.dragAndDropLayout.root.visibility = View.VISIBLE
  }

  /**
   * Single page counterpart of showPagesGrid: the same cover and border sizing, with the page
   * image in place of the grid.
   */
  override fun showPages(
      item: PrintElement,
      frontCoverRight: Int,
      frontCoverLeft: Int,
      pageRight: Int,
      pageLeft: Int,
      backCoverRight: Int,
      backCoverLeft: Int,
      gridTop: Int,
      colorSelected: Int,
      lowQualityStatus: Boolean
  ) {
    val set = ConstraintSet()
    set.clone(binding.bookContainer)
    set.constrainHeight(binding.coverColorView.id, frontCoverLeft)
    set.constrainWidth(binding.coverColorView.id, frontCoverRight)
    set.constrainHeight(binding.bookImageView.id, pageLeft)
    set.constrainWidth(binding.bookImageView.id, pageRight)
    set.setMargin(binding.bookImageView.id, ConstraintSet.TOP, gridTop)
    set.constrainHeight(binding.bookImageBorderView.id, backCoverLeft)
    set.constrainWidth(binding.bookImageBorderView.id, backCoverRight)
    set.applyTo(binding.bookContainer)
    binding.coverColorView.setBackgroundColor(colorSelected)
    binding.lowQualityIcon.visibility = if (lowQualityStatus) View.VISIBLE else View.GONE
    // Binding is deferred 50 ms through the view's message queue, so it runs after this method
    // returns and the new constraints are applied.
    binding.bookImageView.postDelayed( { positionBookImage(item, pageRight, pageLeft) }, 50)
  }

  /**
   * Copies the element's placement fields into ImageInfo2 and passes the page width and height as
   * the target size; a null label throws at the assertion.
   */
  private fun positionBookImage(
      item: PrintElement,
      pageRight: Int,
      pageLeft: Int
  ) {
    binding.bookImageView.bindItem(binding.bookImageView, with(item) {
      ImageInfo2(
          label!!,
          scale,
          width1,
          height1,
          offsetX,
          offsetY,
          fitWidth,
          fitHeight
      )
    }, pageRight, pageLeft, false)
  }

  override fun hidePreviewLoading() {
    binding.dragAndDropLayout.root.visibility = View.GONE
  }

  override fun clearPreview() {
    binding.mainContainer.visibility = View.GONE
  }

  /**
   * Shows the loading layout and hides the grid together with its border, so no stale grid shows
   * under it.
   */
  override fun showPreviewLoading() {
    binding.dragAndDropLayout.root.visibility = View.VISIBLE
    binding.bookRecyclerView.visibility = View.GONE
    binding.bookGridBorderView.visibility = View.GONE
  }

  override fun showError() {
    showServerError()
  }

  /**
   * CLEAR_TOP removes any activities above an existing basket in the task.
   */
  override fun openBasket() {
    startActivity(
      BasketActivity.LAUNCHER.createIntent(this)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    )
  }

  /**
   * The close transition is applied after super.finish so it animates this exit.
   */
  override fun finish() {
    super.finish()
    applyCloseTransition()
  }

  /**
   * Depends on the adapter, so it is valid only after showPagesGrid.
   */
  override fun onPageChanges(): cj.l_2<Int> {
    return adapter.itemSelectedObservable
  }

  override fun onCloseClicks(): cj.l_2<Any> {
    return popupResultSubject
  }

  override fun onSaveClicks(): cj.l_2<Any> {
    return backPressSubject
  }

  override fun showContent() {
    binding.loadingProgress.visibility = View.GONE
  }

  override fun onActionClicks(): cj.l_2<Any> {
    return ri.a_2.a(binding.nextButton)
      .throttleFirst(200, TimeUnit.MILLISECONDS)
  }

  /**
   * Each emission is a pair of positions reported by the drag helper.
   */
  override fun onReorders(): cj.l_2<Pair<Int, Int>> {
    return dragAndDropHelper.observePageChanges() as cj.l_2<Pair<Int, Int>>
  }

  fun showTextPlaceholders() {
    binding.bookGridTextPlaceholder.visibility = View.VISIBLE
  }

  /**
   * Grid and single previews are toggled in view pairs so a border never shows without its
   * content.
   */
  override fun hideSinglePreview() {
    binding.bookImageView.visibility = View.GONE
    binding.bookImageBorderView.visibility = View.GONE
    binding.lowQualityIcon.visibility = View.GONE
  }

  override fun hideTextPlaceholders() {
    binding.bookGridTextPlaceholder.visibility = View.INVISIBLE
  }

  /**
   * The result of the full-screen dialog is the confirmation value the presenter waits for.
   */
  override fun onBackConfirmed(): cj.l_2<Boolean> {
    return showFullScreenDialog() as cj.l_2<Boolean>
  }

  override fun showGridPreview() {
    binding.bookRecyclerView.visibility = View.VISIBLE
    binding.bookGridBorderView.visibility = View.VISIBLE
  }

  override fun hideGridPreview() {
    binding.bookRecyclerView.visibility = View.GONE
    binding.bookGridBorderView.visibility = View.GONE
  }

  override fun showSinglePreview() {
    binding.bookImageView.visibility = View.VISIBLE
    binding.bookImageBorderView.visibility = View.VISIBLE
  }

  override fun hideAllPlaceholders() {
    binding.bookGridTextPlaceholder.visibility = View.GONE
  }

 }
