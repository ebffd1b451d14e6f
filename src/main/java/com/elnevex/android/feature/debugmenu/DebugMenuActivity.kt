/*
 * Builds a debug screen where radio buttons, created at runtime, choose a server environment and a
 * notification frequency. Each button carries its enum value in its tag. Selections reach the
 * presenter as observables that install the group's checked-change listener only when subscribed.
 * The presenter pushes current values back through showEndpoint and setFrequency and ends the
 * screen through finishView, which restarts the app. Buttons are added before the presenter is
 * attached.
 */
package com.elnevex.android.feature.debugmenu

import android.graphics.Color
import android.os.Bundle
import android.widget.RadioButton
import app.base.BaseBindingActivity
import com.elnevex.android.ElneVexApplication
import app.states.NotificationFrequency
import app.download.ServerEnvironment as Endpoint
import app.databinding.ActivityDebugMenuBinding
import cj.l_2
import debug.DebugMenuModule
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class DebugMenuActivity : BaseBindingActivity<ActivityDebugMenuBinding>(),
    DebugMenuPresenter.DebugMenuView {

    override fun createBinding() = ActivityDebugMenuBinding.inflate(layoutInflater)

    @Inject
    lateinit var presenter: DebugMenuPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so getScreenLifecycle can return the lateinit presenter.
        injectDependencies()

        super.onCreate(savedInstanceState)

        // The buttons exist before attachView, so any showEndpoint or setFrequency call the
        // presenter makes then can find them.
        addEndpointButtons()
        addFrequencyButtons()

        presenter.attachView(this)
    }

    private fun injectDependencies() {
        DebugMenuComponent.builder()
            .module(DebugMenuModule())
            .appComponent(ElneVexApplication.getApplicationComponent())
            .build()
            .inject(this)
    }

    override fun getScreenLifecycle(): DebugMenuPresenter = presenter

    override fun endpointSelections(): l_2<Endpoint> {
        // The listener is installed at subscribe time, so changes made before a subscription are
        // not emitted.
        return l_2.of(Observable.create { subscriber: ObservableEmitter<Endpoint> ->
            setupEndpointListener(
                subscriber
            )
        })
    }

    override fun frequencySelections(): l_2<NotificationFrequency> {
        return l_2.of(Observable.create { subscriber: ObservableEmitter<NotificationFrequency> ->
            setupFrequencyListener(
                subscriber
            )
        })
    }

    override fun showEndpoint(endpoint: Endpoint) {
        for (i in 0 until binding.endpointSelectionGroup.childCount) {
            val view = binding.endpointSelectionGroup.getChildAt(i)
            if (view is RadioButton) {
                // Checks only the button whose tag equals the endpoint. RadioGroup calls its
                // checked-change listener when a child is checked, so once subscribed this can
                // echo the value back into endpointSelections.
                view.isChecked = view.tag == endpoint
            }
        }
    }

    override fun setFrequency(timeWarpFrequency: NotificationFrequency) {
        for (i in 0 until binding.timeWarpFrequencyGroup.childCount) {
            val view = binding.timeWarpFrequencyGroup.getChildAt(i)
            if (view is RadioButton) {
                view.isChecked = view.tag == timeWarpFrequency
            }
        }
    }

    override fun finishView() {
        // Restarts the whole app instead of calling finish.
        val elneVexApp = application as ElneVexApplication
        elneVexApp.restartApp()
    }

    private fun setupEndpointListener(subscriber: ObservableEmitter<Endpoint>) {
        binding.endpointSelectionGroup.setOnCheckedChangeListener { radioGroup, i ->
            val selectedEndpoint =
                binding.endpointSelectionGroup.findViewById<RadioButton>(i)
            // The cast relies on every button in this group having an Endpoint tag, as set in
            // addEndpointButton.
            subscriber.onNext(selectedEndpoint!!.tag as Endpoint)
        }
    }

    private fun setupFrequencyListener(subscriber: ObservableEmitter<NotificationFrequency>) {
        binding.timeWarpFrequencyGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedFrequency =
                binding.timeWarpFrequencyGroup.findViewById<RadioButton>(checkedId)
            subscriber.onNext(selectedFrequency!!.tag as NotificationFrequency)
        }
    }

    private fun addEndpointButtons() {
        Endpoint.values()
            .forEach {
                addEndpointButton(it)
            }
    }

    private fun addEndpointButton(endpoint: Endpoint) {
        val button = RadioButton(applicationContext).apply {
            text = endpoint.name
            setTextColor(Color.BLACK)
            // The id is the ordinal plus 10000, so ordinal 2 gives 10002. Frequency buttons use
            // the same offset, but findViewById searches only within one group, so each lookup
            // finds its own group's button.
            id = endpoint.ordinal + 10000
            tag = endpoint
        }

        binding.endpointSelectionGroup.addView(button)
    }

    private fun addFrequencyButtons() {
        // Only these two frequencies get buttons, in this order.
        addFrequencyButton(NotificationFrequency.IMMEDIATE)
        addFrequencyButton(NotificationFrequency.REGULAR)
    }

    private fun addFrequencyButton(frequency: NotificationFrequency) {
        val button = RadioButton(applicationContext).apply {
            // The label comes from the enum's frequency property, while endpoint buttons use the
            // enum name.
            text = frequency.frequency
            setTextColor(Color.BLACK)
            id = frequency.ordinal + 10000
            tag = frequency
        }

        binding.timeWarpFrequencyGroup.addView(button)
    }

    companion object
}
