/*
 * Shows a bottom sheet listing print colours with a single selectable entry, and reports the
 * chosen colour to whoever holds the fragment. A factory method packs the current colour, the
 * available colours, the global-switch flag and a title resource into the arguments. onCreate
 * turns these into the module for the injected presenter, and onViewCreated binds this fragment to
 * that presenter. The ColourPickerView overrides below are the presenter's handle on the list, the
 * switch and the results. A chosen colour leaves as a pair on colourSubject, and every dismissal
 * emits on the subject that colourClicks returns.
 */
package app.colourpicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import app.colourpicker.ColourPickerPresenter.ColourPickerView
import app.databinding.ColourPickerBinding
import app.listitem.ListItem
import cj.l_2
import app.styleable.BackPressedEvent
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.printing.domain.model.PrintColour
import singlechoice.SingleChoiceAdapter
import yj.b_2 as EventSubject

class PrintColourDialogFragment :
    BaseBottomSheetFragment<ColourPickerView, ColourPickerBinding>(),
    ColourPickerView {

    override lateinit var presenter: ColourPickerPresenter

    private lateinit var coloursAdapter: SingleChoiceAdapter

    /**
     * Fed only by onDismiss and handed out through colourClicks.
     */
    private val dismissSubject = EventSubject.create<Any>()

    /**
     * Public so the host can subscribe; each value pairs the colour with the global flag given to
     * notifyColourSelected.
     */
    val colourSubject = EventSubject.create<Pair<PrintColour, Boolean>>()

    override fun getDialogWidth(): Int =
        resources.getDimensionPixelOffset(R.dimen.generic_dialog_width)

    override fun getDialogHeight(): Int =
        resources.getDimensionPixelOffset(R.dimen.colour_dialog_height)

    companion object {

        // Forces the global switch off; the argument keys written here must match the ones read
        // back in inject.
        fun newInstance(
            currentColour: PrintColour,
            availableColours: List<PrintColour>,
            dialogTitle: Int
        ): PrintColourDialogFragment {
            val fragment = PrintColourDialogFragment()

            val args = Bundle()
            args.putParcelable("ARG_CURRENT_COLOUR", currentColour)
            args.putParcelableArrayList("ARG_AVAILABLE_COLOURS", ArrayList(availableColours))
            args.putBoolean("ARG_SHOW_GLOBAL_SWITCH", false)
            args.putInt("ARG_DIALOG_TITLE", dialogTitle)
            fragment.arguments = args

            return fragment
        }

        // Same as newInstance, except that the caller decides whether the global switch is
        // offered.
        fun newInstanceWithSwitch(
            currentColour: PrintColour,
            availableColours: List<PrintColour>,
            showGlobalSwitch: Boolean,
            dialogTitle: Int
        ): PrintColourDialogFragment {
            val fragment = PrintColourDialogFragment()

            val args = Bundle()
            args.putParcelable("ARG_CURRENT_COLOUR", currentColour)
            args.putParcelableArrayList("ARG_AVAILABLE_COLOURS", ArrayList(availableColours))
            args.putBoolean("ARG_SHOW_GLOBAL_SWITCH", showGlobalSwitch)
            args.putInt("ARG_DIALOG_TITLE", dialogTitle)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * requireArguments throws if the fragment was not built through a factory method, and the !!
     * throws if the current colour is missing from the arguments.
     */
    private fun inject() {
        ColourPickerComponent.builder()
            .setParentComponent(ElneVexApplication.getApplicationComponent())
            .setModule(
                ColourPickerModule(
                    requireArguments().getParcelable("ARG_CURRENT_COLOUR")!!,
                    requireArguments().getParcelableArrayList<PrintColour>(
                        "ARG_AVAILABLE_COLOURS"
                    ) as List<PrintColour>,
                    requireArguments().getBoolean("ARG_SHOW_GLOBAL_SWITCH"),
                    requireArguments().getInt("ARG_DIALOG_TITLE")
                )
            )
            .build()
            .inject(this)
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ColourPickerBinding =
        ColourPickerBinding.inflate(inflater, root, false)

    /**
     * Reads the switch at the moment of the call, so the answer follows whatever the user has
     * toggled so far.
     */
    override fun isSelectionAllowed(): Boolean = binding.globalSwitch.globalSwitch.isChecked

    override fun hideEditing() {
        binding.globalSwitch.root.visibility = View.GONE
    }

    /**
     * setItems must have run first, because coloursAdapter is only assigned there and reading the
     * unset lateinit throws.
     */
    override fun updateItems(items: List<ListItem>) {
        coloursAdapter.setItems(items)
    }

    override fun notifyColourSelected(colour: PrintColour, global: Boolean) {
        colourSubject.onNext(Pair(colour, global))
    }

    override fun colourClicks(): l_2<Any> = dismissSubject

    /**
     * Each call builds a fresh adapter and layout manager, which replaces any earlier list
     * together with its selection state.
     */
    override fun setItems(items: MutableList<ListItem>) {
        coloursAdapter = SingleChoiceAdapter(items)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.coloursRecyclerView.layoutManager = layoutManager
        binding.coloursRecyclerView.adapter = coloursAdapter
    }

    override fun scrollToIndex(index: Int) {
        binding.header.headerText.setText(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view exists, so presenter is already set by the time
        // onViewCreated uses it.
        inject()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // DialogFragment calls onDismiss for every kind of dismissal, so an event is emitted
        // whether the sheet is closed by back press, by an outside tap or from code.
        dismissSubject.onNext(BackPressedEvent.INSTANCE)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops the presenter from being bound a second time when the view is recreated
        // while the presenter is still attached.
        if (!presenter.isViewAttached()) presenter.bindView(this)
    }

    /**
     * The cast is unchecked, so a mismatched element type only fails where a value is used;
     * coloursAdapter must already have been set by setItems.
     */
    @Suppress("UNCHECKED_CAST")
    override fun selectionChanges() = coloursAdapter.selections as l_2<Int>
}
