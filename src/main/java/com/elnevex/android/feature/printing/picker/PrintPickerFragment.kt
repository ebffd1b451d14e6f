/*
 * Print picker screen: a passive view that PrintPickerPresenter2 drives through the
 * PrintPickerView interface, showing pickable items in a grid and handing button and adapter
 * events back to the presenter. onCreate reads the arguments written by newInstance to build the
 * injection component, so the presenter's module gets the variant, product, template, count and
 * replace-item values. The grid adapter is only created in showItems, and the adapter event
 * getters depend on that having run first. showPreview swaps in PrintPreviewFragment with a
 * shared-element thumbnail. scrollToSelectedItem releases the postponed enter transition, and the
 * exit mapping uses the index last passed to setSelectedIndex.
 */
package com.elnevex.android.feature.printing.picker

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import app.base.BaseHostFragment
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.printing.picker.PrintPickerPresenter2.PrintPickerView
import com.elnevex.android.feature.printing.picker.childfilter.PrintPickerChildFilterActivity
import app.databinding.PrintPickerBinding
import app.media.GridSpacingItemDecoration
import app.dialogs2.FullScreenProgressWithTickDialog
import app.styleable.BackPressedEvent
import app.print.template.PrintPickerItem
import app.print.di.PrintPreviewFragment
import app.printing.wiring.PickerAdapter
import app.printing.wiring.PrintPickerModule
import app.printing.product.ProductType
import app.montage.ProductMappingsKt.createReviewIntentForCreation
import app.util.DeviceUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PrintPickerFragment : BaseHostFragment<PrintPickerView, PrintPickerBinding>(),
        PrintPickerView {

    /**
     * Receives BackPressedEvent.INSTANCE from the toolbar navigation listener set in hideLoading,
     * and backClicks returns this same object.
     */
    private val navigationClicks: yj.b_2<Any> = yj.b_2.q0()
    /**
     * Holds the index given to setSelectedIndex; onMapSharedElements reads it back through s0 to
     * find the thumbnail to map.
     */
    private var itemSelectedSubject: yj.a_2<Int> = yj.a_2.q0()
    private lateinit var adapter: PickerAdapter
    /**
     * Created in onViewCreated. saveClicks and finishLoading dereference it with !!, so they need
     * the view to exist first, while setSubmitting skips the call when it is null.
     */
    private var fullScreenDialog: FullScreenProgressWithTickDialog? = null

    @Inject
    lateinit var presenter: PrintPickerPresenter2

    companion object {
        /**
         * A null currentPrintCount is stored as 0. A null replaceItem leaves ARG_REPLACE_ITEM out
         * of the bundle, so injectDependencies later reads null for it.
         */
        fun newInstance(
            variantId: String?,
            glossVariantId: String?,
            matteVariantId: String?,
            productId: String?,
            productType: ProductType?,
            templateId: String?,
            currentPrintCount: Int?,
            replaceItem: List<Parcelable>?
        ): PrintPickerFragment {
            val printPickerFragment = PrintPickerFragment()
            val args = Bundle()
            args.putString("ARG_VARIANT_ID", variantId)
            args.putString("ARG_GLOSS_VARIANT_ID", glossVariantId)
            args.putString("ARG_MATTE_VARIANT_ID", matteVariantId)
            args.putString("ARG_PRODUCT_ID", productId)
            args.putSerializable("ARG_PRODUCT_TYPE", productType)
            args.putString("ARG_TEMPLATE_ID", templateId)
            args.putInt("ARG_PRINTS_COUNT", currentPrintCount ?: 0)

            if (replaceItem != null) {
                args.putParcelableArrayList("ARG_REPLACE_ITEM", ArrayList(replaceItem))
            }

            printPickerFragment.arguments = args
            return printPickerFragment
        }
    }

    /**
     * Reads back every argument newInstance wrote, under the same keys, and requireArguments
     * throws if no arguments were set. The product type is cast with as ProductType?, so an absent
     * value becomes null rather than failing.
     */
    private fun injectDependencies() {
        val bundle = requireArguments()
        PrintPickerComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent())
                .module(
                        PrintPickerModule(
                                bundle.getString("ARG_VARIANT_ID"),
                                bundle.getString("ARG_GLOSS_VARIANT_ID"),
                                bundle.getString("ARG_MATTE_VARIANT_ID"),
                                bundle.getString("ARG_PRODUCT_ID"),
                                bundle.getSerializable(
                                        "ARG_PRODUCT_TYPE"
                                ) as ProductType?,
                                bundle.getString("ARG_TEMPLATE_ID"),
                                bundle.getInt("ARG_PRINTS_COUNT"),
                                bundle.getParcelableArrayList<Parcelable>("ARG_REPLACE_ITEM")
                        )
                )
                .build()
                .injectAdapter(this)
    }

    /**
     * The exit transition inflated here must be a TransitionSet, because showPreview casts
     * exitTransition to one before excluding the tapped cell.
     */
    private fun setupSharedElementCallback() {
        requireContext().run {
            setExitTransition(
                    TransitionInflater.from(this).inflateTransition(R.transition.grid_exit_transition)
            )
        }
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                // The !! throws if s0 returns null, so this mapping relies on setSelectedIndex
                // having run before the transition.
                val index = itemSelectedSubject.s0()!!
                // If the selected cell has no view holder, for example because it lies outside the
                // laid-out range, the default mapping is left unchanged.
                val viewHolder =
                        binding.printPickerRecyclerView.findViewHolderForAdapterPosition(index) ?: return

                // Only the first shared-element name is remapped, to the thumbnail view inside the
                // selected cell.
                sharedElements[names[0]] =
                        viewHolder.itemView.findViewById<View>(R.id.pickerItemThumb)!!
            }
        })
    }

    /**
     * The fast scroller gets the recycler and also listens to its scrolling, so the two stay in
     * step.
     */
    private fun setupRecyclerView() {
        binding.fastScroller.setRecyclerView(binding.printPickerRecyclerView)
        binding.printPickerRecyclerView.addOnScrollListener(binding.fastScroller.onScrollListener)
    }

    /**
     * position must belong to a laid-out cell, because a null from findViewByPosition makes the !!
     * throw.
     */
    override fun showPreview(
        position: Int,
        contentId: String,
        printsCount: Int,
        replaceItem: List<@JvmSuppressWildcards Parcelable>?,
        isFromBasket: Boolean
    ) {
        val itemView =
                binding.printPickerRecyclerView.layoutManager!!.findViewByPosition(position)!!
        (exitTransition as TransitionSet).excludeTarget(itemView, true)
        val imageView = itemView.findViewById<View>(R.id.pickerItemThumb) as ImageView

        // Reordering is allowed, which fragment shared-element transitions rely on. The preview
        // replaces this fragment in fragment_container and goes on the back stack, so back returns
        // to the picker.
        requireActivity().supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .addSharedElement(imageView, imageView.transitionName)
                .replace(
                        R.id.fragment_container,
                        PrintPreviewFragment.newInstance(
                                contentId,
                                printsCount,
                                replaceItem,
                                isFromBasket
                        ),
                        PrintPreviewFragment::class.java.simpleName
                )
                .addToBackStack(null)
                .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already assigned when the base
        // class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PrintPickerBinding {
        return PrintPickerBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The exit callback and the postponed enter transition are set up before the base class
        // creates the view. The transition stays postponed until scrollToSelectedItem starts it.
        setupSharedElementCallback()
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        setupRecyclerView()

        fullScreenDialog = FullScreenProgressWithTickDialog.FACTORY.create()
        // Binding only when the presenter reports no attached view keeps a repeated onViewCreated
        // from binding this fragment twice.
        if (getScreenLifecycle().isViewAttached().not()) getScreenLifecycle().bindView(this)

        with(binding.printPickerRecyclerView) {
            // Spacing uses the same column resource as showItems, so the decoration and the grid
            // layout agree on the column count.
            val gridSpace = this@PrintPickerFragment.resources.getDimensionPixelSize(R.dimen.gallery_picker_item_space)
            val spanCount = this@PrintPickerFragment.resources.getInteger(R.integer.print_picker_items_columns)
            addItemDecoration(GridSpacingItemDecoration(gridSpace, spanCount))
        }
    }

    override fun getScreenLifecycle(): PrintPickerPresenter2 {
        return presenter
    }

    /**
     * reloadClicks comes from the child filter button, while albumFilterClicks comes from the
     * child filter reset button.
     */
    override fun reloadClicks(): cj.l_2<Any> {
        return ri.a_2.a(binding.childFilterButton)
                .X(200L, TimeUnit.MILLISECONDS)
    }

    override fun saveClicks(): cj.l_2<Boolean> {
        return fullScreenDialog!!.dismissObservable
    }

    override fun nextClicks(): cj.l_2<Any> {
        return ri.a_2.a(binding.nextButton)
                .X(200L, TimeUnit.MILLISECONDS)
    }

    override fun showItems(
        items: List<PrintPickerItem>,
        fastScrollMap: Map<String, Int>,
        productType: ProductType?,
        selectedIndex: Int
    ) {
        // cellWidth is integer division of the screen width by the column count. With 4 columns, a
        // 1080 px screen gives 270 px cells, and a 1082 px screen also gives 270 because the
        // remainder is dropped.
        val spanCount = resources.getInteger(R.integer.print_picker_items_columns)
        val screenWidth = DeviceUtils.getScreenWidth(requireContext())
        val cellWidth = screenWidth / spanCount
        // adapter is assigned only here, so the getters that read it throw
        // UninitializedPropertyAccessException if called before the first showItems.
        adapter = PickerAdapter(
                items,
                fastScrollMap,
                cellWidth,
                productType,
                selectedIndex
        )

        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)

        val dateItemSpan = resources.getInteger(R.integer.print_picker_date_item_span)
        val mediaItemSpan = resources.getInteger(R.integer.print_picker_media_item_span)

        // The lookup reads the same items list as the adapter, so positions match. With 4 columns,
        // a date span of 4 puts a date item on its own row, and a media span of 1 fits four media
        // items per row.
        gridLayoutManager.setSpanSizeLookup(
                PickerSpanSizeLookup(
                        items,
                        dateItemSpan,
                        mediaItemSpan
                )
        )
        binding.printPickerRecyclerView.setLayoutManager(gridLayoutManager)
        binding.printPickerRecyclerView.adapter = adapter
    }

    override fun itemClicks(): cj.l_2<Int> {
        // The item clicks that the presenter receives come from the adapter's long-press events.
        return adapter.itemLongPressEvents()
    }

    override fun scrollToPosition(index: Int) {
        // Only tells the adapter that the item at index changed; no scrolling happens here.
        adapter.notifyPhotoChanged(index)
    }

    override fun positionClicks(): cj.l_2<Int> {
        return adapter.itemSelectedEvents()
    }

    override fun decrementClicks(): cj.l_2<Int> {
        return adapter.minusSelectedEvents()
    }

    override fun incrementClicks(): cj.l_2<Int> {
        return adapter.plusSelectedEvents()
    }

    /**
     * Waits for the recycler's next layout, so the visibility check runs against views that have
     * been placed.
     */
    override fun scrollToIndex(index: Int) {
        binding.printPickerRecyclerView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes it one-shot, so later layouts do not scroll
                // again.
                binding.printPickerRecyclerView.removeOnLayoutChangeListener(this)
                val layoutManager = binding.printPickerRecyclerView.layoutManager
                if (layoutManager != null) {
                    val viewAtPosition = layoutManager.findViewByPosition(index)
                    // Scrolls when no view is laid out for index, or when isViewPartiallyVisible
                    // returns true for it with completelyVisible false and end-point inclusion
                    // true.
                    if (viewAtPosition == null ||
                        layoutManager.isViewPartiallyVisible(viewAtPosition, false, true)
                    ) {
                        // Posting the scroll makes it run after the layout pass that triggered
                        // this callback.
                        binding.printPickerRecyclerView.post { layoutManager.scrollToPosition(index) }
                    }
                }
            }
        })
    }

    override fun showLoading() {
        binding.fullScreenLoading.root.visibility = View.VISIBLE
    }

    /**
     * Installs the toolbar navigation listener that feeds backClicks; updateSelectionState is what
     * hides the loading overlay.
     */
    override fun hideLoading() {
        binding.toolbarLayout.toolbar.run {
            setNavigationOnClickListener {
                navigationClicks.b(BackPressedEvent.INSTANCE)
            }
        }
    }

    override fun setSelectAllChecked(selectAllChecked: Boolean) {
        binding.favFilterButton.isSelected = selectAllChecked
    }

    override fun markAllAlbumsSelected() {
        binding.childFilterResetButton.visibility = View.GONE
    }

    override fun setAlbumFilterWidth(width: Int) {
        binding.childFilterButton.layoutParams.width = width
    }

    override fun albumFilterClicks(): cj.l_2<Any> {
        return ri.a_2.a(binding.childFilterResetButton).X(200L, TimeUnit.MILLISECONDS)
    }

    /**
     * Returns the replace items to the calling activity under REPLACE_ITEM_CONTRACT with
     * RESULT_OK, then finishes that activity.
     */
    override fun showReplaceItems(replaceItem: List<Parcelable>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
                "REPLACE_ITEM_CONTRACT",
                ArrayList(replaceItem)
        )
        activity!!.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Hides the full-screen loading overlay that showLoading makes visible.
     */
    override fun updateSelectionState() {
        binding.fullScreenLoading.root.visibility = View.GONE
    }

    override fun showSelectMore() {
        binding.nextButton.visibility = View.GONE
    }

    override fun showFullSelection() {
        binding.nextButton.visibility = View.VISIBLE
    }

    /**
     * Opens the child filter activity; nothing in this fragment is reset.
     */
    override fun resetAlbumsView() {
        startActivity(PrintPickerChildFilterActivity.createIntent(requireContext()))
    }

    /**
     * Styles the system bars for a light screen: dark icons, a white status bar and, where
     * supported, a white navigation bar.
     */
    override fun clearItemsView() {
        val window = (activity as AppCompatActivity).window
        // Below API 30 the older systemUiVisibility flags are used. From API 30 the insets
        // controller sets the same light appearance for both bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        } else {
            window.setDecorFitsSystemWindows(true)
            window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        }

        when {
            // The light-status-bar flag exists only from API 23, so older versions get a grey
            // status bar instead of a white one.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.white)
            }
            else -> {
                window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.grey_steel)
            }
        }

        when {
            // The navigation bar divider colour is available only from API 28, so both navigation
            // bar colours are set only there.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                window.navigationBarColor = ContextCompat.getColor(requireContext(), android.R.color.white)
                window.navigationBarDividerColor =
                        ContextCompat.getColor(requireContext(), R.color.grey_white_three)
            }
        }
    }

    /**
     * The !! throws if no support action bar is set; onViewCreated sets the toolbar as the action
     * bar.
     */
    override fun setTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar!!
                .setTitle(title)
    }

    /**
     * The presenter's current-index stream is the adapter's image-loaded events.
     */
    override fun currentIndexChanges(): cj.l_2<Int> {
        return adapter.imageLoadedEvents()
    }

    /**
     * Stores the index that onMapSharedElements uses to pick the thumbnail.
     */
    override fun setSelectedIndex(index: Int) {
        itemSelectedSubject.b(index)
    }

    override fun scrollToSelectedItem() {
        // Releases the enter transition postponed in onCreateView.
        startPostponedEnterTransition()
    }

    override fun selectAllClicks(): cj.l_2<Any> {
        return ri.a_2.a(binding.favFilterButton).X(200L, TimeUnit.MILLISECONDS)
    }

    /**
     * Shows the child filter reset button, which markAllAlbumsSelected hides again.
     */
    override fun hideAlbumLabel() {
        binding.childFilterResetButton.visibility = View.VISIBLE
    }

    override fun showAlbumCountHint() {
        binding.dropdownImageView.visibility = View.VISIBLE
    }

    override fun backClicks(): cj.l_2<Any> {
        return navigationClicks
    }

    override fun setAlbumLabel(text: String) {
        binding.childFilterButton.text = text
    }

    /**
     * Hides the dropdown image that showAlbumCountHint shows.
     */
    override fun showAlbumLabel() {
        binding.dropdownImageView.visibility = View.GONE
    }

    override fun setAlbumFilterEnabled(enabled: Boolean) {
        binding.childFilterButton.isEnabled = enabled
    }

    /**
     * Starts the review screen for the created item, using the product type's type value and
     * creationId.
     */
    override fun navigateToOrder(productType: ProductType, creationId: String) {
        startActivity(
                createReviewIntentForCreation(
                        productType.type,
                        requireContext(),
                        creationId
                )
        )
    }

    /**
     * Before onViewCreated creates the dialog, the safe call makes this do nothing.
     */
    override fun setSubmitting(submitting: Boolean) {
        fullScreenDialog?.setLoading(submitting)
    }

    /**
     * Shows the full-screen dialog through a new transaction on the activity's fragment manager.
     * saveClicks returns this dialog's dismissObservable.
     */
    override fun finishLoading() {
        val transaction = activity!!.supportFragmentManager.beginTransaction()
        fullScreenDialog!!.show(transaction, "FullScreenDialog")
    }

    /**
     * Finishes the host activity, not just this fragment; showReplaceItems calls this after
     * setting the result.
     */
    override fun finish() {
        activity!!.finish()
    }

    /**
     * Shows the general server error. The OK button has no listener, so it only dismisses the
     * dialog.
     */
    override fun reset() {
        AlertDialog.Builder(requireContext()).setMessage(R.string.general_server_error)
                .setPositiveButton(R.string.alert_button_ok, null)
                .show()
    }
}
