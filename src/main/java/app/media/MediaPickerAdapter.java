/*
 * Feeds a RecyclerView grid of picker items in three row kinds (date rows, photo cells, and every
 * other type as video cells) and relays user actions outward. The adapter owns three b_2
 * instances, and every bound holder pushes into them: tapped items, long-pressed positions, and
 * positions whose thumbnail finished loading or failed. Callers read these back through the
 * observe methods, which return the same instances cast to l_2. A full bind sets content,
 * listeners and selection without animation. notifySelectionChanged sends a payload so that only
 * the selection state is redrawn, with a 100 ms animation.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cj.l_2;

import com.elnevex.android.R;

import com.elnevex.android.feature.upload.domain.model.PickerItem;
import com.elnevex.android.feature.upload.domain.model.PickerItemType;

import java.util.List;

import app.databinding.DatePickerItemBinding;
import app.databinding.PhotoPickerItemBinding;
import app.databinding.VideoPickerItemBinding;

import ok.Intrinsics;

import yj.b_2;

public final class MediaPickerAdapter extends RecyclerView.Adapter {
    
    /**
     * Backing list, read by position and stored as passed in. Whoever changes it must call the
     * adapter's notify methods afterwards.
     */
    private final List items;
    /**
     * Forwarded unchanged to the photo and video holders; PhotoViewHolder passes it to Glide as
     * both thumbnail dimensions.
     */
    private final int spanCount;
    private final b_2 itemSelectedSubject;
    private final b_2 itemLongPressedSubject;
    private final b_2 imageLoadedSubject;
    
    public MediaPickerAdapter(List items, int spanCount) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.spanCount = spanCount;
        b_2 itemSelected = b_2.create();
        Intrinsics.checkNotNullExpressionValue(itemSelected, "create(...)");
        this.itemSelectedSubject = itemSelected;
        b_2 itemLongPressed = b_2.create();
        Intrinsics.checkNotNullExpressionValue(itemLongPressed, "create(...)");
        this.itemLongPressedSubject = itemLongPressed;
        b_2 imageLoaded = b_2.create();
        Intrinsics.checkNotNullExpressionValue(imageLoaded, "create(...)");
        this.imageLoadedSubject = imageLoaded;
    }
    
    public final l_2 observeImageLoaded() {
        return (l_2)this.imageLoadedSubject;
    }
    
    public final l_2 observeItemLongPressed() {
        return (l_2)this.itemLongPressedSubject;
    }
    
    public final l_2 observeItemSelected() {
        return (l_2)this.itemSelectedSubject;
    }
    
    /**
     * The payload only has to be present. A non-empty payload list steers the three-argument
     * onBindViewHolder into its selection-only branch, so the thumbnail is not reloaded and the
     * listeners are not reset.
     */
    public final void notifySelectionChanged(int position) {
        SelectionPayload payload = new SelectionPayload();
        this.notifyItemChanged(position, payload);
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types: DATE maps to the date layout, PHOTO to the photo
        // layout, and any other type to the video layout. onCreateViewHolder reverses this
        // mapping, so the two must change together.
        return ((PickerItem)this.items.get(position)).getType() == PickerItemType.DATE ? R.layout.date_picker_item_layout : (((PickerItem)this.items.get(position)).getType() == PickerItemType.PHOTO ? R.layout.photo_picker_item_layout : R.layout.video_picker_item_layout);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PickerItem item = (PickerItem)this.items.get(position);
        PickerItemType type = item.getType();
        // Each cast assumes the holder was created for this item's view type. If getItemViewType
        // and onCreateViewHolder fall out of step, the cast throws ClassCastException.
        switch(type) {
            case DATE:
                ((SelectableItemViewHolder)holder).bind(item, this.itemSelectedSubject);
                break;
            case PHOTO:
                ((PhotoViewHolder)holder).bind(item, position, this.spanCount, this.itemSelectedSubject, this.itemLongPressedSubject, this.imageLoadedSubject);
                break;
            default:
                ((MediaItemViewHolder)holder).bind(item, position, this.spanCount, this.itemSelectedSubject, this.itemLongPressedSubject, this.imageLoadedSubject);
                break;
        }
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        PickerItem item = (PickerItem)this.items.get(position);
        // RecyclerView passes an empty list for ordinary rebinds, so those fall back to the full
        // bind.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            // Selection-only path: only the badge and the scale change. The 100 ms duration here,
            // against 0 in a full bind, makes a user toggle animate while freshly bound rows take
            // their state at once.
            PickerItemType type = item.getType();
            switch(type) {
                case DATE:
                    ((SelectableItemViewHolder)holder).updateChecked(item, this.itemSelectedSubject);
                    break;
                case PHOTO: {
                    PhotoViewHolder photoHolder = (PhotoViewHolder)holder;
                    boolean selected = item.isSelected();
                    ConstraintLayout resizableLayout = photoHolder.getBinding().resizableLayout;
                    Intrinsics.checkNotNullExpressionValue(resizableLayout, "resizableLayout");
                    AppCompatImageView badgeSelectedImageView = photoHolder.getBinding().badgeSelectedImage;
                    Intrinsics.checkNotNullExpressionValue(badgeSelectedImageView, "badgeSelectedImageView");
                    photoHolder.updateSelection(selected, 100L, resizableLayout, badgeSelectedImageView);
                    break;
                }
                default: {
                    MediaItemViewHolder videoHolder = (MediaItemViewHolder)holder;
                    boolean selected = item.isSelected();
                    ConstraintLayout resizableLayout = videoHolder.getBinding().resizableLayout;
                    Intrinsics.checkNotNullExpressionValue(resizableLayout, "resizableLayout");
                    AppCompatImageView badgeSelectedImageView = videoHolder.getBinding().badgeSelectedImage;
                    Intrinsics.checkNotNullExpressionValue(badgeSelectedImageView, "badgeSelectedImageView");
                    videoHolder.updateSelection(selected, 100L, resizableLayout, badgeSelectedImageView);
                    break;
                }
            }
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Any view type other than the date and photo layouts gets a video holder, mirroring the
        // fallback in getItemViewType.
        if (viewType != R.layout.date_picker_item_layout) {
            if (viewType != R.layout.photo_picker_item_layout) {
                VideoPickerItemBinding videoBinding = VideoPickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(videoBinding, "inflate(...)");
                holder = new MediaItemViewHolder(videoBinding);
            } else {
                PhotoPickerItemBinding photoBinding = PhotoPickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(photoBinding, "inflate(...)");
                holder = new PhotoViewHolder(photoBinding);
            }
        } else {
            DatePickerItemBinding dateBinding = DatePickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(dateBinding, "inflate(...)");
            holder = new SelectableItemViewHolder(dateBinding);
        }
        
        return holder;
    }
    
}
