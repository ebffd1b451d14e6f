/*
 * Drives a RecyclerView of upload drafts kept in a list the caller supplies. getItemViewType picks
 * a layout id per draft, checking selection first and content type second. onCreateViewHolder and
 * bindItem must make the same choice, because bindItem casts each holder to the class that layout
 * id produced. Six b_2 instances are made once and passed to every holder's bind, so all rows
 * share them, and the getters expose them typed as l_2. Payload updates change only the matching
 * holder state, and recycled holders have their subscriptions cleared.
 */
package app.upload2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.content.upload.UploadDraft;
import app.databinding.PhotoUploadItemBinding;
import app.databinding.StoryUploadItemBinding;
import app.databinding.UploadItemLayoutBinding;
import app.databinding.VideoUploadItemBinding;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadViewHolder;
import com.elnevex.android.model.content.ContentType;

import java.util.Iterator;
import java.util.List;

import ok.Intrinsics;

import yj.b_2;

public final class UploadsListAdapter extends RecyclerView.Adapter {
    private final b_2 cancelUploadSelected;
    private final b_2 favSelected;
    private final b_2 keyboardHidden;
    private final b_2 swipeOpened;
    private final b_2 titleEdited;
    private final b_2 titleFocused;
    /**
     * Stored as given, not copied, and read on every count, type and bind call. Every element must
     * be an UploadDraft, or the casts throw ClassCastException.
     */
    private final List items;
    /**
     * Square size handed to the photo, video and transformation holders. Story holders do not
     * receive it.
     */
    private final int itemSize;

    public UploadsListAdapter(List items, int itemSize) {
        super();
        Intrinsics.f(items, "items");
        this.items = items;
        this.itemSize = itemSize;
        // Each b_2 is created once here and kept for the adapter's life, so every holder bound by
        // this adapter gets the same six instances.
        b_2 favSelectedSubject = b_2.q0();
        Intrinsics.e(favSelectedSubject, "create(...)");
        this.favSelected = favSelectedSubject;
        b_2 titleEditedSubject = b_2.q0();
        Intrinsics.e(titleEditedSubject, "create(...)");
        this.titleEdited = titleEditedSubject;
        b_2 titleFocusedSubject = b_2.q0();
        Intrinsics.e(titleFocusedSubject, "create(...)");
        this.titleFocused = titleFocusedSubject;
        b_2 keyboardHiddenSubject = b_2.q0();
        Intrinsics.e(keyboardHiddenSubject, "create(...)");
        this.keyboardHidden = keyboardHiddenSubject;
        b_2 cancelUploadSelectedSubject = b_2.q0();
        Intrinsics.e(cancelUploadSelectedSubject, "create(...)");
        this.cancelUploadSelected = cancelUploadSelectedSubject;
        b_2 swipeOpenedSubject = b_2.q0();
        Intrinsics.e(swipeOpenedSubject, "create(...)");
        this.swipeOpened = swipeOpenedSubject;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot and not the draft. Inserting one
        // draft at the front shifts every later item's id by one.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Selection wins over content type, so a selected VIDEO draft still gets the
        // transformation layout.
        if (((UploadDraft) this.items.get(position)).isSelected()) {
            viewType = R.layout.transformation_upload_item_layout;
        } else {
            ContentType contentType = ((UploadDraft) this.items.get(position)).getContentType();
            switch (contentType) {
                case VIDEO:
                    viewType = R.layout.video_upload_item_layout;
                    break;
                case TEXT:
                    viewType = R.layout.story_upload_item_layout;
                    break;
                // Any content type other than VIDEO and TEXT gets the photo layout. A null content
                // type throws NullPointerException at the switch.
                default:
                    viewType = R.layout.photo_upload_item_layout;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((UploadViewHolder) viewHolder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        bindItemWithPayloads((UploadViewHolder) viewHolder, position, payloads);
    }

    @Override
    public UploadViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        UploadViewHolder viewHolder;
        Intrinsics.f(viewGroup, "parent");
        // Layout resource ids double as view types, so these tests mirror getItemViewType. The
        // last branch takes the photo layout and any other value.
        if (viewType == R.layout.story_upload_item_layout) {
            StoryUploadItemBinding storyBinding = StoryUploadItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.e(storyBinding, "inflate(...)");
            viewHolder = new StoryUploadViewHolder(storyBinding);
        } else if (viewType == R.layout.transformation_upload_item_layout) {
            UploadItemLayoutBinding transformationBinding = UploadItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.e(transformationBinding, "inflate(...)");
            viewHolder = new TransformationUploadViewHolder(transformationBinding);
        } else if (viewType == R.layout.video_upload_item_layout) {
            VideoUploadItemBinding videoBinding = VideoUploadItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.e(videoBinding, "inflate(...)");
            viewHolder = new VideoUploadViewHolder(videoBinding);
        } else {
            PhotoUploadItemBinding photoBinding = PhotoUploadItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.e(photoBinding, "inflate(...)");
            viewHolder = new PhotoUploadViewHolder(photoBinding);
        }
        return viewHolder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Clears the subscriptions of each holder the RecyclerView recycles, before that holder
        // can be bound to another draft.
        unbindItem((UploadViewHolder) viewHolder);
    }

    public void bindItem(UploadViewHolder uploadViewHolder, int position) {
        Intrinsics.f(uploadViewHolder, "holder");
        UploadDraft uploadDraft = (UploadDraft) this.items.get(position);
        // This branch order must match getItemViewType: selection first, then VIDEO, TEXT and the
        // rest. If they differ, one of these casts throws ClassCastException.
        if (uploadDraft.isSelected()) {
            ((TransformationUploadViewHolder) uploadViewHolder).bind(uploadDraft, position, this.itemSize, this.favSelected, this.titleEdited, this.titleFocused, this.keyboardHidden, this.cancelUploadSelected, this.swipeOpened);
            return;
        }
        ContentType contentType = uploadDraft.getContentType();
        switch (contentType) {
            case VIDEO:
                ((VideoUploadViewHolder) uploadViewHolder)
                        .bind(uploadDraft, position, this.itemSize, this.favSelected, this.titleEdited, this.titleFocused, this.keyboardHidden, this.cancelUploadSelected, this.swipeOpened);
                return;
            // Story holders are bound without itemSize.
            case TEXT:
                ((StoryUploadViewHolder) uploadViewHolder)
                        .bind(uploadDraft, position, this.favSelected, this.titleEdited, this.titleFocused, this.keyboardHidden, this.cancelUploadSelected, this.swipeOpened);
                return;
            default:
                ((PhotoUploadViewHolder) uploadViewHolder)
                        .bind(uploadDraft, position, this.itemSize, this.favSelected, this.titleEdited, this.titleFocused, this.keyboardHidden, this.cancelUploadSelected, this.swipeOpened);
        }
    }

    /**
     * Each getter returns one of the shared b_2 instances, typed as l_2 for outside callers.
     */
    public final l_2 getCancelUploadSelected() {
        return this.cancelUploadSelected;
    }

    public final l_2 getFavSelected() {
        return this.favSelected;
    }

    public final l_2 getKeyboardHidden() {
        return this.keyboardHidden;
    }

    public final l_2 getSwipeOpened() {
        return this.swipeOpened;
    }

    public final l_2 getTitleEdited() {
        return this.titleEdited;
    }

    public final l_2 getTitleFocused() {
        return this.titleFocused;
    }

    public void bindItemWithPayloads(UploadViewHolder uploadViewHolder, int position, List payloads) {
        Intrinsics.f(uploadViewHolder, "holder");
        Intrinsics.f(payloads, "payloads");
        // RecyclerView passes an empty list for a full bind, so this falls back to bindItem.
        if (payloads.isEmpty()) {
            bindItem(uploadViewHolder, position);
            return;
        }
        // Payloads are applied in list order, and several may arrive for one item. For example, a
        // BooleanPayload then a TriplePayload gives a favorite update followed by a progress
        // update. Objects of any other class are skipped.
        Iterator iterator = payloads.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof BooleanPayload) {
                uploadViewHolder.setFavorite(((BooleanPayload) next).getValue());
            } else if (next instanceof TriplePayload) {
                TriplePayload triplePayload = (TriplePayload) next;
                // The arguments go in the order they are stored in the payload: progress, max,
                // failed.
                uploadViewHolder.bindProgress(triplePayload.getFirst(), triplePayload.getSecond(), triplePayload.getThird());
            } else if (next instanceof SingleValuePayload) {
                uploadViewHolder.setItemDisabled(((SingleValuePayload) next).getValue());
            } else if (next instanceof EmptyPayload) {
                uploadViewHolder.resetSwipeLayout();
            }
        }
    }

    /**
     * Only clears the holder's subscriptions and leaves its views as they are until the next bind.
     */
    public void unbindItem(UploadViewHolder uploadViewHolder) {
        Intrinsics.f(uploadViewHolder, "holder");
        uploadViewHolder.clearSubscriptions();
    }
}
