/*
 * Shows a review screen for one framed print. The screen is built from a creation id and an edit
 * flag taken from the launching intent, and both are passed to the injected presenter. The
 * activity is the presenter's View. The presenter drives it through calls that size the frame and
 * image, set the stroke, toggle warnings, loading and visibility, and open other screens. In the
 * other direction, the presenter reads user input from the streams this activity returns. The
 * close menu item and the back key both push into closeRelay, and a finished bottom popup pushes
 * into popupResultRelay, so these reach the presenter only through onContinueClicks and
 * onCloseClicks.
 */
package com.elnevex.android.feature.printing.review.framedprints

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.basket.BasketActivity
import com.elnevex.android.feature.printing.edit.PrintEditActivity
import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity
import com.elnevex.android.feature.printing.store.PrintStoreActivity
import app.base.BaseBindingActivity
import app.base.applyCloseTransition
import app.base.applyOpenTransition
import app.base.setFullScreenLoading
import app.base.showFullScreenDialog
import app.base.showServerError
import app.databinding.FramedPrintsReviewBinding
import app.image.ImageInfo2
import app.print.template.PrintElement
import app.printing.product.ProductType
import cj.l_2
import yj.b_2
import v6.FramedPrintsReviewPresenterModule
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FramedPrintsReviewActivity : BaseBindingActivity<FramedPrintsReviewBinding>(),
    FramedPrintsReviewPresenter.View {
    @Inject
    lateinit var presenter: FramedPrintsReviewPresenter

    private val closeRelay: b_2<Unit> = b_2.q0()

    private val popupResultRelay: b_2<Unit> = b_2.q0()

    /**
     * The launcher is created in a field initializer, so it is registered before the activity
     * starts, as registerForActivityResult requires. The popup's result value is dropped and only
     * the fact that a result arrived is forwarded, as Unit.
     */
    private val popupLauncher: ActivityResultLauncher<ConfigurableBottomPopupParams> =
        registerForActivityResult(ConfigurableBottomPopupContract()) { _ ->
            popupResultRelay.b(Unit)
        }

    private fun injectDependencies() {
        // The non-null assertion throws when EXTRA_CREATION_ID is absent, so the screen must be
        // opened through createIntent or createEditIntent. A missing EXTRA_EDIT falls back to
        // false.
        val creationId = intent.getStringExtra("EXTRA_CREATION_ID")!!
        val editMode = intent.getBooleanExtra("EXTRA_EDIT", false)
        FramedPrintsReviewComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .framedPrintsReviewModule(FramedPrintsReviewPresenterModule(creationId, editMode))
            .build()
            .injectMembers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter, which getScreenLifecycle returns, is
        // already assigned during the base class's onCreate.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(false)
        }
        applyOpenTransition()
        // Binding comes after setSupportActionBar because setTitle dereferences supportActionBar
        // with a non-null assertion.
        screenLifecycle.bind(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionClose -> {
                closeRelay.b(Unit)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back never finishes the activity directly. It only emits into closeRelay, and the observer
     * of onContinueClicks decides what happens.
     */
    override fun onBackPressed() {
        closeRelay.b(Unit)
    }

    override fun finish() {
        // The close transition follows super.finish, so every exit path that goes through finish,
        // including calls made by the presenter, gets the same animation.
        super.finish()
        applyCloseTransition()
    }

    override fun getScreenLifecycle(): FramedPrintsReviewPresenter = presenter

    override fun createBinding(): FramedPrintsReviewBinding {
        return FramedPrintsReviewBinding.inflate(layoutInflater)
    }

    override fun setIcon(icon: Int) {
        binding.nextButton.setImageResource(icon)
    }

    override fun openCart() {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing PrintStoreActivity in the task and
        // removes the activities above it, instead of stacking a new copy.
        val intent = PrintStoreActivity.Companion.newIntent(this@FramedPrintsReviewActivity)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun showPreviewImage(item: PrintElement, x: Int, y: Int, width: Int, height: Int) {
        // x and y become the card's width and height through the ConstraintSet. width and height
        // are written into the image and paper layout params and are then handed to bindItem.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainContainer)
        constraintSet.constrainHeight(binding.framedPrintCardView.id, y)
        constraintSet.constrainWidth(binding.framedPrintCardView.id, x)
        constraintSet.applyTo(binding.mainContainer)

        // These layout params are changed in place and not reassigned to the view.
        val layoutParams = binding.printReviewImageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height

        val backgroundLayoutParams = binding.paperView.layoutParams as FrameLayout.LayoutParams
        backgroundLayoutParams.width = width
        backgroundLayoutParams.height = height

        // Bind after the new layout sizes have been applied
        binding.printReviewImageView.postDelayed({
            // item.label is asserted non-null, so an element without a label throws inside this
            // delayed runnable rather than at the showPreviewImage call. The crop values are
            // copied field by field into ImageInfo2.
            binding.printReviewImageView.bindItem(
                binding.printReviewImageView,
                ImageInfo2(
                    item.label!!,
                    item.scale,
                    item.width1,
                    item.height1,
                    item.offsetX,
                    item.offsetY,
                    item.fitWidth,
                    item.fitHeight
                ),
                width, height,
                false
            )
        }, 50)
    }

    override fun onProductClicks(): l_2<Unit> {
        return ri.a_2.a(binding.moreInfoButton).X(200, TimeUnit.MILLISECONDS) as l_2<Unit>
    }

    override fun hideLowResolutionWarning() {
        binding.lowQualityIcon.setVisibility(View.GONE)
    }

    override fun showLowResolutionWarning() {
        binding.lowQualityIcon.setVisibility(View.VISIBLE)
    }

    override fun setTitle(titleId: Int) {
        supportActionBar!!.setTitle(titleId)
    }

    override fun showError() {
        showServerError()
    }

    override fun setPreviewWidth(widthPx: Float) {
        // toInt truncates toward zero, so a width of 2.9f gives a 2 px stroke and anything below
        // 1f gives no stroke.
        binding.framedPrintCardView.setStrokeWidth(widthPx.toInt())
    }

    override fun onContinueClicks(): l_2<Unit> {
        // This returns closeRelay, so it emits on the close menu item and on back presses, not on
        // nextButton taps.
        return closeRelay
    }

    /**
     * Emits on taps of nextButton, the button whose image setIcon replaces.
     */
    override fun onBackPressed2(): l_2<Unit> =
        ri.a_2.a(binding.nextButton).X(200, TimeUnit.MILLISECONDS) as l_2<Unit>

    override fun onCloseConfirmed(): l_2<Boolean> =
        showFullScreenDialog() as l_2<Boolean>

    override fun showLoading(isLoading: Boolean) {
        setFullScreenLoading(isLoading)
    }

    override fun hideLoading() {
        // Hides only the loadingProgress view and does not call setFullScreenLoading. Full-screen
        // loading is toggled through showLoading.
        binding.loadingProgress.setVisibility(View.GONE)
    }

    override fun onCropChanges(): l_2<Any> {
        // Taps on the framed card are what this stream reports as crop changes.
        return ri.a_2.a(binding.framedPrintCardView).X(200, TimeUnit.MILLISECONDS) as l_2<Any>
    }

    override fun showPopup(popupParams: ConfigurableBottomPopupParams) {
        popupLauncher.launch(popupParams)
    }

    override fun navigateToHome() {
        // CLEAR_TOP removes every activity above an existing BasketActivity in the task.
        startActivity(BasketActivity.LAUNCHER.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun openProductDetail(productId: String) {
        startActivity(
            ProductDetailsActivity.createIntent(
                this,
                productId,
                ProductType.FRAMED_PRINT
            )
        )
    }

    override fun clearPreview() {
        // Hides the whole container, including the card whose size showPreviewImage sets.
        binding.mainContainer.setVisibility(View.GONE)
    }

    override fun showPreview() {
        binding.mainContainer.setVisibility(View.VISIBLE)
    }

    override fun loadPreview(imgWidth: Int, imgHeight: Int, creationId: String) {
        val intent = PrintEditActivity.Companion.createIntent(this@FramedPrintsReviewActivity, imgWidth, imgHeight, creationId)
        startActivity(intent)
    }

    override fun onCloseClicks(): l_2<Unit> = popupResultRelay

    override fun setBackground(color: Int) {
        // color must be a color resource id, because ContextCompat.getColor throws when given an
        // id it cannot resolve, such as a raw ARGB value.
        binding.framedPrintCardView.setStrokeColor(ContextCompat.getColor(this, color))
    }

    /**
     * The two builders differ only in EXTRA_EDIT, which injectDependencies passes to
     * FramedPrintsReviewPresenterModule.
     */
    companion object {
        fun createIntent(context: Context, creationId: String): Intent {
            return Intent(context, FramedPrintsReviewActivity::class.java)
                .putExtra("EXTRA_CREATION_ID", creationId)
                .putExtra("EXTRA_EDIT", false)
        }

        fun createEditIntent(context: Context, creationId: String): Intent {
            return Intent(context, FramedPrintsReviewActivity::class.java)
                .putExtra("EXTRA_CREATION_ID", creationId)
                .putExtra("EXTRA_EDIT", true)
        }
    }
}
