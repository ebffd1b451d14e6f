/*
 * Hosts the settings screen for HomePresenter: it injects the presenter before super.onCreate,
 * then attaches it and calls onViewReady once the view exists. Most view callbacks add a child
 * fragment into a fixed container of the binding. While the screen is shown it swaps the
 * activity's action bar to a custom layout and flattens the app bar, and onDestroyView undoes
 * these changes. The banner button feeds a click stream, and finishView opens
 * MigrationFeaturesActivity.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseHostFragment
import app.databinding.SettingsMenuContainerBinding
import app.settings.HomePresenter.View2 as SettingsView
import storagequota.StorageQuotaFragment
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesActivity
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SettingsFragment : BaseHostFragment<SettingsView, SettingsMenuContainerBinding>(),
    SettingsView {

  @Inject
  lateinit var presenter: HomePresenter

  override fun getScreenLifecycle(): HomePresenter = presenter

  private fun injectDependencies() {
    val components =
      AppComponent.builder()
        .setDependencies(ElneVexApplication.getApplicationComponent())
        .setModule(SettingsModule())
        .build()

    components.inject(this)
  }

  /**
   * The state list animator is removed as well, because AppBarLayout can otherwise drive elevation
   * from it and override the 0.
   */
  private fun configureAppBar() {
    (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.appbar)!!.elevation = 0f

    (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.appbar)!!.stateListAnimator = null
  }

  /**
   * Sets the app bar elevation to 10.5f after this screen's view is destroyed.
   */
  private fun restoreAppBarElevation() {
    (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.appbar)!!.elevation = 10.5f
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Attach and onViewReady run only when no view is attached yet, so a recreated view does not
    // start the presenter twice.
    if (!getScreenLifecycle().isViewAttached) {
      getScreenLifecycle().attach(this)
      getScreenLifecycle().onViewReady()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes first, so the presenter exists before any code in super.onCreate runs.
    injectDependencies()
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    // The custom toolbar is applied on every resume and removed only in onDestroyView, not in
    // onPause.
    super.onResume()
    (activity as AppCompatActivity).supportActionBar!!.setDisplayShowCustomEnabled(true)
    (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    (activity as AppCompatActivity).supportActionBar!!.setCustomView(
      R.layout.settings_toolbar_layout
    )
    configureAppBar()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    (activity as AppCompatActivity).supportActionBar!!.setDisplayShowCustomEnabled(false)
    (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(true)
    restoreAppBarElevation()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsMenuContainerBinding {
    return SettingsMenuContainerBinding.inflate(inflater, container, false)
  }

  override fun showDashboard() {
    // Passes the ARG_ABOUT_US argument on. It is null when the fragment was made with the
    // no-argument newInstance.
    addFragmentToChild(
      R.id.aboutUsFragmentContainer,
      this,
      AboutUsFragment.companion.newInstance(arguments?.getString(ARG_ABOUT_US))
    )
  }

  override fun showHeader() {
    addFragmentToChild(R.id.storageBarFragmentContainer, this, StorageQuotaFragment.companion.newInstance())
  }

  override fun showTitle() {
    addFragmentToChild(
      R.id.notificationsMenuFragmentContainer,
      this,
      NotificationsSettingsFragment.FACTORY.newInstance()
    )
  }

  override fun hideBanner() {
    addFragmentToChild(R.id.exitFragmentContainer, this, DeleteAccountFragment.companion.newInstance())
  }

  override fun clicks(): cj.l_2<*> {
    // The stream is built from the banner button with a 200 ms argument.
    return ri.a_2.a(binding.banner.bannerButton).X(
      200L,
      TimeUnit.MILLISECONDS
    )
  }

  override fun finishView() {
    startActivity(MigrationFeaturesActivity.navigator.createIntent(requireContext()))
  }

  override fun showHuplyDisabled() {
    binding.banner.root.visibility = View.GONE
  }

  override fun showUpgradeBanner() {
    addFragmentToChild(
      R.id.manageContactsMenuFragmentContainer,
      this,
      ContactsSettingsFragment.FACTORY.newInstance()
    )
  }

  override fun hideTitle() {
    addFragmentToChild(R.id.appVersionFragmentContainer, this, AppVersionFragment.companion.newInstance())
  }

  override fun showFooter() {
    addFragmentToChild(R.id.accountMenuFragmentContainer, this, SettingsMenuFragment.companion.newInstance())
  }

  override fun showHuplyEnabled() {
    binding.banner.root.visibility = View.VISIBLE
  }

  companion object {
    private const val ARG_ABOUT_US: String = "ARG_ABOUT_US"

    fun newInstance(): SettingsFragment {
    return SettingsFragment()
  }

    /**
     * Stores the action under ARG_ABOUT_US, where showDashboard reads it back for AboutUsFragment.
     */
    fun newInstance(action: String): SettingsFragment {
      return SettingsFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_ABOUT_US, action)
        }
      }
    }
  }
}
