/*
 * Binds one basket row for a book ProductVariant: title, quantity, price, struck-through sku text,
 * a click handler on the more button, and a scaled cover preview. bind fills the text fields and
 * hands off to bindCoverDetails. bindCoverDetails derives every preview size from the width passed
 * into bind and lookups keyed by the cover's templateId. It then picks either a three-column grid
 * of cover crops (bindBookGrid) or a single cover image (bindBookSingle) and hides the other pair
 * of views. Each sizing step clones the thumbnailContainer's current constraints, edits sizes or
 * margins and applies them back, so a later ConstraintSet keeps what an earlier one set.
 */
package app.basket

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cover.CoverImageAdapter
import app.databinding.BookBasketItemBinding
import app.image.ImageInfo2
import app.montage.GridSpacingDecoration
import app.montage.NoteDiaryLayouts
import app.montage.ProductMappingsKt.getA5Gap
import app.montage.ProductMappingsKt.getA5Margin
import app.montage.ProductMappingsKt.getA5Offset
import app.montage.ProductMappingsKt.getA5Scale
import app.montage.ProductMappingsKt.getDefaultScale
import app.print.product.ColourElement
import app.print.product.CropElement
import app.print.product.ProductVariant
import app.print.product.TextElement
import com.elnevex.android.R
import com.elnevex.android.feature.printing.domain.model.PrintColour
import yj.b_2

/**
 * RecyclerView reuses this holder for other rows, so each bind sets visibility on both view pairs
 * and clears old item decorations before adding a new one.
 */
class BasketBookItemViewHolder(private val binding: BookBasketItemBinding) :
  RecyclerView.ViewHolder(binding.root) {

  /**
   * Hands the item captured when bind ran to itemSelected's b method.
   */
  private fun notifyItemSelected(
    itemSelected: b_2<ProductVariant>,
    item: ProductVariant,
    view: View
  ) {
    itemSelected.b(item)
  }

  /**
   * Hides the grid preview pair (border and RecyclerView) for single-image covers; showCoverViews
   * is its reverse.
   */
  private fun hideCoverViews() {
    binding.bookGridBorderView.visibility = GONE
    binding.bookRecyclerView.visibility = GONE
  }

  /**
   * Hides the single-image pair (border and image) for grid covers; showBookViews is its reverse.
   */
  private fun hideBookViews() {
    binding.bookImageBorderView.visibility = GONE
    binding.bookImageView.visibility = GONE
  }

  /**
   * Sizes the cover colour view, grid and grid border in one ConstraintSet, then attaches a new
   * adapter built from the cover's CropElements. Width and height arguments are crossed: each
   * value named height constrains a width, and each value named width constrains a height.
   */
  private fun bindBookGrid(
    item: ProductVariant,
    parentCardHeight: Int,
    parentCardWidth: Int,
    recyclerViewHeight: Int,
    recyclerViewWidth: Int,
    recyclerViewBorderHeight: Int,
    recyclerViewBorderWidth: Int,
    margin: Int
  ) {
    val itemSpacing = itemView.context.resources
      .getDimensionPixelOffset(R.dimen.book_basket_thumb_item_space)
    // Cell size is the grid's width (recyclerViewHeight) minus two gaps, split over three columns:
    // 300 px with a 6 px spacing gives (300 - 12) / 3 = 96 px, and integer division drops any
    // remainder.
    val itemWidth = (recyclerViewHeight - itemSpacing * 2) / 3

    // Cloning copies the current constraints of the container's children, so applying the set
    // changes only the sizes and the margin set below.
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.thumbnailContainer)

    constraintSet.constrainWidth(
      binding.coverColorView.id,
      parentCardHeight
    )
    constraintSet.constrainHeight(
      binding.coverColorView.id,
      parentCardWidth
    )

    constraintSet.constrainHeight(
      binding.bookRecyclerView.id,
      recyclerViewWidth
    )
    constraintSet.constrainWidth(
      binding.bookRecyclerView.id,
      recyclerViewHeight
    )
    // Moves the grid down from the top of the container by the A5 margin that bindCoverDetails
    // computed.
    constraintSet.setMargin(
      binding.bookRecyclerView.id,
      ConstraintSet.TOP,
      margin
    )

    constraintSet.constrainHeight(
      binding.bookGridBorderView.id,
      recyclerViewBorderWidth
    )
    constraintSet.constrainWidth(
      binding.bookGridBorderView.id,
      recyclerViewBorderHeight
    )
    constraintSet.applyTo(binding.thumbnailContainer)

    // Each CropElement on the cover becomes one grid cell, in element order; text and background
    // elements are filtered out.
    val coverImages = item.cover.elements.filterIsInstance<CropElement>()
    val coverPageAdapter =
      CoverImageAdapter(coverImages, itemWidth, item.cover.templateId)
    // This column count of 3 matches the 3 given to GridSpacingDecoration and the divisor used for
    // itemWidth.
    val layoutManager =
      GridLayoutManager(itemView.context, 3)
    binding.bookRecyclerView.layoutManager = layoutManager
    // This method adds a decoration on every bind, so the existing ones are removed first;
    // otherwise the spacing would stack up each time the holder is rebound.
    while (binding.bookRecyclerView.itemDecorationCount > 0) binding.bookRecyclerView.removeItemDecorationAt(0)
    binding.bookRecyclerView.addItemDecoration(
      GridSpacingDecoration(3, itemSpacing, true)
    )
    // After the adapter is set, change animations are turned off; that cast requires the
    // RecyclerView's item animator to be a SimpleItemAnimator and throws ClassCastException
    // otherwise.
    binding.bookRecyclerView.adapter = coverPageAdapter
    (binding.bookRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // The grid's size comes from the constraints applied above, not from how many cells the
    // adapter holds.
    binding.bookRecyclerView.setHasFixedSize(true)
  }

  /**
   * Follows the same sizing pattern as bindBookGrid, but for the single cover image and its
   * border, again with height values constraining widths. It then posts a load of the first crop.
   */
  private fun bindBookSingle(
    item: ProductVariant,
    parentCardHeight: Int,
    parentCardWidth: Int,
    bookImageViewHeight: Int,
    bookImageViewWidth: Int,
    bookImageBorderHeight: Int,
    bookImageBorderWidth: Int,
    margin: Int
  ) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.thumbnailContainer)

    // Set cover colour view
    constraintSet.constrainWidth(
      binding.coverColorView.id,
      parentCardHeight
    )
    constraintSet.constrainHeight(
      binding.coverColorView.id,
      parentCardWidth
    )

    // Set book image view and border
    constraintSet.constrainWidth(
      binding.bookImageView.id,
      bookImageViewHeight
    )
    constraintSet.constrainHeight(
      binding.bookImageView.id,
      bookImageViewWidth
    )
    constraintSet.setMargin(
      binding.bookImageView.id,
      ConstraintSet.TOP,
      margin
    )
    constraintSet.constrainWidth(
      binding.bookImageBorderView.id,
      bookImageBorderHeight
    )
    constraintSet.constrainHeight(
      binding.bookImageBorderView.id,
      bookImageBorderWidth
    )
    constraintSet.applyTo(binding.thumbnailContainer)

    // Only the first CropElement is shown; a cover without one throws IndexOutOfBoundsException
    // here.
    val cropElement = item.cover.elements.filterIsInstance<CropElement>()[0]
    // The load is posted with a 50 ms delay instead of running inline, so it runs after this bind
    // returns and after applyTo has set the new constraints. The lambda captures this call's
    // cropElement and sizes, and ImageInfo2 receives crop.h before crop.w.
    binding.bookImageView.postDelayed(
      {
        // Load image
        binding.bookImageView.bindItem(
          binding.bookImageView,
          ImageInfo2(
            cropElement.thumbUrl,
            0.75f,
            cropElement.width,
            cropElement.height,
            cropElement.crop.x,
            cropElement.crop.y,
            cropElement.crop.h,
            cropElement.crop.w
          ),
          bookImageViewHeight,
          bookImageViewWidth,
          false
        )
      },
      50
    )
  }

  /**
   * Works out all preview sizes as Floats from parentCardWidth and templateId lookups, choosing
   * grid or single mode, sets title texts and margins, then paints the background colour. Each
   * Float is truncated with toInt only when it is passed on.
   */
  private fun bindCoverDetails(
    item: ProductVariant,
    parentCardWidth: Int
  ) {
    val template = getDefaultScale(item.cover.templateId)
    // Card height is 0.257 of the width: a 1000 px width gives 257.0.
    val parentCardHeight = (parentCardWidth * 0.257f)
    // Converts template units to pixels. If getDefaultScale returned 2.0 for the example above,
    // this would be 128.5. The same value is also passed on as the cover colour view's height.
    val parentCardInvertedRatio = parentCardHeight / template
    val a5TemplateScale = getA5Scale(item.cover.templateId)
    // Image height is the card height times this template's A5 scale.
    val regularBookImageViewHeight = parentCardHeight * a5TemplateScale
    // Nine-image layouts get a square grid. Other layouts divide the height by 0.75, so a height
    // of 150 gives a width of 200.
    val regularBookImageViewWidth =
      if (NoteDiaryLayouts.isNineImageLayout(item.cover.templateId)) {
        regularBookImageViewHeight
      } else {
        regularBookImageViewHeight / 0.75f
      }
    // The A5 top margin is in template units and is scaled by the same ratio as the rest.
    val a5TopMargin = parentCardInvertedRatio * getA5Margin(item.cover.templateId)
    val whiteBorderWidth = itemView.context.resources
      .getDimensionPixelOffset(R.dimen.book_basket_item_white_border_width)
    // Borders add whiteBorderWidth on both sides: a 150 x 200 image with a 4 px border gives 158 x
    // 208.
    val bookImageBorderViewWidth =
      regularBookImageViewWidth + whiteBorderWidth * 2
    val bookImageBorderViewHeight =
      regularBookImageViewHeight + whiteBorderWidth * 2

    // Both branches set visibility explicitly, so exactly one pair of preview views is visible
    // whatever mode the reused holder last showed.
    if (NoteDiaryLayouts.isNineImageLayout(item.cover.templateId)) {
      // Hide book views
      hideBookViews()
      // Show cover views
      showCoverViews()
      bindBookGrid(
        item,
        parentCardHeight.toInt(),
        parentCardInvertedRatio.toInt(),
        regularBookImageViewHeight.toInt(),
        regularBookImageViewWidth.toInt(),
        bookImageBorderViewHeight.toInt(),
        bookImageBorderViewWidth.toInt(),
        a5TopMargin.toInt()
      )
    } else {
      // Hide cover views
      hideCoverViews()
      // Show book views
      showBookViews()
      bindBookSingle(
        item,
        parentCardHeight.toInt(),
        parentCardInvertedRatio.toInt(),
        regularBookImageViewHeight.toInt(),
        regularBookImageViewWidth.toInt(),
        bookImageBorderViewHeight.toInt(),
        bookImageBorderViewWidth.toInt(),
        a5TopMargin.toInt()
      )
    }

    // Text Layout
    if (item.cover.elements.filter { it.id.contains("text") }.isNotEmpty()) {
      // Titles are bound only when some element id contains "text". In that case, elements with
      // ids text_top_1 and text_bottom_1 must both exist and be TextElements, or the indexing or
      // cast throws.
      val printTextTopElement =
        item.cover.elements.filter { it.id == "text_top_1" }[0] as TextElement
      binding.bookTitle.text = printTextTopElement.text
      val printTextBottomElement =
        item.cover.elements.filter { it.id == "text_bottom_1" }[0] as TextElement
      binding.bookSubTitle.text = printTextBottomElement.text
      // The sizes come from pixel dimension resources, so COMPLEX_UNIT_PX applies them as-is
      // without a second density scaling.
      binding.bookTitle.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        itemView.context.resources
          .getDimensionPixelOffset(R.dimen.book_basket_item_title_size).toFloat()
      )
      binding.bookSubTitle.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        itemView.context.resources
          .getDimensionPixelOffset(R.dimen.book_basket_item_subtitle_size).toFloat()
      )
      // Title and subtitle offsets are template values from getA5Gap and getA5Offset, scaled by
      // the same ratio as the image margin.
      val titleTopMargin = parentCardInvertedRatio * getA5Gap(item.cover.templateId)
      val subtitleTopMargin = parentCardInvertedRatio * getA5Offset(item.cover.templateId)
      // This set is cloned after bindBookGrid or bindBookSingle applied theirs, so their sizes
      // carry over and only the two title margins change.
      val constraintSet = ConstraintSet()
      constraintSet.clone(binding.thumbnailContainer)
      constraintSet.setMargin(
        binding.bookTitle.id,
        ConstraintSet.TOP,
        titleTopMargin.toInt()
      )
      constraintSet.setMargin(
        binding.bookSubTitle.id,
        ConstraintSet.TOP,
        subtitleTopMargin.toInt()
      )
      constraintSet.applyTo(binding.thumbnailContainer)
    }

    // Bind background
    val colorElement = item.cover.elements.filter {
      it.id == "background"
    }[0] as ColourElement
    // The cover must contain an element with id "background" that is a ColourElement with a
    // non-null colour; otherwise the index, cast or !! throws. PrintColour turns the CMYK value
    // into the colour int painted on coverColorView.
    val coverCBMYKColour = colorElement.colour
    val coverColor = PrintColour.Companion.fromCmykColour(coverCBMYKColour!!).colour
    binding.coverColorView.setBackgroundColor(coverColor)
  }

  private fun showCoverViews() {
    binding.bookGridBorderView.visibility = VISIBLE
    binding.bookRecyclerView.visibility = VISIBLE
  }

  private fun showBookViews() {
    binding.bookImageBorderView.visibility = VISIBLE
    binding.bookImageView.visibility = VISIBLE
  }

  /**
   * Fills the row text, wires the more button, then sizes the cover from screenWidth. position is
   * zero-based, so position 0 shows as "#1 " followed by the title.
   */
  fun bind(
    item: ProductVariant,
    position: Int,
    itemSelected: b_2<ProductVariant>,
    screenWidth: Int
  ) {
    // Bind item details
    binding.basketItemTitle.titleContent.title.text = "#${position + 1} ${item.title}"
    binding.basketItemInfoLayout.basketItemDescription.text = item.imageUrl
    // Framed items use the quantity string and others the copies string; {{quantity}} is replaced
    // by count, so a count of 3 puts "3" in its place.
    val itemCount = if (item.isFramed) {
      itemView.context.getString(R.string.print_basket_item_quantity)
    } else {
      itemView.context.getString(R.string.print_basket_item_copies)
    }.replace("{{quantity}}", item.count.toString())
    binding.basketItemInfoLayout.basketQuantityText.text = itemCount
    binding.basketItemInfoLayout.priceText.text = item.price
    // A non-null sku is shown struck through in originalPriceText; a null sku hides that view.
    item.sku?.let {
      binding.basketItemInfoLayout.originalPriceText.paintFlags =
        binding.basketItemInfoLayout.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.basketItemInfoLayout.originalPriceText.text = item.sku
      binding.basketItemInfoLayout.originalPriceText.visibility = VISIBLE
    } ?: run {
      binding.basketItemInfoLayout.originalPriceText.visibility = GONE
    }

    // Bind click listener
    binding.basketItemTitle.moreButton.setOnClickListener {
      view ->
      notifyItemSelected(itemSelected, item, view)
    }

    // Bind cover details
    bindCoverDetails(item, screenWidth)
  }
}
