/*
 * Collects a child's date of birth on a screen opened with the child's name as an intent extra,
 * passing user input to an injected presenter and drawing whatever the presenter asks for. The
 * presenter reads four input streams: the picked date, taps on the date field, back presses and
 * next taps. It answers through view callbacks that toggle the next button and loading indicator,
 * show error dialogs, open a date picker, fill in the date text or start the success screen.
 * Injection must run before super.onCreate, and the view is handed to the presenter last.
 */
package com.elnevex.android.feature.createchild.ixsavia

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import app.base.BaseBindingActivity
import ixsavia.IxsaViaPresenterFactory
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity
import com.jakewharton.rxbinding2.view.RxView
import app.databinding.IxsaViaBinding
import app.styleable.BackPressedEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class IxsaViaActivity : BaseBindingActivity<IxsaViaBinding>(),
    IxsaViaPresenter.IxsaViaView {

    @Inject
    lateinit var presenter: IxsaViaPresenter

    /**
     * A BehaviorSubject replays its latest value to each subscriber, so the presenter sees
     * UNSET_DATE until a date is picked, and then the most recent pick.
     */
    private val dateSubject: BehaviorSubject<LocalDate> =
        BehaviorSubject.createDefault(IxsaViaPresenter.IxsaViaView.UNSET_DATE)

    private val backSubject: PublishSubject<BackPressedEvent> = PublishSubject.create()

    /**
     * DatePicker months are 0-based while LocalDate months are 1-based, so picking March (month 2)
     * gives LocalDate.of(year, 3, day).
     */
    private val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker: DatePicker,
                                                                         year: Int,
                                                                         month: Int,
                                                                         dayOfMonth: Int ->
        dateSubject.onNext(LocalDate.of(year, month + 1, dayOfMonth))
    }

    override fun createBinding() = IxsaViaBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit presenter, which getScreenLifecycle returns, is already set
        // when super.onCreate runs; reading it unset would throw.
        injectDependencies()

        super.onCreate(savedInstanceState)

        presenter.takeView(this)
    }

    private fun injectDependencies() {
        // The !! throws if the activity is started without EXTRA_CHILD_NAME, which is why
        // createIntent below is the way to open this screen.
        DaggerIxsaViaComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .module(IxsaViaPresenterFactory(intent.getStringExtra(EXTRA_CHILD_NAME)!!))
            .build()
            .injectMembers(this)
    }

    // IxsaViaActivity View

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is reported as a back event instead of finishing; returning true marks it
        // handled.
        backSubject.onNext(BackPressedEvent.INSTANCE)
        return true
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if the presenter reacts to
        // this event.
        backSubject.onNext(BackPressedEvent.INSTANCE)
    }

    override fun navigateToNext() {
        // Re-enables the next button that showDobRequired disables.
        binding.nextButton.isEnabled = true
    }

    override fun showLoading() {
        binding.loadingIndicator.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingIndicator.root.visibility = View.GONE
    }

    override fun showDobRequired() {
        binding.nextButton.isEnabled = false
    }

    override fun showNetworkError() {
        AlertDialog.Builder(this)
            .setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show()
    }

    override fun showDuplicateAlbumError() {
        AlertDialog.Builder(this)
            .setMessage(R.string.bt_addchild_error_duplicate_album)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show()
    }

    override fun dateOfBirthSelected(): cj.l_2<LocalDate> {
        return cj.l_2.of(dateSubject)
    }

    override fun todayClicks(): cj.l_2<Any> {
        return cj.l_2.of(RxView.clicks(binding.createChildNameDobInputEditText))
    }

    override fun backClicks(): cj.l_2<BackPressedEvent> {
        return cj.l_2.of(backSubject)
    }

    override fun nextClicks(): cj.l_2<*> {
        // throttleFirst keeps the first tap and drops any others within 200 ms, so taps at 0 and
        // 150 ms give one event.
        return cj.l_2.of(RxView.clicks(binding.nextButton)
            .throttleFirst(200, TimeUnit.MILLISECONDS))
    }

    override fun setDate(selectedDate: LocalDate) {
        val year = selectedDate.year
        // Converts back to the picker's 0-based month, so 2020-01-15 opens the dialog on month 0,
        // day 15; the user's choice returns through onDateSetListener into dateSubject.
        val month = selectedDate.monthValue - 1
        val day = selectedDate.dayOfMonth
        DatePickerDialog(
            this,
            R.style.DatePickerDialogTheme,
            onDateSetListener,
            year,
            month,
            day
        )
            .show()
    }

    override fun setDateOfBirth(localDate: LocalDate) {
        val fmt = SimpleDateFormat.getDateInstance(
            SimpleDateFormat.MEDIUM,
            Locale.getDefault()
        ) as SimpleDateFormat

        // The cast to SimpleDateFormat gives access to toPattern; that locale's medium-style
        // pattern is then reused by DateTimeFormatter so the field follows the device's date
        // style.
        val datePattern = fmt.toPattern()
        binding.createChildNameDobInputEditText.setText(
            localDate.format(DateTimeFormatter.ofPattern(datePattern))
        )
    }

    override fun setTitle(titleRes: Int) {
        binding.headerLayout.title.setText(titleRes)
    }

    /**
     * Starts the success screen without finishing this one.
     */
    override fun openAlbum(childName: String, hasProfileImage: Boolean) {
        startActivity(
            CreateChildSuccessActivity.navigator.createIntent(
                this,
                childName,
                hasProfileImage
            )
        )
    }

    override fun getScreenLifecycle(): IxsaViaPresenter = presenter

    companion object {
        private const val EXTRA_CHILD_NAME = "EXTRA_CHILD_NAME"

        fun createIntent(context: Context, childName: String): Intent {
            val intent = Intent(context, IxsaViaActivity::class.java)
            intent.putExtra(EXTRA_CHILD_NAME, childName)
            return intent
        }
    }
}
