/*
 * Shows one product image full size, loading it from a URL held in the fragment's arguments. The
 * Factory stores the URL under KEY_IMAGE_URL, and onCreate builds an ImageComponent from it to
 * inject the presenter. onViewCreated then attaches this fragment as the presenter's view, which
 * makes the presenter call back showImage with the URL.
 */
package imageviewer;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseHostFragment;

import com.elnevex.android.ElneVexApplication;
import com.bumptech.glide.Glide;

import app.databinding.ProductVariantImageBinding;

import java.util.Objects;

public final class ImageViewerFragment extends BaseHostFragment<ImageViewerPresenter.ImageViewerView, ProductVariantImageBinding>
    implements ImageViewerPresenter.ImageViewerView {
  public static final Factory FACTORY = new Factory();
  public ImageViewerPresenter presenter;

  /**
   * Throws if the fragment has no arguments or no KEY_IMAGE_URL string, so instances must come
   * from Factory.
   */
  private void injectDependencies() {
    ImageComponent
        .builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
            .module(new ImageViewerModule(Objects.requireNonNull(requireArguments().getString("KEY_IMAGE_URL"))))
        .build()
        .inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs first so presenter is already set when the base class onCreate executes.
    injectDependencies();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter keeps its view across view re-creation
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().attachView(this);
    }

  }

  @Override
  public ProductVariantImageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return ProductVariantImageBinding.inflate(inflater, container, false);
  }

  @Override
  public ImageViewerPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public void showImage(String url) {
    // Glide.with(this) binds the request to this fragment's lifecycle; failures go to
    // ImageLoadListener.
    Glide
        .with(this)
        .load(Uri.parse(url))
        .centerCrop()
        .listener(new ImageLoadListener())
        .into(getBinding().productVariantImageView);
  }

  public static final class Factory {
    public final ImageViewerFragment newInstance(String imageUrl) {
      ImageViewerFragment fragment = new ImageViewerFragment();
      Bundle bundle = new Bundle();
      // Kept in the arguments bundle so the URL is still there when the system re-creates the
      // fragment.
      bundle.putString("KEY_IMAGE_URL", imageUrl);
      fragment.setArguments(bundle);
      return fragment;
    }

    private Factory() { }
  }
}
