/*
 * Holds the state of the height-tagging screen and drives its view. bindView fills in the title,
 * hint, today's date and the uploadable children, then subscribes to the view's streams.
 * heightTrackerDate holds the chosen date, selectedChildId the single selected child, and the
 * selected flags in children mirror what the adapter shows. The tag button is enabled exactly
 * while selectedChildId is non-null, which is what lets the tag click use !!.
 */
package com.elnevex.android.feature.upload.trackers.height.tagheight

import app.albums.AlbumRepository
import app.albumpicker.model.SelectableAlbum
import app.albums.usecase.SelectableAlbumsUseCase
import app.base.BasePresenter
import app.styleable.BackPressedEvent
import com.elnevex.android.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class TagHeightPresenter @Inject constructor(
        private val albumRepository: AlbumRepository,
        private val selectableAlbumsUseCase: SelectableAlbumsUseCase
) : BasePresenter<TagHeightPresenter.TagHeightView>() {

    private val children = arrayListOf<SelectableAlbum>()

    private lateinit var heightTrackerDate: LocalDate
    /**
     * null means no child is selected; loadChildren or a selection tap sets it.
     */
    private var selectedChildId: String? = null

    override fun bindView(view: TagHeightView) {
        super.attach(view)

        view.showTitle(R.string.upload_details_title_height)
        view.showTaggingHint(R.string.upload_details_tagging_tracker)
        view.disableTagButton()

        heightTrackerDate = LocalDate.now()
        val heightTrackerDateStr = formateDate(heightTrackerDate)
        view.showDate(heightTrackerDateStr)

        // Must precede the dateChanges call below, since the view creates that stream here.
        view.setInitialDate(heightTrackerDate)

        addSubscription(view.dateClicks().S {
            view.hideKeyboard()
            // Opens the picker on the last chosen date, because the dateChanges subscription keeps
            // heightTrackerDate current.
            view.showDatePicker(heightTrackerDate)
        })

        addSubscription(view.dateChanges().S { date ->
            heightTrackerDate = date
            val dateStr = formateDate(date)
            view.showDate(dateStr)
        })

        // Runs before childSelections is subscribed, since the view builds the adapter behind that
        // stream in showChildren.
        loadChildren()

        // The lambda parameter shadows the field, so this.selectedChildId is the previous
        // selection. Tapping "b" while "a" is selected deselects "a" in both children and the
        // adapter, then selects "b" and enables the button.
        addSubscription(view.childSelections().S { selectedChildId ->
            // Selecting the already selected child clears the selection
            if (this.selectedChildId == selectedChildId) {
                view.disableTagButton()
                this.selectedChildId = null
                children.filter { it.id == selectedChildId }[0].selected = false
                view.setChildSelected(selectedChildId, false)
            } else {
                this.selectedChildId?.let { oldId ->
                    children.filter { it.id == oldId }[0].selected = false
                    view.setChildSelected(oldId, false)
                }
                this.selectedChildId = selectedChildId
                view.enableTagButton()
                children.filter { it.id == selectedChildId }[0].selected = true
                view.setChildSelected(selectedChildId, true)
            }
        })

        addSubscription(view.tagButtonClicks().S {
            val childName = children.filter { it.id == selectedChildId }[0].name
            view.navigateToTrackHeight(childName, selectedChildId!!, heightTrackerDate)
        })

        addSubscription(view.backPressed().S {
            view.finish()
        })
    }

    private fun loadChildren() {
        children.clear()
        children.addAll(selectableAlbumsUseCase.selectableAlbums(albumRepository.getUploadableAlbums(), false))

        // When there is exactly one child, it is preselected and the button is enabled, so the
        // user can tag without tapping; zero or several children leave nothing selected.
        if (children.size == 1) {
            children[0].selected = true
            selectedChildId = children[0].id
            view.enableTagButton()
        }

        view.showChildren(children)
    }

    private fun formateDate(date: LocalDate): String {
        // Reuses the pattern of the default locale's LONG date style with threeten, so the shown
        // text follows the device locale.
        val localePattern = (DateFormat.getDateInstance(
                DateFormat.LONG,
                Locale.getDefault()
        ) as SimpleDateFormat).toPattern()
        val formatter = DateTimeFormatter.ofPattern(localePattern)
        return date.format(formatter)
    }

    /**
     * finish is not declared in TagHeightActivity, so its superclass supplies it.
     */
    interface TagHeightView {

        fun showTitle(titleResId: Int)

        fun showDate(date: String)

        fun setInitialDate(date: LocalDate)

        fun dateChanges(): cj.l_2<LocalDate>

        fun dateClicks(): cj.l_2<Unit>

        fun backPressed(): cj.l_2<BackPressedEvent>

        fun showChildren(children: List<SelectableAlbum>)

        fun showTaggingHint(taggingHintResId: Int)

        fun enableTagButton()

        fun navigateToTrackHeight(
                childName: String,
                childId: String,
                taggedDate: LocalDate
        )

        fun disableTagButton()

        fun showDatePicker(selectedDate: LocalDate)

        fun childSelections(): cj.l_2<String>

        fun setChildSelected(childId: String, isSelected: Boolean)

        fun tagButtonClicks(): cj.l_2<Unit>

        fun finish()

        fun hideKeyboard()
    }
}
