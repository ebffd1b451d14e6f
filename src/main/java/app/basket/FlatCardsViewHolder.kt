/*
 * Binds a flat-cards ProductVariant into one basket row. The row shows the title with its 1-based
 * position, a fixed card-set description, the quantity, the price, an optional struck-through sku
 * and a scaled cover preview. bind fills the text views and then calls bindCover. bindCover sizes
 * the preview from the passed width and, depending on FlatCardLayouts.isFourPhotoFront, lays out
 * either a two-column grid of crop photos through setupGridLayout or a single delayed-loaded image
 * through setupCoverLayout, showing one and hiding the other. The colour of the background element
 * then paints all three preview views, and updateTextVisibility toggles textPlaceholder on whether
 * any text element has text.
 */
package app.basket

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.d_2 as ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cover.CoverImageAdapter
import app.databinding.FlatCardsBasketItemBinding
import app.image.ImageInfo2 as ImageInfo
import app.montage.FlatCardLayouts
import app.montage.GridSpacingDecoration
import com.elnevex.android.R
import app.print.product.ColourElement as CoverBoxElement
import app.print.product.CropElement as CoverImageElement
import app.print.product.TextElement as CoverTextElement
import app.print.product.Element
import app.print.product.ProductVariant
import com.elnevex.android.feature.printing.domain.model.PrintColour
import yj.b_2

class FlatCardsViewHolder(
  private val binding: FlatCardsBasketItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

  /**
   * width is the row width in pixels and drives every preview size below; each view's visibility
   * is set on every call, so nothing carries over from an earlier bind of a recycled holder.
   */
  fun bind(
    item: ProductVariant,
    position: Int,
    itemSelected: b_2<ProductVariant>,
    width: Int
  ) {
    // position is 0-based, so position 2 is shown as "#3 ...".
    binding.basketItemTitle.titleContent.title.text = "#${position + 1} ${item.title}"
    binding.basketItemInfoLayout.basketItemDescription.setText(R.string.print_basket_card_set_10)

    val context = itemView.context
    val res = context.getString(R.string.print_basket_item_quantity)
    // The {{quantity}} placeholder in the resource string is replaced with item.count; a string
    // without the placeholder is shown unchanged.
    binding.basketItemInfoLayout.basketQuantityText.text = res.replace("{{quantity}}", item.count.toString())

    binding.basketItemInfoLayout.priceText.text = item.price

    if (item.sku != null) {
      // OR-ing keeps the view's other paint flags, and applying it again on a later bind has no
      // further effect.
      binding.basketItemInfoLayout.originalPriceText.paintFlags = binding.basketItemInfoLayout.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.basketItemInfoLayout.originalPriceText.text = item.sku
      binding.basketItemInfoLayout.originalPriceText.visibility = View.VISIBLE
    } else {
      binding.basketItemInfoLayout.originalPriceText.visibility = View.GONE
    }

    binding.basketItemTitle.moreButton.setOnClickListener { itemSelected.b(item) }

    // bindCover runs before updateTextVisibility; both read item.cover.elements, and bindCover
    // throws if there is no background element.
    bindCover(item, width)

    updateTextVisibility(item)
  }

  /**
   * Any element whose id merely contains "text" counts. INVISIBLE, unlike GONE, keeps the
   * placeholder's space, so the row height is the same whether or not text is shown.
   */
  private fun updateTextVisibility(item: ProductVariant) = with(binding) {
    val textElements = item.cover.elements.filter { it.id.contains("text") }
    if (textElements.isEmpty()) {
      hideTextPanel()
    } else if (allTextEmpty(textElements)) {
      hideTextPanel()
    } else {
      showTextPanel()
    }
  }

  private fun showTextPanel() = with(binding) {
    textPlaceholder.visibility = View.VISIBLE
  }

  private fun hideTextPanel() = with(binding) {
    textPlaceholder.visibility = View.INVISIBLE
  }

  /**
   * Precondition: every element passed in is a CoverTextElement with non-null text, or the cast or
   * !! throws. Returns false at the first non-empty text; an empty list returns true.
   */
  private fun allTextEmpty(textElements: List<Element>): Boolean {
    textElements.forEach {
      if ((it as CoverTextElement).text!!.isNotEmpty()) {
        return false
      }
    }
    return true
  }

  private fun bindCover(
    item: ProductVariant,
    width: Int
  ) =
      with(binding) {
        val backRatio = FlatCardLayouts.getBackRatio(item.cover.templateId)
        val frontRatio = FlatCardLayouts.getFrontImageRatio(item.cover.templateId)

        // With width 1000, totalHeight is 238 and a front ratio of 0.4 gives frontWidth 95.2;
        // backWidth is that times backRatio, and lineBetweenFaces is totalHeight divided by the
        // template's line spacing.
        val contentWidth = width.toFloat()
        val totalHeight = contentWidth * 0.238f
        val lineBetweenFaces = totalHeight / FlatCardLayouts.getLineSpacing(item.cover.templateId)

        val frontWidth = contentWidth * 0.238f * frontRatio
        val backWidth = frontWidth * backRatio

        if (FlatCardLayouts.isFourPhotoFront(item.cover.templateId)) {
          val bleedWidth = totalHeight * FlatCardLayouts.getBleedRatio(item.cover.templateId)
          // Example: totalHeight 238, frontWidth 95.2 and a bleed ratio of 0.05 (bleedWidth 11.9)
          // give (238 - 190.4 - 11.9) / 2 = 17.85, truncated to 17; it is passed in
          // setupGridLayout's verticalMargin slot.
          val horizontalMargin = ((totalHeight - frontWidth * 2 - bleedWidth) / 2).toInt()

          setupGridLayout(
            item,
            totalHeight.toInt(),
            lineBetweenFaces.toInt(),
            frontWidth.toInt(),
            horizontalMargin,
            bleedWidth.toInt(),
            2
          )

          // Exactly one of the grid and the single image is visible after each bind, whichever
          // layout the holder showed before.
          hideCoverImage()
          showGridView()
        } else {
          hideGridView()
          showCoverImage()

          val verticalMargin = ((totalHeight - frontWidth) / 2).toInt()

          setupCoverLayout(
            item,
            totalHeight.toInt(),
            lineBetweenFaces.toInt(),
            frontWidth.toInt(),
            backWidth.toInt(),
            verticalMargin
          )
        }

        // Precondition: the first element with id "background" exists, is a CoverBoxElement and
        // has a non-null colour; otherwise the indexing, the cast or !! throws.
        val bgElement = item.cover.elements.filter { it.id == "background" }
        val colourElement = bgElement[0] as CoverBoxElement
        val colour = PrintColour.Companion.fromCmykColour(colourElement.colour!!).colour

        coverColorView.setBackgroundColor(colour)
        flatCardsImageView.setBackgroundColor(colour)
        flatCardsRecyclerView.setBackgroundColor(colour)
      }

  private fun showCoverImage() = with(binding) {
    flatCardsImageView.visibility = View.VISIBLE
  }

  private fun hideGridView() = with(binding) {
    flatCardsRecyclerView.visibility = View.GONE
  }

  private fun showGridView() = with(binding) {
    flatCardsRecyclerView.visibility = View.VISIBLE
  }

  private fun hideCoverImage() = with(binding) {
    flatCardsImageView.visibility = View.GONE
  }

  /**
   * bindCover passes lineBetweenFaces as innerCardHeight and backWidth as outerCardSize; cardSize
   * is the truncated totalHeight.
   */
  private fun setupCoverLayout(
    item: ProductVariant,
    cardSize: Int,
    innerCardHeight: Int,
    innerCardWidth: Int,
    outerCardSize: Int,
    verticalMargin: Int
  ) = with(binding) {
    val set = ConstraintSet()
    set.g(thumbnailContainer)
    set.j(coverColorView.id, innerCardHeight)
    set.l(coverColorView.id, cardSize)

    set.j(flatCardsImageView.id, outerCardSize)
    set.l(flatCardsImageView.id, innerCardWidth)
    set.u(
        flatCardsImageView.id,
        ConstraintSet.TOP,
        verticalMargin
    )
    set.u(flatCardsImageView.id, ConstraintSet.START, verticalMargin)
    set.u(flatCardsImageView.id, ConstraintSet.END, verticalMargin)
    set.c(thumbnailContainer)

    // At least one crop element is required; coverPhotos[0] is read during bind, before the post,
    // so an empty list throws here.
    val coverPhotos = item.cover.elements.filterIsInstance(CoverImageElement::class.java)
    val coverImage = coverPhotos[0]

    // The image is bound 50 ms later through the view's message queue, after bind has returned, at
    // innerCardWidth by outerCardSize with a ratio of 1.0f.
    flatCardsImageView.postDelayed(Runnable {
      flatCardsImageView.bindItem(
        flatCardsImageView,
        ImageInfo(
          coverImage.thumbUrl,
          1.0f,
          coverImage.height,
          coverImage.width,
          coverImage.crop.x,
          coverImage.crop.y,
          coverImage.crop.h,
          coverImage.crop.w
        ),
        innerCardWidth,
        outerCardSize,
        false
      )
    }, 50L)
  }

  private fun setupGridLayout(
    item: ProductVariant,
    cardSize: Int,
    innerCardHeight: Int,
    innerCardWidth: Int,
    verticalMargin: Int,
    innerCardSpace: Int,
    columnSpan: Int
  ) = with(binding) {
    val set = ConstraintSet()
    set.g(thumbnailContainer)
    set.j(coverColorView.id, innerCardHeight)
    set.l(coverColorView.id, cardSize)

    // Two cells plus one gap: frontWidth 95 and bleedWidth 11 give 95 * 2 + 11 = 201, which is
    // passed to both j and l for the grid view.
    val recyclerViewHeight = (innerCardWidth * columnSpan + innerCardSpace)

    set.j(flatCardsRecyclerView.id, recyclerViewHeight)
    set.l(flatCardsRecyclerView.id, recyclerViewHeight)
    set.u(
        flatCardsRecyclerView.id,
        ConstraintSet.TOP,
        verticalMargin
    )
    set.u(flatCardsRecyclerView.id, ConstraintSet.START, verticalMargin)
    set.u(flatCardsRecyclerView.id, ConstraintSet.END, verticalMargin)
    set.c(thumbnailContainer)

    val coverPhotos = item.cover.elements.filterIsInstance(CoverImageElement::class.java)

    val cropAdapter = CoverImageAdapter(
      coverPhotos,
      innerCardWidth,
      item.cover.templateId
    )

    val layoutManager = GridLayoutManager(itemView.context, columnSpan)
    flatCardsRecyclerView.layoutManager = layoutManager
    // Every old decoration is removed before one is added, so repeated binds of a recycled holder
    // don't stack spacing.
    while (flatCardsRecyclerView.itemDecorationCount > 0) {
      flatCardsRecyclerView.removeItemDecorationAt(0)
    }
    flatCardsRecyclerView.addItemDecoration(
        GridSpacingDecoration(
            columnSpan,
            innerCardSpace,
            true
        )
    )
    // A new adapter is built on every bind. The cast below requires a SimpleItemAnimator; turning
    // off change animations stops changed cells from cross-fading.
    flatCardsRecyclerView.adapter = cropAdapter
    (flatCardsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    flatCardsRecyclerView.setHasFixedSize(true)
  }
}
