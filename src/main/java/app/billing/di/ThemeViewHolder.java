/*
 * Binds one gift theme to a recycled row. It loads the theme's image through Fresco at the size
 * given by two dimension resources, and shows or hides a selection border from the theme's
 * selected flag. On click it emits the theme through the b_2 instance the adapter passes in. Every
 * bind replaces the click listener and hands Fresco the previous controller to reuse.
 */
package app.billing.di;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.feature.gifting.domain.model.Theme;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.databinding.GiftThemeBinding;

import kotlin.jvm.internal.Intrinsics;
import yj.b_2;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
  private final GiftThemeBinding binding;

  /**
   * @param binding The binding
   */
  public ThemeViewHolder(GiftThemeBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  private static final void selectTheme(b_2<Theme> themeSelected, Theme theme, View v) {
    Intrinsics.checkNotNullParameter(themeSelected, "$themeSelected");
    Intrinsics.checkNotNullParameter(theme, "$theme");

    // Emits the Theme captured at bind time. Each rebind installs a new listener, so the captured
    // Theme matches what the row currently shows.
    themeSelected.onNext(theme);
  }

  public final void bind(Theme theme, b_2<Theme> themeSelected) {
    Intrinsics.checkNotNullParameter(theme, "theme");
    Intrinsics.checkNotNullParameter(themeSelected, "themeSelected");

    // Set image
    int imageWidth =
        itemView.getResources().getDimensionPixelSize(com.elnevex.android.R.dimen.gift_theme_width);
    int imageHeight = itemView.getResources()
        .getDimensionPixelSize(com.elnevex.android.R.dimen.gift_theme_height);

    // Float division keeps the fraction: for example, 300 by 200 pixels gives 1.5, where int
    // division would give 1.
    this.binding.cardThemeImageView.setAspectRatio((float) imageWidth / imageHeight);
    // The resize options decode the image near the row's pixel size rather than at full size.
    // setOldController lets Fresco reuse the previous controller when the row is rebound.
    DraweeController draweeController = Fresco.newDraweeControllerBuilder(
    ).setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(theme.getUrl())
    ).setLocalThumbnailPreviewsEnabled(true
    ).setResizeOptions(new ResizeOptions(imageWidth, imageHeight)
    ).setRotationOptions(RotationOptions.autoRotate()
    ).build()
    ).setOldController(this.binding.cardThemeImageView.getController()
    ).build();
    this.binding.cardThemeImageView.setController(draweeController);

    // Selection border
    if (theme.isSelected()) {
      binding.cardThemeSelectionBorder.setVisibility(View.VISIBLE);
    } else {
      binding.cardThemeSelectionBorder.setVisibility(View.GONE);
    }

    // Listener
    itemView.setOnClickListener(view -> selectTheme(themeSelected, theme, view));
  }
}
