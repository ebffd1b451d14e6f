/*
 * Collects a gift's sender name, message and theme before purchase, and serves as the view half of
 * GiftPurchasePresenter. onCreate builds the gifting component from the fragment arguments and
 * injects the presenter and theme adapter. onViewCreated then binds this view to the presenter.
 * The presenter pulls input streams from the fragment: text changes, throttled button clicks,
 * theme selections, and two subjects fed by activity back presses and post-rotation layouts. It
 * pushes results back through the show, set and hide methods, which only touch the binding,
 * dialogs and toolbar.
 */
package app.billing.di

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseHostFragment
import app.databinding.GiftingPurchaseBinding
import app.errorreport.CrashlyticsLogger
import app.gifting.success.GiftingPurchaseSuccessFragment
import app.styleable.BackPressedEvent
import app.util.DeviceUtils
import cj.l_2 as Observable
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import app.dialogs.ProgressDialogFragment
import com.elnevex.android.feature.gifting.domain.model.Gift
import com.elnevex.android.feature.gifting.domain.model.GiftProduct
import com.elnevex.android.feature.gifting.domain.model.PurchasedGift
import com.elnevex.android.feature.gifting.domain.model.Theme
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity
import ri.RxView
import si.RxTextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GiftThemesFragment : BaseHostFragment<GiftPurchasePresenter.GiftPurchaseView, GiftingPurchaseBinding>(),
  GiftPurchasePresenter.GiftPurchaseView {

  @Inject
  lateinit var presenter: GiftPurchasePresenter

  @Inject
  lateinit var adapter: ThemeListAdapter

  private var progressDialog: DialogFragment? = null
  private val verifyDialogTag = "verifying_dialog"

  /**
   * Receives one BackPressedEvent each time a configuration change is followed by a layout pass of
   * the themes list. It is exposed to the presenter through backClicks.
   */
  private val configEvents: yj.b_2<BackPressedEvent> = yj.b_2.q0()

  /**
   * Handed to GiftingLandingPageActivity in onAttach so the activity can feed it. It is exposed to
   * the presenter through sendClicks.
   */
  private val backEvents: yj.b_2<BackPressedEvent> = yj.b_2.q0()

  private fun initFromArguments() {
    // Every argument is read with !!, so a fragment created without newInstance's bundle throws
    // here during onCreate.
    val gift = arguments!!.getParcelable<Gift>(ARG_GIFT)!!
    gift.albumNames.forEach { name -> ul.a_2.a("gift for %s", name) }
    // The presenter factory receives the gift, product, themes and default theme. inject then
    // fills both lateinit fields, so nothing may read them before this call.
    GiftingComponent.builder()
      .appComponent(ElneVexApplication.getApplicationComponent())
      .module(
        GiftPurchasePresenterFactory(
          gift,
          arguments!!.getParcelable<GiftProduct>(ARG_GIFT_PRODUCT)!!,
          arguments!!.getParcelableArrayList<Theme>(ARG_THEMES)!!,
          arguments!!.getString(ARG_DEFAULT_THEME)!!
        )
      )
      .build()
      .inject(this)
  }


  private fun hideKeyboard() {
    val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Needs an attached activity and a created view, because both are dereferenced with !!.
    inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
  }

  // Keeps the parent from stealing the touch while the message field scrolls
  private fun handleScrollTouch(view: View, event: MotionEvent): Boolean {
    // Disallow is requested on every event and lifted only on ACTION_UP.
    view.parent.requestDisallowInterceptTouchEvent(true)
    when (event.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
    }

    // Returning false leaves the event unconsumed, so the text field still scrolls and edits
    // normally.
    return false
  }

  private fun setToolbarTitle() {
    val actionbar = (activity as AppCompatActivity).supportActionBar
    actionbar!!.customView
      .findViewById<TextView>(R.id.actionBarTitle)!!
      .text = getString(R.string.gift_message_view_title)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the presenter already exists when the base class
    // asks getScreenLifecycle for it.
    initFromArguments()

    super.onCreate(savedInstanceState)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Binding only when no view is attached keeps a view recreation from binding the same
    // presenter twice.
    if (!screenLifecycle.isViewAttached()) {
      screenLifecycle.bindView(this)
    }

    binding.messageTextInput.setOnTouchListener { view1, event -> handleScrollTouch(view1, event) }
  }

  override fun getScreenLifecycle(): GiftPurchasePresenter {
    return presenter
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GiftingPurchaseBinding {
    return GiftingPurchaseBinding.inflate(inflater, container, false)
  }

  override fun senderNameChanges(): Observable<String> {
    return RxTextView.textChanges(binding.fromTextInput)
      .map { it.toString() }
  }

  override fun messageChanges(): Observable<String> {
    return RxTextView.textChanges(binding.messageTextInput)
      .map { it.toString() }
  }

  override fun senderNameFocus(): Observable<Any> {
    // The keyboard is hidden at the moment the presenter asks for this stream, not on each click.
    hideKeyboard()
    // throttleFirst lets the first click through and drops the rest for 2000 ms, so a quick double
    // tap yields one emission.
    return RxView.clicks(binding.giftPurchaseButton)
      .throttleFirst(2000, TimeUnit.MILLISECONDS)
  }


  override fun showProductTitle(price: String) {
    // Fills the price placeholder in the label string; for example "Send for {{price}}" with
    // "$4.99" shows "Send for $4.99".
    binding.priceTextView.text = getString(R.string.gift_main_price_label).replace("{{price}}", price)
  }

  override fun showCharactersRemaining(chars: Int) {
    binding.messageCounterTextView.text = chars.toString()
  }

  override fun setSendEnabled(enabled: Boolean) {
    binding.giftPurchaseButton.isEnabled = enabled
  }

  fun showCaptionError(status: Boolean) {
    binding.giftingPurchaseErrorLayout.root.visibility = if (status) View.VISIBLE else View.GONE
  }

  override fun themeSelections(): Observable<*> {
    return adapter.themeSelections
  }

  override fun sendClicks(): Observable<BackPressedEvent> {
    return backEvents
  }

  override fun payloadRequests(): Observable<Any> {
    // Throttled to 2000 ms in the same way as the purchase button clicks.
    return RxView.clicks(binding.giftingPurchaseErrorLayout.b)
      .throttleFirst(2000, TimeUnit.MILLISECONDS)
  }

  override fun backClicks(): Observable<BackPressedEvent> {
    return configEvents
  }

  override fun setLoading(loading: Boolean) {
    binding.giftingPurchaseLoadingPanel.visibility = if (loading) View.VISIBLE else View.GONE
  }

  /**
   * Hides the keyboard before the adapter receives the new list.
   */
  override fun updateThemes(themes: ArrayList<Theme>) {
    hideKeyboard()
    adapter.setThemes(themes)
  }

  override fun showRetryError(text: Int, retry: Int) {
    binding.giftingPurchaseErrorLayout.b.setText(text)
    binding.giftingPurchaseErrorLayout.c.setText(retry)
  }

  override fun setTitle(resId: Int) {
    val actionbar = (activity as AppCompatActivity).supportActionBar
    actionbar!!.customView
      .findViewById<TextView>(R.id.actionBarTitle)!!
      .text = getString(resId)
  }

  override fun showAlreadyVip() {
    AlertDialog.Builder(context!!)
      .setMessage(R.string.bt_gift_error_message_already_vip)
      .setPositiveButton(R.string.alert_button_ok, null)
      .show()
  }

  override fun showPurchaseError() {
    AlertDialog.Builder(context!!)
      .setMessage(R.string.general_server_error)
      .setPositiveButton(R.string.alert_button_ok, null)
      .show()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity as GiftingLandingPageActivity).setBackSelectedSubject(backEvents)
  }

  override fun onResume() {
    super.onResume()
    setToolbarTitle()
  }

  override fun onStop() {
    super.onStop()
    hideKeyboard()
  }

  override fun showThemes(themes: ArrayList<Theme>) {
    // The horizontal list gets fresh decorations from dismiss before the adapter is swapped in.
    binding.themesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    dismiss()
    // Replaces the injected adapter, so themeSelections returns this new adapter's stream only
    // when it is called after this point.
    adapter = ThemeListAdapter(themes)
    binding.themesRecyclerView.adapter = adapter
  }

  override fun showPurchaseSuccess(purchasedGift: PurchasedGift) {
    hideKeyboard()
    addFragmentInActivity(
      R.id.fragmentContainer, GiftingPurchaseSuccessFragment.newInstance(purchasedGift))
  }

  override fun dismiss() {
    val themeMargin = resources.getDimensionPixelOffset(R.dimen.gift_theme_item_margin)
    // On larger screens the list is inset so it lines up with the centered layout
    val edgeMargin = if (resources.getBoolean(R.bool.isSmartphone)) {
      themeMargin - resources.getDimensionPixelOffset(R.dimen.gift_theme_item_elevation)
    } else {
      (DeviceUtils.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.gift_purchase_layout_max_width)) / 2 -
        resources.getDimensionPixelOffset(R.dimen.gift_theme_item_elevation)
    }
    val itemMargin = themeMargin - resources.getDimensionPixelOffset(R.dimen.gift_theme_item_elevation)
    // All existing decorations are removed first so repeated calls replace the spacing instead of
    // stacking it.
    while (binding.themesRecyclerView.itemDecorationCount > 0) {
      binding.themesRecyclerView.removeItemDecorationAt(0)
    }
    binding.themesRecyclerView.addItemDecoration(ThemeItemDecoration(themeMargin, edgeMargin, itemMargin))
  }


  override fun hideProgressDialog() {
    try {
      // If hideLoading has not run, progressDialog is null. The resulting exception is recorded
      // rather than thrown, like any dismissal failure.
      progressDialog!!.dismissAllowingStateLoss()
    } catch (e: Exception) {
      CrashlyticsLogger.recordException(e)
    }
  }

  override fun hideLoading() {
    // A new non-cancelable dialog is created on each call, so the field only refers to the most
    // recent one.
    progressDialog = ProgressDialogFragment.newInstance(null, getString(R.string.dialog_verifying_payment))
    progressDialog!!.isCancelable = false
    try {
      // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
      // state. Any failure is recorded, not rethrown.
      activity!!.supportFragmentManager.beginTransaction()
        .add(progressDialog as ProgressDialogFragment, verifyDialogTag)
        .commitAllowingStateLoss()
    } catch (e: Exception) {
      CrashlyticsLogger.recordException(e)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    if (binding.themesRecyclerView != null) {
      binding.themesRecyclerView
        .viewTreeObserver
        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            ul.a_2.a("gifting notify config change")
            configEvents.b(BackPressedEvent.INSTANCE)
            // The listener removes itself after one emission; otherwise every later layout pass
            // would push another event.
            binding.themesRecyclerView
              .viewTreeObserver
              .removeOnGlobalLayoutListener(this)
          }
        })
    }
  }

  companion object {

    private const val ARG_GIFT = "ARG_GIFT"
    private const val ARG_GIFT_PRODUCT = "ARG_GIFT_PRODUCT"
    private const val ARG_DEFAULT_THEME = "ARG_DEFAULT_THEME"
    private const val ARG_THEMES = "ARG_THEMES"

    /**
     * Stores each value under the keys that initFromArguments reads back. The themes travel as a
     * parcelable list.
     */
    fun newInstance(gift: Gift, product: GiftProduct?, themes: ArrayList<Theme>, defaultTheme: String): Fragment =
      GiftThemesFragment().apply {
        arguments = Bundle().apply {
          putParcelable(ARG_GIFT, gift)
          putParcelable(ARG_GIFT_PRODUCT, product)
          putString(ARG_DEFAULT_THEME, defaultTheme)
          putParcelableArrayList(ARG_THEMES, themes)
        }
      }
  }

}
