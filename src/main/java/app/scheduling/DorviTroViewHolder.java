/*
 * Binds a DorviTroGem to a list card and renders its share image. bind loads the gem's URL through
 * Fresco into a focus-cropped image, attaches the menu and item click listeners, and fills the
 * years-ago label and title. The menu is opened through the inherited showGemMenu with the save
 * action hidden. When the share action is chosen, renderShareImage builds a separate sharing
 * layout whose background is a bitmap copy of the card's image as currently drawn, then draws that
 * layout at the sharing dimensions.
 */
package app.scheduling;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DorviTroItemBinding;
import app.databinding.DorviTroSharingBinding;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.DorviTroGem;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import wk.g_2;

import yj.b_2;

public final class DorviTroViewHolder extends GemViewHolder {
    private final DorviTroItemBinding binding;
    /**
     * Written by the postprocessor each time Fresco processes a bitmap for this holder.
     */
    private Bitmap renderedBitmap;

    public DorviTroViewHolder(DorviTroItemBinding $binding) {
        super($binding);
        ok.l_2.f($binding, "binding");
        this.binding = $binding;
    }

    /**
     * Called on every rebind, so each call replaces the controller and both click listeners
     * captured for the previous gem.
     */
    public final void bind(final DorviTroGem gem, final b_2 shareSelected, final b_2 deleteSelected, final b_2 itemSelected) {
        ok.l_2.f(gem, "gem");
        ok.l_2.f(shareSelected, "shareSelected");
        ok.l_2.f(deleteSelected, "deleteSelected");
        ok.l_2.f(itemSelected, "itemSelected");
        // Keeps the decoded bitmap once Fresco has processed it.
        BasePostprocessor postProcessor = new BasePostprocessor() {
            @Override
            public void process(Bitmap originalBitmap) {
                super.process(originalBitmap);
                renderedBitmap = originalBitmap;
            }
        };
        // Fresco's aspect ratio is width over height, so a card 300 px wide is laid out 500 px
        // tall.
        binding.dorviTroImage.setAspectRatio(0.6f);

        // Passing the old controller lets Fresco reuse it when a recycled holder is bound to a new
        // gem; autoRotate applies the image's orientation metadata.
        binding.dorviTroImage.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(gem.getUrl()))
                        .setPostprocessor(postProcessor)
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setRotationOptions(RotationOptions.autoRotate())
                        .build())
                .setOldController(binding.dorviTroImage.getController())
                .build());
        binding.dorviTroImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        // FOCUS_CROP keeps the given point in view when cropping; it uses the c() and d() values
        // of getFocusPoint as its x and y.
        binding.dorviTroImage.getHierarchy().setActualImageFocusPoint(new PointF(((Number) gem.getFocusPoint().c()).floatValue(), ((Number) gem.getFocusPoint().d()).floatValue()));

        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to popupAnchor, not to the clicked button; false hides the
                // save item, so no save subject is passed.
                showGemMenu(new PopupMenu(view.getContext(), binding.popupAnchor), false, null, gem, shareSelected, deleteSelected);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the card publishes the gem itself on itemSelected.
                itemSelected.b(gem);
            }
        });
        binding.dorviTroYearsAgo.setText(buildYearLabel(gem));


        // The title resource, its {{year}} token and the gem's year are passed to g_2.s, so a year
        // of 2015 goes in as "2015".
        binding.dorviTroTitle.setText(g_2.s(itemView.getContext().getString(R.string.remember_this_item_title), "{{year}}", String.valueOf(gem.getYear()), false, 4, null));
    }

    /**
     * A yearJump of exactly 1 takes the singular string; any other value, including 0 or 3, takes
     * the plural string with its {{years}} token and that number, such as "3", passed to g_2.s.
     */
    private final CharSequence buildYearLabel(DorviTroGem gem) {
        String yearLabel;
        if (gem.getYearJump() == 1) {
            yearLabel = itemView.getContext().getString(R.string.remember_this_label_one_year);
        } else {
            String baseLabel = itemView.getContext().getString(R.string.remember_this_label_years);
            ok.l_2.e(baseLabel, "getString(...)");
            yearLabel = g_2.s(baseLabel, "{{years}}", String.valueOf(gem.getYearJump()), false, 4, null);
        }
        return yearLabel;
    }

    // Renders the sharing layout with the current photo as background and the years-ago label.
    @Override
    public Bitmap renderShareImage() {
        View view = binding.getRoot();
        Context context = view.getContext();
        // Inflated with no parent, so the layout gets its size only from captureView below.
        DorviTroSharingBinding sharingLayout = DorviTroSharingBinding.inflate(LayoutInflater.from(context));
        ok.l_2.e(sharingLayout, "inflate(...)");
        View sharingImageContainer = sharingLayout.dorviTroSharingImageContainer;
        ok.l_2.e(sharingImageContainer, "dorviTroSharingImageContainer");

        DorviTroSharingBinding dorviTroSharingBinding = sharingLayout;
        // Copies the label text already bound on the card instead of rebuilding it from the gem.
        dorviTroSharingBinding.dorviTroYearsAgoSharing.setText(binding.dorviTroYearsAgo.getText());
        Resources resources = context.getResources();
        SimpleDraweeView dorviTroImage = binding.dorviTroImage;
        ok.l_2.e(dorviTroImage, "dorviTroImage");
        // Captures the card's image at its current on-screen size, so the card must already be
        // laid out.
        Bitmap backgroundImage = captureImage(dorviTroImage);
        sharingImageContainer.setBackground(new BitmapDrawable(resources, backgroundImage));
        int sharingImageWidth = context.getResources().getDimensionPixelSize(R.dimen.treasure_sharing_width);
        int sharingImageHeight = context.getResources().getDimensionPixelSize(R.dimen.treasure_sharing_height);
        ConstraintLayout root = sharingLayout.getRoot();
        ok.l_2.e(root, "getRoot(...)");
        // The sharing bitmap's size comes from the two dimension resources, not from the card's
        // size.
        return captureView(root, sharingImageWidth, sharingImageHeight);
    }

    @Override
    public Bitmap renderSaveImage() {
        // The save action is hidden in this holder's menu.
        return null;
    }

}
