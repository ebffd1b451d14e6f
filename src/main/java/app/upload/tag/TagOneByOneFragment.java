/*
 * Shows one upload item for tagging: a thumbnail plus a selectable album list. Album clicks go to
 * the presenter, and tag changes are pushed onto a shared subject. onCreate builds a component
 * from the item stored in the arguments and injects the presenter. onViewCreated then attaches
 * this fragment as the presenter's view, which triggers showImage and showAlbums. The adapter made
 * in showAlbums must exist before getChildClicks or setChildSelected is called, and the owner must
 * set the subject before notifyTagChanged.
 */
package app.upload.tag;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.albumpicker.SelectableAlbumAdapter;
import app.base.BaseHostFragment;
import app.databinding.TagOneByOneBinding;
import app.styleable.BackPressedEvent;
import app.util.MediaUris;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.model.upload.UploadItem;
import com.elnevex.android.model.content.ContentType;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TagOneByOneFragment extends BaseHostFragment<TagOneByOnePresenter.TagOneByOneView, TagOneByOneBinding> implements TagOneByOnePresenter.TagOneByOneView
{
    public static final Companion Companion = new Companion(null);
    /**
     * Set by TagOneByOneFragmentMembersInjector during injectDependencies, and read through
     * getScreenLifecycle, which throws while it is still null.
     */
    public TagOneByOnePresenter presenter;
    private SelectableAlbumAdapter adapter;
    /**
     * Shared by all pager pages; it is only ever assigned from outside, through
     * setTagChangedSubject.
     */
    private yj.b_2 tagChangedSubject;

    private final void injectDependencies()
    {
        TagOneByOneComponent.TagOneByOneComponentBuilder builder = TagOneByOneComponent
                .builder()
                .setDependencies(ElneVexApplication.getApplicationComponent());
        // The item must sit under the key newInstance uses; a missing argument fails Kotlin's
        // checkNotNull with NullPointerException.
        Parcelable parcelable = requireArguments().getParcelable("KEY_UPLOAD_ITEM");
        Intrinsics.checkNotNull(parcelable);
        UploadItem uploadItem = (UploadItem) parcelable;
        TagOneByOneFragmentInjector fragmentInjector = builder
                .setModule(new TagOneByOneModule(uploadItem))
                .build();
        fragmentInjector.injectFragment(this);
    }

    @Override
    public void showAlbums(List children) {
        Intrinsics.checkNotNullParameter(children, "children");
        // Every call replaces any earlier adapter with a new one, and the recycler gets a vertical
        // LinearLayoutManager.
        this.adapter = new SelectableAlbumAdapter(children);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        getBinding().childrenRecyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = getBinding().childrenRecyclerView;
        SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
        if (selectableAlbumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            selectableAlbumAdapter = null;
        }
        recyclerView.setAdapter(selectableAlbumAdapter);
    }

    @Override
    public void showImage(String imageUrl)
    {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Both the decode size and the view's 1:1 aspect ratio come from the square
        // tag_item_image_size dimension, so large sources are downsampled toward that size rather
        // than decoded at full resolution.
        int imageSize = getResources().getDimensionPixelOffset(R.dimen.tag_item_image_size);
        getBinding().mediaThumbnail.setAspectRatio(1.0f);
        // Progressive rendering shows partial JPEGs while loading, local thumbnail previews let
        // Fresco show a stored thumbnail of a local file first, and autoRotate applies the EXIF
        // orientation.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .setRotationOptions(RotationOptions.autoRotate())
                .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                .build();
        // Passing the current controller lets Fresco reuse it rather than allocating a new one on
        // each showImage call.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(getBinding().mediaThumbnail.getController())
                .build();
        Intrinsics.checkNotNullExpressionValue(controller, "build(...)");
        getBinding().mediaThumbnail.setController(controller);
    }

    @Override
    public Uri getLocalUri(String origId, ContentType type)
    {
        Intrinsics.checkNotNullParameter(origId, "origId");
        Intrinsics.checkNotNullParameter(type, "type");
        Uri uri = MediaUris.toMediaUri(origId, type);
        Intrinsics.checkNotNullExpressionValue(uri, "getLocalUriFromOrigId(...)");
        return uri;
    }

    @Override
    public void notifyTagChanged() {
        // Requires setTagChangedSubject to have run, which TagOneByOnePagerAdapter does for both
        // new and restored pages; otherwise this throws UninitializedPropertyAccessException. The
        // value emitted is always BackPressedEvent.INSTANCE, so receivers learn that a tag changed
        // but not which one.
        yj.b_2 publishSubject = this.tagChangedSubject;
        if (publishSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagChangedSubject");
            publishSubject = null;
        }
        publishSubject.b(BackPressedEvent.INSTANCE);
    }

    /**
     * Returns the injected presenter for the base class hook; called before onCreate's injection,
     * it throws UninitializedPropertyAccessException.
     */
    @Override
    public TagOneByOnePresenter getScreenLifecycle() {
        TagOneByOnePresenter tagOneByOnePresenter = this.presenter;
        if (tagOneByOnePresenter != null) {
            return tagOneByOnePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Injection runs before super.onCreate, so presenter is already set whenever the base
        // class's onCreate executes.
        injectDependencies();
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // attachView binds the view, loads the thumbnail and albums, and subscribes to album
        // clicks. The guard skips it while the presenter already reports an attached view, so a
        // second onViewCreated adds no second click subscription.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attachView(this);
        }
    }

    @Override
    public TagOneByOneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        TagOneByOneBinding inflate = TagOneByOneBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Valid only after showAlbums has created the adapter, which attachView ensures by calling
     * loadAlbums before asking for clicks.
     */
    @Override
    public cj.l_2 getChildClicks() {
        SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
        if (selectableAlbumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            selectableAlbumAdapter = null;
        }
        return selectableAlbumAdapter.getChildSelected();
    }

    /**
     * The pager adapter calls this for every page it creates or finds restored, before any tag
     * change can be reported.
     */
    public final void setTagChangedSubject(yj.b_2 tagChanged) {
        Intrinsics.checkNotNullParameter(tagChanged, "tagChanged");
        this.tagChangedSubject = tagChanged;
    }

    /**
     * Updates one album row after the presenter toggles childId; this too requires showAlbums to
     * have run.
     */
    @Override
    public void setChildSelected(String childId, boolean isSelected)
    {
        Intrinsics.checkNotNullParameter(childId, "childId");
        SelectableAlbumAdapter selectableAlbumAdapter = this.adapter;
        if (selectableAlbumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            selectableAlbumAdapter = null;
        }
        selectableAlbumAdapter.updateChildSelection(childId, isSelected);
    }

    /**
     * Parses the media id out of origId and turns it into a files URI, which the presenter uses as
     * the thumbnail source for local non-image items.
     */
    @Override
    public Uri getVideoThumbnailUri(String origId)
    {
        Intrinsics.checkNotNullParameter(origId, "origId");
        Uri thumbnailUri = MediaUris.filesUri(MediaUris.parseMediaId(origId));
        Intrinsics.checkNotNullExpressionValue(thumbnailUri, "getThumbnailPathForLocalVideo(...)");
        return thumbnailUri;
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The item goes into the arguments under KEY_UPLOAD_ITEM, the key injectDependencies reads
         * back, so it survives the system recreating the fragment.
         */
        public final TagOneByOneFragment newInstance(UploadItem uploadItem)
        {
            Intrinsics.checkNotNullParameter(uploadItem, "uploadItem");
            TagOneByOneFragment fragment = new TagOneByOneFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_UPLOAD_ITEM", uploadItem);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }
}
