/*
 * Hosts a grid of print pages and acts as the view for AlleRexPresenter. onCreate builds the
 * injected graph from the intent extras and then binds this view to the presenter. The presenter
 * drives the screen through the show, set and update methods, and reads user actions through the
 * observe methods. Those methods return streams built from view clicks, dialogs, the drag helper,
 * the adapter and two subjects. showPages must run before updatePages, updatePageRange or
 * observeFrameWidth, because only showPages assigns the lateinit adapter.
 */
package com.elnevex.android.feature.printing.review.montage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingActivity
import app.base.applyCloseTransition
import app.base.applyOpenTransition
import app.base.setFullScreenLoading
import app.base.showFragmentDialog
import app.base.showFullScreenDialog
import app.base.showServerError
import app.databinding.ActivityAlleRexBinding
import app.montage.GridSpacingDecoration
import app.montage.PageReorderController
import app.print.template.PrintElement
import app.popup.wiring.PopupOrder
import app.printing.product.ProductType
import app.styleable.BackPressedEvent
import app.allerex.AlleRexAdapter
import app.allerex.AlleRexModule
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.basket.BasketActivity
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.edit.PrintEditActivity
import com.elnevex.android.feature.printing.review.message.EditPrintMessageActivity
import com.elnevex.android.feature.printing.review.montage.AlleRexPresenter.AlleRexView
import com.elnevex.android.feature.printing.store.PrintStoreActivity
import printing.layoutpicker.LayoutPickerDialog
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AlleRexActivity : BaseBindingActivity<ActivityAlleRexBinding>(), AlleRexView {

  @Inject
  lateinit var presenter: AlleRexPresenter

  @Inject
  lateinit var dragAndDropHelper: PageReorderController

  private lateinit var adapter: AlleRexAdapter

  /**
   * Fed by both onBackPressed and the close menu item, so the two actions reach the presenter as
   * the same event through backClicks.
   */
  private val backPressSubject: yj.b_2<BackPressedEvent> = yj.b_2.q0()
  /**
   * Gets one BackPressedEvent per popup return, whatever the popup chose, and is exposed to the
   * presenter through observeReorder.
   */
  private val popupResultSubject: yj.b_2<BackPressedEvent> = yj.b_2.q0()
  /**
   * Registered in a field initializer because activity result launchers must be registered before
   * the activity is started; the PopupOrder result itself is discarded by onPopupResult.
   */
  private val popupLauncher = registerForActivityResult(ConfigurableBottomPopupContract()) {
    onPopupResult(it)
  }

  /**
   * Both factories write the same two keys and differ only in EXTRA_EDIT; injectDependencies reads
   * exactly these keys back.
   */
  companion object IntentFactory {
    fun createIntent(context: Context, creationId: String): Intent {
      val intent = Intent(context, AlleRexActivity::class.java)
      intent.putExtra("EXTRA_CREATION_ID", creationId)
      intent.putExtra("EXTRA_EDIT", false)
      return intent
    }

    fun createEditIntent(context: Context, creationId: String): Intent {
      val intent = Intent(context, AlleRexActivity::class.java)
      intent.putExtra("EXTRA_CREATION_ID", creationId)
      intent.putExtra("EXTRA_EDIT", true)
      return intent
    }
  }

  private fun injectDependencies() {
    // The !! makes creation throw if the intent lacks EXTRA_CREATION_ID, so launches should go
    // through IntentFactory; a missing edit flag falls back to false.
    AlleRexComponent.builder()
        .setAppComponent(ElneVexApplication.getApplicationComponent())
        .setModule(
            AlleRexModule(
                intent.getStringExtra("EXTRA_CREATION_ID")!!,
                intent.getBooleanExtra("EXTRA_EDIT", false)
            )
        )
        .build()
        .inject(this)
  }

  private fun onPopupResult(popupOrder: PopupOrder?) {
    popupResultSubject.b(BackPressedEvent.INSTANCE)
  }

  override fun setActionIcon(plusIconRes: Int) {
    binding.nextButton.setImageResource(plusIconRes)
  }

  override fun showSaveError() {
    // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing PrintStoreActivity and
    // reuses that instance rather than stacking a new one.
    startActivity(PrintStoreActivity.Companion.newIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
  }

  override fun observeEditClicks(): cj.l_2<Unit> = ri.a_2.a(binding.titleTextView)
      .X(200L, TimeUnit.MILLISECONDS) as cj.l_2<Unit>

  override fun hideFrameControls() {
    binding.frameShadow.visibility = View.GONE
  }

  override fun getScreenLifecycle(): AlleRexPresenter = presenter

  override fun createBinding(): ActivityAlleRexBinding =
    ActivityAlleRexBinding.inflate(layoutInflater)

  /**
   * The dialog is shown first and its layoutSubject is returned right away, so the presenter gets
   * the picked layout from that stream rather than from a callback here.
   */
  override fun openLayoutPicker(
    productType: ProductType,
    currentLayout: LayoutItem,
    availableLayouts: List<LayoutItem>
  ): cj.l_2<LayoutItem> {
    val dialog = LayoutPickerDialog.newInstance(
      productType,
      currentLayout,
      availableLayouts
    )
    dialog.showFragmentDialog(supportFragmentManager, "LayoutPickerDialog")
    return dialog.layoutSubject
  }

  override fun setItemBounds(
    fontSize: Float,
    marginLeft: Int,
    marginTop: Int,
    marginRight: Int,
    marginBottom: Int,
  ) {
    // Assumes the title sits directly in a FrameLayout, or the cast throws; the margins are
    // written into this existing params object.
    val layoutParams = binding.titleTextView.layoutParams as FrameLayout.LayoutParams
    // COMPLEX_UNIT_PX takes fontSize as raw pixels, so the presenter must pass an already scaled
    // size.
    binding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
    layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
  }

  override fun showTitle(montageTitle: String, backgroundRes: Int?) {
    binding.titleTextView.text = montageTitle
    // A null resource clears any earlier background, so a title shown again without one does not
    // keep the old drawable.
    if (backgroundRes == null) {
      binding.titleTextView.background = null
    } else {
      binding.titleTextView.background =
        ContextCompat.getDrawable(this, backgroundRes)
    }
  }

  override fun setToolbarTitle(textRes: Int) {
    // Depends on onCreate having already called setSupportActionBar; otherwise supportActionBar is
    // null and the !! throws.
    supportActionBar!!.setTitle(textRes)
  }

  override fun showPages(
    items: List<PrintElement>,
    showCheck: Boolean,
    itemLayoutRes: Int,
    columns: Int,
    spacingPx: Int,
  ) {
    // Set LayoutManager ONCE (important!)
    if (!::adapter.isInitialized) {
      // Guarded by the lateinit check because addItemDecoration stacks. A second pass would add
      // another GridSpacingDecoration and double the gaps. As a result, columns and spacingPx from
      // later calls are ignored: a first call with 3 columns keeps 3 even if a later call passes
      // 2.
      binding.montageRecyclerView.layoutManager = GridLayoutManager(this, columns)
      binding.montageRecyclerView.addItemDecoration(
        GridSpacingDecoration(
          columns,
          spacingPx,
          false
        )
      )
    }

    // Each call replaces the adapter with a new one holding the full list. observeFrameWidth reads
    // selectionSubject from whichever adapter exists at the moment it is called.
    adapter = AlleRexAdapter(
      items,
      showCheck,
      itemLayoutRes
    )

    binding.montageRecyclerView.adapter = adapter

    dragAndDropHelper.attachTo(binding.montageRecyclerView)
  }

  override fun openPageEditor(creationId: String, pageId: String) {
    startActivity(EditPrintMessageActivity.createIntent(this, creationId, pageId))
  }

  override fun showError() {
    showServerError()
  }

  override fun setFrameWidth(width: Float) {
    // The width is truncated, not rounded: 2.7f becomes a 2 px stroke.
    binding.montageCardView.strokeWidth = width.toInt()
  }

  override fun backClicks(): cj.l_2<BackPressedEvent> = backPressSubject

  override fun setToolbarAction(textRes: Int, iconRes: Int) {
    binding.layoutGlobalButton.actionTextView.setText(textRes)
    binding.layoutGlobalButton.actionIcon.setImageResource(iconRes)
  }

  /**
   * Throws if showPages has not yet assigned the adapter.
   */
  override fun updatePages(items: List<PrintElement>) {
    adapter.setItems(items)
  }

  override fun showEmptyState() {
    binding.titleTextView.visibility = View.GONE
  }

  override fun showContent() {
    binding.titleTextView.visibility = View.VISIBLE
  }

  override fun observeBackClicks(): cj.l_2<Unit> = ri.a_2.a(binding.nextButton)
      .X(200L, TimeUnit.MILLISECONDS) as cj.l_2<Unit>

  override fun finish() {
    super.finish()
    // Runs after super.finish so the close animation replaces the default exit transition.
    applyCloseTransition()
  }

  override fun observeLayoutClicks(): cj.l_2<Unit> = ri.a_2.a(binding.layoutGlobalButton.root)
        .X(200L, TimeUnit.MILLISECONDS) as cj.l_2<Unit>

  /**
   * Each call shows a new full-screen dialog and returns its result stream cast to Boolean.
   */
  override fun observeCloseClicks(): cj.l_2<Boolean> = showFullScreenDialog() as cj.l_2<Boolean>

  override fun setLoading(loading: Boolean) {
    setFullScreenLoading(loading)
  }

  override fun hideProgress() {
    binding.loadingProgress.visibility = View.GONE
  }

  /**
   * super is not called, so system back never finishes the activity by itself; the presenter
   * decides through backClicks.
   */
  override fun onBackPressed() {
    backPressSubject.b(BackPressedEvent.INSTANCE)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate so presenter and dragAndDropHelper are set before any
    // base-class setup that may use them.
    injectDependencies()
    super.onCreate(savedInstanceState)

    setSupportActionBar(binding.toolbarLayout.toolbar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(false)

    applyOpenTransition()

    // Bound last, after the action bar exists, because the presenter may call setToolbarTitle,
    // which needs supportActionBar.
    getScreenLifecycle().bindView(this)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.close_menu, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.actionClose) {
      // Routed into the same subject as the system back key instead of finishing, so both exits
      // share one handling path.
      backPressSubject.b(BackPressedEvent.INSTANCE)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * Like updatePages, this needs showPages to have run first or the lateinit adapter throws.
   */
  override fun observeFrameWidth(): cj.l_2<Int> = adapter.selectionSubject as cj.l_2<Int>

  override fun showPopup(popupParams: ConfigurableBottomPopupParams) {
    popupLauncher.launch(popupParams)
  }

  override fun clearPages() {
    startActivity(
      BasketActivity.LAUNCHER.createIntent(this)
          .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    )
  }

  /**
   * Hides mainContainer; hideLoading is the call that makes it visible again.
   */
  override fun resetPages() {
    binding.mainContainer.visibility = View.GONE
  }

  override fun hideLoading() {
    binding.mainContainer.visibility = View.VISIBLE
  }

  /**
   * Hands the start index, count and new items straight to the adapter so only that span is
   * swapped instead of the whole list.
   */
  override fun updatePageRange(startIndex: Int, count: Int, items: List<PrintElement>) {
    adapter.replaceItems(startIndex, count, items)
  }

  /**
   * Despite the name, this sets margins on the grid's FrameLayout params, not view padding.
   */
  override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    val layoutParams =
      binding.montageRecyclerView.layoutParams as FrameLayout.LayoutParams
    layoutParams.setMargins(left, top, right, bottom)
  }

  /**
   * Opens PrintEditActivity at the given page, passing the total count and creation id along.
   */
  override fun showPageTitle(
    currentPagePosition: Int,
    totalPageCount: Int,
    creationId: String
  ) {
    startActivity(
      PrintEditActivity.Companion.createIntent(
        this,
        currentPagePosition,
        totalPageCount,
        creationId
      )
    )
  }

  override fun observeReorder(): cj.l_2<BackPressedEvent> = popupResultSubject

  override fun setFrameColor(colorRes: Int) {
    binding.montageCardView.strokeColor = ContextCompat.getColor(this, colorRes)
  }

  override fun setFrameBounds(
    frameWidth: Int,
    frameHeight: Int,
    margin: Int,
  ) {
    val layoutParams = binding.frameShadow.layoutParams as FrameLayout.LayoutParams
    layoutParams.width = frameWidth
    layoutParams.height = frameHeight
    // The same margin goes on all four sides: a margin of 16 puts 16 px on each edge of the
    // shadow, outside the exact frame size.
    layoutParams.setMargins(margin, margin, margin, margin)
  }

  /**
   * Streams the reorder moves from the drag helper as Int pairs, cast to the type the view
   * contract declares.
   */
  override fun observeReorderEvents(): cj.l_2<Pair<Int, Int>> =
    dragAndDropHelper.observePageChanges() as cj.l_2<Pair<Int, Int>>
}
