/*
 * Runs the review screen for a flat card creation as a passive view that FlatCardReviewPresenter
 * drives. onCreate builds the Dagger component from the intent's creation id and edit flag,
 * injects presenter and dragAndDropHelper, then hands the activity to presenter.bindView. After
 * that, state comes in through the setter and show/hide methods, which resize views with
 * ConstraintSet, fill texts and colours, or start other screens and dialogs. User input goes back
 * out as Observables: throttled view clicks, popup and picker results passed on through
 * PublishSubjects, and the subjects returned by the layout and colour dialogs. Members that use
 * the adapter work only after setFrontElementsLayout has run once.
 */
package com.elnevex.android.feature.printing.review.flatcards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingActivity
import app.base.applyCloseTransition
import app.base.applyOpenTransition
import app.base.showFullScreenDialog
import app.base.setFullScreenLoading
import app.base.showFragmentDialog
import app.base.showServerError
import app.colourpicker.PrintColourDialogFragment
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.basket.BasketActivity
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.domain.model.PrintColour
import com.elnevex.android.feature.printing.edit.PrintEditActivity
import com.elnevex.android.feature.printing.picker.PrintPickerContract
import com.elnevex.android.feature.printing.review.message.EditPrintMessageActivity
import com.elnevex.android.feature.printing.store.PrintStoreActivity
import com.jakewharton.rxbinding4.view.clicks
import app.databinding.ActivityFlatObsaTecBinding
import flatcardsreview.FlatObsaTecModule
import app.styleable.BackPressedEvent
import app.printing.review.BookGridAdapter
import app.image.ImageInfo2
import cj.l_2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import printing.layoutpicker.LayoutPickerDialog
import app.popup.wiring.PopupOrder
import app.print.template.PrintElement
import app.printing.product.ProductType
import app.montage.GridSpacingDecoration
import app.montage.PageReorderController
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The presenter calls every view method below. The activity itself holds only the injected
 * objects, the grid adapter, the four subjects and the result launchers.
 */
class FlatObsaTecActivity :
    BaseBindingActivity<ActivityFlatObsaTecBinding>(),
    FlatCardReviewPresenter.PrintReviewView {

    @Inject
    lateinit var presenter: FlatCardReviewPresenter
    /**
     * getScreenLifecycle reads the lateinit presenter, so nothing may call it before
     * injectDependencies has run.
     */
    override fun getScreenLifecycle() = presenter

    @Inject
    lateinit var dragAndDropHelper: PageReorderController

    /**
     * Assigned in setFrontElementsLayout. setBackItemsOrder and observeBleedToggle read it and
     * throw UninitializedPropertyAccessException if they are called before that.
     */
    private lateinit var adapter: BookGridAdapter

    /**
     * These subjects carry events that do not come straight from a view click: the back key and
     * close menu item, the two popup results, and picker results. A PublishSubject stores nothing,
     * so any event emitted before the presenter subscribes is lost.
     */
    private val backPressedSubject = PublishSubject.create<Any>()
    private val primaryActionSubject = PublishSubject.create<Any>()
    private val secondaryActionSubject = PublishSubject.create<Any>()
    private val pickedImageSubject = PublishSubject.create<Any>()

    /**
     * The launchers are property initialisers because the Activity Result API requires
     * registration before the activity reaches STARTED. Registering later, for example inside a
     * click handler, throws IllegalStateException.
     */
    private val popupLauncher = registerForActivityResult(ConfigurableBottomPopupContract()) {
        handlePopupPrimaryResult(it)
    }

    private val confirmPopupLauncher = registerForActivityResult(ConfigurableBottomPopupContract()) {
        handlePopupSecondaryResult(it)
    }

    /**
     * When the picker closes without a selection, the result is null, and handleBackImagePicked
     * handles that case.
     */
    private val imagePickerLauncher = registerForActivityResult(PrintPickerContract()) {
        handleBackImagePicked(it as List<LayoutItem>?)
    }

    override fun createBinding(): ActivityFlatObsaTecBinding =
        ActivityFlatObsaTecBinding.inflate(layoutInflater)

    /**
     * super is not called, so the back key never finishes the activity by itself. The presenter
     * receives the event through observeCloseClicks and decides what happens next.
     */
    override fun onBackPressed() {
        backPressedSubject.onNext(BackPressedEvent.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter, which getScreenLifecycle
        // returns, is already set when the base class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The !! depends on setSupportActionBar on the line above. Without a toolbar installed,
        // supportActionBar would be null here.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        applyOpenTransition()
        // bindView comes last, so the binding is inflated and the open transition applied before
        // the presenter makes its first callback.
        presenter.bindView(this)
    }

    private fun injectDependencies() {
        // The creation id is required: !! throws NullPointerException if the intent has no
        // EXTRA_CREATION_ID, so start the activity through createIntent or createEditIntent. A
        // missing edit flag falls back to false, the same value createIntent sets.
        FlatObsaTecComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .flatObsaTecModule(
                FlatObsaTecModule(
                    intent.getStringExtra(EXTRA_CREATION_ID)!!,
                    intent.getBooleanExtra(EXTRA_EDIT, false)
                )
            )
            .build()
            .inject(this)
    }

    override fun setTemplateChoice(
        creationId: String,
        pageId: String
    ) {
        startActivity(EditPrintMessageActivity.createIntent(this, creationId, pageId))
    }

    override fun resetPreview() {
        binding.mainContainer.visibility = View.GONE
    }

    override fun createLayoutPicker(
        productType: ProductType,
        currentLayout: LayoutItem,
        availableLayouts: List<LayoutItem>
    ): l_2<LayoutItem> {
        // The dialog is shown and its layoutSubject returned at once. The presenter subscribes to
        // that subject to receive the chosen LayoutItem, and the tag lets the fragment manager
        // find the dialog by name.
        val layoutDialog =
            LayoutPickerDialog.newInstance(productType, currentLayout, availableLayouts)
        layoutDialog.showFragmentDialog(
            this.supportFragmentManager,
            "LayoutPickerDialog"
        )
        return layoutDialog.layoutSubject
    }

    override fun showMissingItemPopup(popupParams: ConfigurableBottomPopupParams) {
        // The missing-item and blank-photo popups use separate launchers so their results arrive
        // on different subjects. This one ends on primaryActionSubject (observeBackPress), the
        // other on secondaryActionSubject (observeViewReturn).
        popupLauncher.launch(popupParams)
    }

    override fun showBlankPhotoPopup(popupParams: ConfigurableBottomPopupParams) {
        confirmPopupLauncher.launch(popupParams)
    }

    override fun setFrontElementsLayout(
        items: List<PrintElement>,
        pageType: Int,
        maxColumns: Int,
        gridMarginPx: Int
    ) {
        binding.apply {
            // The grid is set up only the first time a layout is shown
            if (!this@FlatObsaTecActivity::adapter.isInitialized) {
                // maxColumns and gridMarginPx take effect only on the first call; later calls keep
                // the original span count and spacing. Running this block again would add a second
                // GridSpacingDecoration, and RecyclerView adds up the offsets of all decorations,
                // so the gaps would double.
                cardRecyclerView.layoutManager = GridLayoutManager(this@FlatObsaTecActivity, maxColumns)
                cardRecyclerView.addItemDecoration(GridSpacingDecoration(maxColumns, gridMarginPx, false))
                (cardRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                cardRecyclerView.setHasFixedSize(true)
            }

            // Each call builds a new adapter, so the whole grid rebinds. Moves go through
            // setBackItemsOrder instead, which updates the existing adapter.
            adapter = BookGridAdapter(items, pageType)
            cardRecyclerView.adapter = adapter
            dragAndDropHelper.attachTo(cardRecyclerView)
        }
    }

    override fun setActionIcon(@DrawableRes iconId: Int) {
        binding.nextButton.setImageResource(iconId)
    }

    override fun setToolbarTitle(@StringRes title: Int) {
        supportActionBar!!.setTitle(title)
    }

    override fun setFrontTexts(
        topText: String,
        bottomText: List<String>
    ) {
        binding.frontTextLayout.apply {
            topText1.text = topText
            // Indexes 0 to 2 are read directly, so bottomText needs at least three entries or an
            // IndexOutOfBoundsException is thrown. Any extra entries are ignored.
            bottomText1.text = bottomText[0]
            bottomText2.text = bottomText[1]
            bottomText3.text = bottomText[2]
        }
    }

    override fun setBackTexts(bottomText: List<String>) {
        binding.backTextLayout.apply {
            // Needs at least ten entries, one per line view. A list of nine, for example, fails at
            // bottomText[9].
            bottomText1.text = bottomText[0]
            bottomText2.text = bottomText[1]
            bottomText3.text = bottomText[2]
            bottomText4.text = bottomText[3]
            bottomText5.text = bottomText[4]
            bottomText6.text = bottomText[5]
            bottomText7.text = bottomText[6]
            bottomText8.text = bottomText[7]
            bottomText9.text = bottomText[8]
            bottomText10.text = bottomText[9]
        }
    }

    override fun setFrontPreviewSize(
        columnCount: Int,
        cardDimension: Int
    ) {
        binding.apply {
            // clone copies the current constraints of every child of cardFrontContainer, the
            // changes below are staged on that copy, and applyTo writes them all back at once.
            // Sizes are in pixels, and a size of 0 means ConstraintSet.MATCH_CONSTRAINT, so the
            // view stretches to its constraints instead of collapsing.
            val set = ConstraintSet()
            set.clone(cardFrontContainer)
            set.constrainHeight(
                frontPaperColorView.id,
                cardDimension
            )
            set.constrainWidth(
                frontPaperColorView.id,
                columnCount
            )
            set.applyTo(cardFrontContainer)
        }
    }

    override fun setBackPreviewSize(
        columnCount: Int,
        cardDimension: Int
    ) {
        binding.apply {
            val set = ConstraintSet()
            // Uses the same clone, edit and apply steps as setFrontPreviewSize, applied to
            // cardBackContainer and backPaperColorView.
            set.clone(cardBackContainer)
            set.constrainHeight(
                backPaperColorView.id,
                cardDimension
            )
            set.constrainWidth(
                backPaperColorView.id,
                columnCount
            )
            set.applyTo(cardBackContainer)
        }
    }

    override fun setFrontScrollOffset(
        columnCount: Int,
        cardDimension: Int
    ) {
        binding.apply {
            val set = ConstraintSet()
            set.clone(cardFrontContainer)
            // The grid becomes a square of columnCount pixels per side, inset by cardDimension at
            // the top, start and end. For example, 600 and 24 give a 600 x 600 grid 24 px from
            // those three edges. The bottom margin stays as the layout defines it.
            set.constrainHeight(cardRecyclerView.id, columnCount)
            set.constrainWidth(cardRecyclerView.id, columnCount)
            set.setMargin(
                cardRecyclerView.id,
                ConstraintSet.TOP,
                cardDimension
            )
            set.setMargin(
                cardRecyclerView.id,
                ConstraintSet.START,
                cardDimension
            )
            set.setMargin(
                cardRecyclerView.id,
                ConstraintSet.END,
                cardDimension
            )
            set.applyTo(cardFrontContainer)
        }
    }

    override fun setFrontBleedDimensions(
        startMargin: Int,
        spacingMargin: Int,
        bottomMargin: Int
    ) {
        binding.apply {
            val set = ConstraintSet()
            set.clone(cardFrontContainer)
            // frontCardImageView gets spacingMargin as its height and startMargin as its width.
            // bottomMargin is reused for the top, start and end margins, and its own bottom margin
            // is left unchanged.
            set.constrainHeight(
                frontCardImageView.id,
                spacingMargin
            )
            set.constrainWidth(
                frontCardImageView.id,
                startMargin
            )
            set.setMargin(
                frontCardImageView.id,
                ConstraintSet.TOP,
                bottomMargin
            )
            set.setMargin(
                frontCardImageView.id,
                ConstraintSet.START,
                bottomMargin
            )
            set.setMargin(
                frontCardImageView.id,
                ConstraintSet.END,
                bottomMargin
            )
            set.applyTo(cardFrontContainer)
        }
    }

    override fun setBackCardWidth(startWidth: Int) {
        binding.apply {
            val set = ConstraintSet()
            set.clone(cardBackContainer)
            // Only the top margin of backTextPlaceholder changes. Its size stays as the layout or
            // an earlier set left it.
            set.setMargin(
                backTextPlaceholder.id,
                ConstraintSet.TOP,
                startWidth
            )
            set.applyTo(cardBackContainer)
        }
    }

    override fun setBackCardHeight(marginTop: Int) {
        binding.apply {
            val set = ConstraintSet()
            set.clone(cardBackContainer)
            // backTextLayout is an included layout, so the constraint set targets the id of its
            // root view.
            set.setMargin(
                backTextLayout.layout.id,
                ConstraintSet.TOP,
                marginTop
            )
            set.applyTo(cardBackContainer)
        }
    }

    override fun setBackColourStyle(
        colorResId: Int,
        textColor: Int,
        backgroundResId: Int,
        titleColor: Int,
        logoResId: Int
    ) {
        binding.apply {
            // setBackgroundColor takes an ARGB value, so colorResId is applied as a colour as it
            // is, with no lookup. textColor and titleColor are resource ids resolved through
            // ContextCompat.getColor, which throws Resources.NotFoundException for an unknown id.
            backPaperColorView.setBackgroundColor(colorResId)
            val textColorRes = ContextCompat.getColor(this@FlatObsaTecActivity, textColor)
            val titleColorRes = ContextCompat.getColor(this@FlatObsaTecActivity, titleColor)

            backTextLayout.apply {
                bottomText1.setTextColor(textColorRes)
                bottomText2.setTextColor(textColorRes)
                bottomText3.setTextColor(textColorRes)
                bottomText4.setTextColor(textColorRes)
                bottomText5.setTextColor(textColorRes)
                bottomText6.setTextColor(textColorRes)
                bottomText7.setTextColor(textColorRes)
                bottomText8.setTextColor(textColorRes)
                bottomText9.setTextColor(textColorRes)
                bottomText10.setTextColor(textColorRes)
            }

            backTextPlaceholder.setBackgroundResource(backgroundResId)
            backMessagePlaceholderTitle.setTextColor(titleColorRes)
            backMessagePlaceholderSubTitle.setTextColor(titleColorRes)
            // Calling setLogo here updates the logo together with the rest of each back style.
            setLogo(logoResId)
        }
    }

    override fun setFrontColourStyle(
        initialColorRes: Int,
        textColor: Int,
        backgroundResId: Int,
        titleColor: Int
    ) {
        binding.apply {
            // Unlike the back style, this sets no logo and recolours only the four front text
            // views.
            frontPaperColorView.setBackgroundColor(initialColorRes)
            val textColorRes = ContextCompat.getColor(this@FlatObsaTecActivity, textColor)
            val titleColorRes = ContextCompat.getColor(this@FlatObsaTecActivity, titleColor)

            frontTextLayout.apply {
                topText1.setTextColor(textColorRes)
                bottomText1.setTextColor(textColorRes)
                bottomText2.setTextColor(textColorRes)
                bottomText3.setTextColor(textColorRes)
            }

            frontTextPlaceholder.setBackgroundResource(backgroundResId)
            frontMessagePlaceholderTitle.setTextColor(titleColorRes)
            frontMessagePlaceholderSubTitle.setTextColor(titleColorRes)
        }
    }

    override fun setLogo(@DrawableRes logoResId: Int) {
        binding.syteVia.setImageResource(logoResId)
    }

    override fun showFirstPageEditor() {
        // GONE takes the view out of layout, so views constrained to it move up into its space.
        // showFirstPageEditorWithLogo brings it back.
        binding.frontTextPlaceholder.visibility = View.GONE
    }

    override fun showFirstPageEditorWithLogo() {
        binding.frontTextPlaceholder.visibility = View.VISIBLE
    }

    override fun hideBackPreviewControls() {
        // INVISIBLE, not GONE, keeps the view's space, so views constrained to cardBackImageView
        // stay where they are. hideEmptyState uses the same approach.
        binding.cardBackImageView.visibility = View.INVISIBLE
    }

    override fun setBackPreviewWithFlag(
        startWidth: Int,
        endWidth: Int,
        showPlaceholders: Boolean
    ) {
        binding.apply {
            val set = ConstraintSet()
            set.clone(cardBackContainer)
            // The back image and its empty-state placeholder get the same size, startWidth wide
            // and endWidth high, so switching between them with hideEmptyState and
            // showBackEmptyState does not shift the layout.
            set.constrainHeight(cardBackImageView.id, endWidth)
            set.constrainWidth(cardBackImageView.id, startWidth)
            set.constrainHeight(backImagePlaceholder.id, endWidth)
            set.constrainWidth(backImagePlaceholder.id, startWidth)
            set.applyTo(cardBackContainer)
            backLowQualityIcon.visibility = if (showPlaceholders) View.VISIBLE else View.GONE
        }
    }

    override fun showErrorDialog() {
        showServerError()
    }

    override fun setFrontTitle(frontItemTitleResId: Int) {
        binding.frontItemTitle.itemTitle.title.setText(frontItemTitleResId)
    }

    override fun setBackEditableHint(backItemTitleResId: Int) {
        binding.backItemTitle.itemTitle.title.setText(backItemTitleResId)
    }

    override fun hideBackTextEditing() {
        binding.backTextPlaceholder.visibility = View.GONE
    }

    override fun showBackTextEditing() {
        binding.backTextPlaceholder.visibility = View.VISIBLE
    }

    override fun hideFrontPreviewProgress() {
        binding.cardRecyclerView.visibility = View.GONE
    }

    override fun showFrontPreview() {
        binding.apply {
            frontCardImageView.visibility = View.GONE
            lowQualityIcon.visibility = View.GONE
        }
    }

    override fun showCardPreview() {
        binding.cardBackImageView.visibility = View.VISIBLE
    }

    override fun showCardOptions(
        item: PrintElement,
        isHighResImage: Boolean
    ) {
        binding.apply {
            // The icon is shown when isHighResImage is true and removed otherwise.
            lowQualityIcon.visibility = if (isHighResImage) View.VISIBLE else View.GONE
            // showCardFrontImage reads the view's width and height. Posting it with a 50 ms delay
            // reads those sizes when the runnable runs on the main thread, not at call time, when
            // a view that has not yet been laid out still reports 0.
            frontCardImageView.postDelayed(
                {
                    showCardFrontImage(item)
                },
                50
            )
        }
    }

    override fun hideEmptyState() {
        binding.backImagePlaceholder.visibility = View.INVISIBLE
    }

    override fun showBackEmptyState() {
        binding.backImagePlaceholder.visibility = View.VISIBLE
    }

    override fun showLayoutItems(replaceItem: List<LayoutItem>) {
        imagePickerLauncher.launch(replaceItem)
    }

    override fun observeViewReturn(): Observable<Any> = secondaryActionSubject

    override fun observeDoneClicks() = showFullScreenDialog()

    /**
     * throttleFirst passes the first click and drops the rest for 200 ms. Taps at 0, 120 and 250
     * ms emit at 0 and 250. Every click stream below uses the same window.
     */
    override fun observeBackSelection(): Observable<Unit> =
        binding.cardBackImageView.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun observeFrontCardTaps(): Observable<Unit> = binding.frontItemTitle.colourButton.clicks().throttleFirst(
        200,
        TimeUnit.MILLISECONDS
    )

    override fun observeFrontPageChanges(): Observable<Unit> = binding.nextButton.clicks().throttleFirst(
        200,
        TimeUnit.MILLISECONDS
    )

    override fun observeAddItemClicks(): Observable<Unit> =
        binding.backImagePlaceholder.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun observeBackFlipClicks(): Observable<Unit> =
        binding.frontTextPlaceholder.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun observeBackPickerRequests(): Observable<Unit> =
        binding.backTextPlaceholder.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    /**
     * Reorder events come from dragAndDropHelper, which setFrontElementsLayout attaches to the
     * grid.
     */
    override fun observeReorder(): l_2<*> = dragAndDropHelper.observePageChanges()

    /**
     * The back key and the close menu item both push BackPressedEvent here, so the presenter
     * cannot tell them apart.
     */
    override fun observeCloseClicks() = backPressedSubject

    override fun setBackItemsOrder(
        fromPosition: Int,
        toPosition: Int,
        items: List<PrintElement>
    ) {
        // Needs the adapter from setFrontElementsLayout. updateItems receives both the moved
        // positions and the full new list.
        adapter.updateItems(fromPosition, toPosition, items)
    }

    override fun setLoading(shouldShow: Boolean) {
        setFullScreenLoading(shouldShow)
    }

    override fun navigateBack() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if BasketActivity is already in the task, every activity
        // above it is finished, including this one, instead of a new copy being stacked.
        startActivity(
            BasketActivity.LAUNCHER.createIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun hideProgress() {
        binding.loadingProgress.visibility = View.GONE
    }

    override fun openColourPicker(
        currentColour: PrintColour,
        availableColours: List<PrintColour>,
        backSelection: Boolean
    ): l_2<Pair<PrintColour, Boolean>> {
        // backSelection is passed to the dialog, and the returned colourSubject emits the chosen
        // colour paired with a Boolean. The presenter subscribes to that subject.
        val currentDialog = PrintColourDialogFragment.newInstanceWithSwitch(
            currentColour,
            availableColours,
            backSelection,
            R.string.print_store_action_color
        )
        currentDialog.showFragmentDialog(
            this.supportFragmentManager,
            "ColourPickerDialog"
        )
        return currentDialog.colourSubject
    }

    override fun observeDismiss(): Observable<Unit> = binding.frontCardImageView.clicks().throttleFirst(
        200,
        TimeUnit.MILLISECONDS
    )

    override fun observeLayoutSelections(): Observable<Any> = pickedImageSubject

    override fun observeBackColourClicks(): Observable<Unit> =
        binding.backItemTitle.colourButton.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun observeBackCardClicks(): Observable<Unit> =
        binding.frontItemTitle.layoutButton.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun observeBackTemplateClicks(): Observable<Unit> =
        binding.backTextLayout.root.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun observeFrontTemplateClicks(): Observable<Unit> =
        binding.frontTextLayout.root.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun observeBackPress() = primaryActionSubject

    override fun observeFrontLayoutPicks(): Observable<Unit> =
        binding.backItemTitle.layoutButton.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    override fun showCheckoutButton() {
        binding.apply {
            frontItemTitle.layoutButton.visibility = View.GONE
            backItemTitle.layoutButton.visibility = View.GONE
        }
    }

    override fun observeFrontColourPicks(): Observable<Unit> =
        binding.colourGlobalButton.root.clicks().throttleFirst(
            200,
            TimeUnit.MILLISECONDS
        )

    /**
     * Reads adapter at call time, so subscribing before the first setFrontElementsLayout throws
     * UninitializedPropertyAccessException.
     */
    override fun observeBleedToggle() = adapter.itemSelectedObservable

    override fun showContent() {
        binding.mainContainer.visibility = View.VISIBLE
    }

    override fun showCardSelection(item: PrintElement) {
        binding.cardBackImageView.postDelayed(
            {
                showCardBackImage(item)
            },
            50
        )
    }

    override fun openBasket() {
        // setFlags replaces any flags the intent already had. CLEAR_TOP together with SINGLE_TOP
        // reuses an existing PrintStoreActivity, which gets onNewIntent, and finishes everything
        // above it.
        startActivity(
            PrintStoreActivity.Companion.newIntent(this)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
        )
    }

    override fun openEditor(
        cardIndex: Int,
        pageIndex: Int,
        creationId: String
    ) {
        // The editor receives the card and page positions plus the creation id. This activity
        // stays on the back stack underneath it.
        startActivity(PrintEditActivity.Companion.createIntent(this, cardIndex, pageIndex, creationId))
    }

    override fun finish() {
        super.finish()
        // The close transition is applied right after super.finish so that it belongs to this
        // finish.
        applyCloseTransition()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        // Returning true makes the inflated close menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                // Uses the same event as the back key, so closing from the menu follows the
                // presenter's back handling.
                backPressedSubject.onNext(BackPressedEvent.INSTANCE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleBackImagePicked(layoutItems: List<LayoutItem>?) {
        // null means the picker closed without a result. Only a real list reaches
        // observeLayoutSelections.
        if (layoutItems != null) {
            pickedImageSubject.onNext(layoutItems)
        } else {
            ul.a_2.a("set back image user cancelled")
        }
    }

    private fun showCardBackImage(coverCard: PrintElement) {
        binding.cardBackImageView.apply {
            // label!! throws NullPointerException for an element without a label. width and height
            // are the view's size at the moment the posted runnable runs.
            bindItem(
                this,
                ImageInfo2(
                    coverCard.label!!,
                    coverCard.scale,
                    coverCard.width1,
                    coverCard.height1,
                    coverCard.offsetX,
                    coverCard.offsetY,
                    coverCard.fitWidth,
                    coverCard.fitHeight
                ),
                width,
                height,
                false
            )
        }
    }

    private fun showCardFrontImage(coverCard: PrintElement) {
        binding.frontCardImageView.apply {
            // Builds the same ImageInfo2 from the element's fields as showCardBackImage, but binds
            // it to frontCardImageView.
            bindItem(
                this,
                ImageInfo2(
                    coverCard.label!!,
                    coverCard.scale,
                    coverCard.width1,
                    coverCard.height1,
                    coverCard.offsetX,
                    coverCard.offsetY,
                    coverCard.fitWidth,
                    coverCard.fitHeight
                ),
                width,
                height,
                false
            )
        }
    }

    private fun handlePopupPrimaryResult(result: PopupOrder?) {
        // Every popup result, including null, becomes one BackPressedEvent on
        // primaryActionSubject, which observeBackPress exposes.
        primaryActionSubject.onNext(BackPressedEvent.INSTANCE)
    }

    private fun handlePopupSecondaryResult(result: PopupOrder?) {
        // Every result from the blank-photo popup becomes one BackPressedEvent on
        // secondaryActionSubject, which observeViewReturn exposes.
        secondaryActionSubject.onNext(BackPressedEvent.INSTANCE)
    }

    companion object {
        private const val EXTRA_CREATION_ID = "EXTRA_CREATION_ID"
        private const val EXTRA_EDIT = "EXTRA_EDIT"

        fun createIntent(
            context: Context,
            creationId: String
        ): Intent {
            // Opens the screen for a new review: EXTRA_EDIT is false, which is also the default
            // that injectDependencies falls back to.
            return Intent(context, FlatObsaTecActivity::class.java)
                .putExtra(EXTRA_CREATION_ID, creationId)
                .putExtra(EXTRA_EDIT, false)
        }

        fun createEditIntent(
            context: Context,
            creationId: String
        ): Intent {
            // Same as createIntent except that EXTRA_EDIT is true, and that flag is passed into
            // FlatObsaTecModule.
            return Intent(context, FlatObsaTecActivity::class.java)
                .putExtra(EXTRA_CREATION_ID, creationId)
                .putExtra(EXTRA_EDIT, true)
        }
    }
}
