/*
 * Shows one side-by-side gem, two photos from two albums with their titles and ages, and renders
 * the same content into off-screen bitmaps for sharing or saving. bind loads both images with a
 * focus crop, fills the footers and the heading, and wires both the menu button and the whole row
 * to the same popup. renderShareImage and renderSaveImage read images and texts back from this
 * holder's views, so they reflect a gem only after bind has run. Both render paths reuse the
 * time-warp sharing layout, placing the younger side in its old slot and the older side in its
 * recent slot.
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
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.SideBySideGem;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.databinding.SideBySideItemBinding;
import app.databinding.TimeWarpSharingBinding;

import ok.l_2;

import wk.g_2;

import yj.b_2;

public final class SideBySideViewHolder extends GemViewHolder {
    private final SideBySideItemBinding binding;

    public SideBySideViewHolder(SideBySideItemBinding sideBySideItemBinding) {
        super(sideBySideItemBinding);
        l_2.f(sideBySideItemBinding, "binding");
        this.binding = sideBySideItemBinding;
    }

    /**
     * Fresco's aspect ratio is width over height, so 0.6 makes a 300 px wide view 500 px tall.
     */
    private final void loadFocusedImage(SimpleDraweeView simpleDraweeView, String url, ak.l_2 focusPoint) {
        simpleDraweeView.setAspectRatio(0.6f);
        // Passing the current controller as the old one lets Fresco reuse it when a recycled
        // holder loads a new URL; the request also allows local thumbnail previews and rotates by
        // the image's orientation metadata.
        simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setLocalThumbnailPreviewsEnabled(true)
                        .setRotationOptions(RotationOptions.autoRotate()).build())
                .setOldController(simpleDraweeView.getController()).build());
        // FOCUS_CROP fills the view and crops around the focus point, which Fresco reads in
        // fractions of the image: focusPoint.c() gives x and d() gives y, so 0.5 and 0.5 keep the
        // centre.
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        simpleDraweeView.getHierarchy().setActualImageFocusPoint(
                new PointF(((Number) focusPoint.c()).floatValue(), ((Number) focusPoint.d()).floatValue()));
    }

    /**
     * Called from the menu button's listener. The tapped view only supplies the context, and the
     * popup is always anchored at popupAnchor.
     */
    private static final void showOlderMenu(SideBySideViewHolder sideBySideViewHolder, boolean canUpload, b_2 saveSelected,
            SideBySideGem sideBySideGem, b_2 shareSelected, b_2 deleteSelected, View view) {
        l_2.f(sideBySideViewHolder, "this$0");
        l_2.f(saveSelected, "$saveSelected");
        l_2.f(sideBySideGem, "$gem");
        l_2.f(shareSelected, "$shareSelected");
        l_2.f(deleteSelected, "$deleteSelected");
        sideBySideViewHolder.showGemMenu(new PopupMenu(view.getContext(), sideBySideViewHolder.binding.popupAnchor), canUpload, saveSelected, sideBySideGem,
                shareSelected, deleteSelected);
    }

    /**
     * Called from the whole row's listener; it opens the same popup at the same anchor as
     * showOlderMenu.
     */
    private static final void showYoungerMenu(SideBySideViewHolder sideBySideViewHolder, boolean canUpload, b_2 saveSelected,
            SideBySideGem sideBySideGem, b_2 shareSelected, b_2 deleteSelected, View view) {
        l_2.f(sideBySideViewHolder, "this$0");
        l_2.f(saveSelected, "$saveSelected");
        l_2.f(sideBySideGem, "$gem");
        l_2.f(shareSelected, "$shareSelected");
        l_2.f(deleteSelected, "$deleteSelected");
        sideBySideViewHolder.showGemMenu(new PopupMenu(view.getContext(), sideBySideViewHolder.binding.popupAnchor), canUpload, saveSelected, sideBySideGem,
                shareSelected, deleteSelected);
    }

    /**
     * Builds a fresh sharing view inflated without a parent, so it never appears on screen. It
     * copies in this row's images and texts and returns captureView's bitmap at the share size
     * given by treasure_sharing_width and treasure_sharing_height.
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
        SimpleDraweeView youngerImage = this.binding.youngerImage;
        l_2.e(youngerImage, "youngerImage");
        // The captured bitmap becomes the slot's background, wrapped with this context's resources
        // so the drawable takes the display density.
        oldView.setBackground(new BitmapDrawable(context.getResources(), captureImage(youngerImage)));
        SimpleDraweeView olderImage = this.binding.olderImage;
        l_2.e(olderImage, "olderImage");
        recentView.setBackground(new BitmapDrawable(context.getResources(), captureImage(olderImage)));
        // The album title goes into the field named for a year, since the sharing layout has year
        // and age fields while this row shows a name and an age.
        sharingBinding.oldAgeSharing.yearSharingTextView.setText(this.binding.youngerFooterLayout.nameTextView.getText());
        sharingBinding.oldAgeSharing.ageSharingTextView.setText(this.binding.youngerFooterLayout.ageTextView.getText());
        sharingBinding.recentAgeSharing.yearSharingTextView.setText(this.binding.olderFooterLayout.nameTextView.getText());
        sharingBinding.recentAgeSharing.ageSharingTextView.setText(this.binding.olderFooterLayout.ageTextView.getText());
        int width = this.binding.getRoot().getResources().getDimensionPixelSize(R.dimen.treasure_sharing_width);
        int height = this.binding.getRoot().getResources().getDimensionPixelSize(R.dimen.treasure_sharing_height);
        View root = sharingBinding.getRoot();
        l_2.e(root, "getRoot(...)");
        return captureView(root, width, height);
    }

    /**
     * Same content as renderShareImage; only the output size differs, taken from the
     * time_warp_fixed dimensions instead of the sharing ones.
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
        SimpleDraweeView youngerImage = this.binding.youngerImage;
        l_2.e(youngerImage, "youngerImage");
        oldView.setBackground(new BitmapDrawable(context.getResources(), captureImage(youngerImage)));
        SimpleDraweeView olderImage = this.binding.olderImage;
        l_2.e(olderImage, "olderImage");
        recentView.setBackground(new BitmapDrawable(context.getResources(), captureImage(olderImage)));
        sharingBinding.oldAgeSharing.yearSharingTextView.setText(this.binding.youngerFooterLayout.nameTextView.getText());
        sharingBinding.oldAgeSharing.ageSharingTextView.setText(this.binding.youngerFooterLayout.ageTextView.getText());
        sharingBinding.recentAgeSharing.yearSharingTextView.setText(this.binding.olderFooterLayout.nameTextView.getText());
        sharingBinding.recentAgeSharing.ageSharingTextView.setText(this.binding.olderFooterLayout.ageTextView.getText());
        // Two images side by side plus the divider between them
        int width = (context.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_width) * 2)
                + context.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_divider);
        // The height is one image's fixed height. For example, a fixed width of 400 px and a
        // divider of 8 px give a bitmap 808 px wide.
        int height = context.getResources().getDimensionPixelSize(R.dimen.time_warp_fixed_height);
        FrameLayout root = sharingBinding.getRoot();
        l_2.e(root, "getRoot(...)");
        return captureView(root, width, height);
    }

    /**
     * GemsAdapter calls this for SIDE_BY_SIDE_TYPE gems. It overwrites both images, all footer
     * texts, the heading and both listeners, so nothing shown comes from a previously bound gem.
     */
    public final void bind(SideBySideGem sideBySideGem, b_2 saveSelected, b_2 shareSelected, b_2 deleteSelected) {
        l_2.f(sideBySideGem, "gem");
        l_2.f(saveSelected, "saveSelected");
        l_2.f(shareSelected, "shareSelected");
        l_2.f(deleteSelected, "deleteSelected");
        SimpleDraweeView youngerImage = this.binding.youngerImage;
        l_2.e(youngerImage, "youngerImage");
        loadFocusedImage(youngerImage, sideBySideGem.getYoungerImageUrl(), sideBySideGem.getYoungerFocusPoint());
        SimpleDraweeView olderImage = this.binding.olderImage;
        l_2.e(olderImage, "olderImage");
        loadFocusedImage(olderImage, sideBySideGem.getOlderImageUrl(), sideBySideGem.getOlderFocusPoint());
        this.binding.youngerFooterLayout.nameTextView.setText(sideBySideGem.getYoungerAlbum().getTitle());
        this.binding.youngerFooterLayout.ageTextView.setText(sideBySideGem.getYoungerImageAge());
        this.binding.olderFooterLayout.nameTextView.setText(sideBySideGem.getOlderAlbum().getTitle());
        this.binding.olderFooterLayout.ageTextView.setText(sideBySideGem.getOlderImageAge());
        TextView textView = this.binding.childrenTextView;
        // The heading template goes through g_2.s twice, first with the {{name1}} token and the
        // younger album's title, then with {{name2}} and the older album's title.
        String string = this.binding.getRoot().getContext().getString(R.string.treasure_sbs_title);
        l_2.e(string, "getString(...)");
        textView.setText(g_2.s(g_2.s(string, "{{name1}}", sideBySideGem.getYoungerAlbum().getTitle(), false, 4, null), "{{name2}}",
                sideBySideGem.getOlderAlbum().getTitle(), false, 4, null));
        // Upload right is needed on both albums: if the younger album allows it and the older does
        // not, canUpload is false. The value is fixed at bind time, so a permission change shows
        // only after the row is rebound.
        final boolean canUpload = sideBySideGem.getYoungerAlbum().getPermission().canUpload()
                && sideBySideGem.getOlderAlbum().getPermission().canUpload();
        // setOnClickListener replaces any listener from an earlier bind, so taps on a recycled
        // holder refer only to the gem bound last.
        this.binding.menuButton.setOnClickListener(
                view -> showOlderMenu(this, canUpload, saveSelected, sideBySideGem, shareSelected, deleteSelected, view));
        itemView.setOnClickListener(
                view -> showYoungerMenu(this, canUpload, saveSelected, sideBySideGem, shareSelected, deleteSelected, view));
    }
}
