/*
 * Drives the tag-story screen. When a view is attached, it sets the titles, starts the story date
 * at today, loads the albums the user can tag, and subscribes to the view's streams. It keeps the
 * chosen date and the set of tagged ids as its own state. Next is enabled only while at least one
 * id is tagged, and a Next click passes a list of those ids and the date to openTypeStory.
 */
package com.elnevex.android.feature.upload.tagstory

import com.elnevex.android.R
import app.albums.AlbumRepository
import app.albumpicker.model.SelectableAlbum
import app.albums.usecase.SelectableAlbumsUseCase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.base.BasePresenter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class TagStoryPresenter(
    private val albumRepository: AlbumRepository,
    private val selectableAlbumsUseCase: SelectableAlbumsUseCase
) : BasePresenter<TagStoryPresenter.TagStoryView>() {

    /**
     * Set to today in attachView and replaced by each picked date. It is read on date taps and on
     * Next clicks.
     */
    private lateinit var storyDate: LocalDate
    /**
     * The list passed to openTypeStory is built from this HashSet, so it follows the set's
     * iteration order, not the order of the taps.
     */
    private val taggedChildIds: HashSet<String> = HashSet()

    interface TagStoryView {
        fun setHeaderTitle(title: Int)

        fun setSubtitle(title: Int)

        fun showChildren(children: List<SelectableAlbum>)

        fun showStoryDate(date: String)

        fun backPressedEvents(): cj.l_2<Unit>

        fun nextClicks(): cj.l_2<Any>

        fun dateClicks(): cj.l_2<Any>

        fun dateChangedEvents(): cj.l_2<LocalDate>

        fun childSelections(): cj.l_2<String>

        fun setChildSelected(childId: String, isSelected: Boolean)

        fun initDateSubject(date: LocalDate)

        fun hideKeyboard()

        fun showDatePicker(selectedDate: LocalDate)

        fun openTypeStory(taggedChildren: List<String>, storyDate: LocalDate)

        fun enableNext()

        fun disableNext()

        fun finish()
    }

    override fun attachView(view: TagStoryView) {
        super.takeView(view)

        view.setHeaderTitle(R.string.upload_details_title_story)
        view.setSubtitle(R.string.upload_details_tagging_story)
        view.disableNext()

        // The date must be set before initDateSubject, and initDateSubject must run before
        // dateChangedEvents is subscribed, because the view builds that object there.
        storyDate = LocalDate.now()
        view.showStoryDate(formatDate(storyDate))
        view.initDateSubject(storyDate)

        addDisposable(view.dateClicks()
            .S {
                view.hideKeyboard()
                view.showDatePicker(storyDate)
            })

        addDisposable(view.dateChangedEvents()
            .S { date ->
                storyDate = date
                view.showStoryDate(formatDate(date))
            })

        // Loading happens before childSelections is subscribed, because the view only has an
        // adapter, and so a selection stream, after showChildren.
        loadSelectableChildren()
        addDisposable(view.childSelections()
            .S { childId ->
                if (taggedChildIds.contains(childId)) {
                    taggedChildIds.remove(childId)
                }
                else {
                    taggedChildIds.add(childId)
                }

                view.setChildSelected(childId, taggedChildIds.contains(childId))
                if (taggedChildIds.isEmpty()) {
                    view.disableNext()
                }
                else {
                    view.enableNext()
                }
            })

        addDisposable(view.nextClicks()
            .S {
                view.openTypeStory(taggedChildIds.toList(), storyDate)
            })

        addDisposable(view.backPressedEvents()
            .S {
                view.finish()
            })
    }

    private fun loadSelectableChildren() {
        val uploadableAlbums = albumRepository.getUploadableAlbums()
        val selectableChildren =
            selectableAlbumsUseCase.getSelectableAlbums(uploadableAlbums, false)

        // If there is exactly one album, it is preselected and tagged up front, so Next is enabled
        // without a tap; tapping it then untags it and disables Next. With zero or several albums,
        // nothing is preselected.
        if (selectableChildren.size == 1) {
            selectableChildren[0].setSelected(true)
            taggedChildIds.add(selectableChildren[0].id)
            (view as TagStoryView).enableNext()
        }

        (view as TagStoryView).showChildren(selectableChildren)
    }

    private fun formatDate(date: LocalDate): String {
        val locale = Locale.getDefault()
        // Takes the locale's long date pattern from java.text and reuses it for the threeten
        // formatter. The cast throws if the platform returns a DateFormat that is not a
        // SimpleDateFormat.
        val dateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale) as SimpleDateFormat
        return date.format(DateTimeFormatter.ofPattern(dateFormat.toPattern()))
    }
}
