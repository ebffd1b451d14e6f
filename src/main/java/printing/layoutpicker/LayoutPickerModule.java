/*
 * Holds the product type, current layout and available layouts for one picker. Each call to
 * createPresenter combines them with a context to build a new LayoutPickerPresenter.
 */
package printing.layoutpicker;

import android.content.Context;

import app.printing.product.ProductType;

import com.elnevex.android.feature.printing.domain.model.LayoutItem;

import java.util.List;

public final class LayoutPickerModule {
    private final List<LayoutItem> availableLayouts;
    private final LayoutItem currentLayout;
    private final ProductType productType;

    public LayoutPickerModule(ProductType productType, LayoutItem layoutItem, List<LayoutItem> layouts) {
        ok.l_2.f(productType, "productType");
        ok.l_2.f(layoutItem, "currentLayout");
        ok.l_2.f(layouts, "availableLayouts");
        this.productType = productType;
        this.currentLayout = layoutItem;
        this.availableLayouts = layouts;
    }

    public final LayoutPickerPresenter createPresenter(Context context) {
        ok.l_2.f(context, "context");
        // The list is passed by reference, so the selection flags the presenter sets land on these
        // same LayoutItem objects.
        return new LayoutPickerPresenter(context, this.productType, this.currentLayout, this.availableLayouts);
    }
}
