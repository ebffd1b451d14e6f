/*
 * Shows the details screen for one printable product: a pager of variant thumbnails, two rows of
 * option tabs, a price line and three footer lists (product details, delivery, responsibility).
 * The extras written by the two factory functions are read back during injection to build the
 * presenter, which is attached in onCreate and then calls the view methods below. Tab selections
 * come back through two listeners that hand tab positions to firstTabSubject and secondTabSubject,
 * which observeFirstOptionSelection and observeVariantSelection return. Close and next button
 * clicks are exposed the same way, and showVariantDetails opens the print picker.
 */
package com.elnevex.android.feature.printing.productdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingActivity
import app.base.applyCloseTransition
import app.base.applyOpenTransition
import app.base.showServerError
import app.databinding.ProductDetailsBinding
import app.fonts.MultiFontHelper
import app.printing.product.ProductType
import app.printing.productdetails.ProductDetailsPresenterBuilder
import app.printing.productdetails.ProductListAdapter
import app.product.SectionHeader
import app.product.Thumbnail
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.printing.picker.PrintPickerActivity
import com.google.android.material.tabs.TabLayout
import imageviewer.ImagePagerAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProductDetailsActivity : BaseBindingActivity<ProductDetailsBinding>(),
    ProductDetailsPresenter.ProductDetailsView {
    companion object {
        /**
         * Opens the normal details screen; the extra keys here must match the ones read in
         * injectDependencies.
         */
        fun createIntent(context: Context, productId: String, productType: ProductType): Intent {
            return Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("EXTRA_PRODUCT_ID", productId)
                putExtra("EXTRA_PRODUCT_TYPE", productType)
                putExtra("EXTRA_MORE_INFO", false)
            }
        }

        /**
         * Same extras as createIntent except EXTRA_MORE_INFO is true, which is passed on to
         * ProductDetailsPresenterBuilder.
         */
        fun newMoreInfoIntent(context: Context, productId: String, productType: ProductType): Intent {
            return Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("EXTRA_PRODUCT_ID", productId)
                putExtra("EXTRA_PRODUCT_TYPE", productType)
                putExtra("EXTRA_MORE_INFO", true)
            }
        }
    }

    @field:Inject
    lateinit var presenter: ProductDetailsPresenter

    @field:Inject
    lateinit var multiFontHelper: MultiFontHelper

    /**
     * Receives the position of each tab selected in firstTabLayout and is returned as-is by
     * observeFirstOptionSelection.
     */
    private val firstTabSubject = yj.b_2.q0<Int>()
    /**
     * Receives the position of each tab selected in secondTabLayout and is returned by
     * observeVariantSelection.
     */
    private val secondTabSubject = yj.b_2.q0<Int>()

    private lateinit var pagerAdapter: ImagePagerAdapter

    private lateinit var detailsFooterAdapter: ProductListAdapter
    private lateinit var shippingFooterAdapter: ProductListAdapter
    private lateinit var responsibilityFooterAdapter: ProductListAdapter
    private lateinit var firstTabSelectionListener: TabLayout.OnTabSelectedListener
    private lateinit var secondTabSelectionListener: TabLayout.OnTabSelectedListener

    private fun injectDependencies() {
        // The product id is force-unwrapped and the type is cast without a null check, so an
        // intent missing either extra throws here. Only the two companion factories set all three
        // extras. The type is read with getSerializableExtra, so it must travel as a Serializable
        // extra.
        ProductDetailsComponent
            .builder()
            .applicationComponent(ElneVexApplication.getApplicationComponent())
            .setModule(
                ProductDetailsPresenterBuilder(
                    intent.getStringExtra("EXTRA_PRODUCT_ID")!!,
                    intent.getSerializableExtra("EXTRA_PRODUCT_TYPE") as ProductType,
                    intent.getBooleanExtra("EXTRA_MORE_INFO", false)
                )
            )
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter is lateinit and getScreenLifecycle returns it, so injection runs before
        // super.onCreate; reading presenter before injection would throw.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The up arrow stays hidden until showSubtitle turns it on together with the title.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        applyOpenTransition()
        // Attaching last means every view method the presenter calls can already use the toolbar
        // and binding.
        presenter.attachView(this)
    }

    override fun getScreenLifecycle(): ProductDetailsPresenter = presenter

    override fun createBinding(): ProductDetailsBinding =
        ProductDetailsBinding.inflate(layoutInflater)

    override fun showLoading() {
        binding.loadingProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingProgress.visibility = View.GONE
    }

    override fun showSubtitle(title: String) {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = title
    }

    override fun observeCloseRequests(): cj.l_2<Any> = ri.a_2.a(binding.closeButton.root)
        .X(200, TimeUnit.MILLISECONDS)

    override fun hideSpinner() {
        // Keeps one page on each side laid out, so the neighbours that applyPageTransform pulls
        // inward actually exist to be drawn.
        binding.productsViewPager.offscreenPageLimit = 1
        val pagePadding =
            resources.getDimensionPixelOffset(R.dimen.product_details_item_space)
        binding.productsViewPager.setPageTransformer { page, position ->
            applyPageTransform(
                pagePadding,
                page,
                position
            )
        }
    }

    override fun showVariantImages(items: List<Thumbnail>) {
        pagerAdapter = ImagePagerAdapter(this, items)
        binding.productsViewPager.adapter = pagerAdapter
    }

    override fun showSelectedVariantPrice() {
        // Each call adds another listener to secondTabLayout. TabLayout selects the first tab
        // added to an empty layout, so if this listener is already in place, showOptions passes
        // position 0 to secondTabSubject.
        secondTabSelectionListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    secondTabSubject.b(position)
                }
            }
        }
        binding.secondTabLayout
            .addOnTabSelectedListener(secondTabSelectionListener)
    }

    /**
     * Tabs are appended to the existing ones; unlike showOptions, nothing is removed first.
     */
    override fun showFirstOptionLabels(values: List<String>) {
        for (value in values) {
            binding.firstTabLayout.apply {
                addTab(newTab().setText(value))
            }
        }
    }

    override fun showOptions(tabsTitle: List<String>) {
        binding.secondTabLayout.apply {
            // Clears the old tabs so a new option list replaces the previous one instead of adding
            // to it.
            removeAllTabs()
            for (value in tabsTitle) {
                val tab = newTab()
                tab.text = value
                addTab(tab)
            }
        }
    }

    override fun showVariantDetails(
        variantId: String,
        productName: String?,
        variantName: String?,
        productId: String,
        productType: ProductType,
        templateId: String,
        imageCount: Int
    ) {
        // Forwards the chosen variant and product data unchanged to the print picker; this screen
        // stays on the back stack.
        startActivity(
            PrintPickerActivity
                .newIntent(
                    this,
                    variantId,
                    productName,
                    variantName,
                    productId,
                    productType,
                    templateId,
                    imageCount
                )
        )
    }

    override fun showProductName(text: String) {
        binding.productDescription.text = text
    }

    override fun showError() {
        showServerError()
    }

    override fun showDetails() {
        binding.nextButton.visibility = View.VISIBLE
    }

    override fun observeVariantClicks(): cj.l_2<Any> = ri.a_2.a(binding.nextButton)
        .X(200, TimeUnit.MILLISECONDS)

    override fun showPriceSection(stringId: Int, price: String) {
        // The resource string must contain the literal {{price}} placeholder. For example, "From
        // {{price}}" with price "5.00" becomes "From 5.00" before the text and price go to
        // multiFontHelper.format.
        binding.priceDivider.title.setText(
            multiFontHelper.format(resources.getString(stringId).replace("{{price}}", price), price)
        )
    }

    override fun hideProductDetailsSection() {
        binding.productDetailsDivider.root.visibility = View.GONE
    }

    override fun hideResponsibilitySection() {
        binding.responsibilityDivider.root.visibility = View.GONE
    }

    override fun hideDeliverySection() {
        binding.shippingDivider.root.visibility = View.GONE
    }

    override fun showDeliveryItems(items: List<SectionHeader>) {
        // Each call builds a new adapter and replaces the earlier one. The same setup is repeated
        // for the responsibility and product details lists.
        shippingFooterAdapter = ProductListAdapter(items)
        val layoutManager = LinearLayoutManager(this)
        binding.shippingRecyclerView.layoutManager = layoutManager
        // Nested scrolling is turned off for the list inside the page.
        binding.shippingRecyclerView.isNestedScrollingEnabled = false
        binding.shippingRecyclerView.adapter = shippingFooterAdapter
    }

    override fun showDeliveryHeader(stringId: Int) {
        binding.shippingDivider.title.setText(stringId)
    }

    override fun showResponsibilityHeader(stringId: Int) {
        binding.responsibilityDivider.title.setText(stringId)
    }

    override fun showResponsibilityItems(items: List<SectionHeader>) {
        responsibilityFooterAdapter = ProductListAdapter(items)
        val layoutManager = LinearLayoutManager(this)
        binding.responsibilityRecyclerView.layoutManager = layoutManager
        binding.responsibilityRecyclerView.isNestedScrollingEnabled = false
        binding.responsibilityRecyclerView.adapter = responsibilityFooterAdapter
    }

    override fun showDefaultSelection() {
        // Mirror of showSelectedVariantPrice for firstTabLayout; each call adds one more listener.
        firstTabSelectionListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    firstTabSubject.b(position)
                }
            }
        }
        binding.firstTabLayout
            .addOnTabSelectedListener(firstTabSelectionListener)
    }

    override fun observeFirstOptionSelection(): cj.l_2<Int> = firstTabSubject

    override fun observeVariantSelection(): cj.l_2<Int> = secondTabSubject

    override fun hideFirstOptionPicker() {
        binding.firstTabLayoutContainer.visibility = View.GONE
    }

    override fun hideOptions() {
        binding.secondTabLayoutContainer.visibility = View.GONE
    }

    /**
     * Only hides the next button; tab selections themselves are left as they are. showDetails
     * shows it again.
     */
    override fun clearSelections() {
        binding.nextButton.visibility = View.GONE
    }

    /**
     * enableSelection and hideContent toggle the same mainContainer, so whichever runs last
     * decides its visibility.
     */
    override fun enableSelection() {
        binding.mainContainer.visibility = View.VISIBLE
    }

    override fun showProductDetailsItems(items: List<SectionHeader>) {
        detailsFooterAdapter = ProductListAdapter(items)
        val layoutManager = LinearLayoutManager(this)
        binding.productDetailsRecyclerView.layoutManager = layoutManager
        binding.productDetailsRecyclerView.isNestedScrollingEnabled = false
        binding.productDetailsRecyclerView.adapter = detailsFooterAdapter
    }

    override fun showProductDetailsHeader(stringId: Int) {
        binding.productDetailsDivider.title.setText(stringId)
    }

    /**
     * Hides both option rows at once; the separate hide methods each hide just one.
     */
    override fun resetVariantSelector() {
        binding.secondTabLayoutContainer.visibility = View.GONE
        binding.firstTabLayoutContainer.visibility = View.GONE
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the close transition is applied on every finish of this
        // activity.
        applyCloseTransition()
    }

    // Shifts pages along the pager so that the neighbouring pages stay partly visible.
    private fun applyPageTransform(pagePadding: Int, page: View, position: Float) {
        // Worked example: with a pager width of 1000 px and pagePadding of 40 px, offsetPx is 1000
        // − 700 − 40 = 260. A page at position 1 shifts by −260 px and one at −1 by +260 px, while
        // the centred page at 0 does not move.
        val myOffset = pagePadding
        // page.parent.parent is cast to ViewPager2 directly, which assumes the page sits two
        // levels below the pager. screenWidth and the width term on the next line are both the
        // pager width.
        val screenWidth = (page.parent.parent as ViewPager2).width.toDouble()
        val offsetPx =
            screenWidth - (page.parent.parent as ViewPager2).width * 0.7 - myOffset
        page.translationX = -offsetPx.toFloat() * position
    }

    override fun hideContent() {
        binding.mainContainer.visibility = View.GONE
    }
}
