/*
 * Drives the calendar review screen. It loads a print creation, either from a saved copy or from
 * printRepository, and flattens it into shared repository state: image elements go into
 * basketItems as one list per page that holds images, and date-text colours go into contentItems.
 * Reordering, layout changes, photo replacement and colour choices then mutate that state and
 * currentCreation in place. buildCreationWithImages copies the basket state back into
 * currentCreation before each edit request. bindView must run first: it attaches the view and
 * starts the load that binds the other event streams.
 */
package com.elnevex.android.feature.printing.review.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.base.BasePresenter
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.domain.model.PrintColour
import com.elnevex.android.feature.printing.domain.model.ReplaceItem
import com.elnevex.network.exception.PrintMissingItemException
import com.elnevex.network.retrofit.Crop
import com.elnevex.network.retrofit.PrintCreation
import com.elnevex.network.retrofit.PrintCreationPageElement
import com.elnevex.network.retrofit.PrintCreationType
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.datasource.DataSource
import com.facebook.datasource.DataSubscriber
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import app.download.ServerConfig
import app.errorreport.ErrorReporter
import app.errors.ErrorFilter
import app.montage.CalendarLayouts
import p0.b_2
import app.print.template.PrintElement as PrintElementPlaceholder
import app.print.template.PrintPageSettings as PrintPageSettingsPlaceholder
import app.printing.product.ProductType
import app.albums.PrintRepository
import app.albums.TimelineRepository
import ul.a_2

/**
 * The constructor's isEditing sets the mode. It picks the tick or cart nav icon, decides whether
 * Next saves or adds to the basket, decides whether Done also opens the basket, and is passed
 * negated to showCalendar as isEditable.
 */
class CalendarReviewPresenter(
    private val printRepository: PrintRepository,
    private val timelineRepository: TimelineRepository,
    private val uiScheduler: q_2,
    private val ioScheduler: q_2,
    private val networkErrorView: ErrorFilter,
    private val context: Context,
    private val creationId: String,
    private val isEditing: Boolean
) : BasePresenter<CalendarReviewPresenter.CalendarReviewView>() {

    /**
     * Set when the layout or a photo changes. bindDiscard's confirm handler consumes it, so the
     * first confirmation after a change only resets the flag and a later one discards.
     */
    private var hasChanges = false
    /**
     * Holds the latest preview bitmap from observeBitmap; generateColourOptions reads it with !!.
     */
    private var calendarBitmap: Bitmap? = null

    /**
     * Sends the creation with basket state copied in, then adds it to the basket using
     * currentCreation's variantId. The basket call sits in a lambda chained onto the edit request.
     */
    private fun addToBasket() {
        val updateCreationObservable = printRepository.editPrintCreation(creationId, buildCreationWithImages()).u()

        val observable = updateCreationObservable.u {
            printRepository.addBasketItems(printRepository.currentCreation!!.variantId, creationId).u()
        }.W(ioScheduler).K(uiScheduler)

        observable.T(
            { view().setLoading(true) },
            { error ->
                view().setLoading(false)

                // Every failure is reported here, before the filter check. reloadCreation, by
                // contrast, reports only errors the filter does not accept.
                ErrorReporter.report(error)

                // Errors accepted by networkErrorView get no generic error view.
                if (!networkErrorView.accepts(error)) {
                    view().showError()
                }
            }).apply {
            addDisposable(this)
        }
    }

    /**
     * Resends currentCreation as it stands, without buildCreationWithImages, after
     * bindPageSelection has replaced a page's elements. The returned creation is loaded with
     * isNewCreation true, so only the preview refreshes and the view streams are not bound a
     * second time.
     */
    private fun reloadCreation() {
        val observable = printRepository.editPrintCreation(
            creationId,
            printRepository.currentCreation!!
        ).u().W(ioScheduler).K(uiScheduler)

        observable.T(
            {
                loadCreation(it, true)
                view().setLoading(true)
            }, { error ->
                a_2.d(error)
                view().setLoading(false)

                if (!networkErrorView.accepts(error)) {
                    ErrorReporter.report(error)
                    view().showError()
                }
            }).apply {
            addDisposable(this)
        }
    }

    private fun bindPreviewImage() {
        // A new bitmap triggers colour options only when contentItems is empty, that is, when the
        // loaded creation had no coloured text_date_1. In that case the first palette seeds and
        // applies shade 1.
        view().observeBitmap().S {
            calendarBitmap = it
            if (printRepository.contentItems.isEmpty()) {
                generateColourOptions(false)
            }
        }.apply { addDisposable(this) }

        // Image-ready always regenerates with showSelection true. If contentItems is still empty
        // at that point, this seeds a colour instead of showing the picker.
        view().observeImageReady().S {
            generateColourOptions(true)
        }.apply { addDisposable(this) }
    }

    /**
     * Moves one photo within a page. The swap is (from, to): for page [A, B, C] and (0, 2), A is
     * removed giving [B, C], then reinserted at 2 giving [B, C, A].
     */
    private fun bindImageReorder(pageIndex: Int) {
        view().observeImageMove(pageIndex).S { swap ->
            val page = printRepository.basketItems[pageIndex]
            val tempItem = page[swap.first]
            page.remove(tempItem)
            page.add(swap.second, tempItem)
            // Element IDs follow list position, so after the move B, C and A become image_0,
            // image_1 and image_2.
            page.forEachIndexed { index, printElement -> printElement.elementId = "image_$index" }

            view().updatePageElements(pageIndex, printRepository.basketItems[pageIndex])
            // The result is unused. The call is made for its side effect of writing the new
            // order's crops, content IDs and sizes into currentCreation.
            buildCreationWithImages()
        }.apply { addDisposable(this) }
    }

    /**
     * A click carries (page, element). An element with no label gets a ReplaceItem list covering
     * every element on that page. An element with a label opens the image picker for that slot.
     */
    private fun bindElementClicks() {
        view().observeElementClicks().S {
            if (printRepository.basketItems[it.first][it.second].label == null) {
                val replaceItems = mutableListOf<ReplaceItem>()
                printRepository.basketItems[it.first].forEachIndexed { index, printElement ->
                    val date = printElement.text.orEmpty()
                    // templateId must be non-null here. Landscape templates map to
                    // CALENDAR_ADVERTEK and all others to CALENDAR.
                    val printItemType = if (CalendarLayouts.isLandscape(printElement.templateId!!)) ProductType.CALENDAR_ADVERTEK else ProductType.CALENDAR

                    replaceItems.add(ReplaceItem(date, printItemType, it.first, index))
                }
                view().showReplaceItems(replaceItems)
            } else {
                view().openImagePicker(it.first, it.second, creationId)
            }
        }.apply { addDisposable(this) }
    }

    /**
     * On a page change, offers the layouts built from the first element's template, with that
     * template preselected. Indexing with [0] requires the template to be among the layouts
     * offered.
     */
    private fun bindPageSelection() {
        view().observePageChanges()
            .S { pageIndex ->
                val currentPage = printRepository.basketItems[pageIndex]
                val layoutItems = CalendarLayouts.createLayoutItems(currentPage[0].templateId)
                val selectedItem = layoutItems.filter { item -> item.templateId == currentPage[0].templateId }[0]
                // A chosen layout maps to a creation page index. Landscape uses 2 * pageIndex - 1,
                // so pageIndex 3 targets page 5; portrait uses pageIndex unchanged.
                view().updateLayout(ProductType.CALENDAR, selectedItem, layoutItems).S {
                    // Landscape layouts span two pages of the creation
                    val index = if (CalendarLayouts.isLandscape(it.templateId)) {
                        (2 * pageIndex) - 1
                    } else {
                        pageIndex
                    }

                    // Only a different template is applied. The page's elements are replaced with
                    // fresh ones for the new template, and the casts require elements to be an
                    // ArrayList.
                    if (printRepository.currentCreation!!.pages[index].templateId != it.templateId) {
                        val elements = (printRepository.currentCreation!!.pages[index].elements as ArrayList<PrintCreationPageElement>)
                        elements.clear()

                        (printRepository.currentCreation!!.pages[index].elements as ArrayList<PrintCreationPageElement>).addAll(
                            CalendarLayouts.createPageElements(it.templateId))
                        printRepository.currentCreation!!.pages[index].templateId = it.templateId
                        // Marks the change, rebinds discard confirmation and resends the creation
                        // so the preview reloads with the new layout.
                        hasChanges = true
                        bindDiscard()
                        reloadCreation()
                    }
                }
            }.apply { addDisposable(this) }
    }

    /**
     * Shown when Next is pressed while some slot has no content ID. It uses the same popup
     * settings as the missing-item popup except for the message.
     */
    private fun showBlankPhotoError() {
        view().showBlankPhotoPopup(
            ConfigurableBottomPopupParams(
                R.drawable.baby_face,
                "1.125",
                0.57f,
                context.getString(R.string.print_missing_item_title),
                context.getString(R.string.print_blank_photo_message),
                context.getString(R.string.close_alert_action_ok),
                null
            )
        )
    }

    /**
     * Shown when loading the creation fails with PrintMissingItemException.
     */
    private fun showMissingItemError() {
        view().showMissingImagePopup(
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
     * A true confirmation with pending changes only clears hasChanges. With no pending changes it
     * empties basketItems, clears the stored creation and closes the screen. False is ignored.
     */
    private fun bindDiscard() {
        val observeConfirmObservable = view().observeDiscardConfirmations()

        observeConfirmObservable.S {
            if (it) {
                if (hasChanges) {
                    hasChanges = false
                } else {
                    printRepository.basketItems.clear()
                    view().clearStoredCreation()
                    view().finish()
                }
            }
        }.apply { addDisposable(this) }
    }

    /**
     * Writes the colour to the text_date_1 and text_date_2 elements of the first creation page;
     * both must exist or filter()[0] throws. Both callers update contentItems before calling, so
     * the view receives the new colour.
     */
    private fun applyColour(colour: PrintColour) {
        val printColour = colour.toRgbColour()
        printRepository.currentCreation!!.pages[0].elements.filter {
            it.id == "text_date_1"
        }[0].colour = printColour

        printRepository.currentCreation!!.pages[0].elements.filter {
            it.id == "text_date_2"
        }[0].colour = printColour

        view().updateColourOptions(printRepository.contentItems)
    }

    /**
     * Next is blocked unless every element on every page has non-null text, which
     * buildCreationWithImages sends as the element's cid.
     */
    private fun allImagesHaveText(): Boolean {
        return printRepository.basketItems.flatten().all {
            it.text != null
        }
    }

    /**
     * The editing path for Next sends the creation with current basket state but, unlike
     * addToBasket, adds nothing to the basket.
     */
    private fun saveEditedCreation() {
        val updateCreationObservable = printRepository.editPrintCreation(creationId, buildCreationWithImages()).u()

        updateCreationObservable.W(ioScheduler).K(uiScheduler)
            .T(
                {
                    view().setLoading(true)
                },
                { error ->
                    view().setLoading(false)

                    ErrorReporter.report(error)

                    if (!networkErrorView.accepts(error)) {
                        view().showError()
                    }
                })
            .also { addDisposable(it) }
    }

    /**
     * Precondition: calendarBitmap has already been set by observeBitmap, otherwise !! throws.
     * Options are shade 1 (the dominant colour), then up to two further values that differ from both the
     * fallback and shade 1, then black, giving two to four entries. Any extracted value equal to
     * the sky_blue fallback is treated as absent.
     */
    private fun generateColourOptions(showSelection: Boolean) {
        // A null result in the callback produces no options and changes nothing.
        b_2.b(calendarBitmap!!).generate {
            if (it != null) {
                val default = ContextCompat.getColor(context, R.color.sky_blue)

                val dominantColour = it.getDominantColor(default)
                val printColour0 = dominantColour
                val printColours = mutableListOf(
                    it.getDominantColor(default),
                    it.getVibrantColor(default),
                    it.getMutedColor(default),
                    it.getDarkVibrantColor(default),
                    it.getDarkMutedColor(default),
                    it.getLightVibrantColor(default),
                    it.getLightMutedColor(default)
                )

                val engColours = mutableListOf<PrintColour>()
                engColours.add(
                    PrintColour(
                        printColour0,
                        "${context.getString(R.string.print_dominant_shade)} 1",
                        Integer.toHexString(printColour0)
                    )
                )

                // Example: dominant 0xFF112233, vibrant returning the fallback, muted 0xFF445566,
                // dark vibrant 0xFF778899. The dominant entry and the fallback are dropped, the
                // next two values become shades 2 and 3, and black is appended, giving four
                // options. Equal values among the other getters are not collapsed.
                printColours.filterNot { colour -> colour == default || colour == dominantColour }
                    .take(2)
                    .forEachIndexed { index, colour ->
                        engColours.add(
                            PrintColour(
                                colour,
                                "${context.getString(R.string.print_dominant_shade)} ${index + 2}",
                                Integer.toHexString(colour)
                            )
                        )
                    }

                engColours.add(
                    PrintColour(
                        Color.BLACK,
                        context.getString(R.string.print_theme_black),
                        "000000"
                    )
                )

                // On the first run for a creation with no stored colour, page 0 gets a settings
                // entry holding shade 1, which is also written to the date texts.
                if (printRepository.contentItems.isEmpty()) {
                    val fallbackColour = engColours[0]
                    printRepository.contentItems.add(
                        PrintPageSettingsPlaceholder(
                            printRepository.currentCreation!!.pages[0].id,
                            printRepository.currentCreation!!.pages[0].templateId!!,
                            fallbackColour
                        )
                    )
                    applyColour(fallbackColour)
                } else if (showSelection) {
                    // Preselects the option whose colour equals the stored one, or black if none
                    // matches. The picker's choice replaces contentItems[0] and is applied to the
                    // date texts.
                    val availableColours = engColours.filter { colour ->
                        colour.colour == printRepository.contentItems[0].colour.colour
                    }
                    val selectedColour = if (availableColours.isNotEmpty()) availableColours[0] else PrintColour.Companion.black

                    view().selectColour(selectedColour, engColours).S {
                        printRepository.contentItems[0].colour = it.first
                        applyColour(it.first)
                    }
                }
            }
        }
    }

    /**
     * Copies basket state back into currentCreation in place and returns it. Elements are matched
     * by order: the nth page with any image uses basketItems[n], and its mth image uses entry m,
     * mirroring loadCreation's grouping.
     */
    private fun buildCreationWithImages(): PrintCreation {
        var index = -1

        printRepository.currentCreation!!.pages.forEach { page ->
            if (page.elements != null) {
                if (page.elements.any { it.type == PrintCreationType.IMAGE }) {
                    index++
                }

                page.elements.filter { it.type == PrintCreationType.IMAGE }.forEachIndexed { imageIndex, printCreationPageElement ->
                    val printElement = printRepository.basketItems[index][imageIndex]
                    // Offsets and fit sizes must be non-null; loadCreation fills them from the
                    // stored crop or from computeFit.
                    printCreationPageElement.crop = Crop(
                        printElement.offsetX!!,
                        printElement.offsetY!!,
                        printElement.fitWidth!!,
                        printElement.fitHeight!!
                    )
                    printCreationPageElement.cid = printElement.text
                    // Sizes cross over: width1 becomes height and height1 becomes width.
                    // Replacement stores them crossed the other way, so content 2000 wide and 3000
                    // high saves as width 2000, height 3000.
                    printCreationPageElement.height = printElement.width1
                    printCreationPageElement.width = printElement.height1
                    // Each image on the page overwrites the page template, so the last image's
                    // template wins.
                    page.templateId = printElement.templateId
                }
            }
        }

        return printRepository.currentCreation!!
    }

    /**
     * Rebuilds basketItems and contentItems from the creation. index counts only pages holding at
     * least one image, so pages [text only, two images, one image] give groups [[img, img], [img]]
     * and the text-only page gets none.
     */
    private fun loadCreation(creation: PrintCreation, isNewCreation: Boolean) {
        printRepository.basketItems.clear()
        printRepository.contentItems.clear()
        var index = -1

        creation.pages.forEach { page ->
            if (page.elements != null) {
                if (page.elements.any { it.type == PrintCreationType.IMAGE }) {
                    index++
                }

                page.elements.forEach {
                    if (it.type == PrintCreationType.IMAGE) {
                        val printElementPlaceholder = PrintElementPlaceholder(
                            page.templateId!!,
                            page.id,
                            it.id,
                            it.cid,
                            if (it.cid?.isNotEmpty() == true) {
                                // A non-empty cid must resolve to a timeline item with a URL, or
                                // the !! throws. An empty or null cid gives null here.
                                timelineRepository.findTimelineItem(it.cid!!)!!.url!!
                            } else {
                                null
                            },
                            it.height ?: 0,
                            it.width ?: 0
                        )
                        if (page.templateId != null) {
                            // Landscape templates take the layout's image ratio as scale; all
                            // others take its image scale.
                            printElementPlaceholder.scale = if (CalendarLayouts.isLandscape(page.templateId!!)) {
                                CalendarLayouts.getImageRatio(page.templateId!!)
                            } else {
                                CalendarLayouts.getImageScale(page.templateId!!)
                            }
                        }

                        // A stored crop is reused as fit and size. Without one, computeFit derives
                        // the values, which are written back to the creation element so
                        // buildCreationWithImages later finds non-null offsets and fit sizes.
                        if (it.crop != null) {
                            val crop = it.crop!!
                            printElementPlaceholder.fitWidth = crop.w
                            printElementPlaceholder.fitHeight = crop.h
                            printElementPlaceholder.offsetX = crop.x
                            printElementPlaceholder.offsetY = crop.y
                            printElementPlaceholder.setHeight(crop.h)
                            printElementPlaceholder.setWidth(crop.w)
                        } else {
                            printElementPlaceholder.computeFit()
                            it.crop =
                                Crop(
                                    printElementPlaceholder.offsetX!!,
                                    printElementPlaceholder.offsetY!!,
                                    printElementPlaceholder.fitWidth!!,
                                    printElementPlaceholder.fitHeight!!
                                )
                        }

                        // Opens the group for this page on its first image.
                        if (printRepository.basketItems.size <= index) {
                            printRepository.basketItems.add(ArrayList())
                        }
                        printRepository.basketItems[index].add(printElementPlaceholder)
                    } else if (it.type == PrintCreationType.TEXT) {
                        // Only a coloured text_date_1 creates page settings. If none exists,
                        // contentItems stays empty, which makes bindPreviewImage seed a colour.
                        if (it.id == "text_date_1" && it.colour != null) {
                            val printPageSettingsPlaceholder = PrintPageSettingsPlaceholder(
                                page.id,
                                page.templateId!!,
                                PrintColour.Companion.fromRgbaColour(it.colour!!)
                            )
                            printRepository.contentItems.add(printPageSettingsPlaceholder)
                        }
                    }
                }
            }
        }

        // Stored before the prefetch and view calls, since later handlers read currentCreation.
        printRepository.currentCreation = creation
        // Builds prefetch URLs from the cloud base URL plus the label with every "706_" replaced
        // by "1536_". For example, label "706_a.jpg" gives base + "1536_a.jpg". Elements without a
        // label are skipped.
        val printImagesUrl = printRepository.basketItems.flatten().filter { element ->
            element.label != null
        }.map { element ->
            ServerConfig.getCloudBaseUrl() + element.label!!.replace("706_", "1536_")
        }

        // Prefetch failures are only reported and do not affect loading.
        prefetchImages(printImagesUrl)
            .W(ioScheduler)
            .T({}, { error ->
                a_2.d(error)
                ErrorReporter.report(error)
            })
            .apply { addDisposable(this) }

        // A reload (isNewCreation true) only refreshes the preview. The first load shows the
        // calendar and binds the click, page-change and preview streams, plus one reorder binding
        // per basket group.
        if (isNewCreation) {
            view().refreshPreview()
        } else {
            view().showCalendar(printRepository.basketItems, printRepository.contentItems, printRepository.thanksYear, !isEditing)
            bindElementClicks()
            bindPageSelection()
            bindPreviewImage()

            printRepository.basketItems.forEachIndexed { i, _ ->
                bindImageReorder(i)
            }
        }
    }

    /**
     * For each URL not already in Fresco's bitmap memory cache, starts a prefetch into that cache.
     * CallerThreadExecutor runs the subscriber on the thread delivering the result. The subscriber
     * only calls a_2.a and ignores progress and cancellation.
     */
    private fun prefetchImages(imagesUrl: List<String>): l_2<Unit> {
        return l_2.C {
            imagesUrl.forEach { url ->
                if (!Fresco.getImagePipeline().isInBitmapMemoryCache(Uri.parse(url))) {
                    val threadPool = CallerThreadExecutor.getInstance()
                    Fresco.getImagePipeline()
                        .prefetchToBitmapCache(ImageRequest.fromUri(url), null)
                        .subscribe(object : DataSubscriber<Void?> {
                            override fun onNewResult(dataSource: DataSource<Void?>) {
                                a_2.a("Calendar image %s loaded", url)
                            }

                            override fun onFailure(dataSource: DataSource<Void?>) {
                                a_2.a("Calendar image %s failed", url)
                            }

                            override fun onProgressUpdate(dataSource: DataSource<Void?>) {}
                            override fun onCancellation(dataSource: DataSource<Void?>) {}
                        }, threadPool)
                } else {
                    a_2.a("Calendar image %s already in memory cache", url)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only once a creation has been loaded into basketItems.
        if (printRepository.basketItems.isNotEmpty()) {
            view().refreshPreview()
        }
    }

    override fun bindView(view: CalendarReviewView) {
        attachView(view)

        view.setTitle(R.string.print_review_calendar_title)
        // Clears previous basket state before loading, so onResume sees an empty basket until a
        // load fills it.
        printRepository.basketItems.clear()
        view.resetPreview()

        if (isEditing) {
            view.setNavIcon(R.drawable.ic_tick)
        } else {
            view.setNavIcon(R.drawable.ic_cart)
        }

        // A saved creation is loaded directly, then cleared so it serves a single bind. Otherwise
        // the creation is fetched by creationId.
        if (printRepository.savedCreation != null) {
            loadCreation(printRepository.savedCreation!!, false)
            printRepository.savedCreation = null
            view.hideLoading()
            view.showContent()
        } else {
            val observable = printRepository.getPrintCreation(creationId).u()
                .W(ioScheduler)
                .K(uiScheduler)

            observable.T(
                {
                    loadCreation(it, false)
                    view.hideLoading()
                    view.showContent()
                }, { error ->
                    a_2.d(error)
                    view.hideLoading()

                    // A missing item gets its own popup and bypasses both the error filter and the
                    // reporter.
                    if (error is PrintMissingItemException) {
                        showMissingItemError()
                    } else {
                        if (!networkErrorView.accepts(error)) {
                            ErrorReporter.report(error)
                            view.showError()
                        }
                    }
                }).apply {
                addDisposable(this)
            }
        }

        // When editing, Next saves the changes. Otherwise the creation goes to the basket only if
        // every slot has content; if not, the blank-photo popup appears. Both paths rebind discard
        // confirmation first.
        view.observeNext().S {
            if (isEditing) {
                bindDiscard()
                saveEditedCreation()
            } else {
                if (allImagesHaveText()) {
                    bindDiscard()
                    addToBasket()
                } else {
                    showBlankPhotoError()
                }
            }
        }.apply { addDisposable(this) }

        // Done closes the screen and, outside editing, also opens the basket.
        view.observeDone().S {
            view.finish()
            if (!isEditing) {
                view.showBasket()
            }
        }.apply {
            addDisposable(this)
        }

        view.observeClose().S {
            view.finish()
        }.apply {
            addDisposable(this)
        }

        // Each emitted ReplaceItem list is paired with the content details fetched for its content
        // IDs. The pair is applied to basketItems, and the whole creation is then sent through
        // editPrintCreation.
        view.observeReplaceItems().o {
            bindDiscard()
        }.K(ioScheduler)
            .v(
                {
                    printRepository.fetchContentDetails(it.map { replaceItem -> replaceItem.contentId }).u()
                }, { replaceItem, contentDetails ->
                    Pair(replaceItem, contentDetails)
                }
            ).K(uiScheduler)
            .o {
                // Each element is found at basketItems[replaceItem.index] using the item's
                // position in the emitted list. It is rescaled for its template and given the new
                // content ID, the timeline URL as label and the content's size.
                it.first.forEachIndexed { index, replaceItem ->
                    hasChanges = true

                    val printElement = printRepository.basketItems[replaceItem.index][index]
                    printElement.scale = if (CalendarLayouts.isLandscape(printElement.templateId)) {
                        CalendarLayouts.getImageRatio(printElement.templateId)
                    } else {
                        CalendarLayouts.getImageScale(
                            printElement.templateId
                        )
                    }
                    printElement.text = replaceItem.contentId

                    // The fetched details must include every content ID, or filter()[0] throws.
                    val contentDetail = it.second.filter { item ->
                        item.contentId == replaceItem.contentId
                    }[0]

                    printElement.label = timelineRepository.findTimelineItem(contentDetail.contentId)!!.url!!
                    // Stored crossed, matching the cross in buildCreationWithImages.
                    printElement.width1 = contentDetail.height
                    printElement.height1 = contentDetail.width
                    // Recomputes the fit for the new photo's size, replacing the old crop values.
                    printElement.computeFit()
                    view.refreshPreview()
                }
            }
            .K(ioScheduler)
            .u {
                printRepository.editPrintCreation(creationId, buildCreationWithImages()).u()
            }.K(uiScheduler)
            .m { throwable ->
                a_2.d(throwable)
                // On failure, loading is hidden and the error is reported. The error view shows
                // unless the filter accepts the error.
                view.setLoading(false)
                ErrorReporter.report(throwable)
                if (!networkErrorView.accepts(throwable)) {
                    view.showError()
                }
            }
            .M()
            .S {
                view.setLoading(true)
            }
            .apply { addDisposable(this) }
    }

    /**
     * The screen implements this contract. Its l_2-returning methods are the event streams that
     * bindView and the bind methods subscribe to.
     */
    interface CalendarReviewView {

        fun setTitle(@StringRes title: Int)

        fun setNavIcon(@DrawableRes icon: Int)

        fun showCalendar(
            printElements: List<List<PrintElementPlaceholder>>,
            pageSettings: List<PrintPageSettingsPlaceholder>,
            thanksYear: String,
            isEditable: Boolean
        )

        fun updateLayout(type: ProductType, selectedItem: LayoutItem, layoutItems: List<LayoutItem>): l_2<LayoutItem>

        fun updatePageElements(
            pageIndex: Int,
            printElements: List<PrintElementPlaceholder>
        )

        fun observeReplaceItems(): l_2<MutableList<ReplaceItem>>

        fun showReplaceItems(replaceItems: MutableList<ReplaceItem>)

        fun finish()

        fun showError()

        fun observeClose(): l_2<*>

        fun observeElementClicks(): l_2<Pair<Int, Int>>

        fun observePageChanges(): l_2<Int>

        fun openImagePicker(page: Int, element: Int, creationId: String)

        fun observeImageMove(page: Int): l_2<Pair<Int, Int>>

        fun observeNext(): l_2<*>

        fun observeDone(): l_2<*>

        fun setLoading(show: Boolean)

        fun resetPreview()

        fun observeImageReady(): l_2<Int>

        fun refreshPreview()

        fun observeBitmap(): l_2<Bitmap>

        fun updateColourOptions(pageSettings: MutableList<PrintPageSettingsPlaceholder>)

        fun selectColour(colour: PrintColour, printColours: MutableList<PrintColour>): l_2<Pair<PrintColour, *>>

        fun clearStoredCreation()

        fun showBasket()

        fun observeDiscardConfirmations(): l_2<Boolean>

        fun showMissingImagePopup(popupParams: ConfigurableBottomPopupParams)

        fun showBlankPhotoPopup(popupParams: ConfigurableBottomPopupParams)

        fun hideLoading()

        fun showContent()
    }
}
