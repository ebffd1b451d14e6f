/*
 * Shows one content image, picked by a content id, and starts the parent fragment's postponed
 * enter transition when loading ends. newInstance stores the id in the arguments, and
 * injectDependencies reads it in onCreate to build the presenter's module, so the fragment must be
 * created through newInstance. onViewCreated asks the presenter to show the image. displayImage
 * then tags the view with the id as its transition name and loads the thumbnail URI with Glide.
 */
package app.photodetail

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource as a_2
import com.elnevex.android.ElneVexApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.engine.GlideException as q_2
import javax.inject.Inject
import com.bumptech.glide.request.target.Target as h_2
import app.base.BaseHostFragment
import app.databinding.ZoomImageBinding

class PhotoFragment : BaseHostFragment<ContentViewerPresenter.ContentView, ZoomImageBinding>(), ContentViewerPresenter.ContentView {
  @Inject
  lateinit var presenter: ContentViewerPresenter

  override fun getScreenLifecycle(): ContentViewerPresenter = presenter

  companion object Factory {
    fun newInstance(contentId: String): PhotoFragment {
      val fragment = PhotoFragment()

      val args = Bundle()
      // The key must match the one read in injectDependencies, where a missing value makes !!
      // throw.
      args.putString("ARG_CONTENT_ID", contentId)
      fragment.arguments = args

      return fragment
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
      ZoomImageBinding.inflate(inflater, container, false)

  private fun injectDependencies() {
    ViewerComponent.builder()
        .appDependencies(ElneVexApplication.getApplicationComponent())
        .contentModule(ContentPresenterFactory(requireArguments().getString("ARG_CONTENT_ID")!!))
        .build()
        .inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    injectDependencies()
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Requests the image only while no view is attached to the presenter.
    if (!screenLifecycle.isViewAttached) {
      screenLifecycle.showContentImage(this)
    }
  }

  override fun displayImage(contentId: String, thumbUri: Uri) {
    // Using the content id as the transition name lets the shared-element transition pair this
    // view with the matching view.
    binding.zoomImage.transitionName = contentId
    Glide.with(this)
        .load(thumbUri)
        .listener(object : RequestListener<Drawable> {
          // The postponed transition starts on failure as well, so the parent is not left waiting.
          // Returning false lets Glide continue with its default handling of the target.
          override fun onLoadFailed(e: q_2?, model: Any, target: h_2<Drawable>,
              isFirstResource: Boolean): Boolean {
            (parentFragment!!).startPostponedEnterTransition()
            return false
          }

          override fun onResourceReady(resource: Drawable?, model: Any,
              target: h_2<Drawable>,
              dataSource: a_2, isFirstResource: Boolean): Boolean {
            (parentFragment!!).startPostponedEnterTransition()
            // false lets Glide set the loaded drawable into zoomImage as usual.
            return false
          }
        })
        .into(binding.zoomImage)
  }
}
