/*
 * Loads one print creation, shows it for review and sends the user's edits back through
 * PrintRepository. Page 0 of the creation is unpacked into the repository's three shared lists:
 * images into basketItems[0], title and subtitle into productItems, and the page colour into
 * contentItems. renderPages sizes the preview from those lists. Reorder, colour and layout
 * handlers change the lists and the current creation. applyCropsToCreation copies image state back
 * into the creation before each editPrintCreation call. attachView must run first, because it
 * subscribes to the view's streams and starts the load that fills the lists, which the other
 * methods then read at index 0.
 */
package com.elnevex.android.feature.printing.review.book

import android.content.Context
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.domain.model.PrintColour
import com.elnevex.network.exception.PrintMissingItemException
import com.elnevex.network.retrofit.Crop
import com.elnevex.network.retrofit.PrintCreation
import com.elnevex.network.retrofit.PrintCreationPageElement
import com.elnevex.network.retrofit.PrintCreationType
import app.errors.ErrorFilter
import app.base.BasePresenter
import app.print.template.PageText
import app.print.template.PrintElement
import app.print.template.PrintLayout
import app.print.template.PrintPageSettings
import app.print.template.QualityLevel
import app.printing.product.ProductType
import app.errorreport.ErrorReporter
import app.albums.PrintRepository
import app.albums.TimelineRepository
import app.montage.NoteDiaryLayouts.createLayoutItems
import app.montage.ProductMappingsKt.getA5Gap
import app.montage.ProductMappingsKt.getA5Margin
import app.montage.ProductMappingsKt.getA5Offset
import app.montage.ProductMappingsKt.getA5Scale
import app.montage.ProductMappingsKt.getDefaultScale
import app.montage.ProductMappingsKt.hasText
import app.montage.NoteDiaryLayouts.isNineImageLayout
import app.montage.ProductMappingsKt.toPrintSize
import app.montage.ProductMappingsKt.toProductType
import app.util.DeviceUtils

/**
 * creationId names the creation that is fetched and edited. isCheckout picks the action icon and
 * chooses which request an action click sends.
 */
class PrintReviewPresenter(
    private val printRepository: PrintRepository,
    private val timelineRepository: TimelineRepository,
    private val uiScheduler: q_2,
    private val ioScheduler: q_2,
    private val networkErrorView: ErrorFilter,
    private val context: Context,
    private val creationId: String,
    private val isCheckout: Boolean
) : BasePresenter<PrintReviewPresenter.PrintReviewView>() {

    // Set after a layout change so that the next confirmation is consumed instead of closing the screen.
    private var confirmationPending: Boolean = false

    /**
     * These getters read through to the repository on every access, so the lists are shared state
     * and clearing them here clears them in the repository too.
     */
    private val basketItems get() = printRepository.basketItems
    private val productItems get() = printRepository.productItems
    private val contentItems get() = printRepository.contentItems

    /**
     * Walks page 0 in order and gives the n-th IMAGE element the crop and cid of
     * basketItems[0][n], so the order of basketItems[0] decides which slot gets which picture. It
     * fails if basketItems[0] has fewer entries than there are image elements, or if any offset or
     * fit value is null. The creation is changed in place and the current creation is returned.
     */
    private fun applyCropsToCreation(): PrintCreation {
        val creation = printRepository.currentCreation!!
        var imageIndex = 0
        for (pageElement in creation.pages[0].elements) {
            if (pageElement.type == PrintCreationType.IMAGE) {
                val printElement = basketItems[0][imageIndex]
                pageElement.crop =
                    Crop(
                        printElement.offsetX!!,
                        printElement.offsetY!!,
                        printElement.fitWidth!!,
                        printElement.fitHeight!!
                    )

                // The cid comes from the print element's text, which is how a reorder moves
                // content ids between slots.
                pageElement.cid = printElement.text
                pageElement.height = printElement.width1
                pageElement.width = printElement.height1
                imageIndex += 1
            }
        }
        return printRepository.currentCreation!!
    }

    /**
     * The second lambda always reports its argument, then shows the generic error only when
     * networkErrorView does not accept it.
     */
    private fun submitCreation() {
        val observable = printRepository
            .editPrintCreation(creationId, applyCropsToCreation())
            .u()
            .W(ioScheduler)
            .K(uiScheduler)

        addDisposable(
            observable
                .T(
                    {
                        view.setLoading(true)
                    },
                    {
                        view.setLoading(false)
                        ErrorReporter.report(it)
                        if (!networkErrorView.accepts(it)) {
                            view.showError()
                        }
                    }
                )
        )
    }

    /**
     * Rebuilds all three lists from page 0, stores the creation as current and renders it. Images
     * become PrintElements, TEXT elements fill one PrintLayout per page, and the "background" box
     * becomes the page settings.
     */
    private fun applyCreation(printCreation: PrintCreation) {
        // Clearing first lets a second call, such as after saveCreation, replace the entries
        // instead of appending duplicates.
        basketItems.clear()
        productItems.clear()
        contentItems.clear()
        val creationPage = printCreation.pages[0]
        creationPage.apply {
            for (pageElement in elements) {
                if (pageElement.type == PrintCreationType.IMAGE) {
                    val printElement = PrintElement(
                        creationPage.templateId!!,
                        creationPage.id,
                        pageElement.id,
                        pageElement.cid,
                        if (pageElement.cid.isNullOrEmpty().not()) {
                            // A non-empty cid must match a timeline item that has a url, otherwise
                            // this throws. A null or empty cid leaves the url null, which marks an
                            // empty slot.
                            timelineRepository.findTimelineItem(pageElement.cid!!)!!.url!!
                        } else {
                            null
                        },
                        pageElement.height ?: 0,
                        pageElement.width ?: 0
                    )
                    // renderPages divides the preview height by this scale for layouts that are
                    // not nine-image. For example, a printHeight of 600 with scale 0.75 gives 800.
                    if (isNineImageLayout(creationPage.templateId!!).not()) {
                        printElement.scale = 0.75f
                    } else {
                        printElement.scale = 1f
                    }
                    // A stored crop is restored as is. Without one, computeFit derives a fit and
                    // the result is written back into the creation, so the next save carries it.
                    if (pageElement.crop != null) {
                        val crop = pageElement.crop!!
                        printElement.fitWidth = crop.w
                        printElement.fitHeight = crop.h
                        printElement.offsetX = crop.x
                        printElement.offsetY = crop.y
                        printElement.setDefaultWidth(crop.w)
                        printElement.setDefaultHeight(crop.h)
                    } else {
                        printElement.computeFit()
                        pageElement.crop = Crop(
                            printElement.offsetX!!,
                            printElement.offsetY!!,
                            printElement.fitWidth!!,
                            printElement.fitHeight!!
                        )
                    }
                    // List 0 is created on the first image only, so a creation with no images
                    // leaves basketItems empty.
                    if (basketItems.size == 0) {
                        basketItems.add(ArrayList())
                    }
                    basketItems[0].add(printElement)
                } else if (pageElement.type == PrintCreationType.TEXT) {
                    val pageText = PageText(pageElement.id, pageElement.text!!)
                    // Title and subtitle on the same page share one PrintLayout. The layout is
                    // created and appended on the first TEXT element for that page.
                    val printLayout =
                        productItems.firstOrNull { it.pageId == creationPage.id }
                            ?: PrintLayout(
                                creationPage.id,
                                creationPage.templateId!!,
                                1,
                                1,
                                20,
                                30
                            ).also(productItems::add)
                    // The title goes into items and the subtitle into headers, and
                    // updateTextFields reads items[0] and headers[0]. A TEXT element with any
                    // other id still creates the layout but adds nothing to it.
                    if (pageElement.id == "text_top_1") {
                        printLayout.items.add(pageText)
                        printLayout.titleWidth = 322
                        printLayout.titleFont = R.font.libre_baskerville_bold
                        printLayout.titleTextSize = 12.41f
                        printLayout.titleLetterSpacing = 0.2f
                        printLayout.titlePlaceholder = R.string.print_title_placeholder
                    } else if (pageElement.id == "text_bottom_1") {
                        printLayout.headers.add(pageText)
                        printLayout.subtitleWidth = 322
                        printLayout.subtitleFont = R.font.libre_baskerville_regular
                        printLayout.subtitleTextSize = 10.63f
                        printLayout.subtitleLetterSpacing = 0.08f
                        printLayout.subtitlePlaceholder = R.string.print_subtitle_placeholder
                    }
                } else if (pageElement.type == PrintCreationType.BOX && pageElement.id == "background") {
                    // The background box's CMYK colour becomes the page colour that renderPages
                    // and showColourPicker read from contentItems[0].
                    val pageSettings =
                        PrintPageSettings(
                            creationPage.id,
                            creationPage.templateId!!,
                            PrintColour.Companion.fromCmykColour(pageElement.colour!!)
                        )
                    contentItems.add(pageSettings)
                }
            }
        }
        // The creation is stored before rendering. renderPages reads basketItems[0][0] and
        // contentItems[0], so a page without an image or without a background box fails here.
        printRepository.currentCreation = printCreation
        renderPages()
    }

    /**
     * Sends the edited creation, then in the chained call adds basket items using the current
     * creation's variantId and creationId. Failures are handled the same way as in submitCreation.
     */
    private fun loadCreationForCheckout() {
        val checkoutObservable =
            printRepository
                .editPrintCreation(creationId, applyCropsToCreation())
                .u()
                .u { printCreation: PrintCreation ->
                    printRepository
                        .addBasketItems(printRepository.currentCreation!!.variantId, creationId)
                        .u()
                }
                .W(ioScheduler)
                .K(uiScheduler)

        addDisposable(
            checkoutObservable
                .T(
                    {
                        view.setLoading(true)
                    },
                    {
                        view.setLoading(false)
                        ErrorReporter.report(it)
                        if (!networkErrorView.accepts(it)) {
                            view.showError()
                        }
                    }
                )
        )
    }

    /**
     * Used after a layout change. The first lambda reapplies the creation it receives, which
     * rebuilds the lists and re-renders the preview.
     */
    private fun saveCreation() {
        addDisposable(
            printRepository
                .editPrintCreation(creationId, applyCropsToCreation())
                .u()
                .W(ioScheduler)
                .K(uiScheduler)
                .T(
                    {
                        applyCreation(it)
                        view.setLoading(true)
                    },
                    {
                        ul.a_2.d(it)
                        view.setLoading(false)
                        // Unlike submitCreation, a failure is reported only when networkErrorView
                        // does not accept it.
                        if (!networkErrorView.accepts(it)) {
                            ErrorReporter.report(it)
                            view.showError()
                        }
                    }
                )
        )
    }

    /**
     * Derives every preview size from the first image's template. For example, on a smartphone
     * 1080 px wide, printWidth = 1080 × 0.826 ≈ 892, and D = printWidth divided by the template's
     * default scale. Margin, gap and padding are then multiples of D.
     */
    private fun renderPages() {
        val printBasketItem = basketItems[0][0]
        val defaultScale = getDefaultScale(printBasketItem.templateId)
        // Phones use the full screen width. Larger screens use the fixed
        // large_screen_reduced_width dimension instead.
        val printScale = when (context.resources.getBoolean(R.bool.isSmartphone)) {
            true -> DeviceUtils.getScreenWidth(context).toFloat()
            else -> context.resources.getDimensionPixelOffset(R.dimen.large_screen_reduced_width)
                .toFloat()
        }

        val widthFactor = 0.826f
        val printWidth = printScale * widthFactor
        val D = printWidth / defaultScale
        val printHeight = getA5Scale(printBasketItem.templateId) * printWidth
        // Nine-image layouts keep printHeight, and other layouts divide it by the element's scale.
        val printHeightScaled = printHeight
            .takeIf { isNineImageLayout(printBasketItem.templateId) }
            ?: (printHeight / printBasketItem.scale)
        val decorationFactor = getA5Margin(printBasketItem.templateId)
        val decoration = decorationFactor * D
        // The white border is counted on both sides, so a 10 px border adds 20 px to both the
        // padded width and the padded height.
        val doubleWhiteBorderWidth =
            context.resources.getDimensionPixelOffset(R.dimen.book_white_border_width).times(2)
        val printHeightScaledWithPadding = printHeightScaled + doubleWhiteBorderWidth
        val printWidthWithPadding = doubleWhiteBorderWidth + printWidth
        val pageColour = contentItems[0].colour.colour

        if (isNineImageLayout(printBasketItem.templateId)) {
            view.showGridPreview()
            view.hideSinglePreview()
            view.showPagesGrid(
                basketItems[0],
                printWidth.toInt(),
                D.toInt(),
                printHeight.toInt(),
                printHeightScaled.toInt(),
                printWidthWithPadding.toInt(),
                printHeightScaledWithPadding.toInt(),
                decoration.toInt(),
                pageColour
            )
        } else {
            QualityLevel.computeSampleSize(
                toPrintSize(printBasketItem.templateId),
                printBasketItem.fitHeight!!,
                printBasketItem.fitWidth!!
            )
            // The image is flagged as low resolution only when its quality level is LOW and the
            // element has a label.
            val sampleSize = toPrintSize(printBasketItem.templateId)
            val computeSampleSize =
                QualityLevel.computeSampleSize(sampleSize, printBasketItem.fitHeight!!, printBasketItem.fitWidth!!)
            val isLowResolutionImage =
                QualityLevel
                    .fromLevel(computeSampleSize) == QualityLevel.LOW &&
                    printBasketItem.label != null

            view.hideGridPreview()
            view.showSinglePreview()
            view.showPages(
                printElement = printBasketItem,
                realWidth = printWidth.toInt(),
                D = D.toInt(),
                printHeight = printHeight.toInt(),
                printHeightScaled = printHeightScaled.toInt(),
                printWidthWithPadding = printWidthWithPadding.toInt(),
                printHeightScaledWithPadding = printHeightScaledWithPadding.toInt(),
                decoration = decoration.toInt(),
                colour = pageColour,
                isLowResolutionImage = isLowResolutionImage
            )
        }
        // The gap between pages and the outer padding are the template's gap and offset factors
        // multiplied by D, then truncated to whole pixels.
        val offset = getA5Gap(printBasketItem.templateId)
        val finalOffset = offset * D
        val finalPadding = D * getA5Offset(printBasketItem.templateId)
        view.setPageSpacing(
            offset = finalOffset.toInt(),
            padding = finalPadding.toInt()
        )
        updateTextFields()
        // A nine-image layout makes page changes drive scrolling. Any other layout just scrolls
        // back to page 0.
        bindPageIndicator(isNineImageLayout(printBasketItem.templateId))
    }

    /**
     * The pair holds from and to indexes into the filled images only, meaning those with non-null
     * text. For example, with slots [A, empty, B, C], the filled list is [A, B, C]. Moving (0, 2)
     * gives [B, C, A], so slots 0, 2 and 3 become B, C and A while slot 1 stays empty.
     */
    private fun subscribeToReorder() {
        addDisposable(
            view.onReorders()
                .S {
                    val printElements =
                        basketItems[0].filterTo(ArrayList()) { it.text != null }
                    val printElement = printElements[it.first]
                    printElements.remove(printElement)
                    printElements.add(it.second, printElement)

                    // Filled slots take the new order; empty slots keep their place.
                    var filledIndex = 0
                    for (slot in basketItems[0].indices) {
                        if (basketItems[0][slot].text != null) {
                            basketItems[0][slot] = printElements[filledIndex]
                            filledIndex += 1
                        }
                    }

                    // The view receives only the filled list, not the full slot list.
                    view.updatePages(0, printElements.size, printElements)
                    // Copies the new order into the creation's cids and crops so the next save
                    // keeps it.
                    applyCropsToCreation()
                }
        )
    }

    /**
     * isBook is true for nine-image layouts. In that case the view scrolls to whichever page
     * onPageChanges gives; otherwise every settled scroll goes back to page 0.
     */
    private fun bindPageIndicator(isBook: Boolean) {
        if (isBook) {
            addDisposable(
                view.onPageChanges()
                    .S {
                        view.scrollToPage(0, it, creationId)
                    }
            )
        } else {
            addDisposable(
                view.onScrollSettled()
                    .S {
                        view.scrollToPage(0, 0, creationId)
                    }
            )
        }
    }

    /**
     * Offers four fixed swatches. The chosen colour is stored in contentItems[0] and also written
     * as CMYK into the creation's background box, so the next editPrintCreation carries it.
     */
    private fun showColourPicker() {
        val currentColour = contentItems[0].colour
        val colours = listOf(PrintColour.Companion.blue, PrintColour.Companion.pink, PrintColour.Companion.seaSmoke, PrintColour.Companion.green)
        addDisposable(
        view.pickColour(currentColour, colours)
            .S { (colour) ->
                contentItems[0].colour = colour
                val printCreation = printRepository.currentCreation!!
                val elements =
                    printCreation.pages[0].elements
                        .filter {
                            it.type == PrintCreationType.BOX && it.id == "background"
                        }
                // Only the first "background" box is updated, and this fails if the page has none.
                elements[0].colour = colour.toCmykColour()
                view.setSelectedColour(colour.colour)
            }
        )
    }

    /**
     * An empty string counts as no text. Nine-image layouts hide the individual placeholders and
     * pick between hiding all placeholders or only the text placeholders. Other layouts show a
     * placeholder for each empty field. With no text layout at all, every text field is hidden and
     * cleared.
     */
    private fun updateTextFields() {
        if (productItems.isNotEmpty()) {
            // This needs the first layout to hold both a title and a subtitle. A layout missing
            // either one throws here.
            val title = productItems[0].items[0].text
            val subtitle = productItems[0].headers[0].text

            if (title != "") {
                view.setTitleText(title)
                view.showTitle()
            }
            if (subtitle != "") {
                view.setSubtitleText(subtitle)
                view.showSubtitle()
            }
            if (isNineImageLayout(productItems[0].templateId)) {
                view.hideTitlePlaceholder()
                view.hideSubtitlePlaceholder()

                if (title == "" && subtitle == "") {
                    view.hideAllPlaceholders()
                } else {
                    view.hideTextPlaceholders()
                }
            } else {
                if (title == "") {
                    view.showTitlePlaceholder()
                } else {
                    view.hideTitlePlaceholder()
                }
                if (subtitle == "") {
                    view.showSubtitlePlaceholder()
                } else {
                    view.hideSubtitlePlaceholder()
                }
                view.hideTextPlaceholders()
            }
        } else {
            view.hideTextFields()
            view.clearTextFields()
            view.hideTitlePlaceholder()
            view.hideSubtitlePlaceholder()
            view.hideTextPlaceholders()
        }
    }

    /**
     * Shown when loading fails with PrintMissingItemException, in place of the generic error.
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
     * Each call adds another subscription to onBackConfirmed. A false confirmation is ignored. A
     * true one is either consumed by the pending flag or clears the basket and finishes the
     * screen.
     */
    private fun handleCloseRequest() {
        addDisposable(
            view.onBackConfirmed()
                .S {
                    if (it) {
                        // After a layout change, the first true confirmation only resets the flag,
                        // so the screen stays open.
                        if (confirmationPending) {
                            confirmationPending = false
                        } else {
                            basketItems.clear()
                            view.clearPreview()
                            view.finish()
                        }
                    }
                }
        )
    }

    /**
     * Notebook templates get the note title. Every other product type gets the diary title.
     */
    private fun updateTitle() {
        val creation = printRepository.currentCreation!!
        val templateId = creation.pages[0].templateId!!
        if (toProductType(templateId).isNoteBook()) {
            view.setTitle(R.string.print_review_note_title)
        } else {
            view.setTitle(R.string.print_review_diary_title)
        }
    }

    override fun attachView(view: PrintReviewView) {
        super.bindView(view)
        view.setLayoutAction(R.string.print_toolbar_layout, R.drawable.ic_layout_white)
        view.setColourAction(R.string.print_toolbar_color, R.drawable.ic_colour_white)
        // Clearing first stops onResume from rendering an earlier screen's images before this
        // creation loads.
        basketItems.clear()
        view.showPreviewLoading()
        if (isCheckout) {
            view.setActionIcon(R.drawable.ic_tick)
        } else {
            view.setActionIcon(R.drawable.ic_cart)
        }
        // A saved creation is applied without a network call and then set to null, so it is used
        // only once.
        if (printRepository.savedCreation != null) {
            applyCreation(printRepository.savedCreation!!)
            subscribeToReorder()
            view.hidePreviewLoading()
            view.showContent()
            updateTitle()
            printRepository.savedCreation = null
        } else {
            addDisposable(
                printRepository
                    .getPrintCreation(creationId)
                    .u()
                    .W(ioScheduler)
                    .K(uiScheduler)
                    .T(
                        {
                            applyCreation(it)
                            subscribeToReorder()
                            view.hidePreviewLoading()
                            view.showContent()
                            updateTitle()
                        },
                        {
                            ul.a_2.d(it)
                            view.hidePreviewLoading()
                            // A missing item gets its own popup and is not passed on to
                            // ErrorReporter.
                            if (it is PrintMissingItemException) {
                                showMissingItemPopup()
                            } else if (!networkErrorView.accepts(it)) {
                                ErrorReporter.report(it)
                                view.showError()
                            }
                        }
                    )
            )
        }

        // The lambda given to o sets up close handling. The lambda given to S sends the creation:
        // in checkout mode it only saves, otherwise it saves and adds to the basket.
        addDisposable(
            view.onActionClicks()
                .o {
                    handleCloseRequest()
                }.S {
                    if (isCheckout) {
                        submitCreation()
                    } else {
                        loadCreationForCheckout()
                    }
                }
        )

        addDisposable(
            view
                .onLayoutSelected()
                .S {
                    // The current layout is found by matching the first image's template among
                    // createLayoutItems. items[0] throws if no layout matches.
                    val productType =
                        toProductType(printRepository.currentCreation!!.pages[0]
                            .templateId!!)
                    val printTemplateId =
                        basketItems[0][0]
                            .templateId
                    val filterLayouts =
                        createLayoutItems(printTemplateId)
                    val items = filterLayouts.filter { it.templateId == printTemplateId }
                    addDisposable(
                    view.changeLayout(productType, items[0], filterLayouts)
                        .S { item ->
                            val currentTemplate =
                                printRepository.currentCreation!!.pages[0]
                                    .templateId
                            // Choosing the layout that is already in use does nothing.
                            if (currentTemplate != item.templateId) {
                                // Moving from a layout without text to one with text adds empty
                                // title and subtitle elements, which applyCreation then turns into
                                // a PrintLayout. This relies on the elements list being an
                                // ArrayList.
                                if (hasText(item.templateId)) {
                                    if (hasText(currentTemplate!!).not()) {
                                        val pageElement = PrintCreationPageElement("text_top_1")
                                        pageElement.type = PrintCreationType.TEXT
                                        pageElement.text = ""
                                        val subtitleElement = PrintCreationPageElement("text_bottom_1")
                                        subtitleElement.type = PrintCreationType.TEXT
                                        subtitleElement.text = ""
                                        (printRepository.currentCreation!!
                                            .pages[0]
                                            .elements as ArrayList<PrintCreationPageElement>)
                                            .apply {
                                                add(pageElement)
                                                add(subtitleElement)
                                            }
                                    }
                                } else {
                                    // Moving to a layout without text drops every TEXT element
                                    // from page 0.
                                    val elements =
                                        printRepository.currentCreation!!
                                            .pages[0]
                                            .elements
                                            .filter { pageElement -> pageElement.type != PrintCreationType.TEXT }
                                    printRepository.currentCreation!!.pages[0].elements = elements
                                }
                                printRepository.currentCreation!!.pages[0].templateId = item.templateId
                                // The flag is set before handleCloseRequest subscribes, so the
                                // confirmation that follows this change does not close the screen.
                                // saveCreation then reapplies and re-renders.
                                confirmationPending = true
                                handleCloseRequest()
                                saveCreation()
                            }
                        }
                    )
                }
        )

        // A save click always finishes the screen, and outside checkout it also opens the basket.
        addDisposable(
            view
                .onSaveClicks()
                .S {
                    view.finish()
                    if (!isCheckout) {
                        view.openBasket()
                    }
                }
        )

        addDisposable(
            view
                .onColourClicks()
                .S {
                    showColourPicker()
                }
        )

        addDisposable(
            view
                .onCloseClicks()
                .S {
                    view.finish()
                }
        )

        // Once the creation is ready, the editor opens on page "0", but only for templates that
        // have text.
        addDisposable(
            view
                .onCreationReady()
                .S {
                    printRepository.currentCreation!!
                        .pages[0]
                        .templateId!!
                        .apply {
                            if (hasText(this)) {
                                view.openEditor(creationId, "0")
                            }
                        }
                }
        )
    }

    /**
     * Re-renders only once the basket is filled, so a resume before the first load finishes does
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        if (basketItems.isNotEmpty()) {
            renderPages()
        }
    }

    /**
     * The presenter drives the screen through these calls and reacts to the streams that the on*
     * methods and pickColour, changeLayout and onBackConfirmed return.
     */
    interface PrintReviewView {

        /**
         * The presenter compares the chosen LayoutItem's templateId with the current template to
         * decide whether anything changes.
         */
        fun changeLayout(
            type: ProductType,
            currentLayout: LayoutItem,
            layouts: List<LayoutItem>
        ): l_2<LayoutItem>

        fun onLayoutSelected(): l_2<Any>

        fun onCreationReady(): l_2<Any>

        fun openEditor(
            creationId: String,
            page: String
        )

        fun onScrollSettled(): l_2<Any>

        fun showPagesGrid(
            printItems: List<PrintElement>,
            realWidth: Int,
            D: Int,
            printHeight: Int,
            printHeightScaled: Int,
            printWidthWithPadding: Int,
            printHeightScaledWithPadding: Int,
            decoration: Int,
            colour: Int
        )

        fun clearPreview()
        fun showContent()
        fun showError()
        fun onPageChanges(): l_2<Int>
        fun updatePages(
            start: Int,
            end: Int,
            printItems: List<PrintElement>
        )

        fun scrollToPage(position: Int, page: Int, creationId: String)
        fun showPages(
            printElement: PrintElement,
            realWidth: Int,
            D: Int,
            printHeight: Int,
            printHeightScaled: Int,
            printWidthWithPadding: Int,
            printHeightScaledWithPadding: Int,
            decoration: Int,
            colour: Int,
            isLowResolutionImage: Boolean
        )

        fun setActionIcon(drawable: Int)
        fun showPreviewLoading()
        fun hidePreviewLoading()
        fun hideTextFields()
        fun showGridPreview()
        fun hideSinglePreview()
        fun setLayoutAction(
            title: Int,
            drawable: Int
        )

        fun setColourAction(
            title: Int,
            drawable: Int
        )

        fun showSinglePreview()
        fun hideGridPreview()
        fun onActionClicks(): l_2<Any>
        /**
         * The first value is the index to move from and the second is the index to insert at. Both
         * count only filled images.
         */
        fun onReorders(): l_2<Pair<Int, Int>>
        fun setPageSpacing(
            offset: Int,
            padding: Int
        )

        fun onSaveClicks(): l_2<Any>
        fun setTitleText(text: String)
        /**
         * The presenter uses only the first component of each pair, as the chosen colour.
         */
        fun pickColour(
            currentColour: PrintColour,
            swatches: List<PrintColour>
        ): l_2<Pair<PrintColour, *>>

        fun onColourClicks(): l_2<Any>
        fun showSubtitlePlaceholder()
        fun hideSubtitlePlaceholder()
        fun showTitlePlaceholder()
        fun hideTitlePlaceholder()
        fun showPopup(confirmationPopup: ConfigurableBottomPopupParams)
        /**
         * Only true values act. False is ignored.
         */
        fun onBackConfirmed(): l_2<Boolean>
        fun finish()
        fun setSelectedColour(colour: Int)
        fun openBasket()
        fun clearTextFields()
        fun setSubtitleText(text: String)
        fun showSubtitle()
        fun showTitle()
        fun onCloseClicks(): l_2<Any>
        fun setTitle(stringResource: Int)
        fun hideAllPlaceholders()
        fun hideTextPlaceholders()
        fun setLoading(isLoading: Boolean)
    }
}
