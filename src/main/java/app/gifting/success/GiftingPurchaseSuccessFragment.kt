/*
 * Shows the confirmation screen after a gift purchase. The fragment builds its dependency graph
 * from the PurchasedGift in its arguments, binds itself as the presenter's view, and then the
 * presenter fills in the thumbnail, sender, note and recipient names and closes the activity on
 * done. When the view is created, and again on each configuration change, a one-shot global layout
 * listener measures the height left under the action bar and above the bottom container. It then
 * scales and shifts the image area, or hides it, with zero-duration animators. resetAnimations
 * runs before each new measure, so a branch that sets only some properties starts from scale 1 and
 * zero translation.
 */
package app.gifting.success

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseHostFragment
import app.databinding.FragmentGiftingSuccessBinding
import logging.Logger
import app.util.DeviceUtils
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.gifting.domain.model.PurchasedGift
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GiftingPurchaseSuccessFragment :
    BaseHostFragment<GiftPresenter.GiftView, FragmentGiftingSuccessBinding>(),
    GiftPresenter.GiftView {

    @Inject
    lateinit var presenter: GiftPresenter

    override fun clicks(): cj.l_2<Unit> {
        // Only the first tap within two seconds is passed on
        return ri.a_2.a(binding.doneButton).X(2000L, TimeUnit.MILLISECONDS) as cj.l_2<Unit>
    }

    override fun close() {
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit presenter is already set if the
        // base class reaches getScreenLifecycle during onCreate; otherwise that read would throw
        // UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun getScreenLifecycle(): GiftPresenter = presenter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGiftingSuccessBinding {
        return FragmentGiftingSuccessBinding.inflate(inflater, container, false)
    }

    private fun injectDependencies() {
        // requireArguments throws if the fragment was not given arguments, and the !! throws if
        // the gift key is absent, so the fragment must be created through newInstance.
        val component = GiftingComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .module(PurchasedGiftModule(requireArguments().getParcelable(KEY_PURCHASED_GIFT)!!))
            .build()

        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding only while detached keeps a recreated view from being bound a second time to a
        // presenter that is still attached.
        if (!screenLifecycle.isViewAttached()) {
            screenLifecycle.bindView(this)
        }
        // Resizing waits for the next layout pass, because before it bottomContainer has no
        // measured height to subtract.
        addLayoutListener()
    }

    override fun showThumbnail(imageUrl: String) {
        val targetWidth = resources.getDimensionPixelSize(R.dimen.gift_purchased_theme_width)
        val targetHeight = resources.getDimensionPixelSize(R.dimen.gift_purchased_theme_height)

        // The view keeps the ratio of the target dimensions, for example 300 by 200 pixels gives
        // 1.5.
        binding.selectedThemeImage.aspectRatio = targetWidth.toFloat() / targetHeight.toFloat()

        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(imageUrl))
            .setLocalThumbnailPreviewsEnabled(true)
            .setResizeOptions(
                ResizeOptions(
                    targetWidth,
                    targetHeight
                )
            )
            .setRotationOptions(RotationOptions.autoRotate())
            .build()

        val draweeController = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(binding.selectedThemeImage.controller)
            .build()

        binding.selectedThemeImage.controller = draweeController
    }

    override fun showMessage(from: String) {
        binding.successFromText.text = from
    }

    override fun setMessageVisible(visible: Boolean) {
        // Label and value are toggled together so a label never shows without its text.
        binding.fromLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.successFromText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showNote(message: String) {
        binding.successMessageText.text = message
    }

    override fun setNoteVisible(visible: Boolean) {
        binding.messageLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.successMessageText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showRecipientNames(children: String) {
        // Every literal {{children}} placeholder in the resource string is replaced with the
        // names; if the string has none, the text stays unchanged.
        binding.giftDescriptionText.text =
            getString(R.string.gifting_success_product_bought_detail_mobile)
                .replace("{{children}}", children)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The old scale and translations are cleared first, and a new listener then measures the
        // new layout.
        resetAnimations()
        addLayoutListener()
    }

    override fun onResume() {
        super.onResume()
        // Setting the title in onResume puts it back each time the screen returns to the
        // foreground.
        setActionBarTitle()
    }

    private fun setActionBarTitle() {
        // The cast throws if the host is not an AppCompatActivity, and the !! calls throw unless a
        // support action bar with a custom view holding actionBarTitle exists.
        val appCompatActivity: AppCompatActivity = activity as AppCompatActivity

        val actionBar = appCompatActivity.supportActionBar

        val actionBarLayout: View = actionBar!!.customView

        val actionBarTitle = actionBarLayout.findViewById<TextView>(R.id.actionBarTitle)
        actionBarTitle!!.text = getString(R.string.vip_success_header)
    }

    private fun addLayoutListener() {
        if (binding.bottomContainer != null)
            binding.bottomContainer.viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        Logger.debug("gifting global layout")
                        resizeLayout()
                        // The listener removes itself, so each addLayoutListener call yields one
                        // resize; otherwise resizeLayout would rerun on every later layout pass.
                        binding.bottomContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
    }

    private fun resetAnimations() {
        Logger.debug("gifting_  reset animations")

        val pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f)
        val objectAnimator1 =
            ObjectAnimator.ofPropertyValuesHolder(binding.giftingSuccessLayout, pvhScaleX, pvhScaleY)
        // With zero duration the animator simply sets scale 1 at once, with no visible motion.
        objectAnimator1.duration = 0
        objectAnimator1.start()

        val objectAnimator2 =
            ObjectAnimator.ofFloat(binding.giftingSuccessLayout, "translationY", 0f)
        objectAnimator2.duration = 0
        objectAnimator2.start()

        val objectAnimator3 =
            ObjectAnimator.ofFloat(
                binding.bottomContainer, "translationY", 0f
            )
        objectAnimator3.duration = 0
        objectAnimator3.start()
    }

    private fun resizeLayout() {
        // Get toolbar height
        val appCompatActivity: AppCompatActivity = activity as AppCompatActivity

        val actionBar = appCompatActivity.supportActionBar

        // The !! throws if the host activity has no support action bar.
        val toolbarHeight = actionBar!!.height

        // Get view available height
        val availableViewHeight = DeviceUtils.getScreenHeight(context) - toolbarHeight

        Logger.debug("gifting_ bottom height %d", binding.bottomContainer.measuredHeight)
        Logger.debug("gifting_ toolbar height %d", toolbarHeight)
        Logger.debug("gifting_ view available height %d", availableViewHeight)

        // Height left for the image above the bottom container
        Logger.debug("gifting_ bottom height %d", binding.bottomContainer.measuredHeight)
        // For example, 1000 available minus a 400 bottom container leaves 600 for the image.
        val availableForImageHeight = availableViewHeight - binding.bottomContainer.measuredHeight

        Logger.debug("gifting_ available for image height %d", availableForImageHeight)

        val minImageHeight =
            resources.getDimensionPixelSize(R.dimen.min_gifting_purchase_success_top_height)

        // The test is strict, so an available height equal to the minimum hides the images.
        if (availableForImageHeight > minImageHeight) {
            // The scale compares the free height with the layout's design height: 600 free over an
            // 800 design gives 0.75, while 900 over 800 gives 1.125 and skips scaling.
            val scale =
                availableForImageHeight.toFloat() / resources.getDimensionPixelSize(R.dimen.gift_resizable_layout_height)
                    .toFloat()

            if (scale < 1) {
                Logger.debug("gifting_ scale factor %f", scale)

                val pvhScaleX =
                    PropertyValuesHolder.ofFloat("scaleX", scale)
                val pvhScaleY =
                    PropertyValuesHolder.ofFloat("scaleY", scale)
                val objectAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(binding.giftingSuccessLayout, pvhScaleX, pvhScaleY)

                objectAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Translations run only after the scale is applied. With scale 0.75,
                        // design 800 and 600 free, fromY is 0.75 × 200 = 150, so the layout moves
                        // up 150. toY is 600 + 112.5 − 150 = 562.5, the bottom container's
                        // downward shift.
                        val fromY =
                            scale * (resources.getDimensionPixelSize(R.dimen.gift_resizable_layout_height)
                                .toFloat() - availableForImageHeight)

                        val toY =
                            availableForImageHeight + scale * fromY - fromY

                        Logger.debug("gifting_ topTranslationY %f bottomTranslationY %f", fromY, toY)

                        // The animation moves the image up
                        val objectAnimator2 =
                            ObjectAnimator.ofFloat(binding.giftingSuccessLayout, "translationY", -fromY)
                        objectAnimator2.duration = 0
                        objectAnimator2.start()

                        // The animation moves the bottom container down
                        val objectAnimator3 =
                            ObjectAnimator.ofFloat(binding.bottomContainer, "translationY", toY)
                        objectAnimator3.duration = 0
                        objectAnimator3.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })

                // Zero duration applies the scale without visible motion, and the listener then
                // places both views.
                objectAnimator.duration = 0
                objectAnimator.start()
            } else {
                Logger.debug("gifting_ not necessary to scale %f", scale)

                // The animation moves the bottom container down
                val objectAnimator3 =
                    ObjectAnimator.ofFloat(
                        binding.bottomContainer, "translationY",
                        resources.getDimensionPixelSize(R.dimen.gift_resizable_layout_height)
                            .toFloat()
                    )
                objectAnimator3.duration = 0
                objectAnimator3.start()
            }

            binding.giftingSuccessLayout.visibility = View.VISIBLE
            binding.giftingSuccessDivider.visibility = View.VISIBLE
        } else {
            Logger.debug("gifting_ not enough space - hiding images")
            // With too little room the image area is removed, and the bottom container's
            // translation is cleared so it sits where the layout put it.
            binding.giftingSuccessLayout.visibility = View.GONE
            binding.giftingSuccessDivider.visibility = View.GONE

            val toY = 0f

            val objectAnimator3 =
                ObjectAnimator.ofFloat(
                    binding.bottomContainer, "translationY", toY
                )
            objectAnimator3.duration = 0
            objectAnimator3.start()
        }
    }

    companion object {
        private const val KEY_PURCHASED_GIFT = "ARG_PURCHASED_GIFT"

        /**
         * This is the route that supplies the argument injectDependencies requires.
         */
        fun newInstance(purchasedGift: PurchasedGift): GiftingPurchaseSuccessFragment {
            return GiftingPurchaseSuccessFragment()
                .apply {
                    this.arguments = Bundle().apply {
                        putParcelable(KEY_PURCHASED_GIFT, purchasedGift)
                    }
                }
        }
    }
}
