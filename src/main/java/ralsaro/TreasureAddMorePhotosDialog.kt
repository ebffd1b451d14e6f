/*
 * A full-screen panel dialog with two photo buttons and a close image, where each button and a
 * cancel of the dialog are passed to their own caller-supplied object. All four setters must be
 * called before the user can act, because the fields are lateinit and a click or cancel before
 * that throws UninitializedPropertyAccessException. onCreate picks the dark panel style, and
 * onViewCreated wires the clicks and the popup animation. onStart stretches the window and
 * installs applyInsets on scrollView. show adds the dialog with a commit that tolerates saved
 * state, and it only logs if that fails.
 */
package ralsaro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import app.bars.BarsController
import app.base.BaseViewBindingFragment
import app.databinding.TreasureAddMorePhotoPanelBinding
import app.errorreport.CrashlyticsLogger
import logging.Logger
import com.elnevex.android.R
import yj.b_2

class TreasureAddMorePhotosDialog : BaseViewBindingFragment<TreasureAddMorePhotoPanelBinding>(),
        BarsController.TextInputDialogListener {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in effect before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TreasurePanelDialogStyleDark)
    }

    private lateinit var addMorePhotosButtonOneSelected: b_2<Unit>
    private lateinit var addMorePhotosButtonTwoSelected: b_2<Unit>
    private lateinit var closeButtonSelected: b_2<Unit>
    private lateinit var backSelectedSubject: b_2<Unit>
    /**
     * The upload button's bottom margin as it was first read from the layout, kept so that every
     * inset pass starts from it. It stays null until the first pass with a nonzero bottom inset.
     */
    private var uploadButtonBaseBottomMargin: Int? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TreasureAddMorePhotoPanelBinding {
        return TreasureAddMorePhotoPanelBinding.inflate(inflater, container, false)
    }

    private fun onAddMoreOneClick(view: View) {
        addMorePhotosButtonOneSelected.b(Unit)
    }

    private fun onAddMoreTwoClick(view: View) {
        addMorePhotosButtonTwoSelected.b(Unit)
    }

    private fun onCloseClick(view: View) {
        closeButtonSelected.b(Unit)
    }

    override fun onStart() {
        super.onStart()

        val window = dialog!!.window
        // Set in onStart, once the dialog and its window exist, so the panel covers the whole
        // screen and has to handle the system insets itself.
        window!!.setLayout(MATCH_PARENT, MATCH_PARENT)

        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, this::applyInsets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.treasureAddMorePhotoButton.setOnClickListener { view -> onAddMoreOneClick(view) }

        binding.treasureUploadPhotosButton.setOnClickListener { view -> onAddMoreTwoClick(view) }

        binding.treasurePanelCloseImage.setOnClickListener { view -> onCloseClick(view) }

        val window = dialog!!.window
        // Set before onStart shows the dialog, so the animation applies when it appears.
        window!!.attributes.windowAnimations = R.style.TreasurePopupAnimation
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as a back press, goes to backSelectedSubject rather than
        // closeButtonSelected, so callers can tell it apart from the close image.
        backSelectedSubject.b(Unit)
    }

    // Moves the panel below the top inset and lifts the upload button above the bottom inset
    private fun applyInsets(
            view: View,
            insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val layoutParams = binding.scrollView.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, insets.systemWindowInsetTop, 0, 0)

        val bottomInset = insets.systemWindowInsetBottom
        // The inset is added to the button's original bottom margin. For example, a margin of 16 px
        // and an inset of 48 px give 64 px.
        if (bottomInset > 0) {
            val params = binding.treasureUploadPhotosButton.layoutParams as ConstraintLayout.LayoutParams
            // The margin is read from the layout only on the first pass and then cached. Without
            // the cache, a second pass with the same 48 px inset would start from 64 and give 112.
            // A pass with a zero bottom inset leaves the margin as it was last set.
            val baseMargin = uploadButtonBaseBottomMargin ?: params.bottomMargin.also { uploadButtonBaseBottomMargin = it }
            params.bottomMargin =
                    bottomInset + baseMargin
        }

        // The returned insets have their system window part consumed, so views below scrollView do
        // not apply the same insets again.
        return insets.consumeSystemWindowInsets()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            // commitAllowingStateLoss lets the panel be added even after the host has saved its
            // state.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            Logger.log("TreasureAddMorePhotosDialog $ise")
            CrashlyticsLogger.recordException(ise)
        }
    }

    /**
     * Feeds treasureAddMorePhotoButton, while setAddMorePhotosTwoSubject feeds
     * treasureUploadPhotosButton.
     */
    fun setAddMorePhotosOneSubject(addMorePhotosButtonSelected: b_2<Unit>) {
        this.addMorePhotosButtonOneSelected = addMorePhotosButtonSelected
    }

    fun setAddMorePhotosTwoSubject(addMorePhotosButtonSelected: b_2<Unit>) {
        this.addMorePhotosButtonTwoSelected = addMorePhotosButtonSelected
    }

    fun setCloseSubject(closeButtonSelected: b_2<Unit>) {
        this.closeButtonSelected = closeButtonSelected
    }

    fun setBackSubject(backSelectedSubject: b_2<Unit>) {
        this.backSelectedSubject = backSelectedSubject
    }

}
