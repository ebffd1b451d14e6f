/*
 * Binds a montage ProductVariant into a basket row. The row shows the shared title, quantity,
 * price and struck-through sku fields, a frame label, a three-column grid of crop photos inside a
 * montage thumbnail, and an optional title text. The frame style comes from parsing
 * item.previewUrl with FrameStyle.fromLabel, both for the label and, in layoutMontage, for whether
 * a coloured border is drawn. layoutMontage derives every size from the passed width and the
 * ratios MontageLayouts returns for the template and framing, then writes them into the existing
 * layout params of the montage, frame and title views.
 */
package app.basket

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cover.CoverImageAdapter
import app.databinding.BasketItemBinding
import app.montage.GridSpacingDecoration
import app.montage.MontageLayouts
import app.montage.ProductMappingsKt.getMontageScale
import app.print.template.FrameStyle
import com.elnevex.android.R
import app.print.product.CropElement as CoverImageElement
import app.print.product.TextElement as CoverTextElement
import app.print.product.ProductVariant
import yj.b_2

class MontageBasketViewHolder(
  private val binding: BasketItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * previewUrl must be non-null, since it is read with !! for the frame label here and again in
   * layoutMontage.
   */
  fun bind(item: ProductVariant, position: Int, itemSelected: b_2<ProductVariant>, width: Int) {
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

    binding.basketFrameText.setText(frameLabelRes(item.previewUrl!!))
    binding.moreButton.setOnClickListener { itemSelected.b(item) }
    layoutMontage(item, width)

    // Only the first element whose id contains "text" is shown, and it must be a CoverTextElement.
    // With none, titleTextView is cleared.
    val textElements = item.cover.elements.filter { it.id.contains("text") }
    if (textElements.isNotEmpty()) {
      binding.titleTextView.text = (textElements[0] as CoverTextElement).text
    } else {
      binding.titleTextView.text = ""
    }
  }

  /**
   * Black and white frames get their own labels; any other result of fromLabel uses the no-frame
   * label.
   */
  private fun frameLabelRes(previewUrl: String) = when (FrameStyle.Companion!!.fromLabel(previewUrl)) {
    FrameStyle.BLACK_FRAME -> R.string.print_basket_item_black_frame
    FrameStyle.WHITE_FRAME -> R.string.print_basket_item_white_frame
    else -> R.string.print_basket_item_no_frame
  }

  private fun layoutMontage(item: ProductVariant, width: Int) = with(binding) {
    val margin = itemView.context.resources.getDimensionPixelOffset(R.dimen.montage_basket_thumb_item_space)
    val totalMargin = margin * 2

    // Setup main montage view.
    val thumbWidth = (width * 0.269f).toInt()
    // Framing here follows the previewUrl label, not item.isFramed, which only picks the quantity
    // wording in bind.
    val isFramed = FrameStyle.Companion!!.fromLabel(item.previewUrl!!) != FrameStyle.NO_FRAME
    val thumbHeight = thumbWidth / MontageLayouts.getTitleWidthRatio(item.cover.templateId, isFramed)
    val cellSize = (thumbWidth - (2 * MontageLayouts.getTitleSpacingRatio(item.cover.templateId, isFramed) * thumbWidth).toInt() - totalMargin)
    // Example: width 1000, a spacing ratio of 0.05 and margin 8 give thumbWidth 269, 2 * 0.05 *
    // 269 = 26.9 truncated to 26, cellSize 269 - 26 - 16 = 227 and itemWidth 75.
    val itemWidth = cellSize / 3

    // Adjust the spacing between montage view and elements below the thumbnail.
    val topOffset = (MontageLayouts.getSubtitleSpacingRatio(item.cover.templateId, isFramed) * thumbHeight)
    val frameOffset = (MontageLayouts.getBasketTitleRatio(item.cover.templateId, isFramed) * thumbHeight)
    val sideSpacing = (MontageLayouts.getTitleSpacingRatio(item.cover.templateId, isFramed) * thumbWidth)

    // Frame width follows the thumbnail height.
    val matBorder = if (isFramed) getMontageScale(item.cover.templateId) * thumbHeight else 0f

    // Adjust horizontal margins for photos inside the montage view.
    val montageParams = montageRecyclerView.layoutParams as FrameLayout.LayoutParams
    // The top and bottom offsets scale with thumbHeight and the side margins with thumbWidth, so
    // the grid keeps its place inside the thumbnail at any row width.
    montageParams.setMargins(
      sideSpacing.toInt(),
      topOffset.toInt(),
      sideSpacing.toInt(),
      frameOffset.toInt()
    )

    // Unframed montages get a zero border. With framing, a scale of 0.02 on a thumbHeight of 300
    // gives a 6 px stroke and 6 px margins on frameBorderView.
    if (isFramed) {
      frameBorderView.visibility = View.VISIBLE

      val frameBorderParams = frameBorderView.layoutParams as FrameLayout.LayoutParams
      frameBorderParams.setMargins(
        matBorder.toInt(), matBorder.toInt(),
        matBorder.toInt(), matBorder.toInt()
      )
      montageView.setStrokeWidth(matBorder.toInt())

      // Set border color according to label.
      montageView.setStrokeColor(
        ContextCompat.getColor(
          binding.root.context,
          if (FrameStyle.Companion!!.fromLabel(item.previewUrl!!) == FrameStyle.BLACK_FRAME) android.R.color.black
          else android.R.color.white
        )
      )
    } else {
      // Both branches set frameBorderView's visibility, so it never carries over from an earlier
      // bind.
      frameBorderView.visibility = View.GONE
    }

    // The montage view is sized through its existing params, and thumbHeight is truncated only
    // here.
    val set = montageView.layoutParams as ConstraintLayout.LayoutParams
    set.height = thumbHeight.toInt()
    set.width = thumbWidth

    val coverPhotos = item.cover.elements.filterIsInstance(CoverImageElement::class.java)

    // Setup the grid layout for all cropped images.
    val cropAdapter = CoverImageAdapter(coverPhotos, itemWidth, item.cover.templateId)

    val layoutManager = GridLayoutManager(itemView.context, 3)
    montageRecyclerView.layoutManager = layoutManager
    // The decoration is added only when none exists, so repeated binds don't stack spacing.
    if (montageRecyclerView.itemDecorationCount == 0) {
      montageRecyclerView.addItemDecoration(
          GridSpacingDecoration(
              3,
              margin,
              true
          )
      )
    }
    montageRecyclerView.adapter = cropAdapter
    (montageRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    montageRecyclerView.setHasFixedSize(true)

    // Scale the title to the same proportion as the montage view.
    val marginBottom = MontageLayouts.getBasketTitleBottomMargin(item.cover.templateId, itemView.context)
    val titleParams = titleTextView.layoutParams as FrameLayout.LayoutParams
    val titleSize = MontageLayouts.getBasketTitleSize(item.cover.templateId, itemView.context)
    // The title size is applied in pixels, the same unit as the thumbnail sizes.
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
    // The bottom margin is sideSpacing minus the template's bottom margin, for example 13.45 - 5 =
    // 8.45, truncated to 8; it goes negative when marginBottom is larger.
    titleParams.setMargins(
      sideSpacing.toInt(), 0,
      sideSpacing.toInt(), (sideSpacing - marginBottom).toInt()
    )
  }
}
