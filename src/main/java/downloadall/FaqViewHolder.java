/*
 * Holds the FAQ row at the end of the download list and turns a tap on its button into an event.
 * bind attaches a listener that sends BackPressedEvent.INSTANCE to the object it is given, which
 * the adapter passes as its faqsButtonSelected.
 */
package downloadall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadAllFaqsLayoutBinding;
import app.styleable.BackPressedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    private final DownloadAllFaqsLayoutBinding binding;

    public FaqViewHolder(DownloadAllFaqsLayoutBinding downloadAllFaqsLayoutBinding) {
        super(downloadAllFaqsLayoutBinding.getRoot());
        Intrinsics.checkNotNullParameter(downloadAllFaqsLayoutBinding, "binding");
        this.binding = downloadAllFaqsLayoutBinding;
    }

    private static final void onFaqsClicked(yj.b_2 publishSubject, View view) {
        Intrinsics.checkNotNullParameter(publishSubject, "$faqsButtonSelected");
        publishSubject.b(BackPressedEvent.INSTANCE);
    }

    /**
     * Rebinding replaces the earlier listener, so one tap sends one event.
     */
    public final void bind(yj.b_2 publishSubject) {
        Intrinsics.checkNotNullParameter(publishSubject, "faqsButtonSelected");
        this.binding.downloadAllFaqsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFaqsClicked(publishSubject, v);
            }
        });
    }
}
