/*
 * Shows a grid of media for one Folder and acts as the view of UploadPickerPresenter, which reads
 * user-event sources from it (taps, long presses, loaded positions, next-button clicks, picked
 * lists) and drives it through commands such as showData, scrollToPosition and updateSelectedItem.
 * The Folder must be in the arguments, because onCreate injects the presenter from it before
 * super.onCreate runs. The enter transition is postponed in onCreateView and resumes only when the
 * presenter calls showCurrentItem. Results from the two launched pickers feed selectedItems, which
 * the presenter observes as uploadClicks.
 */
package app.media

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import app.base.BaseHostFragment
import app.databinding.FragmentGalleryPickerBinding
import app.documents.DocumentPickerContract
import com.elnevex.android.feature.upload.domain.model.PickerData
import app.mediaplayer.MediaPreviewFragment
import app.util.DeviceUtils
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.navigation.NavigationActivity
import com.elnevex.android.feature.upload.domain.model.Folder
import com.elnevex.android.feature.upload.domain.model.PickerItem
import com.elnevex.android.model.upload.UploadItem
import permission.PermissionResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements PickerView itself, so onViewCreated passes this same instance to attachView.
 */
class MediaPickerFragment :
    BaseHostFragment<UploadPickerPresenter.PickerView, FragmentGalleryPickerBinding>(),
    UploadPickerPresenter.PickerView {

    /**
     * Filled by the component built in injectFolderArgument and also returned as the screen
     * lifecycle by getScreenLifecycle.
     */
    @Inject
    lateinit var presenter: UploadPickerPresenter

    /**
     * Receives each non-empty list returned by either picker launcher through b, and the presenter
     * reads it through uploadClicks.
     */
    private val selectedItems = yj.b_2.q0<List<Any>>()
    /**
     * Receives positions from setCurrentItem; onMapSharedElements reads it with s0 and unwraps
     * with !!, so setCurrentItem must run before an exit shared-element transition maps its views.
     */
    private val scrollPositionSubject = yj.a_2.q0<Int>()
    /**
     * Assigned only in showData; itemTaps, itemSelections, currentItemChanges and
     * notifyItemChanged all read it, so they must not run before showData.
     */
    private lateinit var adapter: MediaPickerAdapter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created; the result is cast to List<Any>? and passed to submitPickedItems.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(TagMediaItemContract()) { submitPickedItems(it as List<Any>?) }

    /**
     * Launched by showSingleItemDialog; its result reaches the same selectedItems through
     * submitUploadedItems.
     */
    private val documentPickerLauncher =
        registerForActivityResult(DocumentPickerContract()) { submitUploadedItems(it as List<Any>?) }

    /**
     * GRANTED in three cases: API 34+ with user-selected visual access, API 33+ with both
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, or below API 33 with READ_EXTERNAL_STORAGE. For
     * example, an API 34 device granting only images, without user-selected access, gets DENIED.
     */
    override fun permissionState(): PermissionResult {
            return if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                    requireContext(), READ_MEDIA_VISUAL_USER_SELECTED
                ) == PERMISSION_GRANTED || (SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(), READ_MEDIA_IMAGES
                ) == PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), READ_MEDIA_VIDEO
                ) == PERMISSION_GRANTED) || (SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    requireContext(), READ_EXTERNAL_STORAGE
                ) == PERMISSION_GRANTED)) {
                PermissionResult.GRANTED
            } else {
                PermissionResult.DENIED
            }
        }

    override fun getScreenLifecycle(): UploadPickerPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter is already assigned when
        // super.onCreate and anything it calls run.
        injectFolderArgument()
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The exit transition and callback are installed on every view creation, and the enter
        // transition is held until showCurrentItem.
        setupSharedElementCallback()
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches only when the presenter reports no attached view, so a recreated view is not
        // attached twice.
        if (!screenLifecycle.isViewAttached()) {
            screenLifecycle.attachView(this)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGalleryPickerBinding.inflate(inflater, container, false)

    private fun injectFolderArgument() {
        // Throws if the arguments hold no Folder under KEY_FOLDER, so instances must come from
        // newInstance; the folder goes into UploadPresenterFactory for the built component.
        val folder: Folder = requireArguments().getParcelable(KEY_FOLDER)!!
        PickerComponentFactory.builder().appComponent(ElneVexApplication.getApplicationComponent())
            .module(UploadPresenterFactory(folder))
            .build().inject(this)
    }

    private fun setupSharedElementCallback() {
        // updateSelectedItem later casts this transition to TransitionSet, so the resource must
        // inflate to a set.
        exitTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.grid_exit_transition)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                // If the cell at the last recorded position is not laid out, the method returns
                // and the incoming mapping is left unchanged.
                val currentPosition = scrollPositionSubject.s0()!!
                val viewHolder =
                    binding.galleryPickerRecyclerView.findViewHolderForAdapterPosition(currentPosition) ?: return
                // Only the first requested name is remapped, to the thumbnail of the current cell.
                sharedElements[names[0]] = viewHolder.itemView.findViewById<View>(R.id.pickerItemThumb)!!
            }
        })
    }

    private fun submitPickedItems(uploadItems: List<Any>?) {
        // Null or empty results are dropped, so the presenter never receives an empty list.
        if (!uploadItems.isNullOrEmpty()) {
            selectedItems.b(uploadItems)
        }
    }

    private fun submitUploadedItems(uploadItems: List<Any>?) {
        // Same filter as submitPickedItems, applied to the document picker's result.
        if (!uploadItems.isNullOrEmpty()) {
            selectedItems.b(uploadItems)
        }
    }

    override fun permissionGrants(): cj.l_2<Unit> {
        // Clicks on nextButton, with X(200, TimeUnit.MILLISECONDS) applied before the presenter
        // receives them.
        return ri.a_2.a(binding.nextButton).X(200, TimeUnit.MILLISECONDS) as cj.l_2<Unit>
    }

    override fun itemTaps(): cj.l_2<PickerItem> {
        return adapter.observeItemSelected() as cj.l_2<PickerItem>
    }

    override fun itemSelections(): cj.l_2<Int> {
        return adapter.observeItemLongPressed() as cj.l_2<Int>
    }

    override fun currentItemChanges(): cj.l_2<Int> {
        return adapter.observeImageLoaded() as cj.l_2<Int>
    }

    override fun uploadClicks(): cj.l_2<List<UploadItem>> {
        // Not tied to a button: each list pushed by the two picker result handlers reaches the
        // presenter here.
        return selectedItems as cj.l_2<List<UploadItem>>
    }

    override fun notifyItemChanged(position: Int) {
        adapter.notifySelectionChanged(position)
    }

    override fun scrollToPosition(position: Int) {
        // Waits for the next layout so cells for current data exist before deciding whether to
        // scroll.
        binding.galleryPickerRecyclerView.addOnLayoutChangeListener(object :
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
                // Removed on its first call, so one scrollToPosition call yields at most one
                // scroll.
                binding.galleryPickerRecyclerView.removeOnLayoutChangeListener(this)
                binding.galleryPickerRecyclerView.layoutManager?.let {
                    val view = it.findViewByPosition(position)
                    when {
                        // Scrolls when the cell is not laid out or, with completelyVisible false,
                        // isViewPartiallyVisible reports it is not fully inside the list; the
                        // scroll is posted to run after the current layout pass.
                        view == null || it.isViewPartiallyVisible(view, false, true) -> {
                            binding.galleryPickerRecyclerView.post {
                                it.scrollToPosition(position)
                            }
                        }
                        else -> {
                            // No scroll necessary
                        }
                    }
                }
            }
        })
    }

    override fun setCurrentItem(position: Int) {
        // Only records the position; the exit shared-element callback reads it later.
        scrollPositionSubject.b(position)
    }

    override fun updateSelectedItem(currentPosition: Int, mediaItemId: String) {
        // Both !! require the cell at currentPosition to be laid out; excluding it from the exit
        // transition keeps it out of the grid animation while its thumbnail moves as the shared
        // element.
        val currentView = binding.galleryPickerRecyclerView.layoutManager!!.findViewByPosition(currentPosition)!!
        (exitTransition as TransitionSet).excludeTarget(currentView, true)
        val thumb = currentView.findViewById<View>(R.id.pickerItemThumb) as ImageView
        val previewFragment = MediaPreviewFragment.newInstance(mediaItemId)
        // The preview replaces this fragment in fragment_container with the thumbnail as shared
        // element, and the back-stack entry lets Back return to the grid.
        requireActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).addSharedElement(thumb, thumb.transitionName).replace(
            R.id.fragment_container, previewFragment, MediaPreviewFragment::class.java.simpleName
        ).addToBackStack(null).commit()
    }

    override fun showUploadButton() {
        binding.nextButton.visibility = View.VISIBLE
    }

    override fun hideUploadButton() {
        binding.nextButton.visibility = View.GONE
    }

    override fun setTitle(title: String) {
        // Requires an AppCompatActivity whose action bar has a custom view containing
        // actionBarTitle.
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.customView.findViewById<TextView>(R.id.actionBarTitle)!!.text =
            title
    }

    override fun showData(items: PickerData) {
        val columns = resources.getInteger(R.integer.picker_items_columns)
        val screenWidth = DeviceUtils.getScreenWidth(context)
        val cellSpacing = resources.getDimensionPixelSize(R.dimen.gallery_picker_item_space)
        // Integer division of the full screen width, e.g. 1080 px over 3 columns gives 360;
        // spacing is not subtracted here but applied by GridSpacingItemDecoration.
        val cellWidth = screenWidth / columns

        adapter = MediaPickerAdapter(items.items, cellWidth)
        val layoutManager = GridLayoutManager(context, columns)

        // Date rows take picker_date_item_span spans and media cells picker_media_item_span out of
        // columns per row; with 3 columns, a date span of 3 would fill a whole row.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                return if (adapter.getItemViewType(i) == R.layout.date_picker_item_layout) resources.getInteger(
                    R.integer.picker_date_item_span
                ) else resources.getInteger(R.integer.picker_media_item_span)
            }
        })

        binding.galleryPickerRecyclerView.layoutManager = layoutManager
        binding.galleryPickerRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                cellSpacing, resources.getInteger(R.integer.picker_items_columns)
            )
        )
        binding.galleryPickerRecyclerView.adapter = adapter
        (binding.galleryPickerRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.galleryPickerRecyclerView.setHasFixedSize(true)
    }

    override fun setLoading(loading: Boolean) {
        binding.loadingProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun finishWithResult() {
        val intent = NavigationActivity.companion.createIntent(requireContext())
        // NEW_TASK with CLEAR_TASK starts NavigationActivity as the root of a fresh task, clearing
        // the activity hosting this picker.
        startActivity(intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun showNoItems() {
        // Finishes the hosting activity instead of showing an empty grid.
        requireActivity().finish()
    }

    override fun hideLoading() {
        // Styles the system bars for a light look: dark icons through systemUiVisibility below API
        // 30, or through the insets controller from API 30, which also restores decor fitting.
        val window = (activity as AppCompatActivity).window
        val currentAPIVersion = SDK_INT

        if (currentAPIVersion < Build.VERSION_CODES.R) {
            window.decorView?.systemUiVisibility =
                (SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            window.setDecorFitsSystemWindows(true)
            window.insetsController?.setSystemBarsAppearance(
                APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS,
                APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        }

        // White status bar only from API 23, where dark status icons exist; before that grey_steel
        // keeps light icons visible.
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(
                requireContext(), android.R.color.white
            )
        } else {
            window.statusBarColor = getColor(
                requireContext(), R.color.grey_steel
            )
        }

        // navigationBarDividerColor exists only from API 28, so below it the navigation bar keeps
        // its colors.
        if (currentAPIVersion >= Build.VERSION_CODES.P) {
            window.navigationBarColor = getColor(
                requireContext(), android.R.color.white
            )
            window.navigationBarDividerColor = getColor(
                requireContext(), R.color.grey_white_three
            )
        }
    }

    override fun showPicker() {
        // Same action-bar requirements as setTitle.
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow_chevron)
        actionBar.setBackgroundDrawable(ColorDrawable(getColor((requireContext()), android.R.color.white)))
        actionBar.customView.findViewById<TextView>(R.id.actionBarTitle)!!
            .setTextColor(getColor((requireContext()), R.color.primaryMidnight))
    }

    override fun showCurrentItem() {
        // Releases the enter transition postponed in onCreateView.
        startPostponedEnterTransition()
    }

    override fun showSingleItemDialog(uploadItems: List<UploadItem>) {
        // The document picker handles this case and the tagging picker the multiple case; both
        // feed their results to selectedItems.
        documentPickerLauncher.launch(uploadItems)
    }

    override fun showMultipleUploadDialog(uploadItems: List<UploadItem>) {
        mediaPickerLauncher.launch(uploadItems)
    }

    companion object {
        private const val KEY_FOLDER = "KEY_FOLDER"

        /**
         * Puts the Folder under KEY_FOLDER, which injectFolderArgument requires in onCreate.
         */
        fun newInstance(folder: Folder): MediaPickerFragment {
            return MediaPickerFragment().apply {
                val args = Bundle()
                args.putParcelable(KEY_FOLDER, folder)
                arguments = args
            }
        }
    }
}
