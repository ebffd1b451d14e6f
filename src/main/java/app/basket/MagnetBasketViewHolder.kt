/*
 * Binds a magnet ProductVariant into a basket row: title with position and description, a quantity
 * or copies line chosen by isFramed, the price, an optional struck-through sku, and a square
 * three-column grid of the cover's crop photos. bind fills the text and then calls
 * setupMagnetLayout, which derives the grid size and the cell width from the passed width and a
 * dimension resource.
 */
package app.basket

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.d_2 as ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cover.CoverImageAdapter
import app.databinding.MagBasketItemBinding
import app.montage.GridSpacingDecoration
import com.elnevex.android.R
import app.print.product.CropElement as CoverImageElement
import app.print.product.ProductVariant
import yj.b_2

class MagnetBasketViewHolder(
  private val binding: MagBasketItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

  fun bind(
    item: ProductVariant,
    position: Int,
    itemSelected: b_2<ProductVariant>,
    width: Int
  ) {
    binding.magnetItem.title.text = "#${position + 1} ${item.title} (${item.description})"

    // Framed items use the quantity string and others the copies string; both put item.count in
    // place of {{quantity}}.
    binding.basketQuantityText.text = if (item.isFramed) {
      val res = itemView.context.getString(R.string.print_basket_item_quantity)
      res.replace("{{quantity}}", item.count.toString())
    } else {
      val res = itemView.context.getString(R.string.print_basket_item_copies)
      res.replace("{{quantity}}", item.count.toString())
    }

    binding.priceText.text = item.price

    if (item.sku != null) {
      binding.originalPriceText.paintFlags = binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.originalPriceText.text = item.sku
      binding.originalPriceText.visibility = View.VISIBLE
    } else {
      binding.originalPriceText.visibility = View.GONE
    }

    binding.moreButton.setOnClickListener { itemSelected.b(item) }
    setupMagnetLayout(item, width)
  }

  private fun setupMagnetLayout(
    item: ProductVariant,
    size: Int
  ) = with(binding) {
    val set = ConstraintSet()
    set.g(thumbnailContainer)

    // Grid size is the image area plus the spacing around the three columns.
    val basketWidth = size
    val margin = itemView.context.resources.getDimensionPixelOffset(R.dimen.magnet_basket_thumb_item_space)
    val imageSize = (basketWidth * 0.3f).toInt()
    // With width 1000 and margin 8: imageSize is 300 and budget is 300 + 32 = 332, passed to both
    // j and l; each cell is 300 / 3 = 100 by integer division.
    val budget = imageSize + 4 * margin

    set.j(basketThumbnail.id, budget)
    set.l(basketThumbnail.id, budget)
    set.c(thumbnailContainer)

    val itemWidth = imageSize / 3

    val coverPhotos = item.cover.elements.filterIsInstance(CoverImageElement::class.java)

    val cropAdapter = CoverImageAdapter(coverPhotos, itemWidth, item.cover.templateId)

    val layoutManager = GridLayoutManager(itemView.context, 3)
    basketThumbnail.layoutManager = layoutManager
    // Only the first bind adds a decoration and later binds keep it, so a recycled holder doesn't
    // stack spacing.
    if (basketThumbnail.itemDecorationCount == 0) {
      basketThumbnail.addItemDecoration(
          GridSpacingDecoration(
              3,
              margin,
              true
          )
      )
    }
    // A new adapter is built on every bind from the crop elements in cover order; the cast below
    // requires a SimpleItemAnimator.
    basketThumbnail.adapter = cropAdapter
    (basketThumbnail.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    basketThumbnail.setHasFixedSize(true)
  }
}
