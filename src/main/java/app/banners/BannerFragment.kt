/*
 * Shows a horizontally paged banner carousel for NoticesPresenter and reports user activity back
 * to it. Dependencies are injected in onCreate, and the presenter is bound once the view exists.
 * As the NoticesView, the fragment gets showNotices, which installs a new adapter and a page
 * callback, and showLoading or hideLoading, which set up or rebuild the peeking page layout. Page
 * selections and configuration changes are handed out through selectionEvents() and
 * refreshEvents(). saveState() and restoreState() carry only the current page index.
 */
package app.banners

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseHostFragment
import app.banner.BannerPagerAdapter
import app.databinding.BannersBinding
import app.util.DeviceUtils
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import cj.l_2
import javax.inject.Inject
import yj.b_2

class BannerFragment : BaseHostFragment<NoticesPresenter.NoticesView, BannersBinding>(), NoticesPresenter.NoticesView {

  @Inject lateinit var presenter: NoticesPresenter
  private lateinit var pagerAdapter: BannerPagerAdapter

  override fun getScreenLifecycle(): NoticesPresenter = presenter

  override fun saveState(): Int {
    // The saved position is the pager's current page, which restoreState() later restores.
    return binding.bannersViewPager.currentItem
  }

  private val configChangedSubject = b_2.q0<Unit>()
  private val pageSelectedSubject = b_2.q0<Int>()
  /**
   * Kept so that showNotices can unregister the previous callback first; otherwise every call
   * would add another listener and each selection would be reported several times.
   */
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  companion object Factory {
    fun newInstance(): BannerFragment {
      return BannerFragment()
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
      BannersBinding.inflate(inflater, container, false)

  private fun injectDependencies() {
    NoticesComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injects before super.onCreate so presenter is set before the base class runs;
    // getScreenLifecycle() reads this lateinit field and would throw if it were still unset.
    injectDependencies()
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds only when no view is attached yet, so a second onViewCreated on the same fragment does
    // not bind again.
    if (!presenter.isViewAttached) {
      presenter.bind(this)
    }
  }

  override fun refreshEvents(): l_2<Unit> {
    return configChangedSubject
  }

  override fun showNotices(banners: List<*>) {
    // Each call replaces the adapter with one built from the new list, and activity!! requires the
    // fragment to be attached.
    pagerAdapter = BannerPagerAdapter(activity!!, banners)
    binding.bannersViewPager.adapter = pagerAdapter

    pageChangeCallback?.let { binding.bannersViewPager.unregisterOnPageChangeCallback(it) }
    val callback = object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageSelectedSubject.b(position)
      }
    }
    pageChangeCallback = callback
    binding.bannersViewPager.registerOnPageChangeCallback(callback)
  }

  override fun selectionEvents(): l_2<Int> {
    return pageSelectedSubject
  }

  override fun showLoading() {
    // Keeps up to ten pages on each side laid out, so the banners that show beside the current one
    // are already bound.
    binding.bannersViewPager.offscreenPageLimit = 10

    val itemSpace = resources.getDimensionPixelOffset(R.dimen.banners_item_space)

    // Number covers both branches: on a smartphone a 1080px screen gives a Double of 939.6, and
    // otherwise the dimen gives an Int.
    val bannerWidth: Number = if (resources.getBoolean(R.bool.isSmartphone)) {
      DeviceUtils.getScreenWidth(requireContext()) * .87
    } else {
      resources.getDimensionPixelOffset(R.dimen.banner_width)
    }
    // Shifts each page so that the neighbouring banners show beside the current one
    binding.bannersViewPager.setPageTransformer { page: View, position: Float ->
      val recyclerView = page.parent.parent as ViewPager2
      // The pager is the grandparent because pages sit in the RecyclerView inside ViewPager2. For
      // example, with a width of 1080, a bannerWidth of 939 (toInt truncates 939.6) and an
      // itemSpace of 16, the page at position 1 shifts by -125px and the current page at 0 does
      // not move.
      val offset = position * -(recyclerView.width - bannerWidth.toInt() - itemSpace).toFloat()
      page.translationX = offset
    }
  }

  override fun hideLoading() {
    // Acts only after showNotices has created an adapter, since reading the unset lateinit would
    // throw.
    if (::pagerAdapter.isInitialized) {
      binding.bannersViewPager.setPageTransformer(null)

      // A fresh adapter holding the same items makes the pager bind every page again, and
      // showLoading then recomputes the width from current resources and installs a new
      // transformer.
      pagerAdapter = BannerPagerAdapter(requireActivity(), pagerAdapter.items)

      binding.bannersViewPager.adapter = pagerAdapter
      showLoading()
    }
  }

  override fun restoreState(position: Int) {
    // false jumps straight to the page without a smooth scroll.
    binding.bannersViewPager.setCurrentItem(position, false)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Passes Unit to the subject that refreshEvents() returns, once per configuration change.
    configChangedSubject.b(Unit)
  }
}
