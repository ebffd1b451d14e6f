/*
 * Binds a framed-print ProductVariant into a basket row. The row shows the shared title, quantity,
 * price and struck-through sku fields, a frame label, and a single photo drawn inside a frame
 * whose size follows the passed width. layoutThumbnail derives the frame, mat and photo sizes from
 * the template's aspect and scale values and writes them into the existing layout params. It then
 * colours the frame black or white from the previewUrl label and loads the photo 50 ms later.
 */
package app.basket

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FramedPrintBasketItemBinding
import app.image.ImageInfo2 as ImageInfo
import app.print.template.FrameStyle
import app.montage.ProductMappingsKt.getAspectRatio
import app.montage.ProductMappingsKt.getFramedPrintAspect
import app.montage.ProductMappingsKt.getFramedPrintScale
import app.montage.ProductMappingsKt.getMontageScale
import com.elnevex.android.R
import app.print.product.CropElement as CoverImageElement
import app.print.product.ProductVariant
import yj.b_2

class ThumbnailViewHolder(
  private val binding: FramedPrintBasketItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

  fun bind(
    item: ProductVariant,
    position: Int,
    itemSelected: b_2<ProductVariant>,
    width: Int
  ) {
    binding.itemTitle.title.text = "#${position + 1} ${item.title} (${item.description})"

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

    // previewUrl must be non-null; it is read with !! here and again in layoutThumbnail.
    binding.basketFrameText.setText(frameLabelRes(item.previewUrl!!))
    binding.moreButton.setOnClickListener { itemSelected.b(item) }
    layoutThumbnail(item, width)
  }

  private fun frameLabelRes(previewUrl: String) = when (FrameStyle.Companion!!.fromLabel(previewUrl)) {
    FrameStyle.BLACK_FRAME -> R.string.print_basket_item_black_frame
    FrameStyle.WHITE_FRAME -> R.string.print_basket_item_white_frame
    else -> R.string.print_basket_item_no_frame
  }

  private fun layoutThumbnail(item: ProductVariant, width: Int) = with(binding) {
    val ratio = getAspectRatio(item.cover.templateId)
    val actualWidth = width.toFloat()

    // Scale frame to suit page orientation first.
    val widthRatio = if (ratio < 1f) 0.26f else 0.356f
    // ratio is width over height, as thumbnailHeight = thumbnailWidth / ratio shows, so below 1
    // the print is portrait and gets 26 % of the row: width 1000 gives a 260 px frame, and
    // landscape gives 356 px.
    val actualFrameWidth = (actualWidth * widthRatio).toInt()
    // A frame aspect of 0.8 makes a 260 px wide frame 325 px tall.
    val actualFrameHeight = (actualFrameWidth / getFramedPrintAspect(item.cover.templateId)).toInt()

    // Compute front view width and height from frame.
    val actualMatWidth = actualFrameHeight * getMontageScale(item.cover.templateId)
    // The frame scale is taken off both sides: a scale of 0.1 leaves 260 - 52 = 208 px, and a
    // ratio of 0.75 then gives a height of 277.33, truncated to 277 in the params.
    val thumbnailWidth = actualFrameWidth - getFramedPrintScale(item.cover.templateId) * actualFrameWidth * 2

    val thumbnailHeight = (thumbnailWidth / ratio)

    // Setup frame scaled to the actual size.
    val frameParams = frameBorderView.layoutParams as FrameLayout.LayoutParams
    // The mat width follows the frame height and sets both frameBorderView's four margins and
    // framedPrintView's stroke width.
    frameParams.setMargins(actualMatWidth.toInt(), actualMatWidth.toInt(), actualMatWidth.toInt(), actualMatWidth.toInt())

    // Setup border so it is as wide as the calculated mat.
    framedPrintView.setStrokeWidth(actualMatWidth.toInt())
    framedPrintView.setStrokeColor(
      ContextCompat.getColor(
        binding.root.context,
        if (FrameStyle.Companion!!.fromLabel(item.previewUrl!!) == FrameStyle.BLACK_FRAME) android.R.color.black
        else android.R.color.white
      )
    )

    // Setup container to fit the actual frame size.
    val parentParams = framedPrintView.layoutParams as ConstraintLayout.LayoutParams
    parentParams.height = actualFrameHeight
    parentParams.width = actualFrameWidth

    // For thumbnail, set width and height.
    val thumbnailParams = basketThumbnail.layoutParams as FrameLayout.LayoutParams
    thumbnailParams.width = thumbnailWidth.toInt()
    // Reading back the truncated ints keeps the paper placeholder exactly the size of the
    // thumbnail.
    val actualThumbnailWidth = thumbnailParams.width
    thumbnailParams.height = thumbnailHeight.toInt()
    val actualThumbnailHeight = thumbnailParams.height

    // Paper placeholder uses the same width and height as the thumbnail.
    val placeHolderParams = paperView.layoutParams as FrameLayout.LayoutParams
    placeHolderParams.width = actualThumbnailWidth
    placeHolderParams.height = actualThumbnailHeight

    // Precondition: the first cover element is a CropElement. Nothing is filtered here, so any
    // other element in first place fails the cast.
    val photoElement = item.cover.elements[0] as CoverImageElement
    // Binding runs 50 ms later on the view's queue, after bind has returned, and passes the
    // print's aspect ratio to ImageInfo.
    basketThumbnail.postDelayed(Runnable {
      basketThumbnail.bindItem(
        basketThumbnail,
        ImageInfo(
          photoElement.thumbUrl,
          ratio,
          photoElement.height,
          photoElement.width,
          photoElement.crop.x,
          photoElement.crop.y,
          photoElement.crop.h,
          photoElement.crop.w
        ),
        thumbnailWidth.toInt(),
        thumbnailHeight.toInt(),
        false
      )
    }, 50L)
  }
}
