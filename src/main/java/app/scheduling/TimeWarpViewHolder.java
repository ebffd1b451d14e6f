/*
 * Shows one time-warp gem, an older and a more recent photo from the same album with their years
 * and ages, the album title and the time jump, and renders it off-screen for sharing or saving.
 * bind loads both photos with a focus crop, fills the texts, and points the menu button and the
 * whole row at one popup whose upload flag depends on the album's permission. The render methods
 * rebuild the picture from this holder's own views, so they must follow bind. The old and recent
 * data go to the matching slots of the sharing layout.
 */
package app.scheduling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.TimeWarpGem;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.databinding.TimeWarpItemBinding;
import app.databinding.TimeWarpSharingBinding;
import app.databinding.TimeWarpSharingBinding;

import ok.l_2;

import yj.b_2;

public final class TimeWarpViewHolder extends GemViewHolder {
    private final TimeWarpItemBinding binding;

    public TimeWarpViewHolder(TimeWarpItemBinding timeWarpItemBinding) {
        super(timeWarpItemBinding);
        l_2.f(timeWarpItemBinding, "binding");
        this.binding = timeWarpItemBinding;
    }

    /**
     * Fresco's ratio is width over height, so a 240 px wide view becomes 400 px tall. Reusing the
     * old controller lets a rebound holder switch URLs on the same controller.
     */
    private final void loadFocusedImage(SimpleDraweeView simpleDraweeView, String url, ak.l_2 focusPoint) {
        simpleDraweeView.setAspectRatio(0.6f);
        simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setLocalThumbnailPreviewsEnabled(true)
                        .setRotationOptions(RotationOptions.autoRotate()).build())
                .setOldController(simpleDraweeView.getController()).build());
        // FOCUS_CROP fills the view while keeping the focus point visible; Fresco takes that point
        // in fractions of the image, with focusPoint.c() as x and d() as y.
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        simpleDraweeView.getHierarchy().setActualImageFocusPoint(
                new PointF(((Number) focusPoint.c()).floatValue(), ((Number) focusPoint.d()).floatValue()));
    }

    /**
     * Bound to the menu button. The tapped view supplies only the context, and the popup is always
     * anchored at popupAnchor.
     */
    private static final void showOlderMenu(TimeWarpViewHolder timeWarpViewHolder, boolean canUpload, b_2 saveSelected,
            TimeWarpGem timeWarpGem, b_2 shareSelected, b_2 deleteSelected, View view) {
        l_2.f(timeWarpViewHolder, "this$0");
        l_2.f(saveSelected, "$saveSelected");
        l_2.f(timeWarpGem, "$gem");
        l_2.f(shareSelected, "$shareSelected");
        l_2.f(deleteSelected, "$deleteSelected");
        timeWarpViewHolder.showGemMenu(new PopupMenu(view.getContext(), timeWarpViewHolder.binding.popupAnchor), canUpload, saveSelected, timeWarpGem,
                shareSelected, deleteSelected);
    }

    /**
     * Bound to the row itself and identical to showOlderMenu, so a tap anywhere on the row opens
     * the same popup as the menu button.
     */
    private static final void showYoungerMenu(TimeWarpViewHolder timeWarpViewHolder, boolean canUpload, b_2 saveSelected,
            TimeWarpGem timeWarpGem, b_2 shareSelected, b_2 deleteSelected, View view) {
        l_2.f(timeWarpViewHolder, "this$0");
        l_2.f(saveSelected, "$saveSelected");
        l_2.f(timeWarpGem, "$gem");
        l_2.f(shareSelected, "$shareSelected");
        l_2.f(deleteSelected, "$deleteSelected");
        timeWarpViewHolder.showGemMenu(new PopupMenu(view.getContext(), timeWarpViewHolder.binding.popupAnchor), canUpload, saveSelected, timeWarpGem,
                shareSelected, deleteSelected);
    }

    /**
     * Inflates a parentless sharing layout, fills it from this row's views and returns
     * captureView's bitmap sized by treasure_sharing_width and treasure_sharing_height.
     */
    @Override // GemViewHolder
    public Bitmap renderShareImage() {
        Context context = this.binding.getRoot().getContext();
        TimeWarpSharingBinding sharingBinding = TimeWarpSharingBinding.inflate(LayoutInflater.from(context));
        l_2.e(sharingBinding, "inflate(...)");
        View recentView = sharingBinding.timeWarpImageSharingRecent;
        l_2.e(recentView, "timeWarpImageSharingRecent");
        View oldView = sharingBinding.timeWarpImageSharingOld;
        l_2.e(oldView, "timeWarpImageSharingOld");
        SimpleDraweeView oldImage = this.binding.timeWarpImageOld;
        l_2.e(oldImage, "timeWarpImageOld");
        // Each slot gets the captured bitmap as its background, with resources supplied so the
        // drawable takes the display density.
        oldView.setBackground(new BitmapDrawable(context.getResources(), captureImage(oldImage)));
        SimpleDraweeView recentImage = this.binding.timeWarpImageRecent;
        l_2.e(recentImage, "timeWarpImageRecent");
        recentView.setBackground(new BitmapDrawable(context.getResources(), captureImage(recentImage)));
        // The year and age texts are read back from the row's views, not from the gem, which is
        // why the row must be bound first.
        sharingBinding.oldAgeSharing.yearSharingTextView.setText(this.binding.oldAgeLayout.yearTextView.getText());
        sharingBinding.oldAgeSharing.ageSharingTextView.setText(this.binding.oldAgeLayout.ageTextView.getText());
        sharingBinding.recentAgeSharing.yearSharingTextView.setText(this.binding.recentAgeLayout.yearTextView.getText());
        sharingBinding.recentAgeSharing.ageSharingTextView.setText(this.binding.recentAgeLayout.ageTextView.getText());
        int width = this.binding.getRoot().getResources().getDimensionPixelSize(R.dimen.treasure_sharing_width);
        int height = this.binding.getRoot().getResources().getDimensionPixelSize(R.dimen.treasure_sharing_height);
        View root = sharingBinding.getRoot();
        l_2.e(root, "getRoot(...)");
        return captureView(root, width, height);
    }

    /**
     * Identical to renderShareImage except for the output size.
     */
    @Override // GemViewHolder
    public Bitmap renderSaveImage() {
        Context context = this.binding.getRoot().getContext();
        TimeWarpSharingBinding sharingBinding = TimeWarpSharingBinding.inflate(LayoutInflater.from(context));
        l_2.e(sharingBinding, "inflate(...)");
        View recentView = sharingBinding.timeWarpImageSharingRecent;
        l_2.e(recentView, "timeWarpImageSharingRecent");
        View oldView = sharingBinding.timeWarpImageSharingOld;
        l_2.e(oldView, "timeWarpImageSharingOld");
        SimpleDraweeView oldImage = this.binding.timeWarpImageOld;
        l_2.e(oldImage, "timeWarpImageOld");
        oldView.setBackground(new BitmapDrawable(context.getResources(), captureImage(oldImage)));
        SimpleDraweeView recentImage = this.binding.timeWarpImageRecent;
        l_2.e(recentImage, "timeWarpImageRecent");
        recentView.setBackground(new BitmapDrawable(context.getResources(), captureImage(recentImage)));
        sharingBinding.oldAgeSharing.yearSharingTextView.setText(this.binding.oldAgeLayout.yearTextView.getText());
        sharingBinding.oldAgeSharing.ageSharingTextView.setText(this.binding.oldAgeLayout.ageTextView.getText());
        sharingBinding.recentAgeSharing.yearSharingTextView.setText(this.binding.recentAgeLayout.yearTextView.getText());
        sharingBinding.recentAgeSharing.ageSharingTextView.setText(this.binding.recentAgeLayout.ageTextView.getText());
        // Two images side by side plus the divider between them
        int width = (context.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_width) * 2)
                + context.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_divider);
        // For example, time_warp_fixed_width of 360 px and a divider of 12 px give a width of 732
        // px, and the height is a single image's fixed height.
        int height = context.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_height);
        FrameLayout root = sharingBinding.getRoot();
        l_2.e(root, "getRoot(...)");
        return captureView(root, width, height);
    }

    /**
     * GemsAdapter calls this for TIME_WARP_TYPE gems with its save, share and delete instances,
     * and those same instances are passed on to the popup.
     */
    public final void bind(TimeWarpGem timeWarpGem, b_2 saveSelected, b_2 shareSelected, b_2 deleteSelected) {
        l_2.f(timeWarpGem, "gem");
        l_2.f(saveSelected, "saveSelected");
        l_2.f(shareSelected, "shareSelected");
        l_2.f(deleteSelected, "deleteSelected");
        SimpleDraweeView oldImage = this.binding.timeWarpImageOld;
        l_2.e(oldImage, "timeWarpImageOld");
        loadFocusedImage(oldImage, timeWarpGem.getOldImageUrl(), timeWarpGem.getOldFocusPoint());
        SimpleDraweeView recentImage = this.binding.timeWarpImageRecent;
        l_2.e(recentImage, "timeWarpImageRecent");
        loadFocusedImage(recentImage, timeWarpGem.getRecentImageUrl(), timeWarpGem.getRecentFocusPoint());
        this.binding.oldAgeLayout.yearTextView.setText(timeWarpGem.getOldImageYear());
        this.binding.oldAgeLayout.ageTextView.setText(timeWarpGem.getOldImageAge());
        this.binding.recentAgeLayout.yearTextView.setText(timeWarpGem.getRecentImageYear());
        this.binding.recentAgeLayout.ageTextView.setText(timeWarpGem.getRecentImageAge());
        this.binding.nameTextView.setText(timeWarpGem.getAlbum().getTitle());
        this.binding.jumpTextView.setText(timeWarpGem.getTimeJump());
        // Only the one album's upload right counts, and it is captured now, so it reflects
        // permissions as of this bind.
        final boolean canUpload = timeWarpGem.getAlbum().getPermission().canUpload();
        // Each bind replaces both listeners, so after recycling, taps act on the newly bound gem.
        this.binding.menuButton.setOnClickListener(
                view -> showOlderMenu(this, canUpload, saveSelected, timeWarpGem, shareSelected, deleteSelected, view));
        itemView.setOnClickListener(
                view -> showYoungerMenu(this, canUpload, saveSelected, timeWarpGem, shareSelected, deleteSelected, view));
    }
}
