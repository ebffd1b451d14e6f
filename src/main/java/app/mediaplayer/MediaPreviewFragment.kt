/*
 * Shows a pager of picker items opened at a given media id and serves as the view for
 * MediaPreviewPresenter. newInstance stores the id in the arguments, onCreate builds a
 * MediaComponent from it and injects the presenter, and onViewCreated attaches this fragment to
 * the presenter once. The presenter then calls back into showPreviewItems, setTitle and the
 * checkbox methods, and reads page changes, checkbox clicks and transition ends from the objects
 * this fragment returns. The enter transition is postponed at inflation, and the presenter
 * restyles the action bar and system bars once the shared-element transition ends.
 */
package app.mediaplayer

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.TextView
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
import app.databinding.GalleryPreviewBinding
import app.styleable.BackPressedEvent
import com.elnevex.android.ElneVexApplication
import com.elnevex.android.R
import com.elnevex.android.feature.upload.domain.model.PickerItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MediaPreviewFragment :
    BaseHostFragment<MediaPreviewPresenter.MediaPreviewView, GalleryPreviewBinding>(),
    MediaPreviewPresenter.MediaPreviewView {
  @Inject
  lateinit var presenter: MediaPreviewPresenter
  /**
   * Receives each position reported by the pager's onPageSelected and is handed to the presenter
   * through pageChanges.
   */
  private val pageSubject = yj.b_2.q0<Int>()
  /**
   * Receives BackPressedEvent.INSTANCE when the shared-element enter transition ends, and is
   * returned by transitionEnds.
   */
  private val transitionSubject = yj.b_2.q0<BackPressedEvent>()

  companion object {
    private const val ARG_SELECTED = "KEY_MEDIA_ID"
    // loadMedia reads this argument back with !!, so a fragment created without this factory fails
    // in onCreate.
    fun newInstance(mediaId: String): MediaPreviewFragment {
      val fragment = MediaPreviewFragment()
      val args = Bundle()
      args.putString(ARG_SELECTED, mediaId)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so presenter is already set while the base class's
    // onCreate runs.
    loadMedia()
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // attachView subscribes to the view's streams and adds disposables, so the guard keeps a
    // recreated view from attaching a second time.
    if (!getScreenLifecycle().isViewAttached()) getScreenLifecycle().attachView(this)
  }

  override fun getScreenLifecycle(): MediaPreviewPresenter {
    return presenter
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GalleryPreviewBinding {
    // Postpones the enter transition before any view exists, so it cannot start ahead of the pager
    // and the shared-element setup.
    postponeEnterTransition()
    return GalleryPreviewBinding.inflate(inflater, container, false)
  }

  /**
   * The activity must be an AppCompatActivity whose support action bar has a custom view
   * containing actionBarTitle, otherwise a !! throws.
   */
  override fun setTitle(title: String) {
    (activity as AppCompatActivity)
        .supportActionBar!!
        .customView
        .findViewById<TextView>(R.id.actionBarTitle)!!
        .text = title
  }

  /**
   * Has the same precondition as setTitle and gives a close icon with a white title on a black
   * bar.
   */
  override fun setupActionBar() {
    (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_white)
    (activity as AppCompatActivity).supportActionBar!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.black)))
    (activity as AppCompatActivity)
        .supportActionBar!!
        .customView
        .findViewById<TextView>(R.id.actionBarTitle)!!
        .setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
  }

  override fun showUnselected() {
    binding.pickerCheckbox.isChecked = false
  }

  override fun pageChanges(): cj.l_2<Int> {
    return pageSubject
  }

  override fun checkboxClicks(): cj.l_2<Unit> {
    // Builds a new object from the checkbox on every call, passing 200 milliseconds to X, and the
    // cast gives it the type the view interface declares.
    return ri.a_2.a(binding.pickerCheckbox).X(200, TimeUnit.MILLISECONDS) as cj.l_2<Unit>
  }

  override fun showPreviewItems(
      currentImageIndex: Int,
      previewItems: MutableList<PickerItem>
  ) {
    binding.viewPager.adapter = MediaPagerAdapter(this, previewItems)
    // Forwards each selected position so the presenter can update its current index,
    // lastPreviewedItemId and checkbox.
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageSubject.b(position)
      }
    })
    // Jumps without smooth scrolling to the index the presenter found.
    binding.viewPager.setCurrentItem(currentImageIndex, false)
    // Runs after the adapter and current item are set, because onMapSharedElements reads the
    // current page.
    setupSharedElementTransition()
  }

  override fun transitionEnds(): cj.l_2<BackPressedEvent> {
    return transitionSubject
  }

  override fun applyFullscreenStyle() {
    val window = (activity as AppCompatActivity).window
    // Below API 30 the deprecated decor-view flags are used, and clearing both light-bar bits
    // gives light icons on the black bars set below.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      @Suppress("DEPRECATION")
      val visibility =
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

      @Suppress("DEPRECATION")
      window.decorView?.run { systemUiVisibility = systemUiVisibility and visibility.inv() }
    } else {
      // Passing the inverted flags as the value and both flags as the mask clears both light
      // appearances.
      window.insetsController?.setSystemBarsAppearance(
          (WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS).inv(),
          WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
      )
      WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
    }
    // The navigation bar divider colour only exists from API 28.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      window.navigationBarDividerColor = ContextCompat.getColor(requireContext(), R.color.black)
    }
    window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.black)
    window.navigationBarColor = ContextCompat.getColor(requireContext(), android.R.color.black)
  }

  override fun showSelected() {
    binding.pickerCheckbox.isChecked = true
  }

  private fun loadMedia() {
    MediaComponent.builder()
        .setParentComponent(ElneVexApplication.getApplicationComponent())
        .setModule(MediaModule(requireArguments().getString(ARG_SELECTED)!!))
        .build()
        .inject(this)
  }

  private fun setupSharedElementTransition() {
    sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(
        R.transition.image_shared_element_transition
    )
    setEnterSharedElementCallback(object : SharedElementCallback() {
      // Points the first shared-element name at previewImage on the visible page, so the
      // transition lands on the page the pager shows.
      override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View?>) {
        // Pages of the pager are tagged "f" followed by their position.
        val currentFragment = childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
        // If that page has no view yet, the mapping is left unchanged.
        val view = currentFragment!!.view ?: return
        sharedElements[names[0]] = view.findViewById(R.id.previewImage)
      }
    })
    (sharedElementEnterTransition as TransitionSet).addListener(object : TransitionListenerAdapter() {
      override fun onTransitionEnd(transition: Transition) {
        super.onTransitionEnd(transition)
        // The fragment may already be detached when the transition ends, and transitionEnds then
        // receives nothing.
        if (activity != null) {
          transitionSubject.b(BackPressedEvent.INSTANCE)
        }
      }
    })
  }
}
