/*
 * Holds the header row of the download list. It has no bind method and the adapter binds nothing
 * at position 0, so the row shows its inflated layout unchanged.
 */
package downloadall;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadAllHeaderLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final DownloadAllHeaderLayoutBinding binding;

    public HeaderViewHolder(DownloadAllHeaderLayoutBinding downloadAllHeaderLayoutBinding) {
        super(downloadAllHeaderLayoutBinding.getRoot());
        Intrinsics.checkNotNullParameter(downloadAllHeaderLayoutBinding, "binding");
        this.binding = downloadAllHeaderLayoutBinding;
    }
}
