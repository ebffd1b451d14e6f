/*
 * Runs a modal start-over popup for a product creation. The product id, product type and creation
 * id from the launch intent feed the presenter factory. The presenter bound in onCreate reacts to
 * the continue and resume button streams. It responds by opening the review editor, product
 * details, a configurable bottom popup or a server error. Back presses and outside taps are both
 * ignored, so neither one closes the popup.
 */
package com.elnevex.android.feature.printing.store.startover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseSizedActivity
import app.base.applyOpenTransition
import app.base.showServerError
import app.databinding.StartOverBinding
import app.montage.ProductMappingsKt.createReviewIntentForCreation
import app.printing.product.ProductType
import startover.StartOverPresenterFactory
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams
import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StartOverPopup : BaseSizedActivity(), StartOverPresenter.StartOverView {

  /**
   * Registered as a field initializer because result launchers must be registered before the
   * activity is started. The popup's result is ignored.
   */
  private val popupLauncher =
    registerForActivityResult(ConfigurableBottomPopupContract()) { result ->
      when (result) {
        else -> {
          // no-op
        }
      }
    }

  @Inject
  lateinit var presenter: StartOverPresenter

  override fun createBinding(): StartOverBinding {
    return StartOverBinding.inflate(layoutInflater)
  }

  override fun getScreenLifecycle(): StartOverPresenter {
    return presenter
  }

  override fun createViewContainer(): View {
    return (binding as StartOverBinding).container
  }

  override fun createRequests(): cj.l_2<Any> {
    // throttleFirst passes the first tap and drops any others within 200 ms. For example, taps at
    // 0, 150 and 250 ms give two requests, at 0 and 250.
    return cj.l_2.of(RxView.clicks((binding as StartOverBinding).continueButton)
      .throttleFirst(200, TimeUnit.MILLISECONDS))
  }

  override fun retryClicks(): cj.l_2<Any> {
    // The resume button gets the same 200 ms throttling as the continue button.
    return cj.l_2.of(RxView.clicks((binding as StartOverBinding).resumeButton)
      .throttleFirst(200, TimeUnit.MILLISECONDS))
  }

  /**
   * The body is empty and does not call super, so back cannot close the popup.
   */
  override fun onBackPressed() {
    // no-op
  }

  override fun showGenericError() {
    showServerError()
  }

  override fun openEditor(
    productType: ProductType,
    creationId: String
  ) {
    startActivity(createReviewIntentForCreation(productType.type, this, creationId))
  }

  override fun hideLoading() {
    (binding as StartOverBinding).fullScreenLoading.root.visibility = View.GONE
  }

  /**
   * Shows the full-screen loading overlay instead of finishing the activity. hideLoading reverses
   * this.
   */
  override fun dismiss() {
    (binding as StartOverBinding).fullScreenLoading.root.visibility = View.VISIBLE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must come before super.onCreate, so presenter exists before the base class can reach it
    // through getScreenLifecycle.
    injectFromIntent()
    super.onCreate(savedInstanceState)
    applyOpenTransition()
    screenLifecycle.bindView(this)
    setFinishOnTouchOutside(false)
  }

  override fun showPopup(popupParams: ConfigurableBottomPopupParams) {
    popupLauncher.launch(popupParams)
  }

  override fun showProduct(
    productId: String,
    productType: ProductType
  ) {
    startActivity(ProductDetailsActivity.createIntent(this, productId, productType))
  }

  private fun injectFromIntent() {
    // All three extras are required. A missing id throws at !!, and a missing type fails the cast
    // to ProductType.
    StartOverComponent.builder()
      .appComponent(ElneVexApplication.getApplicationComponent())
      .module(
        StartOverPresenterFactory(
          intent.getStringExtra(EXTRA_PRODUCT_ID)!!,
          intent.getSerializableExtra(EXTRA_PRODUCT_TYPE) as ProductType,
          intent.getStringExtra(EXTRA_CREATION_ID)!!
        )
      )
      .build()
      .inject(this)
  }

  companion object Launcher {
    fun createIntent(
      context: Context,
      productId: String,
      productType: ProductType,
      creationResumeId: String
    ): Intent {
      return Intent(context, StartOverPopup::class.java).apply {
        putExtra(EXTRA_PRODUCT_ID, productId)
        // Stored as a Serializable extra and read back with getSerializableExtra in
        // injectFromIntent.
        putExtra(EXTRA_PRODUCT_TYPE, productType)
        putExtra(EXTRA_CREATION_ID, creationResumeId)
      }
    }

    private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
    private const val EXTRA_PRODUCT_TYPE = "EXTRA_PRODUCT_TYPE"
    private const val EXTRA_CREATION_ID = "EXTRA_CREATION_ID"
  }
}
