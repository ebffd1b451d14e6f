/*
 * Shows the success screen after a migration. It builds its injection graph from the pet type
 * passed in the launch intent, then attaches itself to MigrationSuccessPresenter. The presenter
 * takes the throttled continue and close click streams and calls back to set the confetti image,
 * open another app, or return to the settings and manage-children screens. Back presses and
 * touches outside the window do not close the screen.
 */
package com.elnevex.android.feature.settings.huplymigration.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.opener.AppOpener
import app.base.BaseSizedActivity
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.navigation.NavigationActivity
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle
import com.elnevex.android.feature.settings.managechildren.ManageChildrenActivity
import com.elnevex.network.retrofit.AlbumSubType
import app.databinding.ActivityMigrationSuccessBinding
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.migration.MigrationSuccessModule

class MigrationSuccessActivity :
  BaseSizedActivity(),
  MigrationSuccessPresenter.MigrationSuccessView {

  @Inject
  lateinit var presenter: MigrationSuccessPresenter

  @Inject
  lateinit var appOpener: AppOpener

  /**
   * The module gets the pet type read from the intent extra, so the screen must be started with
   * the intent from createIntent. A missing extra makes the non-null cast throw.
   */
  private fun injectDependencies() {
    MigrationSuccessComponent.builder()
      .appComponent(ElneVexApplication.getApplicationComponent())
      .module(
        MigrationSuccessModule(
          intent.getSerializableExtra(KEY_PET_TYPE) as AlbumSubType
        )
      )
      .build()
      .injectMembers(this)
  }

  override fun createViewContainer(): View = (binding as ActivityMigrationSuccessBinding).contentLayout

  override fun getScreenLifecycle(): MigrationSuccessPresenter = presenter

  override fun createBinding(): ActivityMigrationSuccessBinding =
    ActivityMigrationSuccessBinding.inflate(layoutInflater)

  /**
   * Passes the package name from the huply_package_name string resource to appOpener.
   */
  override fun openNextScreen() {
    appOpener.openApp(this, getString(R.string.huply_package_name))
  }

  override fun setConfettiImage(imageResId: Int) {
    (binding as ActivityMigrationSuccessBinding).petConfettiImageView.setImageResource(imageResId)
  }

  /**
   * throttleFirst lets only the first click in each 2000 ms window through, so a quick double tap
   * gives the presenter one event. getCloseClicks does the same for the done button.
   */
  override fun getContinueClicks(): Observable<Unit> =
    (binding as ActivityMigrationSuccessBinding).getHuplyButton.clicks()
      .throttleFirst(2000L, TimeUnit.MILLISECONDS)

  override fun getCloseClicks(): Observable<Unit> =
    (binding as ActivityMigrationSuccessBinding).doneButton.clicks()
      .throttleFirst(2000L, TimeUnit.MILLISECONDS)

  // Back navigation is disabled on this screen
  override fun onBackPressed() = Unit

  /**
   * Injection runs first because presenter is lateinit and attachView reads it. Reading it before
   * injection would throw.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    injectDependencies()
    super.onCreate(savedInstanceState)
    getScreenLifecycle().attachView(this)
    setFinishOnTouchOutside(false)
  }

  /**
   * Starts the settings navigation screen and then ManageChildrenActivity, so
   * ManageChildrenActivity ends up on top. With FLAG_ACTIVITY_CLEAR_TOP, an instance already in
   * the task is reused and the activities above it are cleared.
   */
  override fun hideContent() {
    startActivity(
      NavigationActivity.companion.createIntentWithBundle(
        this,
        NavigationBundle("settings")
      )
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    )

    startActivity(
      Intent(this, ManageChildrenActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    )
  }

  /**
   * KEY_PET_TYPE pairs createIntent with injectDependencies. The pet type is put as a serializable
   * extra here and read back there.
   */
  companion object Launcher {
    private const val KEY_PET_TYPE = "KEY_PET_TYPE"

    fun createIntent(
      context: Context,
      petType: AlbumSubType
    ): Intent {
      return Intent(context, MigrationSuccessActivity::class.java)
        .putExtra(KEY_PET_TYPE, petType)
    }
  }
}
