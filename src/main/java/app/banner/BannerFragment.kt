/*
 * Hosts one notice as a banner card: the notice passed to newInstance is stored in the arguments,
 * read back during onCreate and handed to a per-fragment injection component that supplies the
 * presenter. Once the view exists the presenter binds to this fragment and drives it through the
 * BannerView methods, which set text, image, colours and visibility, open links or screens, and
 * supply the button click streams. Loading, network-error and server-error feedback goes to
 * dialogs on the host activity through the app.base extensions.
 */
package app.banner

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.banner.BannerPresenter.BannerView
import app.base.BaseHostFragment
import app.base.setFullScreenLoading
import app.base.showFullScreenDialog
import app.base.showServerError
import app.databinding.BannerItemBinding
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.feature.navigation.NavigationActivity
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle
import com.elnevex.android.feature.notices.alerts.AlertActivity
import com.elnevex.network.retrofit.Notice
import com.facebook.drawee.backends.pipeline.Fresco
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui.linkify

class BannerFragment : BaseHostFragment<BannerView, BannerItemBinding>(), BannerView {

  @Inject
  lateinit var presenter: BannerPresenter

  override fun getScreenLifecycle(): BannerPresenter = presenter

  companion object BannerFactory {
    /**
     * The notice goes in under "KEY_BANNER", the only key injectDependencies reads, so the
     * fragment must be created here.
     */
    fun newInstance(banner: Notice): BannerFragment {
      val fragment: BannerFragment = BannerFragment()
      val args = Bundle()
      args.putParcelable("KEY_BANNER", banner)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Injection runs before super.onCreate so the lateinit presenter is already assigned when the
   * superclass's onCreate runs.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    injectDependencies()
    super.onCreate(savedInstanceState)
  }

  private fun injectDependencies() {
    val parentComponent = ElneVexApplication.getApplicationComponent()
    val banner: Notice =
        requireArguments().getParcelable<Notice>("KEY_BANNER")!!
    // The notice reaches the presenter through BannerPresenterFactory, so each fragment gets a
    // component built for its own banner.
    val component = BannerComponent.builder()
        .setParentComponent(parentComponent)
        .setBannerModule(BannerPresenterFactory(banner))
        .build()
    component.injectFragment(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The check keeps a presenter that is still attached from being bound a second time when the
    // view is recreated.
    if (!presenter.isViewAttached) {
      presenter.bind(this)
    }
  }

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): BannerItemBinding =
      BannerItemBinding.inflate(inflater, group, false)

  override fun setType(type: String) {
    binding.typeTextView.text = type
  }

  override fun bannerClicks(): cj.l_2<Any> =
    ri.a_2.a(binding.bannerButton).X(200L, TimeUnit.MILLISECONDS)

  override fun dismissClicks(): cj.l_2<Any> =
      ri.a_2.a(binding.bannerCloseButton)
          .X(100L, TimeUnit.MILLISECONDS)

  override fun setButtonText(buttonText: String) {
    binding.bannerButton.text = buttonText
  }

  override fun setTitle(title: String) {
    binding.bannerTitle.text = title
  }

  override fun setText(text: String) {
    binding.bannerText.linkify(text)
  }

  override fun showImage(imageUrl: String) {
    // Fresco auto-plays animated images only on API 23 (M) and later; older devices show them
    // without playback.
    val autoPlayAnimations = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    val controller = Fresco.newDraweeControllerBuilder().setUri(imageUrl)
        .setAutoPlayAnimations(autoPlayAnimations)
        .build()
    binding.bannerImage.controller = controller
  }

  override fun hideImage() {
    binding.imageOverlay.visibility = View.GONE
  }

  override fun showImageView() {
    binding.imageOverlay.visibility = View.VISIBLE
  }

  override fun showDismissButton() {
    binding.bannerCloseButton.visibility = View.VISIBLE
  }

  override fun hideDismissButton() {
    binding.bannerCloseButton.visibility = View.GONE
  }

  override fun setButtonIcon(resourceId: Int) {
    binding.bannerButton.icon = ContextCompat.getDrawable(requireContext(), resourceId)
  }

  override fun setBackgroundColour(colourHex: String) {
    // Color.parseColor takes forms such as "#FF0000" or "#80FF0000" and throws
    // IllegalArgumentException for text it cannot parse.
    binding.bannerContainer.setCardBackgroundColor(Color.parseColor(colourHex))
  }

  override fun hideActions() {
    binding.bannerButton.visibility = View.GONE
  }

  override fun showButtons() {
    binding.bannerButton.visibility = View.VISIBLE
  }

  override fun openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  override fun openNavigation(navigationBundle: NavigationBundle) {
    // CLEAR_TOP with SINGLE_TOP reuses a NavigationActivity already in the task and removes the
    // activities above it, instead of stacking a new copy.
    startActivity(
        NavigationActivity.companion.createIntentWithBundle(requireContext(), navigationBundle).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    )
  }

  override fun expandNotice(notice: Notice) {
    startActivity(AlertActivity.Companion(null).createIntent(requireContext(), notice))
  }

  /**
   * Shows the host activity's generic server error alert; the fragment itself stays in place.
   */
  override fun close() {
    (requireActivity() as AppCompatActivity).showServerError()
  }

  /**
   * Shows, or reuses, the full-screen dialog and returns its dismiss stream; setLoading relies on
   * that dialog already existing.
   */
  override fun networkErrors(): cj.l_2<Any> =
      (requireActivity() as AppCompatActivity).showFullScreenDialog()

  override fun setLoading(loading: Boolean) {
    (requireActivity() as AppCompatActivity).setFullScreenLoading(isLoading = loading)
  }
}
