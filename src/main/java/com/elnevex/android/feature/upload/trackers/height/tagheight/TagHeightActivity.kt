/*
 * Acts as the passive view of the height-tagging screen. onCreate injects TagHeightPresenter and
 * binds it. From then on the presenter pushes the title, date, child list and button state in, and
 * subscribes to the streams exposed here. A date picked in the dialog returns through
 * dateChangedSubject, and a tag click ends in TrackHeightActivity.
 */
package com.elnevex.android.feature.upload.trackers.height.tagheight

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import app.albumpicker.model.SelectableAlbum
import app.albumpicker.SelectableAlbumAdapter
import app.base.BaseBindingActivity
import app.databinding.TagHeightBinding
import app.styleable.BackPressedEvent
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.upload.trackers.height.trackheight.TrackHeightActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.LocalDate

class TagHeightActivity : BaseBindingActivity<TagHeightBinding>(), TagHeightPresenter.TagHeightView {

    companion object {

        fun createIntent(context: Context) = Intent(context, TagHeightActivity::class.java)
    }

    /**
     * Back presses and the up arrow both land here instead of closing the screen, so the presenter
     * decides when to finish.
     */
    private val backPressedSubject: yj.b_2<BackPressedEvent> = yj.b_2.q0()

    /**
     * Unset until setInitialDate runs, so dateChanges must not be read before that call.
     */
    private lateinit var dateChangedSubject: yj.a_2<LocalDate>

    private lateinit var onDateSetListener: DatePickerDialog.OnDateSetListener

    @Inject
    lateinit var presenter: TagHeightPresenter

    private lateinit var adapter: SelectableAlbumAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        // presenter is lateinit and is read through getScreenLifecycle, so injectDependencies has
        // to run before the bindView call below.
        super.onCreate(savedInstanceState)
        getScreenLifecycle().bindView(this)
    }

    private fun injectDependencies() {
        TagHeightComponent.newBuilder()
            .setAppComponent(ElneVexApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun getScreenLifecycle(): TagHeightPresenter = presenter

    override fun createBinding(): TagHeightBinding {
        return TagHeightBinding.inflate(layoutInflater)
    }

    override fun showTitle(titleResId: Int) {
        binding.headerLayout.title.setText(titleResId)
    }

    override fun showDate(date: String) {
        binding.dateTextInput.getEditText()!!.setText(date)
    }

    /**
     * Called by the listener built in setInitialDate; the picked values become the LocalDate that
     * the presenter receives through dateChanges.
     */
    private fun onDateSet(activity: TagHeightActivity, picker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        activity.dateChangedSubject.b(LocalDate.of(year, month + 1, day))
    }

    override fun setInitialDate(date: LocalDate) {
        dateChangedSubject = yj.a_2.r0(date)
        // The listener is created here too, so showDatePicker also depends on setInitialDate
        // having run first.
        onDateSetListener = DatePickerDialog.OnDateSetListener { picker, year, month, day -> onDateSet(this, picker, year, month, day) }
    }

    override fun dateChanges(): cj.l_2<LocalDate> {
        return dateChangedSubject
    }

    override fun dateClicks(): cj.l_2<Unit> {
        return ri.a_2
                .a(binding.dateTextInput.getEditText()!!)
                .X(200L, TimeUnit.MILLISECONDS) as cj.l_2<Unit>
    }

    override fun backPressed(): cj.l_2<BackPressedEvent> {
        return backPressedSubject
    }

    override fun showChildren(children: List<SelectableAlbum>) {
        // A new adapter is built on each call, and both childSelections and setChildSelected read
        // it, so they only work after showChildren; the presenter's bindView keeps that order.
        adapter = SelectableAlbumAdapter(children)
        val layoutManager =
                LinearLayoutManager(this)
        binding.childrenRecyclerView.layoutManager = layoutManager
        binding.childrenRecyclerView.adapter = adapter
    }

    override fun showTaggingHint(taggingHintResId: Int) {
        binding.divider.dividerTitle.setText(taggingHintResId)
    }

    override fun enableTagButton() {
        binding.nextButton.isEnabled = true
    }

    override fun disableTagButton() {
        binding.nextButton.isEnabled = false
    }

    override fun navigateToTrackHeight(
            childName: String,
            childId: String,
            taggedDate: LocalDate
    ) {
        startActivity(
                TrackHeightActivity.companion.createIntent(this, childName, childId, taggedDate)
        )
    }

    override fun showDatePicker(selectedDate: LocalDate) {
        hideKeyboard()
        // The dialog takes zero-based months: a monthValue of 3 is passed as 2, and onDateSet adds
        // the 1 back.
        DatePickerDialog(
                this,
                R.style.DatePickerDialogTheme,
                onDateSetListener,
                selectedDate.year,
                selectedDate.monthValue - 1,
                selectedDate.dayOfMonth
        ).show()
    }

    override fun childSelections(): cj.l_2<String> {
        return adapter.getChildSelected()
    }

    override fun setChildSelected(childId: String, isSelected: Boolean) {
        // The presenter keeps the selection state itself and calls this for both the previously
        // selected child and the newly selected one.
        adapter.updateChildSelection(childId, isSelected)
    }

    override fun tagButtonClicks(): cj.l_2<Unit> {
        return ri.a_2
                .a(binding.nextButton)
                .X(200L, TimeUnit.MILLISECONDS) as cj.l_2<Unit>
    }

    override fun hideKeyboard() {
        val imm = getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The decor view's token covers the whole window, so the keyboard hides whichever field
        // has focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called; the screen only closes when the presenter answers
        // with finish.
        backPressedSubject.b(BackPressedEvent.INSTANCE)
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressedSubject.b(BackPressedEvent.INSTANCE)
        return true
    }
}
