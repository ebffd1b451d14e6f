/*
 * Binds one basket row for a card set: a fixed description string, quantity, price, struck-through
 * sku text, the more-button click and a front-of-card thumbnail. bind fills the texts, then calls
 * bindThumbnail. bindThumbnail sizes the paper and image views from the card width and templateId.
 * It takes a portrait or landscape background drawable and a paper colour from the PrintStyle
 * named by cover.extras[0], then posts the image load to run 50 ms later.
 */
package app.basket

import android.graphics.Paint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasketItemCardBinding
import app.image.ImageInfo2
import app.montage.ProductMappingsKt.getAspectRatio
import app.montage.CardLayouts.getCardAspectRatio
import app.montage.CardLayouts.getCardInvertedRatio
import app.print.product.CropElement
import app.print.product.ProductVariant
import com.elnevex.android.R
import com.elnevex.android.feature.printing.domain.model.PrintStyle
import yj.b_2

class BasketCardSetItemViewHolder(private val binding: BasketItemCardBinding) :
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
    // Templates with a ratio below 1 use 0.237 of the card width and the rest use 0.33; paper
    // width is that height divided by the ratio. With a 1000 px card, ratio 0.7 gives 237 and 338,
    // while ratio 1.4 gives 330 and 235.
    val paperAspectRatio = getAspectRatio(item.cover.templateId)
    val paperHeight = if (paperAspectRatio < 1)
      (parentCardWidth * 0.237f).toInt()
    else
      (parentCardWidth * 0.33f).toInt()
    val paperWidth =
      (paperHeight / paperAspectRatio).toInt()

    // The image area is the paper size scaled by this template's card ratio lookups, kept as Float
    // until toInt below.
    val imageInnerHeight = paperHeight * getCardInvertedRatio(item.cover.templateId)
    val imageInnerWidth = paperWidth * getCardAspectRatio(item.cover.templateId)

    // cover.extras must be non-null and non-empty, because its first entry names the PrintStyle.
    // The same ratio test that sized the paper picks the theme's portrait or landscape front
    // drawable.
    val drawableRes = if (paperAspectRatio < 1)
      PrintStyle.Companion!!.fromStyle(item.cover.extras!![0]).printTheme.bkgPortFrontRes
    else
      PrintStyle.Companion!!.fromStyle(item.cover.extras!![0]).printTheme.bkgLandFrontRes

    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.thumbnailContainer)

    // Values are crossed: paperWidth constrains height and paperHeight constrains width, and the
    // thumbnail below follows the same pattern.
    constraintSet.constrainHeight(
      binding.frontPaperColor.id,
      paperWidth
    )
    constraintSet.constrainWidth(
      binding.frontPaperColor.id,
      paperHeight
    )

    constraintSet.constrainHeight(
      binding.frontPaperStyle.id,
      paperWidth
    )
    constraintSet.constrainWidth(
      binding.frontPaperStyle.id,
      paperHeight
    )

    constraintSet.constrainHeight(
      binding.thumbnail.id,
      imageInnerWidth.toInt()
    )
    constraintSet.constrainWidth(
      binding.thumbnail.id,
      imageInnerHeight.toInt()
    )

    constraintSet.applyTo(binding.thumbnailContainer)

    binding.frontPaperStyle.background =
      ContextCompat.getDrawable(
        itemView.context,
        drawableRes
      )
    // Looks up the style from extras[0] a second time, now for its print colour.
    val frontBackgroundColor = PrintStyle.Companion!!.fromStyle(item.cover.extras[0]).printColour.colour
    binding.frontPaperColor.setBackgroundColor(frontBackgroundColor)

    // The first cover element must be a CropElement or the cast throws. ImageInfo2 is given a
    // fixed 1f in the slot where the other basket holders pass an aspect value.
    val cropElement = item.cover.elements[0] as CropElement
    // The load is posted with a 50 ms delay, so it runs after bind returns and after the
    // constraints above are applied.
    binding.thumbnail.postDelayed(
      {
        // Load thumbnail
        binding.thumbnail.bindItem(
          binding.thumbnail,
          ImageInfo2(
            cropElement.thumbUrl,
            1f,
            cropElement.width,
            cropElement.height,
            cropElement.crop.x,
            cropElement.crop.y,
            cropElement.crop.h,
            cropElement.crop.w
          ),
          imageInnerHeight.toInt(),
          imageInnerWidth.toInt(),
          false
        )
      },
      50
    )
  }

  /**
   * position is zero-based in the "#n" prefix. The description always comes from the card_set_10
   * string resource, not from item data.
   */
  fun bind(
    item: ProductVariant,
    position: Int,
    itemSelected: b_2<ProductVariant>,
    parentCardWidth: Int
  ) {
    // Bind item details
    binding.basketItemTitle.titleContent.title.text = "#${position + 1} ${item.title}"
    binding.basketItemInfo.basketItemDescription.setText(R.string.print_basket_card_set_10)
    val itemCount = if (item.isFramed) {
      itemView.context.getString(R.string.print_basket_item_quantity)
    } else {
      itemView.context.getString(R.string.print_basket_item_copies)
    }.replace("{{quantity}}", item.count.toString())
    binding.basketItemInfo.basketQuantityText.text = itemCount
    binding.basketItemInfo.priceText.text = item.price
    // A non-null sku is shown struck through; a null sku hides originalPriceText.
    item.sku?.let {
      binding.basketItemInfo.originalPriceText.paintFlags =
        binding.basketItemInfo.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.basketItemInfo.originalPriceText.text = item.sku
      binding.basketItemInfo.originalPriceText.visibility = VISIBLE
    } ?: run {
      binding.basketItemInfo.originalPriceText.visibility = GONE
    }

    // Bind click listener
    binding.basketItemTitle.moreButton.setOnClickListener { view ->
      notifyItemSelected(itemSelected, item, view)
    }

    // Bind thumbnail details
    bindThumbnail(item, parentCardWidth)
  }
}
