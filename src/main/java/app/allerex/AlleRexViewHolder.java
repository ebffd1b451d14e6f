/*
 * Binds one review cell. A full bind applies the spacing to the paper and image views through a
 * constraint object and then runs bindInteractions. It ends by showing the low-quality icon when
 * the template size and fit dimensions give a LOW level. bindInteractions posts the image load 50
 * ms later, sets the position number and installs a click listener that emits the position. A
 * partial rebind from the adapter calls bindInteractions alone, so it leaves the constraints and
 * icon as they were.
 */
package app.allerex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MonReviewItemBinding;
import app.image.ImageInfo2;
import app.montage.ProductMappingsKt;
import app.print.template.PrintElement;
import app.print.template.QualityLevel;
import app.print.template.TemplateSize;

import com.elnevex.android.feature.printing.cropping.CropImageView;

import ok.Intrinsics;

public final class AlleRexViewHolder
        extends RecyclerView.ViewHolder
{

  private final MonReviewItemBinding binding;

  public AlleRexViewHolder(MonReviewItemBinding binding)
  {
    super(binding.getRoot());
    Intrinsics.f(binding, "binding");
    this.binding = binding;
  }

  /**
   * Runs 50 ms after bindInteractions. A null label loads nothing. size is the adapter's
   * itemSpacing and is used for both width and height.
   */
  private static final void bindImage(AlleRexViewHolder alleRexViewHolder, PrintElement printElement, int size)
  {
    Intrinsics.f(alleRexViewHolder, "this$0");
    Intrinsics.f(printElement, "$item");
    CropImageView monReviewImageView = alleRexViewHolder.binding.monReviewImageView;
    Intrinsics.e(monReviewImageView, "monReviewImageView");
    String str = printElement.getLabel();
    if (str == null) {
      return;
    }
    // The image info takes the label, a fixed 1.0f, the element's two sizes, its offsets and its
    // fit dimensions. The same size is passed as both width and height.
    monReviewImageView.bindItem(
            monReviewImageView,
            new ImageInfo2(
                    str,
                    1.0f,
                    printElement.getWidth1(),
                    printElement.getHeight1(),
                    printElement.getOffsetX(),
                    printElement.getOffsetY(),
                    printElement.getFitWidth(),
                    printElement.getFitHeight()),
            size,
            size,
            false);
  }

  /**
   * Emits the position captured when the listener was installed; the clicked view is ignored.
   */
  private static final void notifyItemSelected(yj.b_2 itemSelected, int position, View view)
  {
    Intrinsics.f(itemSelected, "$itemSelected");
    itemSelected.b(position);
  }

  public final void bind(PrintElement item, boolean showNumber, int position, yj.b_2 itemSelected, int spacing)
  {
    Intrinsics.f(item, "item");
    Intrinsics.f(itemSelected, "itemSelected");
    // The constraint object is read from binding.container. Both paperView and monReviewImageView
    // get spacing through j and l, and c writes the result back to the container.
    androidx.constraintlayout.widget.d_2 cs = new androidx.constraintlayout.widget.d_2();
    cs.g(binding.container);
    cs.j(binding.paperView.getId(), spacing);
    cs.l(binding.paperView.getId(), spacing);
    cs.j(binding.monReviewImageView.getId(), spacing);
    cs.l(binding.monReviewImageView.getId(), spacing);
    cs.c(binding.container);
    bindInteractions(item, spacing, position, itemSelected, showNumber);
    // Sample size comes from the template's print size and the item's fit height and width.
    QualityLevel.Companion companion = QualityLevel.Companion;
    TemplateSize templateSize = ProductMappingsKt.toPrintSize(item.getTemplateId());
    Float fitHeight = item.getFitHeight();
    Intrinsics.c(fitHeight);
    float fitHeightValue = fitHeight;
    Float fitWidth = item.getFitWidth();
    Intrinsics.c(fitWidth);
    companion.computeSampleSize(templateSize, fitHeightValue, fitWidth);
    TemplateSize templateSize2 = ProductMappingsKt.toPrintSize(item.getTemplateId());
    Float fitHeight2 = item.getFitHeight();
    Intrinsics.c(fitHeight2);
    float fitHeightValue2 = fitHeight2;
    Float fitWidth2 = item.getFitWidth();
    Intrinsics.c(fitWidth2);
    // The icon is VISIBLE only when the level is LOW and the item has a label; otherwise it is
    // GONE. getFitHeight and getFitWidth must be non-null.
    if (companion.fromLevel(companion.computeSampleSize(templateSize2, fitHeightValue2, fitWidth2)) == QualityLevel.LOW && item.getLabel() != null) {
      binding.lowQualityIcon.setVisibility(View.VISIBLE);
    } else {
      binding.lowQualityIcon.setVisibility(View.GONE);
    }
  }

  public final void bindInteractions(PrintElement item, int size, int position, yj.b_2 itemSelected, boolean showNumber)
  {
    Intrinsics.f(item, "item");
    Intrinsics.f(itemSelected, "itemSelected");
    AlleRexViewHolder viewHolder = this;
    // The load is posted on the image view with a 50 ms delay. The lambda captures this holder,
    // the item and size, so it uses the values from the time of posting.
    binding.monReviewImageView.postDelayed(() -> bindImage(viewHolder, item, size), 50L);
    bindPosition(showNumber, position);
    // The listener is replaced on every bind and captures position at that moment. A cell that
    // moves without a rebind keeps emitting its old position.
    binding.monReviewImageView.setOnClickListener(view -> notifyItemSelected(itemSelected, position, view));
  }

  /**
   * Shows a 1-based number: position 0 displays "1". When showNumber is false the label is GONE
   * and its text is left as it was.
   */
  public final void bindPosition(boolean showNumber, int position)
  {
    if (showNumber) {
      binding.numberTextView.setText(String.valueOf(position + 1));
      binding.numberTextView.setVisibility(View.VISIBLE);
    } else {
      binding.numberTextView.setVisibility(View.GONE);
    }
  }
}
