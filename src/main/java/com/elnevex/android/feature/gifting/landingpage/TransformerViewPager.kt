/*
 * Extends ViewPager so that page transforms are applied by this class instead of the base pager.
 * setPageTransformer only stores the transformer. After the base handling, each onPageScrolled
 * call passes every non-decor child and its position relative to the current scroll to that
 * transformer.
 */
package com.elnevex.android.feature.gifting.landingpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class TransformerViewPager : ViewPager {

  var pageTransformer: PageTransformer? = null

  constructor(context: Context, attrs: AttributeSet) : super(
    context, attrs
  )

  override fun onPageScrolled(
    position: Int, positionOffset: Float,
    positionOffsetPixels: Int
  ) {
    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    transformChildren()
  }

  private fun transformChildren() {
    val width = measuredWidth - paddingLeft - paddingRight
    if (pageTransformer == null) return
    val scrollX = scrollX
    val childCount = childCount
    for (i in 0 until childCount) {
      val child: View = getChildAt(i)
      val params =
        child.layoutParams as LayoutParams

      if (params.isDecor) continue
      // Offset in page widths from the visible page; e.g. with width 1000, paddingLeft 0,
      // child.left 2000 and scrollX 1500, the page gets 0.5.
      val transformPos =
        (child.left - scrollX - paddingLeft) / width.toFloat()
      pageTransformer!!.transformPage(child, transformPos)
    }
  }

  override fun setPageTransformer(
    reverseDrawingOrder: Boolean,
    transformer: PageTransformer?
  ) {
    // reverseDrawingOrder is ignored, and super is not called, so only transformChildren uses the
    // transformer.
    pageTransformer = transformer
  }
}
