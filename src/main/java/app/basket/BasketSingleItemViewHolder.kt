/*
 * Binds one basket row for a single print: title, quantity, a description filled with number and
 * finish, price, struck-through sku text, the more-button click, and a layered thumbnail.
 * bindThumbnail takes a paper size from the card width and the template's aspect ratio. It shrinks
 * the image inside that paper by the template's border ratios and makes the white and grey paper
 * views larger by a fixed padding on each side. After bindThumbnail, bind shows those two paper
 * views only when sortIndex is above 1.
 */
package app.basket

import android.graphics.Paint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrintsBasketItemBinding
import app.image.ImageInfo2
import app.montage.ProductMappingsKt.getAspectRatio
import app.montage.ProductMappingsKt.getBorderRatio
import app.montage.ProductMappingsKt.getMirroredBorderRatio
import app.print.product.CropElement
import app.print.product.ProductVariant
import com.elnevex.android.R
import yj.b_2

class BasketSingleItemViewHolder(private val binding: PrintsBasketItemBinding) :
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

  private fun bindThumbnail(item: ProductVariant, parentCardWidth: Int) {
    val whiteBorderWidth = itemView.context.resources
      .getDimensionPixelOffset(R.dimen.print_rotated_paper_padding)

    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.thumbnailContainer)

    val paperAspectRatio = getAspectRatio(item.cover.templateId)
    // Ratios below 1 use 0.25 of the card width and the rest use 0.35, and width is height divided
    // by the ratio: a 1000 px card with ratio 0.7 gives 250 and 357.
    val thumbnailHeight = (
      if (paperAspectRatio < 1.0f) {
        parentCardWidth * 0.25f
      } else {
        parentCardWidth * 0.35f
      }
      ).toInt()
    val thumbnailWidth = (thumbnailHeight / paperAspectRatio).toInt()
    // Padding is the part of the paper that the border ratio removes, so the image keeps about
    // ratio times the paper size. For example, thumbnailWidth 350 with getBorderRatio 0.9 gives
    // padding 35.0 and imageWidth 315. Height uses getMirroredBorderRatio instead.
    val crossedWidthPadding = thumbnailWidth - thumbnailWidth * getBorderRatio(item.cover.templateId)
    val crossedHeightPadding = thumbnailHeight - thumbnailHeight * getMirroredBorderRatio(item.cover.templateId)
    val imageWidth = thumbnailWidth - crossedWidthPadding.toInt()
    val imageHeight = thumbnailHeight - crossedHeightPadding.toInt()

    // Values are crossed: width values constrain heights and height values constrain widths, for
    // every view below.
    constraintSet.constrainHeight(
      binding.basketThumbnail.id,
      imageWidth
    )
    constraintSet.constrainWidth(
      binding.basketThumbnail.id,
      imageHeight
    )

    constraintSet.constrainHeight(
      binding.paperView.id,
      thumbnailWidth
    )
    constraintSet.constrainWidth(
      binding.paperView.id,
      thumbnailHeight
    )

    constraintSet.constrainHeight(
      binding.thumbBorder.id,
      thumbnailWidth
    )
    constraintSet.constrainWidth(
      binding.thumbBorder.id,
      thumbnailHeight
    )

    // The white and grey paper views extend whiteBorderWidth past the paper on every side: 350 + 2
    // * 8 = 366.
    constraintSet.constrainHeight(
      binding.paperWhiteImageView.id,
      thumbnailWidth + whiteBorderWidth * 2
    )
    constraintSet.constrainWidth(
      binding.paperWhiteImageView.id,
      thumbnailHeight + whiteBorderWidth * 2
    )
    constraintSet.constrainHeight(
      binding.paperGreyImageView.id,
      thumbnailWidth + whiteBorderWidth * 2
    )
    constraintSet.constrainWidth(
      binding.paperGreyImageView.id,
      thumbnailHeight + whiteBorderWidth * 2
    )

    constraintSet.applyTo(binding.thumbnailContainer)

    // The first cover element must be a CropElement or the cast throws. The load is posted 50 ms
    // later at the inner image size, after bind returns.
    val cropElement = item.cover.elements[0] as CropElement
    binding.basketThumbnail.postDelayed(
      {
        // Load thumbnail
        binding.basketThumbnail.bindItem(
          binding.basketThumbnail,
          ImageInfo2(
            cropElement.thumbUrl,
            paperAspectRatio,
            cropElement.width,
            cropElement.height,
            cropElement.crop.x,
            cropElement.crop.y,
            cropElement.crop.h,
            cropElement.crop.w
          ),
          imageHeight,
          imageWidth,
          false
        )
      },
      50
    )
  }

  /**
   * Fills the text, wires the button, sizes the thumbnail, then sets the paper backgrounds.
   * position is zero-based in the "#n" prefix.
   */
  fun bind(
    item: ProductVariant,
    position: Int,
    itemSelected: b_2<ProductVariant>,
    parentCardWidth: Int
  ) {
    // Bind item details
    binding.basketItemTitle.title.text = "#${position + 1} ${item.title} (${item.description})"
    // Framed items use the quantity string and others the copies string, with {{quantity}}
    // replaced by count.
    val itemCount = if (item.isFramed) {
      itemView.context.getString(R.string.print_basket_item_quantity)
    } else {
      itemView.context.getString(R.string.print_basket_item_copies)
    }.replace("{{quantity}}", item.count.toString())
    binding.basketQuantityText.text = itemCount
    // {{number}} is filled with sortIndex and {{finish}} with thumbUrl, which must be non-null or
    // the !! throws.
    binding.basketItemDescription.text = itemView.context
      .getString(R.string.print_basket_item_details)
      .replace("{{number}}", item.sortIndex.toString()).replace("{{finish}}", item.thumbUrl!!)
    binding.priceText.text = item.price
    // A non-null sku is shown struck through; a null sku hides originalPriceText.
    item.sku?.let {
      binding.originalPriceText.paintFlags =
        binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.originalPriceText.text = item.sku
      binding.originalPriceText.visibility = VISIBLE
    } ?: run {
      binding.originalPriceText.visibility = GONE
    }
    // Bind click listener
    binding.moreButton.setOnClickListener { view -> notifyItemSelected(itemSelected, item, view) }

    // Bind thumbnail details
    bindThumbnail(item, parentCardWidth)

    // Handle white and grey paper background
    if (item.sortIndex != null && item.sortIndex!! > 1) {
      // This branch runs only when sortIndex is non-null and greater than 1. A null sortIndex, or
      // a value of 1 or less, hides both paper backgrounds.
      binding.paperGreyImageView.visibility = VISIBLE
      binding.paperWhiteImageView.visibility = VISIBLE
    } else {
      binding.paperGreyImageView.visibility = GONE
      binding.paperWhiteImageView.visibility = GONE
    }
  }
}
