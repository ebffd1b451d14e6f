/*
 * Shows the tag-story step of an upload: a list of selectable albums, a story date field with a
 * date picker, and a Next button, all driven by TagStoryPresenter. The presenter's calls must come
 * in a set order. initDateSubject creates the date object and the picker listener, and
 * showChildren creates the adapter. dateChangedEvents, showDatePicker and childSelections all
 * depend on those. Back presses, date taps, Next taps and picked dates go out as streams, and
 * openTypeStory starts the next screen with the tagged ids and the date.
 */
package com.elnevex.android.feature.upload.tagstory

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.upload.typestory.TypeStoryActivity
import app.albumpicker.SelectableAlbumAdapter
import app.albumpicker.model.SelectableAlbum
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.base.BaseBindingActivity
import app.databinding.ActivityTagStoryBinding
import org.threeten.bp.LocalDate

class TagStoryActivity :
    BaseBindingActivity<ActivityTagStoryBinding>(),
    TagStoryPresenter.TagStoryView {

    private val backPressedSubject = yj.b_2.q0<Unit>()

    /**
     * Assigned in initDateSubject. Calling dateChangedEvents or picking a date before that throws,
     * because the field is still uninitialized.
     */
    private lateinit var dateChangedSubject: yj.a_2<LocalDate>

    private lateinit var onDateSetListener: DatePickerDialog.OnDateSetListener

    /**
     * Assigned in showChildren. setChildSelected and childSelections throw if they are called
     * before that.
     */
    private lateinit var adapter: SelectableAlbumAdapter

    @Inject
    lateinit var presenter: TagStoryPresenter

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TagStoryActivity::class.java)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        backPressedSubject.b(Unit)
        return true
    }

    override fun onBackPressed() {
        backPressedSubject.b(Unit)
    }

    override fun backPressedEvents(): cj.l_2<Unit> = backPressedSubject

    override fun getScreenLifecycle() = presenter

    override fun createBinding() = ActivityTagStoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is injected before super.onCreate, and attachView runs last, once the base
        // setup is done.
        injectDependencies()
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    private fun injectDependencies() {
        TagStoryComponent.newBuilder()
            .setAppComponent(
                ElneVexApplication.getApplicationComponent()
            )
            .build()
            .inject(this)
    }

    override fun setHeaderTitle(title: Int) {
        binding.headerLayout.title.setText(title)
    }

    override fun setSubtitle(title: Int) {
        binding.tagStoryDivider.title.setText(title)
    }

    /**
     * Each call creates a new adapter, so a stream taken earlier from childSelections stays tied
     * to the previous adapter.
     */
    override fun showChildren(children: List<SelectableAlbum>) {
        adapter = SelectableAlbumAdapter(children)
        val layoutManager = LinearLayoutManager(this)
        binding.childrenRecyclerView.layoutManager = layoutManager
        binding.childrenRecyclerView.adapter = adapter
    }

    override fun setChildSelected(childId: String, selected: Boolean) {
        adapter.updateSelection(childId, selected)
    }

    override fun dateClicks(): cj.l_2<Any> {
        // The !! throws if the date input layout has no edit text.
        return ri.a_2.a(binding.dateTextInput.editText!!)
            .X(200, TimeUnit.MILLISECONDS)
    }

    override fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    override fun showStoryDate(date: String) {
        binding.dateTextInput.editText!!.setText(date)
    }

    override fun showDatePicker(selectedDate: LocalDate) {
        hideKeyboard()
        val year = selectedDate.year
        // LocalDate months run from 1 to 12, but DatePickerDialog expects 0 to 11, so March (3) is
        // passed as 2. onDatePicked adds the 1 back.
        val month = selectedDate.monthValue - 1
        val dayOfMonth = selectedDate.dayOfMonth

        // Uses the listener built in initDateSubject, so the picker cannot be shown before that
        // call.
        DatePickerDialog(
            this,
            R.style.DatePickerDialogTheme,
            onDateSetListener,
            year,
            month,
            dayOfMonth
        )
            .show()
    }

    override fun dateChangedEvents(): cj.l_2<LocalDate> = dateChangedSubject

    override fun initDateSubject(date: LocalDate) {
        // Built from the starting date. The listener is created at the same time, so every date
        // picked later reaches this same object.
        dateChangedSubject = yj.a_2.r0(date)
        onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            onDatePicked(
                view,
                year,
                month,
                dayOfMonth
            )
        }
    }

    private fun onDatePicked(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Rebuilds the picked day as a LocalDate. For example, a picker month of 2 becomes month
        // 3, March.
        dateChangedSubject.b(
            LocalDate.of(
                year,
                month + 1,
                dayOfMonth
            )
        )
    }

    override fun openTypeStory(taggedChildren: List<String>, storyDate: LocalDate) {
        startActivity(TypeStoryActivity.createIntent(this, taggedChildren, storyDate))
    }

    override fun nextClicks(): cj.l_2<Any> {
        return ri.a_2.a(binding.nextButton)
            .X(200, TimeUnit.MILLISECONDS)
    }

    override fun childSelections(): cj.l_2<String> {
        return adapter.selectionChanges()
    }

    override fun enableNext() {
        binding.nextButton.isEnabled = true
    }

    override fun disableNext() {
        binding.nextButton.isEnabled = false
    }
}
