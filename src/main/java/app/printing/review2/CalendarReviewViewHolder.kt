/*
 * Binds one page of a landscape calendar review list. Page 0 is drawn as the cover, and every
 * other page is drawn as a month titled from the months array. bind derives every view size from
 * the given height and the template ratios of the first element, applies those sizes through a
 * ConstraintSet, and then installs a grid adapter for the page's elements. Layout and colour
 * button taps, item selections and cover bitmap loads are forwarded onto the subjects passed in,
 * tagged with the page index. bind must run before updateItems, which reuses the adapter that bind
 * installs.
 */
package app.printing.review2

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.LandscapeCalReviewItemBinding
import app.montage.CalendarLayouts
import app.montage.GridSpacingDecoration
import app.montage.PageReorderController
import app.print.template.PrintElement
import app.print.template.PrintPageSettings
import com.elnevex.android.R
import yj.b_2 as EventSubject

class CalendarReviewViewHolder(private val binding: LandscapeCalReviewItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        items: List<PrintElement>,
        pageInfo: List<PrintPageSettings>?,
        page: Int,
        itemSelected: EventSubject<Pair<Int, Int>>,
        layoutSelected: EventSubject<Int>,
        height: Int,
        coverIconRes: Int,
        yearText: String,
        dragAndDropHelper: PageReorderController,
        layoutVisible: Boolean,
        coverLoaded: EventSubject<Bitmap>,
        colourButtonSelected: EventSubject<Int>
    ) {

        // Page 0 takes the cover title and page n takes months entry n-1, so page 1 gets the first
        // entry and a page beyond the array's end throws.
        binding.reviewItemTitle.dividerTitle.setText(if (page == 0) binding.root.context.getString(R.string.print_cover) else binding.root.context.resources.getStringArray(R.array.months)[page - 1])
        if (page == 0) {
            binding.yearTopText.visibility = View.VISIBLE
            binding.yearBottomText.visibility = View.VISIBLE
            binding.yearBoxView.visibility = View.VISIBLE
            binding.reviewItemTitle.layoutButton.visibility = View.GONE
            // The colour button starts hidden on every page; only a cover bitmap load in
            // setupMonthGrid makes it visible.
            binding.reviewItemTitle.colourButton.visibility = View.GONE
            binding.pageTopCoilView.visibility = View.GONE
            binding.coverCoilView.visibility = View.VISIBLE
            // The year colour comes from the first page setting; a null or empty list leaves the
            // text colours as they were.
            if (!pageInfo.isNullOrEmpty()) {
                setYearColour(pageInfo[0])
            }
        } else {
            binding.yearBoxView.visibility = View.GONE
            binding.yearTopText.visibility = View.GONE
            binding.yearBottomText.visibility = View.GONE
            binding.reviewItemTitle.layoutButton.visibility =
                if (layoutVisible) View.VISIBLE else View.GONE
            binding.reviewItemTitle.colourButton.visibility = View.GONE
            binding.pageTopCoilView.visibility = View.VISIBLE
            binding.coverCoilView.visibility = View.GONE
        }

        val constraintSet = ConstraintSet()
        // Cloning first keeps all existing constraints, so applying the set changes only the sizes
        // and the margin set below.
        constraintSet.clone(binding.container)
        // items must be non-empty, because the first element's template decides every ratio; with
        // height 1000, paperHeight is 584, and a cover ratio of 1.5 gives coverWidth 584 / 1.5 =
        // 389 after truncation.
        val paperHeight = (height * 0.584f).toInt()
        val coverWidth =
            (paperHeight / CalendarLayouts.getCoverRatio(items[0].templateId)).toInt()

        val templateId = items[0].templateId
        val context = binding.root.context

        // The spacing is subtracted once for each side: paperHeight 584 with spacing 20 gives
        // gridHeight 544.
        val gridHeight = paperHeight - CalendarLayouts.getGridSpacing(
            templateId, context
        ) * 2
        val gridWidth =
            (gridHeight / CalendarLayouts.getPreviewRatio(items[0].templateId)).toInt()

        // Month pages move the grid down by a fixed edge margin, while the cover keeps it at the
        // top.
        val gridTopMargin = if (page != 0) {
            binding.root.context.resources.getDimensionPixelOffset(R.dimen.calendar_review_grid_edge)
        } else {
            0
        }

        // gridWidth goes into the height constraint and gridHeight into the width constraint;
        // likewise, the paper and image views take paperHeight as their width and coverWidth as
        // their height.
        constraintSet.constrainHeight(binding.calendarMonthRecyclerView.id, gridWidth)
        constraintSet.constrainWidth(binding.calendarMonthRecyclerView.id, gridHeight)
        constraintSet.setMargin(
            binding.calendarMonthRecyclerView.id,
            ConstraintSet.TOP,
            gridTopMargin
        )
        constraintSet.constrainHeight(binding.paperView.id, coverWidth)
        constraintSet.constrainWidth(binding.paperView.id, paperHeight)
        constraintSet.constrainHeight(binding.calMonthImage.id, coverWidth)
        constraintSet.constrainWidth(binding.calMonthImage.id, paperHeight)
        constraintSet.constrainWidth(binding.pageTopCoilView.id, paperHeight)
        constraintSet.constrainWidth(binding.coverCoilView.id, paperHeight)
        constraintSet.constrainWidth(binding.pageBottomCoilView.id, paperHeight)
        // The year box is 14 percent of paperHeight, so 584 gives 81 after truncation.
        constraintSet.constrainWidth(binding.yearBoxView.id, (paperHeight * 0.14).toInt())

        constraintSet.applyTo(binding.container)

        binding.calendarMonthRecyclerView.visibility = View.VISIBLE
        // The grid receives gridHeight as its width, which matches the width constraint applied
        // above.
        setupMonthGrid(
            list = items,
            width = gridHeight,
            itemSelected = itemSelected,
            page,
            dragAndDropHelper,
            coverLoaded
        )

        // A resource id of 0 means there is no image, so both the image and its bottom coil are
        // hidden.
        if (coverIconRes != 0) {
            binding.calMonthImage.visibility = View.VISIBLE
            binding.pageBottomCoilView.visibility = View.VISIBLE
            binding.calMonthImage.setImageResource(coverIconRes)
        } else {
            binding.calMonthImage.visibility = View.GONE
            binding.pageBottomCoilView.visibility = View.GONE
        }

        // Listeners are set again on every bind and replace the earlier ones, so a recycled holder
        // reports the page it currently shows.
        binding.reviewItemTitle.layoutButton.setOnClickListener {
            onLayoutClicked(layoutSelected, page, it)
        }

        binding.reviewItemTitle.colourButton.setOnClickListener {
            onColourButtonClicked(colourButtonSelected, page, it)
        }
    }

    fun updateItems(items: List<PrintElement>) {
        // Throws if bind has not yet installed a CalendarGridAdapter; the whole range starting at
        // position 0 and spanning items.size is handed over.
        val adapter = binding.calendarMonthRecyclerView.adapter!! as CalendarGridAdapter
        adapter.replaceItems(0, items.size, items)
    }

    fun setYearColour(yearColour: PrintPageSettings) {
        binding.yearTopText.setTextColor(yearColour.colour.colour)
        binding.yearBottomText.setTextColor(yearColour.colour.colour)
    }

    private fun onLayoutClicked(
        layoutSelected: EventSubject<Int>,
        page: Int,
        view: View
    ) = layoutSelected.onNext(page)

    private fun onColourButtonClicked(
        colourButtonSelected: EventSubject<Int>,
        page: Int,
        view: View
    ) = colourButtonSelected.onNext(page)

    // Grid columns for the number of photos on the page; 0 for counts without a layout
    private fun spanCountFor(listSize: Int): Int = when (listSize) {
        1 -> 1
        2, 4 -> 2
        6 -> 3
        else -> 0
    }

    private fun setupMonthGrid(
        list: List<PrintElement>,
        width: Int,
        itemSelected: EventSubject<Pair<Int, Int>>,
        page: Int,
        dragAndDropHelper: PageReorderController,
        coverLoaded: EventSubject<Bitmap>
    ) {

        val spanCount = spanCountFor(list.count())
        val itemSpacing =
            binding.root.context.resources.getDimensionPixelOffset(R.dimen.landscape_calendar_review_item_space)
        val layoutManager = GridLayoutManager(itemView.context, spanCount)
        binding.calendarMonthRecyclerView.layoutManager = layoutManager
        // The loop runs downward because each removal shifts the later indices; clearing the old
        // spacing decorations keeps them from stacking when a recycled holder is bound again.
        for (i in binding.calendarMonthRecyclerView.itemDecorationCount - 1 downTo 0) {
            if (binding.calendarMonthRecyclerView.getItemDecorationAt(i) is GridSpacingDecoration) {
                binding.calendarMonthRecyclerView.removeItemDecorationAt(i)
            }
        }
        binding.calendarMonthRecyclerView.addItemDecoration(
            GridSpacingDecoration(spanCount, itemSpacing, false)
        )
        (binding.calendarMonthRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The RecyclerView's own size is fixed by the constraints above, so content changes do not
        // need to trigger a relayout of the list itself.
        binding.calendarMonthRecyclerView.setHasFixedSize(true)

        // Item size follows the template: width 544 with an offset factor of 0.5 gives itemWidth
        // 272, and an image ratio of 1.25 then gives itemHeight 217.
        val itemWidth =
            (width * CalendarLayouts.getImageOffsetX(list[0].templateId)).toInt()
        val itemHeight =
            (itemWidth / CalendarLayouts.getImageRatio(list[0].templateId)).toInt()

        val adapter = CalendarGridAdapter(list, itemWidth, itemHeight)
        binding.calendarMonthRecyclerView.adapter = adapter

        // Drag reordering is attached only to pages that have more than one element and at least
        // one element carrying text.
        if (list.size > 1 && list.any { it.text != null }) {
            dragAndDropHelper.attachTo(binding.calendarMonthRecyclerView)
        }

        // Each bind subscribes to the new adapter, and every selection is tagged with the page
        // captured at bind time, so subscribers receive (page, value) pairs.
        adapter.itemSelectedEvents.subscribe {
            itemSelected.onNext(Pair(page, it))
        }

        // Only the cover reacts to bitmap loads, by showing its colour button and forwarding the
        // bitmap; loads on month pages are dropped.
        adapter.bitmapLoadedEvents.subscribe { bitmap ->
            if (page == 0) {
                binding.reviewItemTitle.colourButton.setVisibility(View.VISIBLE)
                coverLoaded.onNext(bitmap)
            }
        }

    }
}
