/*
 * Runs a montage print review screen. A print creation is taken from the repository's saved copy
 * or fetched by creationId. Its product is then fetched to learn the variant's frame style, and
 * applyCreation splits the page elements into image PrintElements in printRepository.basketItems
 * (one list per page index) and text PrintLayouts in productItems, then sizes the preview. Streams
 * from the view drive the edits: a layout pick rewrites page 0's template and text elements, a
 * reorder moves images within basketItems list 0, and the action button saves the creation or adds
 * it to the cart. Before each save, buildCreationWithCrops copies the image state back into
 * currentCreation.
 */
package com.elnevex.android.feature.printing.review.montage

import android.content.Context
import app.base.BasePresenter
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.network.exception.PrintMissingItemException
import com.elnevex.network.retrofit.Crop
import com.elnevex.network.retrofit.PrintCreation
import com.elnevex.network.retrofit.PrintCreationPageElement
import com.elnevex.network.retrofit.PrintCreationType
import app.errorreport.ErrorReporter
import app.errors.ErrorFilter
import app.montage.MontageLayouts
import app.montage.ProductMappingsKt.getMontageScale
import app.montage.ProductMappingsKt.hasText
import app.printing.product.ProductType
import app.albums.PrintRepository
import app.albums.TimelineRepository
import app.print.template.FrameStyle
import app.print.template.PageText
import app.print.template.PrintElement
import app.print.template.PrintLayout
import app.styleable.BackPressedEvent
import app.util.DeviceUtils

/**
 * Holds no page data itself: all edits go through printRepository.basketItems, productItems and
 * currentCreation, so other screens using the same repository see them. ordering selects save-only
 * mode (tick icon) versus add-to-cart mode (cart icon).
 */
class AlleRexPresenter(
    private val printRepository: PrintRepository,
    private val timelineRepository: TimelineRepository,
    private val uiScheduler: q_2,
    private val ioScheduler: q_2,
    private val networkErrorView: ErrorFilter,
    private val context: Context,
    private val creationId: String,
    private val ordering: Boolean
) : BasePresenter<AlleRexPresenter.AlleRexView>() {

    /**
     * Set from the fetched product's variant in loadLayouts, and read by applyCreation to choose
     * between frame bounds and hiding the frame controls.
     */
    private var frameStyle = FrameStyle.NO_FRAME
    /**
     * Set by a layout change so that the next true close emission is consumed once instead of
     * clearing the pages and finishing.
     */
    private var pendingReturn = false

    /**
     * Clears basketItems and the view's pages before loading, so onViewResumed does not render
     * items left in the shared repository by an earlier creation.
     */
    override fun bindView(view: AlleRexView) {
        super.attachView(view)

        view.setToolbarTitle(R.string.print_review_montage_title)
        view.setToolbarAction(R.string.print_toolbar_layout, R.drawable.ic_layout_white)

        printRepository.basketItems.clear()
        view.resetPages()

        if (ordering) {
            view.setActionIcon(R.drawable.ic_tick)
        } else {
            view.setActionIcon(R.drawable.ic_cart)
        }

        // A saved creation is used once and then nulled, so a later bind fetches creationId again.
        if (printRepository.savedCreation != null) {
            loadLayouts(printRepository.savedCreation!!)
            printRepository.savedCreation = null
        } else {
            printRepository.getPrintCreation(creationId)
                .u()
                .W(ioScheduler)
                .K(uiScheduler)
                .T({ creation ->
                    loadLayouts(creation)
                }, { throwable ->
                    ul.a_2.d(throwable)
                    view.hideProgress()
                    // A missing item gets its own popup instead of the generic error.
                    if (throwable is PrintMissingItemException) {
                        showMissingItemPopup()
                    } else {
                        // When networkErrorView accepts the throwable, this handler neither
                        // reports it nor calls showError.
                        if (!networkErrorView.accepts(throwable)) {
                            ErrorReporter.report(throwable)
                            view.showError()
                        }
                    }
                }).let { addDisposable(it) }
        }

        view.observeBackClicks()
            .o { observeClose() }
            .S {
                // In ordering mode the action only saves the creation; otherwise it saves and then
                // adds it to the basket.
                if (ordering) {
                    saveCreation()
                } else {
                    addToCart()
                }
            }.let { addDisposable(it) }

        view.backClicks().S {
            view.finish()
            // Outside ordering mode, leaving by back also shows the save error message.
            if (!ordering) {
                view.showSaveError()
            }
        }.let { addDisposable(it) }

        view.observeReorder().S { view.finish() }.let { addDisposable(it) }

        view.observeLayoutClicks().S {
            // The current layout is the templateId of the first image on page 0, so basketItems[0]
            // must hold at least one item. The list from layoutItemsFor must also contain that
            // templateId, because [0] is taken on the filtered result.
            val layouts =
                MontageLayouts.layoutItemsFor(printRepository.basketItems[0][0].templateId)
            val selectedLayout =
                layouts.filter { it.templateId == printRepository.basketItems[0][0].templateId }[0]
            view.openLayoutPicker(ProductType.MONTAGE, selectedLayout, layouts)
                .S { item ->
                    val previousLayout =
                        printRepository.currentCreation!!.pages[0].templateId
                    // Picking the layout that is already active changes nothing and sends no edit.
                    if (previousLayout != item.templateId) {
                        if (hasText(item.templateId)) {
                            // Switching to a layout with a title: add an empty title element if missing
                            if (!hasText(previousLayout!!)) {
                                PrintCreationPageElement("bottom_text").apply {
                                    type = PrintCreationType.TEXT
                                    text = ""
                                }.also {
                                    (printRepository.currentCreation!!.pages[0].elements as ArrayList<PrintCreationPageElement>).add(
                                        it
                                    )
                                }
                            }
                        } else {
                            // A layout without text drops every TEXT element from page 0, so any
                            // title entered is lost.
                            printRepository.currentCreation!!.pages[0].elements =
                                printRepository
                                    .currentCreation!!
                                    .pages[0]
                                    .elements
                                    .filter { it.type != PrintCreationType.TEXT }
                        }
                        // The order matters: the template is set before updateCreation sends the
                        // creation, and pendingReturn is raised before observeClose subscribes, so
                        // the first true close emission after the change is swallowed.
                        printRepository.currentCreation!!.pages[0].templateId = item.templateId
                        pendingReturn = true
                        observeClose()
                        updateCreation()
                    }
                }

        }.let { addDisposable(it) }

        // The editor opens on page "0" only when the current layout has a text area; otherwise the
        // click is ignored.
        view.observeEditClicks()
            .S {
                val previousLayout =
                    printRepository.currentCreation!!.pages[0].templateId!!
                if (hasText(previousLayout)) {
                    view.openPageEditor(creationId, "0")
                }
            }.let { addDisposable(it) }
    }

    /**
     * When basketItems is not empty, redraws page 0's images and the title from the repository,
     * which picks up changes made while the view was paused.
     */
    override fun onViewResumed() {
        super.onViewResumed()

        if (!printRepository.basketItems.isEmpty()) {
            view.updatePages(printRepository.basketItems[0])
            updateTitle()
        }
    }

    /**
     * The title comes from the first PageText of the first productItems entry. Empty text shows
     * the placeholder string with a dotted rectangle. With no text layouts at all, the empty state
     * is shown instead of the content.
     */
    private fun updateTitle() {
        if (printRepository.productItems.isNotEmpty()) {
            val title = printRepository.productItems[0].items[0].text
            if (!title.equals("")) {
                view.showTitle(title, null)
            } else {
                view.showTitle(
                    context.getString(R.string.print_review_montage_placeholder_title),
                    R.drawable.dotted_rectangle
                )
            }
            view.showContent()
        } else {
            view.showEmptyState()
        }
    }

    /**
     * The product's variants must include creation.variantId, since [0] is taken on the filtered
     * list. applyCreation runs before observeReorder so that basketItems is filled before any
     * reorder event is handled.
     */
    private fun loadLayouts(creation: PrintCreation) {
        printRepository.fetchProduct(creation.productId)
            .u()
            .K(uiScheduler)
            .W(ioScheduler)
            .T({ product ->
                frameStyle = product.variants.filter {
                    it.id == creation.variantId
                }[0].frame
                applyCreation(creation)
                observeReorder()

                view.hideProgress()
                view.hideLoading()
            }, { throwable ->
                ul.a_2.d(throwable)
                view.hideProgress()
                if (!networkErrorView.accepts(throwable)) {
                    ErrorReporter.report(throwable)
                    view.showError()
                }
            }).let { addDisposable(it) }
    }

    /**
     * Rebuilds both repository lists from scratch, so calling it again, as updateCreation does,
     * replaces the previous state rather than appending to it.
     */
    private fun applyCreation(creation: PrintCreation) {
        printRepository.basketItems.clear()
        printRepository.productItems.clear()

        // The page index k, not the page id, decides which basketItems list an image joins.
        creation.pages.forEachIndexed { k, page ->
            page.elements.forEach {
                if (it.type == PrintCreationType.IMAGE) {
                    // An image with a non-empty cid needs a timeline item with a URL for that cid.
                    // A missing cid gives a null URL. Missing sizes become 0.
                    val item = PrintElement(
                        page.templateId!!,
                        page.id,
                        it.id,
                        it.cid,
                        if (!it.cid.isNullOrEmpty()) {
                            timelineRepository.findTimelineItem(it.cid!!)!!.url!!
                        } else {
                            null
                        },
                        it.height ?: 0,
                        it.width ?: 0
                    )
                    item.scale = 1f
                    // A stored crop is reused as the fit and default size. Without one, computeFit
                    // derives it, and the result is written back to the element so later saves
                    // carry an explicit crop.
                    if (it.crop != null) {
                        val crop = it.crop!!
                        item.fitWidth = crop.w
                        item.fitHeight = crop.h
                        item.offsetX = crop.x
                        item.offsetY = crop.y
                        item.setDefaultWidth(crop.w)
                        item.setDefaultHeight(crop.h)
                    } else {
                        item.computeFit()
                        it.crop =
                            Crop(
                                item.offsetX!!,
                                item.offsetY!!,
                                item.fitWidth!!,
                                item.fitHeight!!
                            )
                    }

                    // Empty lists are added for earlier pages without an image, so page k's
                    // images always go to list k.
                    while (printRepository.basketItems.size <= k) {
                        printRepository.basketItems.add(ArrayList())
                    }

                    printRepository.basketItems[k].add(item)
                } else {
                    // Every non-image element becomes its own one-item PrintLayout wrapping a
                    // PageText. A null text becomes "", which updateTitle shows as the
                    // placeholder.
                    printRepository.productItems.add(
                        PrintLayout(
                            page.id,
                            page.templateId!!,
                            1,
                            0,
                            0,
                            0
                        ).apply {
                            gap = 270
                            rows = R.font.libre_baskerville_bold
                            marginLeft = 16f
                            cellWidth = 0.08f
                            pageIndex = R.string.print_title_placeholder
                            items = arrayListOf(
                                PageText(
                                    it.id,
                                    it.text ?: ""
                                )
                            )
                        })
                }
            }
        }

        // Preview sizing needs at least one image on page 0, because the layout is read from
        // basketItems[0][0].
        printRepository.currentCreation = creation
        val layout = printRepository.basketItems[0][0].templateId
        val itemSpace = context.resources.getDimensionPixelOffset(R.dimen.montage_review_item_space)
        val margin = context.resources.getDimensionPixelOffset(R.dimen.montage_review_view_margin)
        // Phones use the device width and other devices use a reduced-width dimension. A margin is
        // then subtracted on both sides.
        val screenWidth =
            (if (context.resources.getBoolean(R.bool.isSmartphone)) DeviceUtils.screenWidth(context) else context.resources.getDimensionPixelOffset(R.dimen.large_screen_reduced_width)) - 2 * margin
        val hasFrame = frameStyle != FrameStyle.NO_FRAME
        // Preview sizes are derived from the available width and the layout's ratios
        val width = screenWidth.toFloat()
        val thumbnailHeight = width / MontageLayouts.getTitleWidthRatio(layout, hasFrame)
        val gutter = width * MontageLayouts.getTitleSpacingRatio(layout, hasFrame)
        // Splits the width left after both gutters and two item spaces into three columns with
        // integer division. For example, with screenWidth 1000, gutter 50 and itemSpace 10: (1000
        // - 100 - 20) / 3 = 293.
        val thumbnailWidth =
            (screenWidth - (gutter * 2).toInt() - itemSpace * 2) / 3
        val titleSpacing = thumbnailHeight * MontageLayouts.getSubtitleSpacingRatio(layout, hasFrame)
        val titleHeight = thumbnailHeight * MontageLayouts.getBasketTitleRatio(layout, hasFrame)
        // Without a frame the offset is 0; with one it scales with the thumbnail height.
        val frameOffset =
            if (hasFrame) thumbnailHeight * getMontageScale(layout) else 0f
        view.setPadding(gutter.toInt(), titleSpacing.toInt(), gutter.toInt(), titleHeight.toInt())
        if (hasFrame) {
            // The frame is inset by frameOffset on every side. For example, width 1000,
            // thumbnailHeight 500 and offset 20 give bounds of 960 x 460 at offset 20.
            view.setFrameBounds(
                (width - 2 * frameOffset).toInt(),
                (thumbnailHeight - 2 * frameOffset).toInt(),
                frameOffset.toInt()
            )
            view.setFrameWidth(frameOffset)
            view.setFrameColor(
                when (frameStyle) {
                    // Only BLACK_FRAME gives black; every other framed style is drawn white.
                    FrameStyle.BLACK_FRAME -> android.R.color.black
                    else -> android.R.color.white
                }
            )
        } else {
            view.hideFrameControls()
        }
        // Only page 0's images are shown, in a three-column grid with numbering when the layout
        // has numbers.
        view.showPages(
            printRepository.basketItems[0],
            MontageLayouts.hasNumbers(layout),
            thumbnailWidth,
            3,
            itemSpace
        )
        observeScroll()
        val adjustedSpacing = MontageLayouts.getTitleBottomMargin(layout, context)
        val pageIndicatorSize = MontageLayouts.getTitleSize(layout, context)
        // The last value is the gutter reduced by the layout's title bottom margin.
        view.setItemBounds(
            pageIndicatorSize.toFloat(),
            gutter.toInt(),
            0,
            gutter.toInt(),
            (gutter - adjustedSpacing).toInt()
        )
        updateTitle()
    }

    /**
     * Sends page 0's current crops to the server, then adds the creation to the basket using
     * currentCreation's variantId. Every failure is reported, but showError is called only when
     * networkErrorView does not accept the error.
     */
    private fun addToCart() {
        printRepository.editPrintCreation(creationId, buildCreationWithCrops())
            .u()
            .u {
                printRepository.addBasketItems(
                    printRepository.currentCreation!!.variantId,
                    creationId
                ).u()
            }
            .W(ioScheduler)
            .K(uiScheduler)
            .T({
                view.setLoading(true)
            }, { throwable ->
                view.setLoading(false)
                ErrorReporter.report(throwable)
                if (!networkErrorView.accepts(throwable)) {
                    view.showError()
                }
            }).let { addDisposable(it) }
    }

    /**
     * Same edit request as addToCart, but without the basket step; used in ordering mode.
     */
    private fun saveCreation() {
        printRepository.editPrintCreation(creationId, buildCreationWithCrops())
            .u()
            .W(ioScheduler)
            .K(uiScheduler)
            .T({
                view.setLoading(true)
            }, { throwable ->
                view.setLoading(false)
                ErrorReporter.report(throwable)
                if (!networkErrorView.accepts(throwable)) {
                    view.showError()
                }
            }).let { addDisposable(it) }
    }

    /**
     * Mutates currentCreation in place and returns the same object. The crops counter advances
     * only on IMAGE elements, so text elements do not shift the mapping. For example, with
     * elements [text, img, img], the first image takes basketItems[0][0] and the second takes
     * basketItems[0][1].
     */
    private fun buildCreationWithCrops(): PrintCreation {
        var crops = 0
        printRepository.currentCreation!!
            .pages[0].elements.forEach {
            if (it.type == PrintCreationType.IMAGE) {
                printRepository.basketItems[0][crops].let { item ->
                    it.crop = Crop(
                        item.offsetX!!,
                        item.offsetY!!,
                        item.fitWidth!!,
                        item.fitHeight!!
                    )
                    // Because images are matched by position, a reorder moves each photo's cid and
                    // crop into a different element slot.
                    it.cid = item.text
                    it.height = item.width1
                    it.width = item.height1
                }
                crops++
            }
        }

        return printRepository.currentCreation!!
    }

    /**
     * Sends the current state and rebuilds the lists and preview from the creation the server
     * returns.
     */
    private fun updateCreation() {
        printRepository.editPrintCreation(creationId, buildCreationWithCrops())
            .u()
            .W(ioScheduler)
            .K(uiScheduler)
            .T({ creation ->
                applyCreation(creation)
                view.setLoading(true)
            }, { throwable ->
                ul.a_2.d(throwable)
                view.setLoading(false)
                if (!networkErrorView.accepts(throwable)) {
                    ErrorReporter.report(throwable)
                    view.showError()
                }
            }).let { addDisposable(it) }
    }

    /**
     * Each event is a pair of indexes (from, to): remove the item, then insert it at the target.
     * For example, [A, B, C] with (0, 2) becomes [B, C] and then [B, C, A]. The whole range is
     * redrawn, and the new order is written into currentCreation without being sent.
     */
    private fun observeReorder() {
        view.observeReorderEvents().S {
            val item = printRepository.basketItems[0][it.first]
            printRepository.basketItems[0].remove(item)
            printRepository.basketItems[0].add(it.second, item)
            view.updatePageRange(
                0,
                printRepository.basketItems[0].size,
                printRepository.basketItems[0]
            )
            buildCreationWithCrops()
        }.let { addDisposable(it) }
    }

    /**
     * Each frame width value is passed as the horizontal offset of page 0's title, with creationId
     * as the title argument.
     */
    private fun observeScroll() {
        view.observeFrameWidth().S {
            view.showPageTitle(0, it, creationId)
        }.let { addDisposable(it) }
    }

    /**
     * Only true emissions act. While pendingReturn is set, one emission just clears the flag;
     * otherwise the pages are dropped from the repository and the view, and the screen finishes.
     */
    private fun observeClose() {
        view.observeCloseClicks()
            .S {
                if (it) {
                    if (pendingReturn) {
                        pendingReturn = false
                    } else {
                        printRepository.basketItems.clear()
                        view.clearPages()
                        view.finish()
                    }
                }
            }.let { addDisposable(it) }
    }

    /**
     * Shown only when the initial fetch fails with PrintMissingItemException; the popup offers
     * only the OK action.
     */
    private fun showMissingItemPopup() {
        view.showPopup(
            ConfigurableBottomPopupParams(
                R.drawable.baby_face,
                "1.125",
                0.57f,
                context.getString(R.string.print_missing_item_title),
                context.getString(R.string.print_missing_item_message),
                context.getString(R.string.close_alert_action_ok),
                null
            )
        )
    }

    /**
     * Screen contract for the presenter. The show and set calls take values computed here, and the
     * observe and open methods return streams that the presenter subscribes to and registers with
     * addDisposable.
     */
    interface AlleRexView {
        fun finish()

        fun setToolbarTitle(titleRes: Int)

        fun setToolbarAction(
            titleRes: Int,
            iconRes: Int
        )

        fun setActionIcon(icon: Int)

        fun clearPages()

        fun resetPages()

        fun showTitle(
            title: String,
            titleIcon: Int?
        )

        fun setPadding(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        )

        fun setItemBounds(
            pageSize: Float,
            pagePaddingHorizontal: Int,
            pagePaddingTop: Int,
            pagePaddingBottom: Int,
            pageSpacing: Int
        )

        fun setFrameColor(color: Int)

        fun setFrameBounds(
            width: Int,
            height: Int,
            offset: Int
        )

        fun setFrameWidth(frameWidth: Float)

        fun hideFrameControls()

        /**
         * boundColumns is the column count, passed as 3, and thumbnailWidth is the pixel width of
         * one column.
         */
        fun showPages(
            pages: List<PrintElement>,
            hasTitle: Boolean,
            thumbnailWidth: Int,
            boundColumns: Int,
            spacing: Int
        )

        fun updatePages(pages: List<PrintElement>)

        fun updatePageRange(
            first: Int,
            last: Int,
            pages: List<PrintElement>
        )

        fun showPageTitle(
            position: Int,
            offsetX: Int,
            title: String
        )

        fun hideLoading()

        fun hideProgress()

        fun setLoading(value: Boolean)

        fun showError()

        fun showSaveError()

        fun observeReorder(): l_2<BackPressedEvent>

        /**
         * Emits (from, to) index pairs within page 0's image list.
         */
        fun observeReorderEvents(): l_2<Pair<Int, Int>>

        fun observeFrameWidth(): l_2<Int>

        fun observeBackClicks(): l_2<Unit>

        /**
         * Only true values lead to closing, or to consuming pendingReturn.
         */
        fun observeCloseClicks(): l_2<Boolean>

        fun backClicks(): l_2<BackPressedEvent>

        fun observeLayoutClicks(): l_2<Unit>

        fun observeEditClicks(): l_2<Unit>

        fun showContent()

        fun showEmptyState()

        fun showPopup(params: ConfigurableBottomPopupParams)

        fun openPageEditor(
            creationId: String,
            pageId: String
        )

        /**
         * Emits the LayoutItem the user picks; the presenter compares its templateId with page 0's
         * current template.
         */
        fun openLayoutPicker(
            type: ProductType,
            selected: LayoutItem,
            items: List<LayoutItem>
        ): l_2<LayoutItem>
    }
}
