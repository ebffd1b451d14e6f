/*
 * Holds the picker's launch values from its constructor and hands them to the view in a single
 * showPicker call when bound. After that it finishes the view on each event from the view's
 * lifecycleEvents stream, whatever that event's value.
 */
package com.elnevex.android.feature.printing.picker;

import app.base.BasePresenter;
import app.printing.product.ProductType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrintPickerPresenter extends BasePresenter {
    private final String glossVariantId;
    private final String matteVariantId;
    private final String variantId;
    private final String productId;
    private final ProductType productType;
    private final String templateId;
    private final Integer printsCount;
    private final List replaceItems;

    public PrintPickerPresenter(
            String variantId,
            String glossVariantId,
            String matteVariantId,
            String productId,
            ProductType productType,
            String templateId,
            Integer printsCount,
            List replaceItems
    ) {
        this.variantId = variantId;
        this.glossVariantId = glossVariantId;
        this.matteVariantId = matteVariantId;
        this.productId = productId;
        this.productType = productType;
        this.templateId = templateId;
        this.printsCount = printsCount;
        this.replaceItems = replaceItems;
    }

    /**
     * The event object is ignored, so any value from lifecycleEvents finishes the view.
     */
    private static final void finishOnResult(PrintPickerView view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.finish();
    }

    public void bindView(PrintPickerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The view receives its content before the lifecycle subscription exists.
        view.showPicker(this.variantId, this.glossVariantId, this.matteVariantId, this.productId, this.productType, this.templateId, this.printsCount, this.replaceItems);
        gj.b_2 disposable = view.lifecycleEvents()
                .S(o -> finishOnResult(view, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The disposable returned by S is registered with addDisposable alongside any others this
        // presenter holds.
        addDisposable(disposable);
    }

    /**
     * Implemented by PrintPickerActivity, which gets finish from its Activity superclass.
     */
    public interface PrintPickerView {
        cj.l_2 lifecycleEvents();
        void finish();
        void showPicker(
                String variantId,
                String glossVariantId,
                String matteVariantId,
                String productId,
                ProductType productType,
                String templateId,
                Integer printsCount,
                List replaceItems
        );
    }
}
