/*
 * Binds one basket row for a poster: title with description, quantity, price, struck-through sku
 * text, the more-button click, and a thumbnail drawn with a paper view and a mask view. bind sets
 * the mask drawable from getCanvasMaskWhiteRes, then calls bindThumbnail. bindThumbnail gives all
 * three views the same size, derived from the card width and getAspectFactor, and posts the image
 * load to run 50 ms later.
 */
package app.basket

import android.graphics.Paint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CanvasBasketItemBinding
import app.image.ImageInfo2
import app.montage.ProductMappingsKt.getAspectFactor
import app.montage.ProductMappingsKt.getCanvasMaskWhiteRes
import app.print.product.CropElement
import app.print.product.ProductVariant
import com.elnevex.android.R
import yj.b_2

class BasketPosterItemViewHolder(private val binding: CanvasBasketItemBinding) :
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
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.thumbnailContainer)

    // Factors below 1 use 0.25 of the card width and the rest use 0.35; width is height divided by
    // the factor. A 1000 px card with factor 0.8 gives 250 and 312, since 312.5 is truncated.
    val canvasAspectRatio = getAspectFactor(item.cover.templateId)
    val thumbnailHeight = (
      if (canvasAspectRatio < 1.0f) {
        parentCardWidth * 0.25f
      } else {
        parentCardWidth * 0.35f
      }
      ).toInt()
    val thumbnailWidth = (thumbnailHeight / canvasAspectRatio).toInt()

    // Thumbnail, paper and mask all get the same size. As in the other holders, thumbnailWidth
    // constrains height and thumbnailHeight constrains width.
    constraintSet.constrainHeight(
      binding.basketThumbnail.id,
      thumbnailWidth
    )
    constraintSet.constrainWidth(
      binding.basketThumbnail.id,
      thumbnailHeight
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
      binding.maskImageView.id,
      thumbnailWidth
    )
    constraintSet.constrainWidth(
      binding.maskImageView.id,
      thumbnailHeight
    )

    constraintSet.applyTo(binding.thumbnailContainer)

    // The first cover element must be a CropElement or the cast throws. The aspect factor that
    // sized the views is also passed into ImageInfo2.
    val cropElement = item.cover.elements[0] as CropElement
    // The load is posted with a 50 ms delay, so it runs after bind returns and after the
    // constraints above are applied.
    binding.basketThumbnail.postDelayed(
      {
        // Load thumbnail
        binding.basketThumbnail.bindItem(
          binding.basketThumbnail,
          ImageInfo2(
            cropElement.thumbUrl,
            canvasAspectRatio,
            cropElement.width,
            cropElement.height,
            cropElement.crop.x,
            cropElement.crop.y,
            cropElement.crop.h,
            cropElement.crop.w
          ),
          thumbnailHeight,
          thumbnailWidth,
          false
        )
      },
      50
    )
  }

  /**
   * position is zero-based, so position 0 shows as "#1 " followed by the title and the description
   * in parentheses.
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
    binding.basketItemInfoLayout.basketQuantityText.text = itemCount
    binding.basketItemInfoLayout.priceText.text = item.price
    // A non-null sku is shown struck through; a null sku hides originalPriceText.
    item.sku?.let {
      binding.basketItemInfoLayout.originalPriceText.paintFlags =
        binding.basketItemInfoLayout.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.basketItemInfoLayout.originalPriceText.text = item.sku
      binding.basketItemInfoLayout.originalPriceText.visibility = VISIBLE
    } ?: run {
      binding.basketItemInfoLayout.originalPriceText.visibility = GONE
    }

    // Bind click listener
    binding.moreButton.setOnClickListener {
      view ->
      notifyItemSelected(itemSelected, item, view)
    }

    // Bind thumbnail details
    val maskResource = getCanvasMaskWhiteRes(item.cover.templateId)

    // The mask drawable is picked by templateId and set before bindThumbnail resizes the mask
    // view.
    binding.maskImageView.background =
      ContextCompat.getDrawable(
        binding.root.context,
        maskResource
      )
    bindThumbnail(item, parentCardWidth)
  }
}
