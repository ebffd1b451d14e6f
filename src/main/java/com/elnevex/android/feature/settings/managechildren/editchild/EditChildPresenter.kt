/*
 * Backs a screen for editing a child album's name, birth date and gestation. attachView fills the
 * view from the album's title, its ISO birth date string and its gestation in days. It then keeps
 * three fields updated from the view's change streams, and checkIfChanged compares them with the
 * album's values to toggle the save button. On a save click the trimmed name, date and gestation
 * are checked, and the edit is sent to albumRepository.editAlbum. A duplicate-album error shows
 * its own message, other errors are reported, and after a completed save the screen finishes.
 */
package com.elnevex.android.feature.settings.managechildren.editchild

import app.albums.AlbumRepository
import android.content.Context
import app.base.BasePresenter
import children.ChildValues
import children.GestationPeriod
import cj.l_2
import cj.q_2
import com.elnevex.android.R
import com.elnevex.android.storage.entities.Album
import com.elnevex.network.exception.DuplicateAlbumException
import com.elnevex.network.retrofit.AlbumType
import app.errorreport.ErrorReporter
import app.errors.ErrorFilter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class EditChildPresenter(
    private val child: Album,
    private val albumRepository: AlbumRepository,
    private val context: Context,
    private val ioScheduler: q_2,
    private val uiScheduler: q_2,
    private val networkErrorView: ErrorFilter
) : BasePresenter<EditChildPresenter.EditChildView>() {

    /**
     * Set only in attachView, so reading this or the next two fields before attachView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    private lateinit var dobDate: LocalDate

    private lateinit var gestationPeriod: GestationPeriod

    override fun attachView(view: EditChildView) {
        super.attachView(view)

        view.setName(child.titleText)
        view.enableSave()

        addDisposable(view.navigateUpClicks.S { view.finish() })

        //Setup name
        name = child.titleText
        view.setNameText(name)

        //Setup dob
        dobDate = parseDateOfBirth()
        view.setDobText(formatDate(dobDate))
        view.setDobDate(dobDate)

        //Setup txt gestation
        gestationPeriod = calculateGestation()
        view.setGestationText(formatGestation(gestationPeriod))
        view.setGestationPeriod(gestationPeriod)

        observeDobClicks()
        observeGestationClicks()
        observeDateOfBirth()
        observeGestationChanges()

        // The combiner drops the click value and builds ChildValues from the trimmed name, date
        // and gestation; the form is valid only when the trimmed name is not empty.
        val saves = combineChildValues(view.saveClicks)
            .o { view.showFormValid() }
            .K(ioScheduler)
            .u {
                // LocalDate.toString gives yyyy-MM-dd, the same format parseDateOfBirth reads
                // back. Gestation goes as total days, e.g. 38 weeks 2 days is sent as 268.
                albumRepository.editAlbum(
                    child.albumIdValue,
                    it.name,
                    it.dateOfBirth.toString(),
                    it.gestationPeriod.totalDays,
                    AlbumType.CHILD.value
                )
                    .u() }
            .K(uiScheduler)
            .m {
                view.setLoading(false)
                // A duplicate name gets its own message and returns before ErrorReporter, so it is
                // never reported.
                if (it is DuplicateAlbumException) {
                    view.showDuplicateAlbumError()
                    return@m
                }
                ErrorReporter.report(it)
                // Other errors are always reported, but the generic message shows only when
                // networkErrorView does not accept the error.
                if (!networkErrorView.accepts(it)) {
                    view.showGenericError()
                }
            }
            .M()

        addDisposable(saves
            .S {
                (it as Album).albumId
                it.title
                view.setLoading(true)
                view.finish()
            })

        // Stores the untrimmed text, so checkIfChanged counts a name that differs from the title
        // only by trailing spaces as a change.
        addDisposable(view.nameChanges
                          .S {
                              name = it
                              showNameError(false)
                              checkIfChanged()
                          })
    }

    private fun checkIfChanged() {
        // Re-parses and recomputes the album's original values on each call, so each comparison is
        // against the stored album, not the last edit.
        if (name != child.titleText ||
            dobDate != parseDateOfBirth() ||
            gestationPeriod != calculateGestation()
        ) {
            view.disableSave()
        } else {
            view.enableSave()
        }
    }

    private fun observeDateOfBirth() {
        addDisposable(
            view.dobChanges
                .S {
                    dobDate = it
                    view.setDobText(formatDate(it))
                    checkIfChanged()
                }
        )
    }

    private fun observeDobClicks() {
        addDisposable(
            view.dobClicks
                .S {
                    // Opening the picker clears any date error and starts the picker at the
                    // current dobDate, not the album's stored date.
                    showDobError(false)
                    view.hideProgress()
                    view.setDobPickerDate(dobDate)
                }
        )
    }

    private fun formatDate(date: LocalDate): String {
        // Takes the default locale's medium java.text date pattern and reuses it as a threeten
        // pattern. The cast assumes getDateInstance returns a SimpleDateFormat.
        val pattern =
            (DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat).toPattern()
        return date.format(DateTimeFormatter.ofPattern(pattern))
    }

    private fun formatDays(days: Int): String {
        // Zero days gives an empty suffix, so 38 weeks 0 days formats as "38 <weeks> " with a
        // trailing space.
        return if (days == 0) {
            ""
        } else if (days == 1) {
            "- 1 ${context.getString(R.string.txt_day)}"
        } else {
            "- $days ${context.getString(R.string.txt_days)}"
        }
    }

    private fun formatGestation(gestationPeriod: GestationPeriod): String {
        val days = formatDays(gestationPeriod.days)
        val weeks = "${gestationPeriod.weeks} ${context.getString(R.string.txt_weeks)}"
        return "$weeks $days"
    }

    /**
     * Expects child.dateOfBirth in yyyy-MM-dd form; threeten throws DateTimeParseException on any
     * other shape, which would fail attachView.
     */
    private fun parseDateOfBirth(): LocalDate = LocalDate.parse(
        child.dateOfBirth,
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    )

    private fun calculateGestation(): GestationPeriod {
        // Integer division splits total days, e.g. 268 days gives 38 weeks and 2 days.
        val weeks = child.gestation / 7
        val days = child.gestation % 7
        return GestationPeriod(weeks, days)
    }

    private fun observeGestationClicks() {
        addDisposable(
            view.gestationClicks
                .S {
                    view.hideProgress()
                    // Seeds the gestation picker with the current weeks and days, so it reopens at
                    // the last chosen value.
                    view.setGestation(gestationPeriod.weeks, gestationPeriod.days)
                }
        )
    }

    private fun observeGestationChanges() {
        addDisposable(
            view.gestationChanges
                .S {
                    gestationPeriod = it
                    view.setGestationText(formatGestation(it))
                    checkIfChanged()
                }
        )
    }

    private fun showDobError(show: Boolean) {
        // An empty string clears the shown message rather than hiding the view.
        val error = if (show) context.getString(R.string.addchild_error_empty_date_of_birth) else ""
        view.showDobErrorMessage(error)
    }

    private fun showNameError(show: Boolean) {
        val error = if (show) context.getString(R.string.addchild_error_empty_name) else ""
        view.showNameErrorMessage(error)
    }

    // Strips leading and trailing characters up to and including the space character
    private fun trimName(name: String): String {
        // Any character with code up to space counts, so tabs and control characters are stripped
        // as well as spaces.
        return name.trim { it <= ' ' }
    }

    private fun combineChildValues(saveClicks: l_2<Any>): l_2<ChildValues> {
        // Each name change is trimmed before use, so a name of only spaces becomes empty and fails
        // the check below.
        val name = view.nameChanges.I { trimName(it) }
        return saveClicks.h0(
            name,
            view.dobChanges,
            view.gestationChanges
        ) { _, eTitle, eDate, eGestation ->
            ChildValues(eTitle, eDate, eGestation)
        }
            .t {
                val isFormValid = it.name.isNotEmpty()
                showNameError(!isFormValid)
                isFormValid
            }
    }

    /**
     * Contract the screen implements: change and click streams that feed the presenter, and
     * setters it calls to show values, errors and loading state.
     */
    interface EditChildView {
        val saveClicks: l_2<Any>
        val navigateUpClicks: l_2<Any>
        val dobClicks: l_2<Any>
        val gestationClicks: l_2<Any>
        val nameChanges: l_2<String>
        val dobChanges: l_2<LocalDate>
        val gestationChanges: l_2<GestationPeriod>
        fun setNameText(name: String)
        fun setName(name: String)
        fun setDobText(date: String)
        fun setDobPickerDate(date: LocalDate)
        fun setGestationText(gestation: String)
        fun hideProgress()
        fun setGestation(weeks: Int, days: Int)
        fun setDobDate(date: LocalDate)
        fun setGestationPeriod(gestationPeriod: GestationPeriod)
        fun enableSave()
        fun disableSave()
        fun showFormValid()
        fun setLoading(loading: Boolean)
        fun finish()
        fun showGenericError()
        fun showDobErrorMessage(error: String)
        fun showNameErrorMessage(error: String)
        fun showDuplicateAlbumError()
    }
}
