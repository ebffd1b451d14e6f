/*
 * Loads one product by id from the print repository and drives a details view with its subtitle,
 * thumbnails, option pickers, price and three footer sections. In normal mode, variants are
 * grouped by a first option (page layout for notebooks, diaries and flat cards, size otherwise).
 * The groups are sorted, and the current group's variants are listed for a second picker whose
 * selections refresh images, options and price. In editing mode the list is narrowed to the
 * current creation's variant and no pickers are wired. The lateinit fields are filled only in the
 * fetch success block, so every selection handler and footer update depends on that fetch having
 * succeeded first.
 */
package com.elnevex.android.feature.printing.productdetails

import android.content.Context
import app.albums.PrintRepository
import app.base.BasePresenter
import app.errors.ErrorFilter
import app.errorreport.ErrorReporter
import app.montage.ProductMappingsKt.getLayoutImageKey
import app.montage.ProductMappingsKt.getSizeKey
import app.print.template.PageLayout
import app.print.template.PrintFinish
import app.printing.product.ProductType
import app.product.InfoTab
import app.product.PrintSize
import app.product.ProductInfo
import app.product.ProductVariant
import app.product.SectionHeader
import app.product.Thumbnail
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Nearly every branch below is chosen by productType, and isEditing switches attachView between
 * showing one fixed variant and wiring the option pickers.
 */
class ProductDetailsPresenter(
  private val printRepository: PrintRepository,
  private val uiScheduler: q_2,
  private val ioScheduler: q_2,
  private val networkErrorView: ErrorFilter,
  private val context: Context,
  private val productId: String,
  private val productType: ProductType,
  private val isEditing: Boolean
) : BasePresenter<ProductDetailsPresenter.ProductDetailsView>() {

  /**
   * Set in the fetch success block; later read for thumbnails by tag and, when editing prints, for
   * the full variant list.
   */
  private lateinit var productDetails: ProductInfo
  /**
   * Variants of the current first option, in the same order as the option labels, so
   * selectedVariantIndex indexes it directly; when editing it holds only variants whose id matches
   * the current creation's variant id.
   */
  private lateinit var sortedVariantsList: List<ProductVariant>
  /**
   * Keys are PageLayout values for notebooks, diaries and flat cards and PrintSize values
   * otherwise, hence the Any key type; only assigned in the non-editing path.
   */
  private lateinit var variantsPerFirstOption: Map<Any, List<ProductVariant>>
  /**
   * Keys of variantsPerFirstOption in picker order; selectedFirstIndex indexes it, and its labels
   * are shown in this same order.
   */
  private lateinit var sortedFirstList: List<Any>
  /**
   * Built by showFooterSections; updateFooterPrice later rewrites the header of the first
   * PRODUCT_DETAILS row in place.
   */
  private lateinit var footerItems: HashMap<InfoTab, List<SectionHeader>>
  /**
   * Reset to 0 by showVariantOptions each time a new first option is chosen, so it never points
   * past the new group's first entry at that moment.
   */
  private var selectedVariantIndex: Int = 0
  private var selectedFirstIndex: Int = 0

  /**
   * Turns the product's string footer map into rows for three tabs, adding a row only when its
   * header key exists. Rows keep the fixed order written here. All three tabs are always put in
   * the result, possibly as empty lists, which lets showFooterSections use !! on every lookup.
   */
  private fun buildFooterItems(
    footerMap: HashMap<String, String>,
    defaultShippingCost: String?
  ): HashMap<InfoTab, List<SectionHeader>> {
    val map: HashMap<InfoTab, List<SectionHeader>> = HashMap()

    // Product details
    val productDetailsHeaderList: ArrayList<SectionHeader> = arrayListOf()

    // Added first so it sits at index 0, the row updateFooterPrice overwrites with the selected
    // variant's sizeDetail.
    if (defaultShippingCost != null) {
      productDetailsHeaderList.add(
        SectionHeader(
          R.drawable.ic_variant_size, defaultShippingCost
        )
      )
    }

    // Finish, set, paper and border rows follow in this order, each with a header only and no
    // description.
    if (footerMap.containsKey("product_finish_header")) {
      val finishItem = footerMap["product_finish_header"]!!

      productDetailsHeaderList.add(
        SectionHeader(R.drawable.ic_finish, finishItem)
      )
    }

    if (footerMap.containsKey("product_set_header")) {
      val setItem = footerMap["product_set_header"]!!

      productDetailsHeaderList.add(
        SectionHeader(R.drawable.ic_set, setItem)
      )
    }

    if (footerMap.containsKey("product_paper_header")) {
      val paperGsmItem = footerMap["product_paper_header"]!!

      productDetailsHeaderList.add(
        SectionHeader(R.drawable.ic_paper_gsm, paperGsmItem)
      )
    }

    if (footerMap.containsKey("product_border_header")) {
      val borderItem = footerMap["product_border_header"]!!

      productDetailsHeaderList.add(
        SectionHeader(R.drawable.ic_border, borderItem)
      )
    }

    map[InfoTab.PRODUCT_DETAILS] = productDetailsHeaderList

    // Delivery
    var daysLeftToShip: Long = 0

    // Without this key daysLeftToShip stays 0, so expected delivery dates count from today alone.
    val bucketDays = footerMap["shipping_bucket_days"]

    // Bucket days look like "[1,4]"; each is a day of week on which orders are shipped
    if (bucketDays != null) {
      // Each bucket day (1 = Monday to 7 = Sunday, as DayOfWeek.of requires) becomes the whole
      // days from now until 23:59 on its next occurrence, always after today. The smallest value
      // is kept, so the nearest ship day is used. Entries must be bare integers:
      // "[1, 4]" throws on " 4", and "[]" throws on "". Example: "[1,4]" read Wednesday 10:00
      // gives 5 for Monday, then 1 for Thursday (37h59m truncated), so 1 is used.
      daysLeftToShip = bucketDays
        .removePrefix("[")
        .removeSuffix("]")
        .split(",")
        .map {
          val shipDay = LocalDate.now().with(
            TemporalAdjusters.next(
              DayOfWeek.of(it.toInt())
            )
          )
          Duration.between(
            Instant.now(),
            shipDay.atTime(23, 59).toInstant(
              OffsetDateTime.now().offset
            )
          ).toDays()
        }
        .sorted()
        .first()
    }

    // Standard then express; their descriptions come from buildExpectedDate and may be null.
    val deliveryHeaderList: ArrayList<SectionHeader> = arrayListOf()

    // Each shipping row reads its own description and expected keys but shares the same
    // daysLeftToShip.
    if (footerMap.containsKey("shipping_standard_header")) {
      val shippingStandardHeader =
        footerMap["shipping_standard_header"]!!
      val shippingStandardDescription = buildExpectedDate(
        footerMap["shipping_standard_description"],
        footerMap["shipping_standard_expected"],
        daysLeftToShip
      )

      deliveryHeaderList.add(
        SectionHeader(
          R.drawable.ic_standard_shipping, shippingStandardHeader,
          shippingStandardDescription
        )
      )
    }

    if (footerMap.containsKey("shipping_express_header")) {
      val expressShippingHeader =
        footerMap["shipping_express_header"]!!
      val expressShippingDescription = buildExpectedDate(
        footerMap["shipping_express_description"],
        footerMap["shipping_express_expected"],
        daysLeftToShip
      )

      deliveryHeaderList.add(
        SectionHeader(
          R.drawable.ic_express_shipping, expressShippingHeader,
          expressShippingDescription
        )
      )
    }

    map[InfoTab.SHIPPING] = deliveryHeaderList

    // Responsability
    val responsabilityHeaderList: ArrayList<SectionHeader> = arrayListOf()
    // Guarantee and environment descriptions are passed through unchanged and may be null when
    // only the header key exists.
    if (footerMap.containsKey("guarantee_header")) {
      val guaranteeHeader =
        footerMap["guarantee_header"]!!
      val guaranteeDescription =
        footerMap["guarantee_description"]

      responsabilityHeaderList.add(
        SectionHeader(
          R.drawable.ic_quality, guaranteeHeader, guaranteeDescription
        )
      )
    }

    if (footerMap.containsKey("environment_header")) {
      val environmentHeader =
        footerMap["environment_header"]!!
      val environmentDescription =
        footerMap["environment_description"]

      responsabilityHeaderList.add(
        SectionHeader(
          R.drawable.ic_environment, environmentHeader,
          environmentDescription
        )
      )
    }

    map[InfoTab.RESPONSIBILITY] = responsabilityHeaderList

    return map
  }

  /**
   * Returns null unless the description contains the {{date}} placeholder and an expected value
   * exists, so a description without the placeholder is dropped. The expected value plus
   * daysLeftToShip is added to today and formatted as d MMM, day without leading zero and short
   * month name in the default locale. Example: expected "3" with daysLeftToShip 1 gives today plus
   * 4 days.
   */
  private fun buildExpectedDate(
    description: String?,
    expectedDate: String?,
    daysLeftToShip: Long
  ): String? {
    var text: String? = null
    if (description != null && description.contains(
        "{{date}}"
      ) && expectedDate != null
    ) {
      // toLong throws NumberFormatException if the expected value is not a plain integer.
      val daysLeft: Long = expectedDate.toLong() + daysLeftToShip

      val deliveryDateString = LocalDate.now()
        .plusDays(daysLeft)
        .format(DateTimeFormatter.ofPattern("d MMM"))

      text = description.replace(
        "{{date}}", deliveryDateString
      )
    }

    return text
  }

  /**
   * Only MM50 and MM70 get localized labels; any other size is shown by its toString.
   */
  private fun formatSize(size: PrintSize): String {
    return when (size) {
      PrintSize.MM50 -> context.getString(R.string.print_size_small)

      PrintSize.MM70 -> context.getString(R.string.print_size_large)

      else -> size.toString()
    }
  }

  /**
   * Only SINGLE and GRID get localized labels; other layouts are shown by their toString.
   */
  private fun formatLayout(layout: PageLayout): String {
    return when (layout) {
      PageLayout.SINGLE -> context.getString(R.string.print_layout_single)

      PageLayout.GRID -> context.getString(R.string.print_layout_grid)

      else -> layout.toString()
    }
  }

  /**
   * Builds the second-level list for one group, ordered by type. Prints keep only default-finish
   * variants sorted by count. Montage and framed prints are sorted by frame order, and notebooks
   * by page style order. Other types keep groupBy's encounter order. The !! throws if option is
   * not a key; callers pass entries of sortedFirstList, which are keys.
   */
  private fun collectVariantsForOption(option: Any): MutableList<ProductVariant> {
    val variants: MutableList<ProductVariant> = mutableListOf()
    if (productType.isPrints()) {
      variants.addAll(
        variantsPerFirstOption[option]!!.filter { it.finish.isDefault() }
          .sortedWith(DefaultCountComparator())
      )
    } else if (productType.isMontage() || productType.isFramedPrint()) {
      variants.addAll(
        variantsPerFirstOption[option]!!.sortedWith(FinishOrderComparator())
      )
    } else if (productType.isNoteBook()) {
      variants.addAll(
        variantsPerFirstOption[option]!!.sortedWith(SizeOrderComparator())
      )
    } else {
      variants.addAll(variantsPerFirstOption[option]!!)
    }
    return variants
  }

  /**
   * Labels use the same filters and sort keys as collectVariantsForOption, so label i describes
   * sortedVariantsList[i] and a picked position can index it. Diaries, flat cards and other types
   * get no second picker.
   */
  private fun showVariantOptions() {
    selectedVariantIndex = 0

    val labels: MutableList<String> = mutableListOf()

    if (productType.isPrints()) {
      for (variant in getDefaultVariantsForFirstOption()) {
        // The count is substituted into the localized string's {{count}} placeholder, one label
        // per variant.
        val cardText = context.getString(R.string.product_details_count)

        labels.add(
          cardText.replace(
            "{{count}}", variant.count.toString()
          )
        )
      }

      getView().showOptions(labels)
    } else if (productType.isMontage() || productType.isFramedPrint()) {
      for (variant in getVariantsSortedByFinish()) {
        labels.add(variant.frame.toString())
      }

      getView().showOptions(labels)
    } else if (productType.isNoteBook()) {
      for (variant in getVariantsSortedBySize()) {
        labels.add(variant.pageStyle.toString())
      }

      getView().showOptions(labels)
    } else {
      getView().hideOptions()
    }
  }

  /**
   * Same filter and count ordering as the prints branch of collectVariantsForOption.
   */
  private fun getDefaultVariantsForFirstOption(): List<ProductVariant> {
    return variantsPerFirstOption[sortedFirstList[selectedFirstIndex]]!!
      .filter { it.finish.isDefault() }
      .sortedWith(CountComparator())
  }

  private fun getVariantsSortedByFinish(): List<ProductVariant> {
    return variantsPerFirstOption[sortedFirstList[selectedFirstIndex]]!!
      .sortedWith(FinishComparator())
  }

  private fun getVariantsSortedBySize(): List<ProductVariant> {
    return variantsPerFirstOption[sortedFirstList[selectedFirstIndex]]!!
      .sortedWith(SizeComparator())
  }

  /**
   * For prints, finds the gloss and matte siblings of the selected variant with the same count.
   * When editing they are searched across all product variants of the same size; otherwise only
   * within the current group. Other types send null for both ids.
   */
  private fun showSelectedVariant(view: ProductDetailsView, variant: Any) {
    val selected = sortedVariantsList[selectedVariantIndex]

    var glossVariantId: String? = null
    var matteVariantId: String? = null
    var variants: List<ProductVariant>

    if (productType.isPrints()) {
      variants = if (isEditing) {
        productDetails.variants.filter { it.size == selected.size }
      } else {
        variantsPerFirstOption[sortedFirstList[selectedFirstIndex]]!!
      }

      // firstOrNull yields null when no variant in that finish matches the count.
      glossVariantId = variants.filter {
        it.finish == PrintFinish.GLOSS && it.count == selected.count
      }.firstOrNull()?.id
      matteVariantId = variants.filter {
        it.finish == PrintFinish.MATTE && it.count == selected.count
      }.firstOrNull()?.id
    }

    // Both values derive from the selected variant and the type, so they follow the current
    // selection.
    val itemsPerPage = getItemsPerPage(productType, selected)
    val variantCode = getVariantCode(productType, selected)

    view.showVariantDetails(
      selected.id, glossVariantId, matteVariantId, productId,
      productType, variantCode, itemsPerPage
    )
  }

  /**
   * Fixed per-type counts except prints, which use the variant's own count. Notebooks and diaries
   * give 1 for the SINGLE layout and 9 otherwise, flat cards 1 or 4, and unmatched types 0.
   */
  private fun getItemsPerPage(
    productType: ProductType,
    variant: ProductVariant
  ): Int {
    return if (productType.isPrints()) {
      variant.count
    } else if (productType.isCalendar()) {
      12
    } else if (productType.isMagnet()) {
      9
    } else if (productType.isMontage()) {
      12
    } else if (productType.isFramedPrint() || productType.isCard() ||
      productType.isCanvas()
    ) {
      1
    } else if (productType.isNoteBook() || productType.isDiary()) {
      if (variant.productLayout == PageLayout.SINGLE) 1 else 9
    } else if (productType.isFlatCard()) {
      if (variant.productLayout == PageLayout.SINGLE) 1 else 4
    } else {
      0
    }
  }

  /**
   * Layout-based types are keyed by layout and all others by size, matching the grouping key used
   * in attachView.
   */
  private fun getVariantCode(type: ProductType, variant: ProductVariant): String {
    return if (type.isNoteBook() || type.isDiary() || type.isFlatCard()) {
      getLayoutImageKey(type.type, variant.productLayout)
    } else {
      getSizeKey(type.type, variant.size)
    }
  }

  /**
   * Stores the built rows, then shows a section with its items and header when it has rows, or
   * hides it when empty.
   */
  private fun showFooterSections(
    footerMap: HashMap<String, String>,
    defaultShippingCost: String?
  ) {
    footerItems = buildFooterItems(footerMap, defaultShippingCost)

    val view = getView()

    if (footerItems[InfoTab.PRODUCT_DETAILS]!!.isNotEmpty()) {
      view.showProductDetailsItems(footerItems[InfoTab.PRODUCT_DETAILS]!!)
      view.showProductDetailsHeader(R.string.product_details_section)
    } else {
      view.hideProductDetailsSection()
    }

    if (footerItems[InfoTab.SHIPPING]!!.isNotEmpty()) {
      view.showDeliveryItems(footerItems[InfoTab.SHIPPING]!!)
      view.showDeliveryHeader(R.string.product_details_delivery_section)
    } else {
      view.hideDeliverySection()
    }

    if (footerItems[InfoTab.RESPONSIBILITY]!!.isNotEmpty()) {
      view.showResponsibilityItems(footerItems[InfoTab.RESPONSIBILITY]!!)
      view.showResponsibilityHeader(R.string.product_details_responsibility_section)
    } else {
      view.hideResponsibilitySection()
    }
  }

  /**
   * The lambda records the position, refreshes the price and, for montage, framed prints,
   * notebooks and diaries, reloads thumbnails. Other types skip the reload because their thumbnail
   * tag depends only on the first option.
   */
  private fun observeVariantSelection() {
    val clicks = getView().observeVariantSelection()
    addDisposable(
      clicks.S { position: Int ->
        selectedVariantIndex = position

        showPrice()

        if (productType.isMontage() || productType.isFramedPrint() ||
          productType.isNoteBook() || productType.isDiary()
        ) {
          showVariantImages(selectedVariantIndex)
        }
      }
    )
  }



  /**
   * The lambda's order matters. The list is rebuilt before anything reads it, and
   * showVariantOptions resets selectedVariantIndex to 0 before showPrice and updateFooterPrice.
   * Both therefore read the first variant of the new group.
   */
  private fun observeFirstOptionSelection() {
    val clicks = getView().observeFirstOptionSelection()
    addDisposable(
      clicks.S { position: Int ->
        selectedFirstIndex = position
        sortedVariantsList = collectVariantsForOption(sortedFirstList[selectedFirstIndex])

        showVariantImages(0)
        showVariantOptions()
        showPrice()
        updateFooterPrice()
      }
    )
  }

  /**
   * Thumbnails are looked up by a tag built per type. Montage and framed prints use size and frame
   * tag joined by an underscore, notebooks use layout and upper-cased page style, and diaries and
   * flat cards use the layout. All other types use the size.
   */
  private fun showVariantImages(position: Int) {
    val view = getView()

    val references = productDetails
    val variant = sortedVariantsList[position]

    if (productType.isMontage() || productType.isFramedPrint()) {
      view.showVariantImages(
        references.findThumbsByTag(
          "${variant.size}_${variant.frame.toTag()}"
        )
      )
    } else if (productType.isNoteBook()) {
      // Locale.ROOT keeps the upper-casing independent of the device locale, so the tag does not
      // change with language settings.
      val tag = "${variant.productLayout}_${variant.pageStyle.toString()
        .toUpperCase(Locale.ROOT)}"

      view.showVariantImages(references.findThumbsByTag(tag))
    } else if (productType.isDiary() || productType.isFlatCard()) {
      view.showVariantImages(
        references.findThumbsByTag(variant.productLayout.toString())
      )
    } else {
      view.showVariantImages(
        references.findThumbsByTag(variant.size.toString())
      )
    }
  }

  /**
   * Reads the price of the currently selected variant of the current group.
   */
  private fun showPrice() {
    val price = sortedVariantsList[selectedVariantIndex].price

    getView().showPriceSection(R.string.product_details_price_section, price)
  }

  /**
   * Index 0 is the row built from defaultShippingCost, which attachView fills from the first
   * variant's sizeDetail; this keeps that row in step with the selection.
   */
  private fun updateFooterPrice() {
    val sizeDetail = sortedVariantsList[selectedVariantIndex].sizeDetail
    footerItems[InfoTab.PRODUCT_DETAILS]!![0].header = sizeDetail

    getView().showProductDetailsItems(footerItems[InfoTab.PRODUCT_DETAILS]!!)
  }

  /**
   * Shows loading and clears the view, then fetches the product; the success block fills all state
   * and renders, and the error block hides loading. Variant click and close streams are subscribed
   * right away, independent of the fetch result.
   */
  override fun attachView(view: ProductDetailsView) {
    super.bindView(view)

    view.showLoading()
    view.hideContent()
    view.clearSelections()

    val subscription = printRepository.fetchProduct(productId)
      .u()
      .K(uiScheduler)
      .W(ioScheduler)
      .T({ productInfo: ProductInfo ->
        productDetails = productInfo

        view.hideLoading()
        view.showProductName(productInfo.description)
        view.hideSpinner()

        // Editing shows only the creation's variant: no picker streams are observed and
        // variantsPerFirstOption stays unset.
        if (isEditing) {
          // The !! throws if the repository has no current creation, and an empty match makes the
          // [0] reads below throw.
          sortedVariantsList = productInfo.variants.filter {
            it.id == printRepository.currentCreation!!.variantId
          }
          showVariantImages(0)

          view.resetVariantSelector()

          view.enableSelection()

          // A count of 0 is treated as no count, so it is left out of the subtitle. Example: count
          // 20 gives "20 <title> (<size>)", count 0 gives "<title> (<size>)".
          val count = sortedVariantsList[0].count.toString()
          val size = sortedVariantsList[0].size
          val finish = sortedVariantsList[0].frame

          if (productType.isCard() || productType.isNoteBook() ||
            productType.isDiary()
          ) {
            view.showSubtitle(productInfo.title.toString())
          } else if (productType.isMontage() || productType.isFramedPrint()) {
            view.showSubtitle("${productInfo.title} ($size, $finish)")
          } else {
            if (count == "0") {
              view.showSubtitle("${productInfo.title} ($size)")
            } else {
              view.showSubtitle("$count ${productInfo.title} ($size)")
            }
          }
        } else {
          view.showSubtitle(productInfo.title)

          // The grouping key is the first option: layout for notebooks, diaries and flat cards,
          // size otherwise.
          variantsPerFirstOption = productInfo.variants.groupBy {
            if (productType.isNoteBook() || productType.isDiary() ||
              productType.isFlatCard()
            ) {
              it.productLayout
            } else {
              it.size
            }
          }
          sortedFirstList = variantsPerFirstOption.keys.sortedWith(
            SizeOrLayoutComparator()
          )

          // The first picker only appears with more than one group. Labels follow sortedFirstList
          // order, so a picked position indexes it; keys of neither type get an empty label.
          if (sortedFirstList.size > 1) {
            val firstOptionItems = sortedFirstList.map {
              when (it) {
                is PrintSize -> {
                  formatSize(it)
                }

                is PageLayout -> {
                  formatLayout(it)
                }

                else -> {
                  ""
                }
              }
            }

            view.showFirstOptionLabels(firstOptionItems)
          } else {
            view.hideFirstOptionPicker()
          }

          // The list and images are set before the selection streams are observed, so handlers
          // always find a populated list.
          sortedVariantsList = collectVariantsForOption(sortedFirstList[0])
          showVariantImages(0)

          observeFirstOptionSelection()

          showVariantOptions()

          observeVariantSelection()

          view.showDefaultSelection()
          view.showSelectedVariantPrice()

          view.enableSelection()
          view.showDetails()
        }

        // Runs for both branches; the first variant's sizeDetail becomes the first PRODUCT_DETAILS
        // row.
        showFooterSections(productInfo.footerMap as HashMap<String, String>, sortedVariantsList[0].sizeDetail)
        // Reads selectedVariantIndex, which is 0 on a first load in either branch.
        showPrice()
      }
      ) { throwable ->
        ul.a_2.d(throwable)

        view.hideLoading()

        // Errors the filter accepts are neither reported nor shown as an error view; content stays
        // hidden.
        if (!networkErrorView.accepts(throwable)) {
          ErrorReporter.report(throwable)

          view.showError()
        }
      }

    addDisposable(subscription)

    // showSelectedVariant reads fields set only by the fetch success block, so clicks depend on
    // that fetch having completed.
    val variantClicks = view.observeVariantClicks()
    addDisposable(variantClicks.S { showSelectedVariant(view, it) })

    val closeRequests = view.observeCloseRequests()
    addDisposable(closeRequests.S { view.finish() })
  }

  /**
   * Resets the repository after the base detach, so repository state does not outlive this screen.
   */
  override fun detachView() {
    super.detachView()

    printRepository.reset()
  }

  /**
   * Ascending by count.
   */
  class CountComparator : Comparator<ProductVariant> {
    override fun compare(a: ProductVariant, b: ProductVariant): Int {
      return compareValues(a.count, b.count)
    }
  }

  /**
   * Ascending by frame order.
   */
  class FinishComparator : Comparator<ProductVariant> {
    override fun compare(a: ProductVariant, b: ProductVariant): Int {
      return compareValues(a.frame.order, b.frame.order)
    }
  }

  /**
   * Ascending by page style order.
   */
  class SizeComparator : Comparator<ProductVariant> {
    override fun compare(a: ProductVariant, b: ProductVariant): Int {
      return compareValues(a.pageStyle.order, b.pageStyle.order)
    }
  }

  /**
   * Ascending by count.
   */
  class DefaultCountComparator : Comparator<ProductVariant> {
    override fun compare(a: ProductVariant, b: ProductVariant): Int {
      return compareValues(a.count, b.count)
    }
  }

  /**
   * Ascending by frame order.
   */
  class FinishOrderComparator : Comparator<ProductVariant> {
    override fun compare(a: ProductVariant, b: ProductVariant): Int {
      return compareValues(a.frame.order, b.frame.order)
    }
  }

  /**
   * Ascending by page style order.
   */
  class SizeOrderComparator : Comparator<ProductVariant> {
    override fun compare(a: ProductVariant, b: ProductVariant): Int {
      return compareValues(a.pageStyle.order, b.pageStyle.order)
    }
  }

  // First options are layouts for notebooks, diaries and flat cards, sizes otherwise
  inner class SizeOrLayoutComparator : Comparator<Any> {
    /**
     * The casts throw ClassCastException if a key has the other type; keys come from the same type
     * test used by the groupBy in attachView, so they match.
     */
    override fun compare(a: Any, b: Any): Int {
      val aOrder = if (
        productType.isNoteBook() || productType.isDiary() || productType.isFlatCard()
      ) {
        (a as PageLayout).order
      } else {
        (a as PrintSize).order
      }
      val bOrder = if (
        productType.isNoteBook() || productType.isDiary() || productType.isFlatCard()
      ) {
        (b as PageLayout).order
      } else {
        (b as PrintSize).order
      }
      return compareValues(aOrder, bOrder)
    }
  }

  /**
   * Positions from observeFirstOptionSelection index sortedFirstList, and those from
   * observeVariantSelection index sortedVariantsList.
   */
  interface ProductDetailsView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun hideContent()
    fun showProductName(productName: String)
    fun hideSpinner()
    fun showSubtitle(text: String)
    fun showVariantImages(references: List<Thumbnail>)
    fun showPriceSection(stringResource: Int, value: String)
    fun showOptions(labels: List<String>)
    fun showFirstOptionLabels(labels: List<String>)
    fun hideOptions()
    fun hideResponsibilitySection()
    fun hideProductDetailsSection()
    fun hideDeliverySection()
    fun hideFirstOptionPicker()
    fun showProductDetailsHeader(stringResource: Int)
    fun showResponsibilityHeader(stringResource: Int)
    fun showDeliveryHeader(stringResource: Int)
    fun showProductDetailsItems(items: List<SectionHeader>)
    fun showResponsibilityItems(items: List<SectionHeader>)
    fun showDeliveryItems(items: List<SectionHeader>)
    fun clearSelections()
    fun resetVariantSelector()
    fun showDetails()
    fun showDefaultSelection()
    fun enableSelection()
    fun showSelectedVariantPrice()
    fun observeVariantClicks(): l_2<Any>
    fun observeFirstOptionSelection(): l_2<Int>
    fun observeVariantSelection(): l_2<Int>
    fun observeCloseRequests(): l_2<Any>
    fun finish()
    fun showVariantDetails(
      variantId: String,
      glossVariantId: String?,
      matteVariantId: String?,
      productId: String,
      productType: ProductType,
      variantCode: String,
      itemsPerPage: Int
    )
  }
}
