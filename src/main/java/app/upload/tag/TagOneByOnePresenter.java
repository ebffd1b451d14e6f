/*
 * Drives one tagging page. On attach it shows the item's thumbnail, lists the uploadable albums
 * with the item's current albums checked, and listens for album clicks. Each click toggles that
 * album id in selectedLcIds, updates the row, and writes the whole selection back to the shared
 * UploadItem before telling the view a tag changed.
 */
package app.upload.tag;

import android.net.Uri;

import app.albums.AlbumRepository;
import app.albumpicker.model.SelectableAlbum;
import app.albums.usecase.SelectableAlbumsUseCase;
import app.base.BasePresenter;
import com.elnevex.android.model.upload.UploadItem;
import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.content.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class TagOneByOnePresenter extends BasePresenter<TagOneByOnePresenter.TagOneByOneView>
{
    private final AlbumRepository albumRepository;
    private final SelectableAlbumsUseCase selectableAlbumsUseCase;
    private final UploadItem uploadItem;
    /**
     * Album ids currently chosen for the item; because it is a set, ids repeated in lcIds or
     * re-added on a later attach collapse into one entry.
     */
    private final HashSet selectedLcIds;

    public interface TagOneByOneView
    {
        void showAlbums(List children);

        void showImage(String imageUrl);

        Uri getLocalUri(String origId, ContentType contentType);

        void notifyTagChanged();

        cj.l_2 getChildClicks();

        void setChildSelected(String childId, boolean isSelected);

        Uri getVideoThumbnailUri(String origId);
    }

    public TagOneByOnePresenter(AlbumRepository albumRepository, SelectableAlbumsUseCase selectableAlbumsUseCase, UploadItem uploadItem)
    {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        Intrinsics.checkNotNullParameter(selectableAlbumsUseCase, "selectableAlbumsUseCase");
        Intrinsics.checkNotNullParameter(uploadItem, "uploadItem");
        this.albumRepository = albumRepository;
        this.selectableAlbumsUseCase = selectableAlbumsUseCase;
        this.uploadItem = uploadItem;
        this.selectedLcIds = new HashSet();
    }

    /**
     * Picks the image source: an ANDROID_PROVIDER item of type IMAGE uses getLocalUri, any other
     * ANDROID_PROVIDER item uses getVideoThumbnailUri, and items from any other provider have
     * their origThumb parsed as a Uri.
     */
    private final void loadThumbnail()
    {
        Uri imageUri;
        if (Intrinsics.areEqual(this.uploadItem.getProvider(), UploadProvider.ANDROID_PROVIDER.getProvider())
                && ContentType.Companion.fromValue(this.uploadItem.getType()) == ContentType.IMAGE)
        {
            TagOneByOnePresenter.TagOneByOneView view = getView();
            String origId = this.uploadItem.getOrigId();
            // Items from this provider must carry an origId; a null one throws
            // NullPointerException here, as in the video branch below.
            Intrinsics.checkNotNull(origId);
            ContentType contentType = ContentType.Companion.fromValue(this.uploadItem.getType());
            imageUri = view.getLocalUri(origId, contentType);
        } else if (Intrinsics.areEqual(this.uploadItem.getProvider(), UploadProvider.ANDROID_PROVIDER.getProvider())) {
            TagOneByOnePresenter.TagOneByOneView view2 = getView();
            String videoThumbId = this.uploadItem.getOrigId();
            Intrinsics.checkNotNull(videoThumbId);
            imageUri = view2.getVideoThumbnailUri(videoThumbId);
        } else {
            String origThumb = this.uploadItem.getOrigThumb();
            imageUri = Uri.parse(origThumb);
            Intrinsics.checkNotNull(imageUri);
        }
        TagOneByOnePresenter.TagOneByOneView view3 = getView();
        String imageUrl = imageUri.toString();
        Intrinsics.checkNotNullExpressionValue(imageUrl, "toString(...)");
        view3.showImage(imageUrl);
    }

    /**
     * Seeds the selection from the item's lcIds before listing albums; for example, lcIds [a, c]
     * with albums a, b and c shows a and c checked and b unchecked.
     */
    private final void loadAlbums()
    {
        this.selectedLcIds.addAll(this.uploadItem.getLcIds());
        List albums = this.selectableAlbumsUseCase.toSelectableAlbums(this.albumRepository.getUploadableAlbums(), false);
        for (SelectableAlbum album : (List<SelectableAlbum>) albums) {
            album.setSelected(this.uploadItem.getLcIds().contains(album.getId()));
        }
        getView().showAlbums(albums);
    }

    /**
     * bindView must come first so getView works inside the loaders. loadAlbums must run before
     * getChildClicks because the fragment's click stream comes from the adapter that showAlbums
     * creates.
     */
    public void attachView(TagOneByOneView tagOneByOneView)
    {
        Intrinsics.checkNotNullParameter(tagOneByOneView, "view");
        super.bindView(tagOneByOneView);
        loadThumbnail();
        loadAlbums();
        cj.l_2 childClicks = tagOneByOneView.getChildClicks();
        final TagOneByOnePresenter.TagOneByOneView view = tagOneByOneView;

        // Toggles the clicked album id in the selection and stores the selection on the upload item
        class ChildToggle extends Lambda implements Function1 {

            ChildToggle() {
                super(1);
            }

            /**
             * Example: with the selection {a, b}, a click on b removes it and shows that row
             * unchecked. The item's lcIds are then rebuilt from the set holding only a, and the
             * view is told a tag changed; a second click on b adds it back.
             */
            public final void toggleSelection(String str) {
                if (TagOneByOnePresenter.this.selectedLcIds.contains(str)) {
                    TagOneByOnePresenter.this.selectedLcIds.remove(str);
                } else {
                    TagOneByOnePresenter.this.selectedLcIds.add(str);
                }
                TagOneByOnePresenter.TagOneByOneView tagOneByOneView2 = view;
                Intrinsics.checkNotNull(str);
                tagOneByOneView2.setChildSelected(str, TagOneByOnePresenter.this.selectedLcIds.contains(str));
                TagOneByOnePresenter.this.uploadItem.setLcIds(new ArrayList((Collection) bk.n_2.X(TagOneByOnePresenter.this.selectedLcIds)));
                view.notifyTagChanged();
            }

            @Override
            public Object invoke(Object obj) {
                toggleSelection((String) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 childToggle = new ChildToggle();
        // The lambda given to S hands each value it receives to childToggle, and the returned
        // handle is registered through addDisposable.
        gj.b_2 disposable = childClicks.S(
                clickedId -> invokeCallback(childToggle, clickedId)
        );
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Null-checks the callback and then invokes it with the value, dropping the Unit result.
     */
    private static final void invokeCallback(Function1 tmp0, Object obj)
    {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
