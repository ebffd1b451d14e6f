/*
 * Holds the in-memory state of a print order in progress (the photo source, the selected photos
 * with their quantities, the creation being edited and cached flags) and turns that state into
 * requests to the print backend and the storefront. The page builders read selectedPhotos at the
 * moment savePrintCreation runs. They expand each photo's quantity into pages or image elements
 * and pick template ids per product type, so the selection must be filled before saving. Backend
 * calls all send the stored session id and attach log messages, and some also update
 * UserPreferences. fetchProduct, fetchCollection and getCheckout build storefront queries from the
 * print config's store domain and key, and mapping failures are passed to the emitter as errors.
 */
package app.albums

import android.content.Context
import app.sytevia.SyteViaColor
import printing.basket.BasketNotificationTags
import app.montage.CalendarLayouts
import app.montage.CardLayouts
import app.montage.FlatCardLayouts
import app.montage.ProductMappingsKt.getSwappedSizeKey as toLandscapeTemplateId
import app.print.template.FastScrollItems
import app.print.template.FrameStyle
import app.print.template.PageLayout
import app.print.template.PrintElement
import app.print.template.PrintLayout
import app.print.template.PrintPageSettings
import app.print.template.PaperStyle
import app.print.template.PrintFinish
import app.print.template.PrintPickerItem
import app.print.product.ProductDataException
import app.printing.product.ProductListWithFooter
import app.printing.product.ProductType
import app.printing.product.PrintProduct as StoreProduct
import app.product.PrintSize
import app.product.ProductInfo
import app.product.ProductVariant
import app.product.Thumbnail
import app.errorreport.ErrorReporter
import logging.Logger2
import com.elnevex.android.feature.printing.basket.notification.BasketNotificationWorker
import com.elnevex.android.feature.printing.domain.model.PrintColour
import com.elnevex.android.feature.printing.domain.model.PrintStyle
import com.elnevex.android.storage.UserPreferences
import com.elnevex.android.storage.entities.TimelineItem
import com.elnevex.network.retrofit.AddBasketItemsRequest
import com.elnevex.network.retrofit.AvailableVariantIds
import com.elnevex.network.retrofit.Basket
import com.elnevex.network.retrofit.BasketItemRequest
import com.elnevex.network.retrofit.EditBasketRequest
import com.elnevex.network.retrofit.PrintCreation
import com.elnevex.network.retrofit.PrintCreationContentDetails
import com.elnevex.network.retrofit.PrintCreationContentDetailsRequest
import com.elnevex.network.retrofit.PrintCreationPage
import com.elnevex.network.retrofit.PrintCreationPageElement
import com.elnevex.network.retrofit.PrintCreationType
import com.elnevex.network.retrofit.RetrofitElneVexService
import com.elnevex.network.retrofit.SavePrintCreationRequest
import java.text.NumberFormat
import java.util.Currency
import java.util.concurrent.TimeUnit
import xi.d_2
import cj.r_2

/**
 * Several getters return the live collections held in the fields below rather than copies, so
 * callers that add to or clear them change what the page builders and reset see.
 */
class PrintRepository(
  private val api: RetrofitElneVexService,
  private val userPreferences: UserPreferences,
  private val timelineRepository: TimelineRepository,
  private val context: Context
) {
  /**
   * Set by setSource and set back to null by both reset and clearAll.
   */
  var pickerItems: FastScrollItems? = null

  /**
   * Written only through setCreation and clearCreation; neither reset nor clearAll touches it.
   */
  var currentCreation: PrintCreation? = null
  /**
   * Only clearAll sets it back to null within this class.
   */
  var savedCreation: PrintCreation? = null
  /**
   * The single input of every page builder: each entry's quantity is expanded into that many pages
   * or image elements, and the order of entries fixes page and element numbering.
   */
  val selectedPhotos = ArrayList<PrintPickerItem>()
  /**
   * Handed out as the same set by getSelectedIds, so it is filled by callers; reset and clearAll
   * empty it.
   */
  private val pendingIds = HashSet<String>()
  /**
   * These three lists are emptied by clearAll but left as they are by reset.
   */
  val basketItems = ArrayList<ArrayList<PrintElement>>()
  val productItems = ArrayList<PrintLayout>()
  val contentItems = ArrayList<PrintPageSettings>()
  /**
   * Both reset and clearAll put this back to false.
   */
  private var refreshRequired = false
  private var lastPreviewedItemId: String? = null

  /**
   * Insertion-ordered, so iteration follows the order keys were first added; cachedPrintStates
   * returns this same map, and reset clears it while clearAll does not.
   */
  val cachedStates = LinkedHashMap<String, Boolean>()
  /**
   * Its style value becomes the template option of the card outside and back pages built by
   * buildCardPages.
   */
  var printStyle: PrintStyle = PrintStyle.THANKS_BLUE
  /**
   * Passed to CalendarLayouts.formatDate for calendar pages and used as the cover text of
   * non-landscape calendars.
   */
  val thanksYear = "2025"

  val cachedPrintStates: LinkedHashMap<String, Boolean>
    get() = cachedStates

  val selectedPrintStyle: PrintStyle
    get() = printStyle

  fun setCreation(creation: PrintCreation) {
    currentCreation = creation
  }

  fun getCreation(): PrintCreation? {
    return currentCreation
  }

  fun clearCreation() {
    currentCreation = null
  }

  fun setSource(pickerItems: FastScrollItems) {
    this.pickerItems = pickerItems
  }

  fun getSource(): FastScrollItems? {
    return pickerItems
  }

  /**
   * Returns the live list, so adding or removing photos here changes the pages the next
   * savePrintCreation builds.
   */
  fun getSelected(): ArrayList<PrintPickerItem> {
    return selectedPhotos
  }

  fun getSelectedIds(): HashSet<String> {
    return pendingIds
  }

  fun getLastPreviewedItemId(): String? {
    return lastPreviewedItemId
  }

  fun setLastPreviewedItemId(id: String) {
    lastPreviewedItemId = id
  }

  fun isRefreshRequired(): Boolean {
    return refreshRequired
  }

  fun setRefreshRequired(refreshRequired: Boolean) {
    this.refreshRequired = refreshRequired
  }

  /**
   * Counts copies, not distinct photos: quantities 2 and 3 give 5, which is also the number of
   * pages buildSimplePages would produce; an empty selection gives 0.
   */
  fun totalItemCount(): Int {
    return selectedPhotos.sumOf { it.quantity }
  }

  /**
   * Clears the picker state but keeps basketItems, productItems, contentItems, savedCreation and
   * any scheduled basket reminder, unlike clearAll.
   */
  fun reset() {
    pickerItems = null
    selectedPhotos.clear()
    refreshRequired = false
    pendingIds.clear()
    cachedStates.clear()
  }

  fun clearSelected() {
    selectedPhotos.clear()
  }

  /**
   * Does everything reset does except clearing cachedStates, and also empties the three basket and
   * product lists, drops savedCreation and cancels the basket reminder; currentCreation and
   * lastPreviewedItemId stay.
   */
  fun clearAll() {
    pickerItems = null
    selectedPhotos.clear()
    basketItems.clear()
    productItems.clear()
    contentItems.clear()
    refreshRequired = false
    pendingIds.clear()
    savedCreation = null
    cancelBasketWork()
  }

  fun getPrintCreation(creationId: String): r_2<PrintCreation> {
    // Only log messages are attached to the backend call; the session id is read from preferences
    // at call time.
    return api.getPrintCreation(userPreferences.getSessionId(), creationId)
      .h {
        Logger2.d("Get print creation success")
      }
      .f {
        Logger2.e(it, "Error getting print creation")
      }
  }

  fun deletePrintCreation(creationId: String): r_2<Any> {
    return api.deletePrintCreation(userPreferences.getSessionId(), creationId)
      .h {
        Logger2.d("Delete print creation success")
      }
      .h {
        // Besides the log, a separate block sets the stored print-creation resume id to null.
        userPreferences.setPrintCreationResumeId(null)
      }
      .f {
        Logger2.e(it, "Error deleting print creation")
      }
  }

  fun editPrintCreation(creationId: String, request: PrintCreation): r_2<PrintCreation> {
    return api.editPrintCreation(userPreferences.getSessionId(), creationId, request)
      .h {
        Logger2.d("Edit print creation success")
      }
      .f {
        Logger2.e(it, "Error editing print creation")
      }
  }

  /**
   * printCreationId and selectedVariantId are wrapped together into AvailableVariantIds and either
   * may be null, while the pages come from the current selectedPhotos through
   * buildPagesForProductType.
   */
  fun savePrintCreation(
    variantId: String,
    printCreationId: String?,
    selectedVariantId: String?,
    productId: String,
    templateId: String,
    productType: ProductType
  ): r_2<PrintCreation> {
    // getUserId()!! throws a NullPointerException before any request is sent when no user id is
    // stored.
    val printCreation = SavePrintCreationRequest(
      variantId,
      productId,
      userPreferences.getUserId()!!,
      AvailableVariantIds(printCreationId, selectedVariantId)
    )
    // templateId is what the page builders receive as productCode; a product type with no matching
    // branch still sends the request, with an empty page list.
    printCreation.setPages(buildPagesForProductType(productType, templateId))

    return api.savePrintCreation(userPreferences.getSessionId(), printCreation)
      .h {
        Logger2.d("Save print creation success")
      }
      .f {
        Logger2.e(it, "Error saving print creation")
      }
  }

  private fun buildPagesForProductType(productType: ProductType, productCode: String): List<PrintCreationPage> {
    // The first matching predicate wins, so a type that answered true to several checks would take
    // the earliest branch in this order.
    return when {
      productType.isPrints() || productType.isFramedPrint() || productType.isCanvas() -> {
        buildSimplePages(productCode)
      }

      productType.isCalendar() -> {
        buildCalendarPages(productCode)
      }

      productType.isMagnet() -> {
        buildMagnetPages(productCode)
      }

      productType.isMontage() -> {
        buildMontagePages(productCode)
      }

      productType.isCard() -> {
        buildCardPages(productCode)
      }

      productType.isNoteBook() || productType.isDiary() -> {
        buildBoxPages(productCode)
      }

      productType.isFlatCard() -> {
        buildFlatCardPages(productCode)
      }

      else -> {
        emptyList()
      }
    }
  }

  fun fetchProduct(productId: String): r_2<ProductInfo> {
    return r_2.d<ProductInfo> { emitter ->
      val domain = userPreferences.getConfig().printConfig!!.store.domain
      // A new client is created for every fetch from the configured store domain and key.
      val client = ui.c_2.c(context, domain, userPreferences.getConfig().printConfig!!.store.key)
      val query = ui.l_2.b { rootQueryBuilder ->
        rootQueryBuilder.e(d_2(productId)) { nodeQuery ->
          nodeQuery.g { productQuery ->
            productQuery.i()
            productQuery.p()

            // The media part of the query supplies the images that mapProduct turns into
            // thumbnails.
            productQuery.m({ args -> args.c(100) }) { mediaQuery ->
              mediaQuery.e { mediaEdgeQuery ->
                mediaEdgeQuery.e { mediaNodeQuery ->
                  mediaNodeQuery.e { mediaImageQuery ->
                    mediaImageQuery.e { imageQuery ->
                      imageQuery.f()
                      imageQuery.h()
                    }
                  }
                }
              }
            }

            // The product_footer metafield requested here is required by mapProduct, which reads
            // the first matching entry and fails when it is absent.
            productQuery.n(listOf(ui.l_2.a3_2("product_footer").b("elnevex"))) { metafieldQuery ->
              metafieldQuery.f()
              metafieldQuery.h()
              metafieldQuery.g({ args -> args.c(100) }) { referencesQuery ->
                referencesQuery.e { edgesQuery ->
                  edgesQuery.e { referenceQuery ->
                    referenceQuery.e { metaObjectQuery ->
                      metaObjectQuery.f()
                      metaObjectQuery.e { fieldsQuery ->
                        fieldsQuery.e()
                        fieldsQuery.f()
                      }
                    }
                  }
                }
              }
            }

            productQuery.q({ args -> args.c(100) }) { variantsQuery ->
              variantsQuery.e { variantEdgeQuery ->
                variantEdgeQuery.e { variantQuery ->
                  variantQuery.g { optionQuery ->
                    optionQuery.e()
                    optionQuery.f()
                  }
                  variantQuery.f { priceQuery ->
                    priceQuery.f()
                    priceQuery.e()
                  }
                  // The product_size metafield on each variant is likewise read by index 0 in
                  // mapProduct, so every variant must carry it.
                  variantQuery.e(listOf(ui.l_2.a3_2("product_size").b("custom"))) { sizeQuery ->
                    sizeQuery.f()
                    sizeQuery.h()
                  }
                }
              }
            }
          }
        }
      }
      client.a(query!!)
        .x { result ->
          when (result) {
            is ui.b_2.b_3 -> {
              Logger2.d("Shopify product items success")
              // Any exception thrown while mapping (a missing metafield, a failed cast, an
              // unparsable number) is emitted as an error and the callback returns before
              // onSuccess.
              val productInfo = try {
                mapProduct(result.a())
              } catch (e: Exception) {
                emitter.onError(e)
                return@x
              }
              emitter.onSuccess(productInfo)
            }

            is ui.b_2.a_2 -> {
              // In this branch the cause is emitted first, then logged and reported to
              // ErrorReporter.
              emitter.onError(result.a().cause!!)
              Logger2.d("Shopify product items error")
              ErrorReporter.report(result.a().cause!!)
            }
          }
        }
    }
  }

  /**
   * Uses the device's default locale for symbol and layout but the currency given by the response;
   * an unknown currency code makes Currency.getInstance throw IllegalArgumentException.
   */
  private fun formatPrice(amount: String, currencyCode: String): String {
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(currencyCode)

    // whole amounts are shown without decimals
    if (amount.toDouble() % 1 == 0.0) {
      // For example "12.00" gives 12.0 % 1 == 0.0 and prints with no decimals, while "12.50" keeps
      // the currency's usual fraction digits.
      format.maximumFractionDigits = 0
    }

    // amount is parsed twice; a non-numeric string throws NumberFormatException, which
    // fetchProduct turns into an error.
    return format.format(amount.toDouble())
  }

  /**
   * Builds one ProductInfo from the product node: footer fields become optionsMap, media with an
   * image become thumbnails, and each variant edge becomes a ProductVariant.
   */
  private fun mapProduct(response: ui.f_2<ui.l_2.b8_2>): ProductInfo {
    val variants = ArrayList<ProductVariant>()
    val allImages = ArrayList<Thumbnail>()

    val optionsMap = HashMap<String, String>()
    val product = response.a()!!.j() as ui.l_2.u6_2

    // fields of the first "product_footer" metaobject
    val footer = product.o().filter { it.j() == "product_footer" }[0]
    // Only the first reference of the footer entry is used, and its fields are copied into
    // optionsMap, where a repeated key keeps the last value.
    val footerObject = footer.k().j()[0].j() as ui.l_2.e5_2
    footerObject.j().forEach {
      optionsMap[it.j()] = it.k()
    }

    product.n()
      .j()
      .forEach {
        val mediaImage = it.j() as ui.l_2.d4_2
        // Media entries without image data are skipped rather than failing the mapping.
        if (mediaImage.j() != null && mediaImage.j().j() != null) {
          allImages.add(
            Thumbnail(
              mediaImage.j().j(),
              mediaImage.j().k()
            )
          )
        }
      }

    product.r().j().forEach { edge ->
      val variantNode = edge.j() as ui.l_2.m7_2

      // Prices at or below zero become the plain string "0" instead of a formatted amount; for
      // example 0.0 yields "0" and 5 yields a formatted whole amount.
      val priceString = if (variantNode.l().j().toDouble() > 0.0) {
        formatPrice(variantNode.l().j(), variantNode.l().k().name)
      } else {
        "0"
      }

      // Defaults used when a variant lacks the matching option: UNKNOWN for size, finish, paper
      // and layout, NO_FRAME for framing and 0 for number.
      var size = PrintSize.UNKNOWN
      var finish = PrintFinish.UNKNOWN
      var framedStyle = FrameStyle.NO_FRAME
      var pageStyle = PaperStyle.UNKNOWN
      var layout = PageLayout.UNKNOWN
      var number = 0

      // Option names are compared in lowercase, so "Size" and "SIZE" both match, and names other
      // than these six are ignored.
      variantNode.m().forEach { option ->
        if (option.j().lowercase() == "size") {
          size = PrintSize.Companion.fromSize(option.k())
        } else if (option.j().lowercase() == "finish") {
          finish = PrintFinish.Companion!!.fromLabel(option.k())
        } else if (option.j().lowercase() == "number") {
          // A number option that is not an integer throws NumberFormatException and fails the
          // whole product mapping.
          number = Integer.parseInt(option.k())
        } else if (option.j().lowercase() == "framed") {
          framedStyle = FrameStyle.Companion!!.fromLabel(option.k())
        } else if (option.j().lowercase() == "pages") {
          pageStyle = PaperStyle.Companion!!.fromLabel(option.k())
        } else if (option.j().lowercase() == "layout") {
          layout = PageLayout.Companion!!.fromLabel(option.k())
        }
      }

      val variantId = variantNode.j().toString()
      val field = variantNode.k()
        .filter { it.j() == "product_size" }
      // Throws IndexOutOfBoundsException when a variant has no product_size entry.
      val variantFormat = field[0].l()

      val variant = ProductVariant(
        variantId,
        priceString,
        size,
        number,
        finish,
        framedStyle,
        pageStyle,
        layout,
        variantFormat
      )
      variants.add(variant)
    }

    val name = product.q()
    val description = product.k()
    return ProductInfo(name, description, allImages, variants, optionsMap)
  }

  /**
   * Reads the store_footer fields into headerMap, then maps each product edge to a store product
   * with optional min and max prices.
   */
  private fun mapStore(response: ui.f_2<ui.l_2.b8_2>): ProductListWithFooter {
    val items = ArrayList<StoreProduct>()
    val headerMap = HashMap<String, String?>()
    val root = response.a()!!.j() as ui.l_2.d1_2
    // As in mapProduct, the first store_footer entry and its first reference must exist or the
    // mapping throws.
    val ref = root.j().filter { it.j() == "store_footer" }[0]
    val metaRef = ref.k().j()[0].j() as ui.l_2.e5_2
    metaRef.j().forEach {
      headerMap[it.j()] = it.k()
    }

    // Map the products data
    val productsData = response.a()!!.j() as ui.l_2.d1_2
    val productsEdges = productsData.k()

    productsEdges.j().forEach { edge ->
      val productNode = edge.j() as ui.l_2.u6_2
      // min and max stay null when their amount is zero or below, unlike mapProduct, which uses
      // "0".
      var min: String? = null
      if (productNode.p().j().j().toDouble() > 0.0) {
        min = formatPrice(
          productNode.p().j().j(),
          productNode.p().j().k().name
        )
      }

      var max: String? = null
      if (productNode.j().j().j().toDouble() > 0.0) {
        max = formatPrice(
          productNode.j().j().j(),
          productNode.j().j().k().name
        )
      }

      // Both store_order and product_code must be present on each product; a missing entry or null
      // value throws and fails the whole collection.
      val order = productNode.o().filter { it.j() == "store_order" }[0].l()
      val productCode = productNode.o().filter { it.j() == "product_code" }[0].l()
      val item = StoreProduct(
        productNode.m().toString(),
        productNode.q(),
        productNode.l().k(),
        order!!,
        ProductType.Companion!!.fromType(productCode!!),
        min,
        max
      )
      items.add(item)
    }

    return ProductListWithFooter(items, headerMap)
  }

  /**
   * With photos of quantity 2 and 1, pages "0" and "1" hold the first photo and page "2" holds the
   * second, each with a single image element.
   */
  private fun buildSimplePages(productCode: String): List<PrintCreationPage> {
    val pages = ArrayList<PrintCreationPage>()

    // one page per copy of each selected photo
    var pageNum = 0
    for (obj in selectedPhotos) {
      (0..<obj.quantity).forEach { _ ->
        val element = PrintCreationPageElement("image_single")
        element.setType(PrintCreationType.IMAGE)
        element.setCid(obj.id)
        val page = PrintCreationPage(pageNum.toString(), listOf(element))

        // wide photos use the landscape variant of the template
        val photoDetails = timelineRepository.findTimelineItem(obj.id)!!
        // Square photos, with equal width and height, keep the portrait template.
        val newProductCode = if (photoDetails.aspectRatioWidth > photoDetails.aspectRatioHeight) {
          toLandscapeTemplateId(productCode)
        } else {
          productCode
        }

        page.setTemplateId(newProductCode)
        pages.add(page)
        pageNum++
      }
    }

    return pages
  }

  /**
   * Element ids count copies across all photos: quantities 2 and 1 give image_0 and image_1 for
   * the first photo and image_2 for the second.
   */
  private fun buildMagnetPages(productCode: String): List<PrintCreationPage> {
    // all magnets go on a single page
    val pages = ArrayList<PrintCreationPage>()

    var pageNum = 0
    val elements = ArrayList<PrintCreationPageElement>()
    selectedPhotos.forEach { obj ->
      (0..<obj.quantity).forEach { _ ->
        val element = PrintCreationPageElement("image_$pageNum")
        element.setType(PrintCreationType.IMAGE)
        element.setCid(obj.id)
        elements.add(element)
        pageNum++
      }
    }

    val page = PrintCreationPage(
      "0",
      elements
    )
    page.setTemplateId(productCode)
    pages.add(page)

    return pages
  }

  private fun buildMontagePages(productCode: String): List<PrintCreationPage> {
    // the whole montage goes on a single page
    val pages = ArrayList<PrintCreationPage>()

    var pageNum = 0
    val elements = ArrayList<PrintCreationPageElement>()
    selectedPhotos.forEach { obj ->
      (0..<obj.quantity).forEach { _ ->
        val element = PrintCreationPageElement("image_$pageNum")
        element.setType(PrintCreationType.IMAGE)
        element.setCid(obj.id)
        elements.add(element)
        pageNum++
      }
    }

    // An empty bottom text element is always appended after the images.
    val text = PrintCreationPageElement("bottom_text")
    text.setType(PrintCreationType.TEXT)
    text.setText("")
    elements.add(text)

    val page = PrintCreationPage(
      "0",
      elements
    )
    // The montage template id is always the product code with a fixed suffix, so the plain code is
    // never sent for montages.
    page.setTemplateId("${productCode}_with_text_no_numbers")
    pages.add(page)

    return pages
  }

  /**
   * Requires at least one selected photo in the timeline; the first photo alone decides
   * orientation and fills the cover, and other photos and quantities are ignored.
   */
  private fun buildCardPages(productCode: String): List<PrintCreationPage> {
    // wide cover photos use the landscape variant of the template
    val photoDetails = timelineRepository.findTimelineItem(selectedPhotos[0].id)!!
    val baseCode = if (photoDetails.aspectRatioWidth > photoDetails.aspectRatioHeight) {
      toLandscapeTemplateId(productCode)
    } else {
      productCode
    }

    val pages = ArrayList<PrintCreationPage>()

    val image = PrintCreationPageElement("image_single")
    image.setType(PrintCreationType.IMAGE)
    image.setCid(selectedPhotos[0].id)
    pages.add(
      PrintCreationPage("0", listOf(image)).also {
        it.setTemplateId("${baseCode}_outside")
        it.setTemplateOptions(arrayListOf(printStyle.style))
      })

    val originalElements = ArrayList<PrintCreationPageElement>()
    // The inside elements come from the unswapped productCode, while all three template ids use
    // baseCode, which may be the landscape code.
    originalElements.addAll(CardLayouts.createPageElements(productCode))
    pages.add(
      PrintCreationPage("1", originalElements).also {
        it.setTemplateId("${baseCode}_inside_v2")
      })

    pages.add(
      PrintCreationPage("2", emptyList()).also {
        it.setTemplateId("${baseCode}_back")
        it.setTemplateOptions(arrayListOf(printStyle.style))
      })

    return pages
  }

  /**
   * Builds a two-page flat card: page 0 holds a white background, the images and green text
   * elements; page 1 holds a back image, the background and its own text.
   */
  private fun buildFlatCardPages(productCode: String): List<PrintCreationPage> {
    val pages = ArrayList<PrintCreationPage>()

    val elements = ArrayList<PrintCreationPageElement>()
    val background = PrintCreationPageElement("background")
    background.setType(PrintCreationType.BOX)
    background.setColour(PrintColour.getWhite().toCmykColour())
    elements.add(background)

    // With exactly one selected photo its quantity is ignored and a single image_single element is
    // used; otherwise copies are numbered image_0, image_1 and so on.
    if (selectedPhotos.size == 1) {
      val image = PrintCreationPageElement("image_single")
      image.setType(PrintCreationType.IMAGE)
      image.setCid(selectedPhotos[0].id)
      elements.add(image)
    } else {
      var pageNum = 0
      selectedPhotos.forEach { obj ->
        (0..<obj.quantity).forEach { _ ->
          val image = PrintCreationPageElement("image_$pageNum")
          image.setType(PrintCreationType.IMAGE)
          image.setCid(obj.id)
          elements.add(image)
          pageNum++
        }
      }
    }

    elements.addAll(FlatCardLayouts.createTextElements(productCode, PrintColour.getGreen().toCmykColour()))

    pages.add(
      PrintCreationPage("0", elements).also {
        it.setTemplateId(productCode)
      })

    // The back template id is fixed apart from a prefix added when FlatCardLayouts.isAdvertek
    // accepts the front code.
    val backProductCode = (if (FlatCardLayouts.isAdvertek(productCode)) {
      "advertek_"
    } else {
      ""
    }) + "card_flat_5x7_back_1_image"

    // No content id is set on the back image, unlike every front image.
    val backImage = PrintCreationPageElement("image_single")
    backImage.setType(PrintCreationType.IMAGE)
    // the back page shares the front's background element
    val backElements = arrayListOf(backImage, background)

    backElements.addAll(FlatCardLayouts.createTextElements(backProductCode, PrintColour.getGreen().toCmykColour()))

    pages.add(
      PrintCreationPage("1", backElements).also {
        it.setTemplateId(backProductCode)
        it.setTemplateOptions(arrayListOf(SyteViaColor.BACK_LOGO_BLACK.value))
      })

    return pages
  }

  private fun buildCalendarPages(productCode: String): List<PrintCreationPage> {
    // Any product code containing "landscape" gets photo pages each followed by a dates page, and
    // every other code gets one dated page per photo.
    return if (productCode.contains("landscape")) {
      formatCalendarPages(productCode)
    } else {
      buildTextDataPages(productCode)
    }
  }

  private fun formatCalendarPages(productCode: String): List<PrintCreationPage> {
    val pages = ArrayList<PrintCreationPage>()

    // cover page
    val coverImage = PrintCreationPageElement("image_single")
    coverImage.setType(PrintCreationType.IMAGE)
    val dateBox = PrintCreationPageElement("date_box")
    dateBox.setType(PrintCreationType.BOX)
    val dateText1 = PrintCreationPageElement("text_date_1")
    dateText1.setType(PrintCreationType.TEXT)
    dateText1.setText("2 0")
    val dateText2 = PrintCreationPageElement("text_date_2")
    dateText2.setType(PrintCreationType.TEXT)
    dateText2.setText("2 5")
    pages.add(
      PrintCreationPage("0", listOf(coverImage, dateBox, dateText1, dateText2)).also {
        it.setTemplateId(CalendarLayouts.getCoverImageKey(productCode))
      })

    // each photo page is followed by a dates page
    var pageNum = 1
    selectedPhotos.forEach { obj ->
      (0..<obj.quantity).forEach { _ ->
        val image = PrintCreationPageElement("image_single")
        image.setType(PrintCreationType.IMAGE)
        image.setCid(obj.id)
        pages.add(
          PrintCreationPage(pageNum.toString(), listOf(image)).also {
            it.setTemplateId(productCode)
          })
        val datesPage = PrintCreationPage((pageNum + 1).toString(), emptyList())
        pageNum += 2
        // The dates template id is fixed and does not follow productCode.
        datesPage.setTemplateId("advertek_cal_12x9_landscape_dates")
        datesPage.setTemplateOptions(
          arrayListOf(
            CalendarLayouts.formatDate(pageNum / 2, thanksYear)
          )
        )
        pages.add(datesPage)
      }
    }

    return pages
  }

  private fun buildTextDataPages(productCode: String): List<PrintCreationPage> {
    val pages = ArrayList<PrintCreationPage>()

    // cover page
    val coverImage = PrintCreationPageElement("image_single")
    coverImage.setType(PrintCreationType.IMAGE)
    val yearText = PrintCreationPageElement("text_data")
    yearText.setType(PrintCreationType.TEXT)
    yearText.setText(thanksYear)
    pages.add(
      PrintCreationPage("0", listOf(coverImage, yearText)).also {
        it.setTemplateId(CalendarLayouts.getCoverImageKey(productCode))
      })

    // numbered pages with single photos
    var pageNum = 1
    selectedPhotos.forEach { obj ->
      (0..<obj.quantity).forEach { _ ->
        val image = PrintCreationPageElement("image_single")
        image.setType(PrintCreationType.IMAGE)
        image.setCid(obj.id)
        pages.add(
          PrintCreationPage(pageNum.toString(), listOf(image)).also {
            it.setTemplateId(productCode)
            it.setTemplateOptions(
              arrayListOf(
                CalendarLayouts.formatDate(pageNum, thanksYear)
              )
            )
          })
        pageNum++
      }
    }

    return pages
  }

  /**
   * Notebooks and diaries become one page with a blue background, a cover box, the images and two
   * empty text elements, using the back_logo template option.
   */
  private fun buildBoxPages(productCode: String): List<PrintCreationPage> {
    val pages = ArrayList<PrintCreationPage>()
    val elements = ArrayList<PrintCreationPageElement>()

    val background = PrintCreationPageElement("background")
    background.setType(PrintCreationType.BOX)
    background.setColour(PrintColour.getBlue().toCmykColour())
    elements.add(background)
    val coverBox = PrintCreationPageElement("cover_box")
    coverBox.setType(PrintCreationType.BOX)
    elements.add(coverBox)

    // Same rule as flat cards: a single selected photo ignores its quantity, while several photos
    // get one numbered element per copy.
    if (selectedPhotos.size == 1) {
      val image = PrintCreationPageElement("image_single")
      image.setType(PrintCreationType.IMAGE)
      image.setCid(selectedPhotos[0].id)
      elements.add(image)
    } else {
      var pageNum = 0
      selectedPhotos.forEach { obj ->
        (0..<obj.quantity).forEach { _ ->
          val image = PrintCreationPageElement("image_$pageNum")
          image.setType(PrintCreationType.IMAGE)
          image.setCid(obj.id)
          elements.add(image)
          pageNum++
        }
      }
    }

    val topText = PrintCreationPageElement("text_top_1")
    topText.setType(PrintCreationType.TEXT)
    topText.setText("")
    elements.add(topText)
    val bottomText = PrintCreationPageElement("text_bottom_1")
    bottomText.setType(PrintCreationType.TEXT)
    bottomText.setText("")
    elements.add(bottomText)

    pages.add(
      PrintCreationPage(
        "0",
        elements
      ).also {
        it.setTemplateId(productCode)
        it.setTemplateOptions(arrayListOf("back_logo"))
      }
    )

    return pages
  }

  //
  // Basket
  //

  fun deleteBasket(): r_2<Any> {
    return api.deleteBasket(userPreferences.getSessionId())
      .h {
        Logger2.d("Delete basket success")
      }
      .h {
        // Besides the log, a separate block marks the basket as absent in preferences; the
        // scheduled reminder is not cancelled here.
        userPreferences.setBasketPresent2(false)
      }
      .f {
        Logger2.e(it, "Error deleting basket")
      }
  }

  fun cancelBasketWork() {
    // Uses the same work name that scheduleBasketNotificationWorker enqueues under, so both
    // address the same reminder.
    j1.u_2.g(context).c(BasketNotificationTags.getWorkName())
  }

  /**
   * Starts the one-day basket reminder again, as a successful add does.
   */
  fun refreshBasket() {
    scheduleBasketNotificationWorker()
  }

  // reminder about the basket after a day, once online
  private fun scheduleBasketNotificationWorker() {
    // The request targets BasketNotificationWorker with a one-day delay and a CONNECTED network
    // constraint.
    val request = j1.m_2.a_2(BasketNotificationWorker::class.java)
      .f(1L, TimeUnit.DAYS)
      .e(
        j1.b_2.a_2()
          .b(j1.l_2.CONNECTED)
          .a()
      )
      .b()
    // Enqueued under the fixed name from BasketNotificationTags with the REPLACE policy, so
    // repeated calls from adds and refreshBasket all address one named reminder.
    j1.u_2.g(context)
      .a(BasketNotificationTags.getWorkName(), j1.d_2.REPLACE, request)
      .a()
  }

  fun changePrintStoreCountry(countryCode: String): r_2<Any> {
    return api.changePrintStoreCountry(userPreferences.getSessionId(), countryCode)
      .h {
        Logger2.d("Change print store country success")
      }
      .h {
        // Besides the log, a separate block stores the new country code in preferences.
        userPreferences.setCountry2(countryCode)
      }
      .f {
        Logger2.e(it, "Error changing print store country code")
      }
  }

  fun getPrintBasket(): r_2<Basket> {
    return api.getBasket(userPreferences.getSessionId())
      .h {
        Logger2.d("Get basket success")
      }
      .f {
        Logger2.e(it, "Error getting basket")
      }
  }

  fun addBasketItems(
    variantId: String,
    printCreationId: String
  ): r_2<Basket> {
    // Always sends exactly one item with quantity 1; other quantities go through editPrintBasket.
    val items = listOf(
      BasketItemRequest(
        variantId,
        printCreationId,
        1
      )
    )

    val addBasketItemsRequest = AddBasketItemsRequest(
      items,
      userPreferences.getUserId()!!
    )
    return api.addBasketItems(userPreferences.getSessionId(), addBasketItemsRequest)
      .h {
        Logger2.d("Items added to basket success")
        // The reminder is scheduled in the same block as the success log, so a failed add does not
        // schedule it.
        scheduleBasketNotificationWorker()
      }
      .f {
        Logger2.e(it, "Error adding  items to basket")
      }
  }

  fun editPrintBasket(
    variantId: String,
    printCreationId: String,
    quantity: Int
  ): r_2<Basket> {
    // Sends one item carrying the given variant, creation and quantity.
    return api.editBasket(
      userPreferences.getSessionId(),
      EditBasketRequest(arrayListOf(
        BasketItemRequest(
          variantId,
          printCreationId,
          quantity
        )
      ))
    )
      .h {
        Logger2.d("Edit basket success")
      }
      .f {
        Logger2.e(it, "Error editing basket")
      }
  }

  fun addDiscountCode(discountCode: String): r_2<Basket> {
    // The code is sent as given, with no checks here on empty or repeated codes.
    return api.addDiscountCode(userPreferences.getSessionId(), discountCode)
      .h {
        Logger2.d("Add discount code success")
      }
      .f {
        Logger2.e(it, "Error adding discount code")
      }
  }

  fun deleteDiscountCodes(): r_2<Basket> {
    return api.deleteDiscountCodes(userPreferences.getSessionId())
      .h {
        Logger2.d("Delete discount codes success")
      }
      .f {
        Logger2.e(it, "Error deleting discount codes")
      }
  }

  /**
   * Same flow as fetchProduct, but the query asks for the collection's store_footer and, for each
   * product, its price ranges, image and the store_order and product_code metafields that mapStore
   * requires.
   */
  fun fetchCollection(collectionId: String): r_2<ProductListWithFooter> {
    return r_2.d<ProductListWithFooter> { emitter ->
      val domain = userPreferences.getConfig().printConfig!!.store.domain
      val client = ui.c_2.c(context, domain, userPreferences.getConfig().printConfig!!.store.key)
      val id = d_2(collectionId)
      val query = ui.l_2.b { rootQueryBuilder ->
        rootQueryBuilder.e(id) { nodeQuery ->
          nodeQuery.f { collectionQuery ->
            collectionQuery.f(listOf(ui.l_2.a3_2("store_footer").b("elnevex"))) { metafieldQuery ->
              metafieldQuery.f()
              metafieldQuery.h()
              // The footer references and the products of the collection are both requested with
              // an argument of 10.
              metafieldQuery.g({ args -> args.c(10) }) { referencesQuery ->
                referencesQuery.e { edgesQuery ->
                  edgesQuery.e { referenceQuery ->
                    referenceQuery.e { metaObjectQuery ->
                      metaObjectQuery.f()
                      metaObjectQuery.e { fieldsQuery ->
                        fieldsQuery.e()
                        fieldsQuery.f()
                      }
                    }
                  }
                }
              }
            }
            collectionQuery.g({ args -> args.c(10) }) { productsQuery ->
              productsQuery.e { productEdgeQuery ->
                productEdgeQuery.e { productQuery ->
                  productQuery.p()
                  productQuery.o { priceRangeQuery ->
                    priceRangeQuery.e { priceQuery ->
                      priceQuery.e()
                      priceQuery.f()
                    }
                  }
                  productQuery.h { priceRangeQuery ->
                    priceRangeQuery.e { priceQuery ->
                      priceQuery.e()
                      priceQuery.f()
                    }
                  }
                  productQuery.k { imageQuery ->
                    imageQuery.h()
                  }
                  // Both keys are read by index 0 in mapStore, so every product in the collection
                  // must carry them.
                  productQuery.n(
                    listOf(
                      ui.l_2.a3_2("store_order").b("elnevex"),
                      ui.l_2.a3_2("product_code").b("elnevex")
                    )
                  ) { productMetafieldQuery ->
                    productMetafieldQuery.f()
                    productMetafieldQuery.h()
                  }
                }
              }
            }
          }
        }
      }
      client.a(query!!)
        .x { result ->
          when (result) {
            is ui.b_2.b_3 -> {
              Logger2.d("Shopify store success")
              val store = try {
                mapStore(result.a())
              } catch (e: Exception) {
                emitter.onError(e)
                return@x
              }
              emitter.onSuccess(store)
            }

            is ui.b_2.a_2 -> {
              emitter.onError(result.a().cause!!)
              Logger2.d("Shopify store error")
              ErrorReporter.report(result.a().cause!!)
            }
          }
        }
    }
  }

  // emits the id of the checkout's order
  fun getCheckout(checkoutId: String): r_2<String> {
    // Emits the order id of the checkout as a string, or an error when the checkout has no order.
    return r_2.d<String> { emitter ->
      val domain = userPreferences.getConfig().printConfig!!.store.domain
      val client = ui.c_2.c(context, domain, userPreferences.getConfig().printConfig!!.store.key)
      val query = ui.l_2.b { rootQueryBuilder ->
        rootQueryBuilder.e(d_2(checkoutId)) { nodeQuery ->
          nodeQuery.e { checkoutQuery ->
            checkoutQuery.e { }
          }
        }
      }
      client.a(query!!)
        .x { result ->
          when (result) {
            is ui.b_2.b_3 -> {
              Logger2.d("Shopify check order id success")
              // Casts here are outside any try, so a response of another node type throws inside
              // the callback instead of reaching the emitter.
              val checkout = result.a().a()!!.j() as ui.l_2.v0_2
              val order = checkout.j()
              if (order != null) {
                emitter.onSuccess(order.j().toString())
              } else {
                // A missing order is reported as a ProductDataException wrapping a new, empty
                // Throwable, with no message of its own.
                emitter.onError(ProductDataException(Throwable()))
              }
            }

            is ui.b_2.a_2 -> {
              emitter.onError(result.a().cause!!)
              Logger2.d("Shopify check order id error")
              ErrorReporter.report(result.a().cause!!)
            }
          }
        }
    }
  }

  /**
   * Sends all content ids in one request; the last block returns the response's
   * getContentDetails(), which gives the stream its list type.
   */
  fun fetchContentDetails(
    contentIds: List<String>
  ): r_2<List<PrintCreationContentDetails>> {
    return api.getPrintCreationContentDetails(
      userPreferences.getSessionId(),
      PrintCreationContentDetailsRequest(contentIds)
    )
      .h {
        Logger2.d("Get print creation content details success")
      }
      .f {
        Logger2.e(it, "Error getting print creation content details")
      }
      .n {
        it.getContentDetails()
      }
  }
}
