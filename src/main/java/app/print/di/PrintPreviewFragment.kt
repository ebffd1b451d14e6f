/*
 * Shows print picker items full screen in a ViewPager2 and acts as the view for
 * PrintPhotosPresenter. Arguments written by newInstance become a PrintModule, which Dagger uses
 * to inject the presenter before super.onCreate. onViewCreated installs the toolbar as the action
 * bar and attaches the view. The presenter changes the screen through the show, hide, counter and
 * title methods. It reads input from the close menu item, page selections, the shared-element
 * transition end, and taps on the checkbox and the plus and minus icons. The enter transition is
 * postponed at inflation, and its shared-element transition is built inside showItems.
 * showReplaceItems ends the flow by returning the chosen replace items as the activity result.
 */
package app.print.di

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseHostFragment
import app.databinding.PrintPickerZoomBinding
import app.print.di.PrintPhotosPresenter.PrintPhotosView
import app.print.template.PrintPickerItem
import app.styleable.BackPressedEvent
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.printing.domain.model.ReplaceItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PrintPreviewFragment : BaseHostFragment<PrintPhotosView, PrintPickerZoomBinding>(),
    PrintPhotosView {
    @Inject
    lateinit var presenter: PrintPhotosPresenter
    /**
     * Fed by the close menu item and returned by cancelClicks.
     */
    private val closeSubject = yj.b_2.q0<BackPressedEvent>()
    /**
     * Fed with the position from every page selection and returned by backClicks.
     */
    private val pageSelectedSubject = yj.b_2.q0<Int>()
    /**
     * Fed when the shared-element enter transition ends and returned by closeClicks.
     */
    private val transitionEndSubject = yj.b_2.q0<BackPressedEvent>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu_dark, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this opt-in, onCreateOptionsMenu and onOptionsItemSelected would not be called
        // for this fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionClose) {
            closeSubject.b(BackPressedEvent.INSTANCE)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    private fun injectDependencies() {
        // requireArguments throws if the fragment was not built with arguments, and a missing
        // content id fails at the force-unwrap.
        val bundle = requireArguments()
        val printComponentBuilder = PrintComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
        val contentId = bundle.getString("ARG_CONTENT_ID")!!
        // A missing count reads as 0 and a missing multiple-copies flag as false, while
        // replaceItems stays null when newInstance was given null.
        val printsCount = bundle.getInt("ARG_PRINTS_COUNT")
        val replaceItems = bundle.getParcelableArrayList<ReplaceItem>("ARG_REPLACE_ITEM")
        val multipleCopies = bundle.getBoolean("ARG_MULTIPLE_COPIES")
        val printModule = PrintModule(contentId, printsCount, replaceItems, multipleCopies)
        printComponentBuilder.module(
            printModule
        ).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the support action bar here, and setTitle later depends on that
        // action bar existing.
        val activity = activity as AppCompatActivity?
        activity!!.setSupportActionBar(binding.toolbarLayout.toolbar)
        val actionBar = activity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(false)
        if (!screenLifecycle.isViewAttached) {
            screenLifecycle.attachView(this)
        }
    }

    override fun dismiss() {
        val activity = activity as AppCompatActivity?
        val window = activity!!.window
        // Dark system bars: drop the light status and navigation bar appearance
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android R, each light flag is cleared by ANDing with its inverse. Flags with
            // only LIGHT_STATUS_BAR set end at 0, and any other bits are kept.
            var decorFlags = window.decorView.systemUiVisibility
            decorFlags = decorFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            decorFlags = decorFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            window.decorView.systemUiVisibility = decorFlags
        } else {
            val windowInsetsController = window.insetsController
            val appearanceMask =
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            // Passing 0 as appearance with this mask clears both light-bar bits; the WindowCompat
            // controller then also turns light status bars off.
            windowInsetsController?.setSystemBarsAppearance(0, appearanceMask)
            WindowCompat.getInsetsController(window, window.decorView)
                ?.isAppearanceLightStatusBars = false
        }
        // The navigation bar divider color only exists from API 28, so it is set behind this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor =
                ContextCompat.getColor(requireContext(), R.color.black)
        }
        window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.black)
        window.navigationBarColor = ContextCompat.getColor(requireContext(), android.R.color.black)
    }

    override fun getScreenLifecycle(): PrintPhotosPresenter {
        return presenter
    }

    /**
     * Emits the ViewPager2 page position, not a back-press event.
     */
    override fun backClicks(): cj.l_2<Int?> {
        return pageSelectedSubject
    }

    /**
     * Only the picker checkbox's visibility changes here; hideCounter makes it visible again.
     */
    override fun showZoomControls() {
        binding.pickerCheckbox.visibility = View.GONE
    }

    override fun closeClicks(): cj.l_2<BackPressedEvent?> {
        return transitionEndSubject
    }

    override fun showCounter() {
        binding.setQuantityLayoutContainer.visibility = View.VISIBLE
    }

    override fun incrementClicks(): cj.l_2<Unit?> {
        // The cast narrows the tap stream to the interface's declared element type.
        return ri.a_2.a(binding.setQuantityLayout.plusIcon)
            .X(200, TimeUnit.MILLISECONDS) as cj.l_2<Unit?>
    }

    override fun decrementClicks(): cj.l_2<Unit?> {
        return ri.a_2.a(binding.setQuantityLayout.minusIcon)
            .X(200, TimeUnit.MILLISECONDS) as cj.l_2<Unit?>
    }

    override fun enableDone() {
        binding.pickerCheckbox.isChecked = true
    }

    override fun showReplaceItems(replaceItem: List<ReplaceItem>) {
        val returnIntent = Intent()
        // The list is copied into an ArrayList because the intent extra requires one; the caller
        // reads it under "REPLACE_ITEM_CONTRACT".
        returnIntent.putParcelableArrayListExtra("REPLACE_ITEM_CONTRACT", ArrayList(replaceItem))
        activity!!.setResult(Activity.RESULT_OK, returnIntent)
        activity!!.finish()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PrintPickerZoomBinding {
        // The enter transition is postponed at inflation, before the pager has any pages to map as
        // shared elements.
        postponeEnterTransition()
        return PrintPickerZoomBinding.inflate(inflater, container, false)
    }

    override fun selectClicks(): cj.l_2<Unit?> {
        return ri.a_2.a(binding.pickerCheckbox)
            .X(200, TimeUnit.MILLISECONDS) as cj.l_2<Unit?>
    }

    override fun close() {
        activity!!.onBackPressed()
    }

    override fun cancelClicks(): cj.l_2<BackPressedEvent?> {
        return closeSubject
    }

    /**
     * Like enableDone, this only sets the checked state of the picker checkbox.
     */
    override fun disableDone() {
        binding.pickerCheckbox.isChecked = false
    }

    override fun hideZoomControls() {
        binding.setQuantityLayoutContainer.visibility = View.GONE
    }

    override fun hideCounter() {
        binding.pickerCheckbox.visibility = View.VISIBLE
    }

    override fun setTitle(title: String) {
        val activity = activity as AppCompatActivity?
        val actionBar = activity!!.supportActionBar!!
        actionBar.title = title
    }

    override fun setCounterText(countText: String) {
        binding.setQuantityLayout.countTextView.text = countText
    }

    /**
     * Each call installs a fresh adapter and registers another page callback before the jump, so a
     * selection that setCurrentItem fires reaches pageSelectedSubject.
     */
    override fun showItems(startIndex: Int, items: List<PrintPickerItem>) {
        binding.viewPager.adapter = PrintPagerAdapter(this, items)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageSelectedSubject.b(position)
            }
        })
        // Jumping without animation, with false, puts the start page in place before the
        // shared-element transition is set up.
        binding.viewPager.setCurrentItem(startIndex, false)
        setupSharedElementTransition()
    }

    private fun setupSharedElementTransition() {
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.image_shared_element_transition)
        setEnterSharedElementCallback(object : SharedElementCallback() {
            // Maps the first transition name to the zoomImage view of the page that is showing, so
            // the animation targets the current item.
            override fun onMapSharedElements(
                names: MutableList<String?>,
                sharedElements: MutableMap<String?, View?>
            ) {
                // The pager's page fragments are tagged "f" followed by their position
                val currentFragment = childFragmentManager.findFragmentByTag(
                    "f" + binding.viewPager.currentItem
                )!!
                // Force-unwrapping the lookup throws if the page fragment is missing, but a page
                // without a view skips the mapping.
                val view = currentFragment.view ?: return
                sharedElements[names[0]] = view.findViewById(R.id.zoomImage)
            }
        })
        (sharedElementEnterTransition as TransitionSet).addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                super.onTransitionEnd(transition)
                // The end event is sent only while the fragment is still attached to an activity.
                if (activity != null) {
                    transitionEndSubject.b(BackPressedEvent.INSTANCE)
                }
            }
        })
    }

    companion object {
        fun newInstance(
            contentId: String,
            printsCount: Int,
            replaceItems: List<Parcelable>?,
            multipleCopies: Boolean
        ): PrintPreviewFragment {
            val fragment = PrintPreviewFragment()
            val bundle = Bundle()
            bundle.putString("ARG_CONTENT_ID", contentId)
            bundle.putInt("ARG_PRINTS_COUNT", printsCount)
            // A null list is simply not stored, and injectDependencies then reads null for it.
            if (replaceItems != null) {
                bundle.putParcelableArrayList("ARG_REPLACE_ITEM", ArrayList(replaceItems))
            }
            bundle.putBoolean("ARG_MULTIPLE_COPIES", multipleCopies)
            fragment.arguments = bundle
            return fragment
        }
    }
}
