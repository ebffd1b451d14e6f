/*
 * Gives DATE items dateItemSpan grid columns and every other item mediaItemSpan, looked up by
 * position in the same list the adapter shows.
 */
package com.elnevex.android.feature.printing.picker

import androidx.recyclerview.widget.GridLayoutManager
import app.print.template.PickerItemType
import app.print.template.PrintPickerItem

class PickerSpanSizeLookup(
    private val items: List<PrintPickerItem>,
    private val dateItemSpan: Int,
    private val mediaItemSpan: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (items[position].type == PickerItemType.DATE) dateItemSpan else mediaItemSpan
    }
}
