/*
 * Shows the review screen for a printed card, with its front image, inside message and back, plus
 * buttons for layout, colour and theme. An injected presenter drives the screen: this activity
 * hands it click streams, picker dialog results and back or close events, and the presenter calls
 * the show and set methods here to size and fill the card views. Two event sources are shared
 * state. One carries back and close presses, and the other signals that a bottom popup returned.
 * The presenter is injected before super.onCreate, and bindView is called only after the toolbar
 * and transition are set up.
 */
package com.elnevex.android.feature.printing.review.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.base.BaseBindingActivity
import app.base.applyCloseTransition
import app.base.applyOpenTransition
import app.base.setFullScreenLoading
import app.base.showFragmentDialog
import app.base.showFullScreenDialog
import app.base.showServerError
import obsatec.ObsaTecPresenterModule
import cj.l_2
import app.colourpicker.PrintColourDialogFragment
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.basket.BasketActivity
import com.elnevex.android.feature.printing.domain.model.LayoutItem
import com.elnevex.android.feature.printing.domain.model.PrintColour
import com.elnevex.android.feature.printing.domain.model.PrintTheme
import com.elnevex.android.feature.printing.edit.PrintEditActivity
import com.elnevex.android.feature.printing.review.message.EditPrintMessageActivity
import com.elnevex.android.feature.printing.store.PrintStoreActivity
import app.image.ImageInfo2
import app.databinding.ObsaTecBinding
import app.styleable.BackPressedEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import printing.layoutpicker.LayoutPickerDialog
import app.popup.wiring.PopupOrder
import app.printing.product.ProductType
import ri.a_2
import app.print.template.PrintElement
import app.print.ThemePickerDialog
import yj.b_2

/**
 * View side of PrintReviewCardPresenter. Every view-contract method either reads from binding
 * views or writes to them, or it starts another activity or dialog.
 */
class ObsaTecActivity :
    BaseBindingActivity<ObsaTecBinding>(),
    PrintReviewCardPresenter.PrintReviewCardView {

    /**
     * Filled by setupInjection through injectActivity. It must be set before onCreate reaches
     * getScreenLifecycle().bindView.
     */
    @Inject lateinit var presenter: PrintReviewCardPresenter
    /**
     * Receives BackPressedEvent.INSTANCE from both onBackPressed and the close menu item, and
     * doneClicks returns it. The two sources therefore reach the presenter as the same event.
     */
    private val backPressRelay = b_2.q0<BackPressedEvent>()
    /**
     * Receives an event only from onPopupResult and is returned by backClicks, so it is separate
     * from back and close presses.
     */
    private val resultRelay = b_2.q0<BackPressedEvent>()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private var popupLauncher = registerForActivityResult(ConfigurableBottomPopupContract()) { result ->
        onPopupResult(result)
    }

    /**
     * Reads the creation id and edit flag from the launching intent. The id is forced with !!, so
     * starting this screen without EXTRA_CREATION_ID throws. Both Launcher factories always set
     * it, and the edit flag defaults to false.
     */
    private fun setupInjection() {
        ObsaTecComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .obsaTecModule(
                ObsaTecPresenterModule(
                    intent.getStringExtra(EXTRA_CREATION_ID)!!,
                    intent.getBooleanExtra(EXTRA_EDIT, false)
                )
            )
            .build().injectActivity(this)
    }

    /**
     * The PopupOrder value is ignored. backClicks() only learns that a popup returned.
     */
    private fun onPopupResult(popupOrder: PopupOrder?) {
        resultRelay.b(BackPressedEvent.INSTANCE)
    }

    private fun applyCropToCard(item: PrintElement, imageStart: Int, imageEnd: Int) {
        // Rebuilds an ImageInfo2 from the element's crop fields and the image size given to
        // showFrontCard. item.label is forced with !!, so an element without a label throws here.
        binding.cardImageView.bindItem(
            binding.cardImageView, ImageInfo2(
                item.label!!,
                (item.scale),
                (item.width1),
                (item.height1),
                (item.offsetX),
                (item.offsetY),
                (item.fitWidth),
                (item.fitHeight)
            ),
            imageStart,
            imageEnd,
            false
        )
    }

    /**
     * setActionIcon and actionClicks both use nextButton, so the icon set here belongs to the button
     * whose presses actionClicks reports.
     */
    override fun setActionIcon(resId: Int) {
        binding.nextButton.setImageResource(resId)
    }

    override fun openNextScreen() {
        // CLEAR_TOP with SINGLE_TOP means that if PrintStoreActivity is already in the task, the
        // activities above it are removed and that instance gets onNewIntent instead of being
        // recreated.
        val intent = PrintStoreActivity
            .Companion.newIntent(this)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        startActivity(intent)
    }

    override fun colourClicks(): l_2<*> {
        // Each click stream wraps one view and passes the same 200 ms argument. This one uses the
        // root of the colour button include.
        return a_2.a(binding.colourGlobalButton.root).X(200L, TimeUnit.MILLISECONDS)
    }

    override fun setFrontLabel(resId: Int) {
        binding.frontItemTitle.title.setText(resId)
    }

    override fun insideCardClicks(): l_2<*> {
        return a_2.a(binding.cardInsideContainer).X(200L, TimeUnit.MILLISECONDS)
    }

    /**
     * Returns the injected presenter, and onCreate binds this view to it through this getter.
     */
    override fun getScreenLifecycle(): PrintReviewCardPresenter = presenter

    override fun createBinding() = ObsaTecBinding.inflate(layoutInflater)

    override fun pickLayout(
        productType: ProductType,
        currentLayout: LayoutItem,
        availableLayouts: List<LayoutItem>
    ): l_2<LayoutItem> {
        // Like pickColour and pickTheme, this shows a dialog under a fixed fragment tag and
        // returns the dialog's own subject, so the presenter receives the chosen layout from the
        // dialog rather than from this activity.
        val dialogFragment =
            LayoutPickerDialog.newInstance(productType, currentLayout, availableLayouts)
        dialogFragment.showFragmentDialog(supportFragmentManager, "LayoutPickerDialog")
        return dialogFragment.layoutSubject
    }

    override fun showBackCard(
        messageStart: Int,
        messageEnd: Int,
        resId: Int,
        color: Int
    ) {
        // The first parameter sets the width and the second the height. For example, messageStart
        // 600 and messageEnd 400 make both back views 600 wide and 400 tall, drawn on top of each
        // other.
        ConstraintSet().apply {
            clone(binding.cardBackContainer)
            constrainHeight(binding.backPaperColorView.id, messageEnd)
            constrainWidth(binding.backPaperColorView.id, messageStart)
            constrainHeight(binding.backPaperStyleView.id, messageEnd)
            constrainWidth(binding.backPaperStyleView.id, messageStart)
            applyTo(binding.cardBackContainer)
        }

        binding.backPaperStyleView.background = ContextCompat.getDrawable(this, resId)
        binding.backPaperColorView.setBackgroundColor(color)
    }

    override fun openCardEditor(creationId: String, pageId: String) {
        startActivity(EditPrintMessageActivity.createIntent(this, creationId, pageId))
    }

    override fun showFrontCard(
        item: PrintElement,
        cardStart: Int,
        cardEnd: Int,
        imageStart: Int,
        imageEnd: Int,
        resId: Int,
        color: Int,
        showLowIcon: Boolean
    ) {
        // The same width-from-start and height-from-end rule applies to the front. Both paper
        // views take the card size, and the image view takes the separate image size.
        ConstraintSet().apply {
            clone(binding.cardFrontContainer)
            constrainHeight(binding.frontPaperColorView.id, cardEnd)
            constrainWidth(binding.frontPaperColorView.id, cardStart)

            constrainHeight(binding.frontPaperStyleView.id, cardEnd)
            constrainWidth(binding.frontPaperStyleView.id, cardStart)

            constrainHeight(binding.cardImageView.id, imageEnd)
            constrainWidth(binding.cardImageView.id, imageStart)
            applyTo(binding.cardFrontContainer)
        }

        binding.frontPaperStyleView.background = ContextCompat.getDrawable(this, resId)
        binding.frontPaperColorView.setBackgroundColor(color)
        // GONE rather than INVISIBLE, so the icon takes no space in the layout when it is hidden.
        binding.lowQualityIcon.visibility = if (showLowIcon) View.VISIBLE else View.GONE

        // The crop is applied once the new constraints have been laid out
        binding.cardImageView.postDelayed({ applyCropToCard(item, imageStart, imageEnd) }, 50L)
    }

    override fun showDottedLine(
        messageStart: Int,
        messageEnd: Int,
        resId: Int
    ) {
        // Only insideView is resized here; the dotted line's drawable is swapped without touching
        // its constraints.
        ConstraintSet().apply {
            clone(binding.cardInsideContainer)
            constrainHeight(binding.insideView.id, messageEnd)
            constrainWidth(binding.insideView.id, messageStart)
            applyTo(binding.cardInsideContainer)
        }

        binding.dottedLineView.background = ContextCompat.getDrawable(this, resId)
    }

    override fun showReviewLayout() {
        binding.cardMessagePlaceholder.visibility = View.GONE
    }

    override fun themeClicks(): l_2<*> {
        // Uses the back card container as its source view, while the theme button itself is read
        // by cardBackgroundClicks.
        return a_2.a(binding.cardBackContainer).X(200L, TimeUnit.MILLISECONDS)
    }

    override fun setColourButton(
        resId: Int,
        iconRes: Int
    ) {
        binding.colourGlobalButton.actionTextView.setText(resId)
        binding.colourGlobalButton.actionIcon.setImageResource(iconRes)
    }

    override fun setTitle(resId: Int) {
        // Relies on setSupportActionBar from onCreate, so calling this earlier throws on the !!.
        supportActionBar!!.setTitle(resId)
    }

    override fun showCardTexts(topText: List<String>, bottomText: List<String>) {
        // Both lists need at least six entries or indexing throws. Entries after the sixth are not
        // shown.
        binding.cardMessage.topText1.text = topText[0]
        binding.cardMessage.topText2.text = topText[1]
        binding.cardMessage.topText3.text = topText[2]
        binding.cardMessage.topText4.text = topText[3]
        binding.cardMessage.topText5.text = topText[4]
        binding.cardMessage.topText6.text = topText[5]

        binding.cardMessage.bottomText1.text = bottomText[0]
        binding.cardMessage.bottomText2.text = bottomText[1]
        binding.cardMessage.bottomText3.text = bottomText[2]
        binding.cardMessage.bottomText4.text = bottomText[3]
        binding.cardMessage.bottomText5.text = bottomText[4]
        binding.cardMessage.bottomText6.text = bottomText[5]
    }

    override fun showError() {
        showServerError()
    }

    override fun setThemeButton(
        resId: Int,
        iconRes: Int
    ) {
        binding.themeGlobalButton.actionTextView.setText(resId)
        binding.themeGlobalButton.actionIcon.setImageResource(iconRes)
    }

    override fun doneClicks(): l_2<BackPressedEvent> {
        return backPressRelay
    }

    override fun setLayoutButton(
        resId: Int,
        iconRes: Int
    ) {
        binding.layoutGlobalButton.actionTextView.setText(resId)
        binding.layoutGlobalButton.actionIcon.setImageResource(iconRes)
    }

    override fun actionClicks(): l_2<*> {
        return a_2.a(binding.nextButton).X(200L, TimeUnit.MILLISECONDS)
    }

    override fun showTextCardEditor() {
        binding.cardMessagePlaceholder.visibility = View.VISIBLE
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the close animation applies to every finish, not only to back
        // presses.
        applyCloseTransition()
    }

    override fun layoutClicks(): l_2<*> {
        return a_2.a(binding.layoutGlobalButton.root).X(200L, TimeUnit.MILLISECONDS)
    }

    override fun viewReady(): l_2<*> {
        // The front container doubles as the view-ready source.
        return a_2.a(binding.cardFrontContainer).X(200L, TimeUnit.MILLISECONDS)
    }

    override fun setOrientation(orientation: Int) {
        // One ConstraintSet is reused: clone replaces its contents, first for cardInsideContainer
        // and then for insideView, which therefore must also be a ConstraintLayout.
        ConstraintSet().apply {
            clone(binding.cardInsideContainer)
            // The guideline's orientation is changed on its live LayoutParams before the set is
            // applied.
            val layoutParams =
                binding.messageGuideline.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.orientation = orientation
            applyTo(binding.cardInsideContainer)

            clone(binding.insideView)
            // A vertical guideline splits the inside view into left and right, so the placeholder
            // and message are pinned to the guideline's start and the view's top. A horizontal one
            // splits it into top and bottom, so they are pinned to the guideline's top and the
            // view's start.
            if (orientation == ConstraintLayout.LayoutParams.VERTICAL) {
                connect(
                    R.id.cardMessagePlaceholder, ConstraintSet.START,
                    R.id.messageGuideline, ConstraintSet.START, 0
                )
                connect(
                    R.id.cardMessagePlaceholder, ConstraintSet.TOP,
                    binding.insideView.id, ConstraintSet.TOP, 0
                )
                connect(
                    R.id.cardMessageLayout, ConstraintSet.START,
                    R.id.messageGuideline, ConstraintSet.START, 0
                )
                connect(
                    R.id.cardMessageLayout, ConstraintSet.TOP,
                    binding.insideView.id, ConstraintSet.TOP, 0
                )
                // In the side-by-side case, the message layout is as wide as its content.
                constrainWidth(R.id.cardMessageLayout, ConstraintSet.WRAP_CONTENT)

                binding.titleTextView.setText(R.string.print_review_card_placeholder_top)
            } else {
                connect(
                    R.id.cardMessagePlaceholder, ConstraintSet.TOP,
                    R.id.messageGuideline, ConstraintSet.TOP, 0
                )
                connect(
                    R.id.cardMessagePlaceholder, ConstraintSet.START,
                    binding.insideView.id, ConstraintSet.START, 0
                )
                connect(
                    R.id.cardMessageLayout, ConstraintSet.TOP,
                    R.id.messageGuideline, ConstraintSet.TOP, 0
                )
                connect(
                    R.id.cardMessageLayout, ConstraintSet.START,
                    binding.insideView.id, ConstraintSet.START, 0
                )
                // In the stacked case, the message layout spans the full width.
                constrainWidth(R.id.cardMessageLayout, ConstraintLayout.LayoutParams.MATCH_PARENT)

                binding.titleTextView.setText(R.string.print_review_card_placeholder_top_landscape)
            }
            applyTo(binding.insideView)
        }
    }

    /**
     * Sets one colour on both sides at once, whereas showFrontCard and showBackCard each set the
     * colour of their own side.
     */
    override fun setColourSelected(colour: Int) {
        binding.frontPaperColorView.setBackgroundColor(colour)
        binding.backPaperColorView.setBackgroundColor(colour)
    }

    override fun closeClicks() = showFullScreenDialog()

    override fun setBackground(
        resIdFront: Int,
        iconColour: Int
    ) {
        binding.frontPaperStyleView.background = ContextCompat.getDrawable(this, resIdFront)
        // iconColour is used as a drawable resource id for the back style view, in the same way
        // resIdFront is used for the front.
        binding.backPaperStyleView.background = ContextCompat.getDrawable(this, iconColour)
    }

    override fun setLoading(isLoading: Boolean) {
        setFullScreenLoading(isLoading)
    }

    override fun hideProgress() {
        // hideProgress hides loadingProgress, while showProgress and showCards toggle
        // mainContainer; no method here makes loadingProgress visible.
        binding.loadingProgress.visibility = View.GONE
    }

    override fun setBackLabel(resId: Int) {
        binding.backItemTitle.title.setText(resId)
    }

    override fun cardBackgroundClicks(): l_2<*> {
        return a_2.a(binding.themeGlobalButton.root).X(200L, TimeUnit.MILLISECONDS)
    }

    override fun onBackPressed() {
        // Does not call super, so a back press alone never finishes the activity; the event only
        // goes out through doneClicks.
        backPressRelay.b(BackPressedEvent.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is set before any
        // base-class setup.
        setupInjection()

        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.root)
        // No up arrow is shown, and leaving the screen goes through the close menu item or back
        // instead.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        applyOpenTransition()

        // bindView is the last step, after the action bar and transition are set up, so the
        // presenter only sees a fully prepared view.
        getScreenLifecycle().bindView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The close item is reported exactly like a back press, and returning true consumes
            // it.
            item.itemId == R.id.actionClose -> {
                backPressRelay.b(BackPressedEvent.INSTANCE)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun pickColour(
        selectedColour: PrintColour,
        colorList: List<PrintColour>
    ): l_2<Pair<PrintColour, Boolean>> {
        // The dialog title comes from print_store_action_color. The result pairs the chosen colour
        // with a Boolean flag.
        val dialogFragment =
            PrintColourDialogFragment.newInstance(
                selectedColour,
                colorList,
                R.string.print_store_action_color
            )
        dialogFragment.showFragmentDialog(supportFragmentManager, "ColourPickerDialog")
        return dialogFragment.colourSubject
    }

    override fun showPopup(popupParams: ConfigurableBottomPopupParams) {
        // The popup's result comes back through popupLauncher to onPopupResult.
        popupLauncher.launch(popupParams)
    }

    override fun resetCards() {
        // CLEAR_TOP without SINGLE_TOP, so an existing BasketActivity in the task is finished
        // along with the activities above it, and then it is recreated.
        val intent = BasketActivity.LAUNCHER.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun showProgress() {
        binding.mainContainer.visibility = View.GONE
    }

    override fun pickTheme(
        currentTheme: PrintTheme,
        availableThemes: List<PrintTheme>
    ): l_2<PrintTheme> {
        val dialogFragment =
            ThemePickerDialog.newInstance(
                currentTheme,
                availableThemes
            )
        dialogFragment.showFragmentDialog(supportFragmentManager, "ThemePickerDialog")
        // Returns the theme dialog's selection subject for the presenter to read.
        return dialogFragment.getThemeSelectedSubject()
    }

    override fun showCards() {
        binding.mainContainer.visibility = View.VISIBLE
    }

    override fun scrollTo(pageIndex: Int, pageCount: Int, creationId: String) {
        // Opens the editor at the given page of the creation, and this screen stays on the back
        // stack.
        val intent =
            PrintEditActivity.Companion.createIntent(
                this,
                pageIndex,
                pageCount,
                creationId
            )
        startActivity(intent)
    }

    override fun backClicks(): l_2<BackPressedEvent> {
        // Emits only when a bottom popup returns, never on back presses.
        return resultRelay
    }

    override fun setMessageLabel(resId: Int) {
        binding.insideItemTitle.title.setText(resId)
    }

    companion object Launcher {
        private const val EXTRA_CREATION_ID: String = "EXTRA_CREATION_ID"
        private const val EXTRA_EDIT: String = "EXTRA_EDIT"

        /**
         * Opens the screen for review with the edit flag false, and createEditIntent differs only
         * by setting it to true.
         */
        fun createIntent(context: Context, creationId: String): Intent {
            return Intent(context, ObsaTecActivity::class.java).apply {
                putExtra(EXTRA_CREATION_ID, creationId)
                putExtra(EXTRA_EDIT, false)
            }
        }

        fun createEditIntent(context: Context, creationId: String): Intent {
            return Intent(context, ObsaTecActivity::class.java).apply {
                putExtra(EXTRA_CREATION_ID, creationId)
                putExtra(EXTRA_EDIT, true)
            }
        }
    }
}
