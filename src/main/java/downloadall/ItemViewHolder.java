/*
 * Displays one album in the download list and reports taps on its download button. bind fills in
 * the name and the two subtitles, sets the divider and picks the button icon from the item's
 * status. It then attaches a listener that hands the bound item to the downloadButtonSelected
 * object shared by all rows.
 */
package downloadall;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumDownloadItem;
import app.album.DownloadActionStatus;
import app.databinding.DownloadAllItemBinding;

import com.elnevex.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    private final DownloadAllItemBinding binding;

    public ItemViewHolder(DownloadAllItemBinding downloadAllItemBinding) {
        super(downloadAllItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(downloadAllItemBinding, "binding");
        this.binding = downloadAllItemBinding;
    }

    /**
     * Receives the item captured when the row was last bound, so a reused row reports the album it
     * shows now.
     */
    private static final void onDownloadClicked(yj.b_2 publishSubject, AlbumDownloadItem albumDownloadItem, View view) {
        Intrinsics.checkNotNullParameter(publishSubject, "$downloadButtonSelected");
        Intrinsics.checkNotNullParameter(albumDownloadItem, "$item");
        publishSubject.b(albumDownloadItem);
    }

    public final void bind(AlbumDownloadItem albumDownloadItem, yj.b_2 publishSubject, boolean z) {
        Intrinsics.checkNotNullParameter(albumDownloadItem, "item");
        Intrinsics.checkNotNullParameter(publishSubject, "downloadButtonSelected");
        this.binding.childNameText.setText(albumDownloadItem.getAlbumName());
        this.binding.subtitleTop.setText(albumDownloadItem.getSubTitleTop());
        this.binding.subtitleBottom.setText(albumDownloadItem.getSubTitleBottom());
        // The last row keeps the divider's space but hides the line.
        this.binding.divider.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
        // Only READY_TO_DOWNLOAD gets the export icon. Any other status, including null, shows the
        // in-progress icon.
        this.binding.downloadAllButton.setBackground(ContextCompat.getDrawable(itemView.getContext(), albumDownloadItem.getDownloadActionStatus() == DownloadActionStatus.READY_TO_DOWNLOAD ? R.drawable.ic_vector_export : R.drawable.ic_vector_export_inprogress));
        this.binding.downloadAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDownloadClicked(publishSubject, albumDownloadItem, view);
            }
        });
    }
}
