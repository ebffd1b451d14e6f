package ralsaro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import app.bars.BarsController
import app.base.BaseViewBindingFragment
import app.databinding.TreasureWelcomePanelBinding
import app.errorreport.CrashlyticsLogger
import logging.Logger
import com.elnevex.android.R
import yj.b_2

/**
 * A full-screen panel dialog whose button and close image pass Unit to one cancel object, while a
 * cancel of the dialog, such as a back press, goes to a separate back object. Both setters must
 * run before the panel is used, because the fields are lateinit and an early click or cancel
 * throws UninitializedPropertyAccessException. onCreate picks the dark style, and onViewCreated
 * wires the clicks and the popup animation. onStart makes the window fill the screen and installs
 * applyInsets on treasurePanel. show adds the dialog even after state is saved and logs any
 * IllegalStateException.
 */
class TreasureWelcomeDialog : BaseViewBindingFragment<TreasureWelcomePanelBinding>(),
        BarsController.TextInputDialogListener {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.TreasurePanelDialogStyleDark)
    }

    private lateinit var cancelButtonSelected: b_2<Unit>
    private lateinit var backButtonSelected: b_2<Unit>

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TreasureWelcomePanelBinding {
        return TreasureWelcomePanelBinding.inflate(inflater, container, false)
    }

    private fun onCancelClick(view: View) {
        cancelButtonSelected.b(Unit)
    }

    private fun onDismissClick(view: View) {
        // Feeds the same object as onCancelClick, so a tap on the close image and a tap on
        // treasureWelcomeButton look alike to callers.
        cancelButtonSelected.b(Unit)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog!!.window
        window!!.setLayout(MATCH_PARENT, MATCH_PARENT)

        // Attached in onStart, after the window size is set, to treasurePanel, which is the view
        // applyInsets moves.
        ViewCompat.setOnApplyWindowInsetsListener(binding.treasurePanel, this::applyInsets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.treasureWelcomeButton.setOnClickListener { view -> onCancelClick(view) }

        binding.treasurePanelCloseImage.setOnClickListener { view -> onDismissClick(view) }

        val window = dialog!!.window
        window!!.attributes.windowAnimations = R.style.TreasurePopupAnimation
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back is reported separately from both taps, through backButtonSelected.
        backButtonSelected.b(Unit)
    }

    // Moves the panel below the top inset
    private fun applyInsets(
            view: View,
            insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val layoutParams = binding.treasurePanel.layoutParams as FrameLayout.LayoutParams
        // The top margin follows the status bar area. For example, a 32 px top inset gives margins
        // of 0, 32, 0 and 0, and any side or bottom margin is reset to 0 on every pass.
        layoutParams.setMargins(0, insets.systemWindowInsetTop, 0, 0)
        // Consuming the insets keeps the views inside treasurePanel from applying the same insets
        // again.
        return insets.consumeSystemWindowInsets()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            // With this commit, the add works even after the host has saved its state. If the
            // manager throws IllegalStateException, it is logged and recorded and the panel does
            // not appear.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            Logger.log("TreasureWelcomeDialog $ise")
            CrashlyticsLogger.recordException(ise)
        }
    }

    fun setCancelSubject(cancelButtonSelected: b_2<Unit>) {
        this.cancelButtonSelected = cancelButtonSelected
    }

    fun setBackSubject(backSelectedSubject: b_2<Unit>) {
        this.backButtonSelected = backSelectedSubject
    }
}
