/*
 * Adapter over the folder list it is given, which it never changes. Each created cell's cover is
 * sized to a columnWidth square. On bind, Glide loads the cover from the external media store at
 * that size with a center crop, and the bind sets a click listener that sends that folder to
 * selections, which callers read through selectionEvents.
 */
package uploadpicker;

import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FolderPickerItemBinding;

import com.bumptech.glide.Glide;
import com.elnevex.android.feature.upload.domain.model.Folder;

import java.util.List;

import yj.b_2;

/**
 * Grid of media folders, each tile a square of columnWidth showing the folder's cover photo and
 * name. A tapped folder is emitted on selectionEvents().
 */
public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    private final List<Folder> folders;
    private final int columnWidth;
    private final b_2<Folder> selections = b_2.create();

    public FolderAdapter(List<Folder> folders, int columnWidth) {
        this.folders = folders;
        this.columnWidth = columnWidth;
    }

    public final cj.l_2<Folder> selectionEvents() {
        return selections;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FolderPickerItemBinding binding =
                FolderPickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The size is set once per created cell, because every tile has the same width; binding
        // never changes it.
        binding.folderCover.getLayoutParams().width = columnWidth;
        binding.folderCover.getLayoutParams().height = columnWidth;
        return new FolderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        // The folder's cover id must parse as a long, or Long.parseLong throws
        // NumberFormatException during bind.
        Folder folder = folders.get(position);
        holder.binding.folderName.setText(folder.getName());
        // The cover id is a media-store id ("0" when the device has no photos).
        Glide.with(holder.binding.folderCover)
                .load(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"),
                        Long.parseLong(folder.getCoverId())))
                .override(columnWidth, columnWidth)
                .centerCrop()
                .into(holder.binding.folderCover);
        // The listener captures the folder of this bind. Re-binding a recycled cell replaces the
        // listener, so a tap always reports the folder the cell currently shows.
        holder.itemView.setOnClickListener(v -> selections.onNext(folder));
    }

    /**
     * Keeps the binding so that each bind reaches the name and cover views without looking them up
     * again.
     */
    static final class FolderViewHolder extends RecyclerView.ViewHolder {
        final FolderPickerItemBinding binding;

        FolderViewHolder(FolderPickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
