/*
 * Binds one basket product to a row: a numbered title, a quantity or copies label, the price, an
 * optional struck-through second price, a menu callback and the calendar year, and then it sizes
 * the cover thumbnail. bind fills in the text and calls layoutThumbnail. layoutThumbnail derives
 * sizes from the container width and the cover template's ratios, applies them through a
 * ConstraintSet, and posts applyCoverCrop to load the cropped cover image at the computed width.
 */
package app.basket

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortraitCalBasketItemBinding
import app.image.ImageInfo2
import app.montage.CalendarLayouts
import app.print.product.CropElement as CoverImageElement
import app.print.product.ProductVariant
import app.print.product.TextElement
import com.elnevex.android.R
import yj.b_2

class BasketItemViewHolder(private val binding: PortraitCalBasketItemBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(
    item: ProductVariant,
    position: Int,
    itemSelected: b_2<ProductVariant>,
    containerWidth: Int
  ) {
    binding.basketItemTitle.apply {
      // The adapter position is zero-based, so position 0 is shown as "#1".
      title.text = "#${position +
          1} ${item.title} (${item.description})"
    }

    val quantityText = if (item.isFramed) {
      itemView.context.getString(R.string.print_basket_item_quantity)
    } else {
      itemView.context.getString(R.string.print_basket_item_copies)
    }
    // Every "{{quantity}}" placeholder in the chosen string is replaced by item.count; framed
    // items use the quantity wording and all others use the copies wording.
    binding.basketQuantityText.text =
        quantityText.replace("{{quantity}}", item.count.toString())
    binding.priceText.text = item.price

    // The sku string goes into the second price view with the strike-through flag added, and a
    // null sku hides that view.
    if (item.sku != null) {
      binding.originalPriceText.paintFlags =
          binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.originalPriceText.text = item.sku
      binding.originalPriceText.visibility = View.VISIBLE
    } else {
      binding.originalPriceText.visibility = View.GONE
    }

    binding.moreButton.setOnClickListener { itemSelected.b(item) }

    val calendarYearElement =
      item.cover.elements.filterIsInstance<TextElement>()

    // Only the first text element of the cover is used; when the cover has none, the year view is
    // left unchanged.
    if (calendarYearElement.isNotEmpty()) {
      binding.yearTextView.text = calendarYearElement[0].text
    }

    layoutThumbnail(item, containerWidth)
  }

  private fun layoutThumbnail(
    product: ProductVariant,
    containerWidth: Int
  ) {
    // The paper view is a quarter of the container width. For example, 400 px gives a size of 100;
    // a cover ratio of 0.8 then gives a height of 125, an aspect ratio of 0.9 gives a thumbnail
    // width of 90, and a margin ratio of 0.1 gives a top margin of 12.
    val size = (containerWidth * 0.25f).toInt()

    val thumbnailHeight = (size.toFloat() / CalendarLayouts.getCoverRatio(product.cover.templateId)).toInt()
    val thumbnailWidth = (size.toFloat() * CalendarLayouts.getAspectRatio(product.cover.templateId)).toInt()
    val thumbnailHeightMargin = (thumbnailHeight * CalendarLayouts.getCoverMarginRatio(product.cover.templateId)).toInt()

    val basketThumbnail = binding.basketThumbnail
    val paperView = binding.paperView
    val containerView = binding.thumbnailContainer

    val constraintSet = ConstraintSet()
    constraintSet.clone(containerView)
    constraintSet.constrainWidth(basketThumbnail.id, thumbnailWidth)
    constraintSet.constrainHeight(basketThumbnail.id, thumbnailWidth)
    constraintSet.setMargin(basketThumbnail.id, ConstraintSet.TOP, thumbnailHeightMargin)
    constraintSet.constrainHeight(paperView.id, thumbnailHeight)
    constraintSet.constrainWidth(paperView.id, size)
    constraintSet.applyTo(containerView)

    // The first cover element must be the crop element, because an empty list or another element
    // type throws here.
    val coverCropElement = product.cover.elements[0] as CoverImageElement
    // The crop is loaded 50 ms later through the view's message queue rather than inline, so it
    // runs after the constraints above have been applied.
    basketThumbnail.postDelayed({
      applyCoverCrop(coverCropElement, thumbnailWidth)
    }, 50L)
  }

  private fun applyCoverCrop(coverCropElement: CoverImageElement, thumbnailWidth: Int) {
    binding.basketThumbnail.apply {
      bindItem(
        this, ImageInfo2(
          coverCropElement.thumbUrl,
          1f,
          coverCropElement.width,
          coverCropElement.height,
          coverCropElement.crop.x,
          coverCropElement.crop.y,
          coverCropElement.crop.h,
          coverCropElement.crop.w
        ), thumbnailWidth, thumbnailWidth, false
      )
    }
  }
}
