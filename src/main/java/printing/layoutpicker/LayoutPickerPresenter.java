/*
 * Drives the layout picker view. attachView binds the view, sets the title, marks the initial
 * layout, sizes a two-column grid, and subscribes to position selections and item clicks.
 * selectedPosition and previousPosition start at -1, and both are set to the initial layout's
 * index. Taps move selectedPosition and rewrite every item's flag, while previousPosition stays
 * put. A click then shows the selected layout only if it differs from the opening one.
 */
package printing.layoutpicker;

import android.content.Context;

import app.base.BasePresenter;
import app.printing.product.ProductType;
import app.util.DeviceUtils;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;

import java.util.List;

public final class LayoutPickerPresenter extends BasePresenter {
    private final List<LayoutItem> availableLayouts;
    private final Context context;
    private final LayoutItem initialLayout;
    private int previousPosition;
    private final ProductType productType;
    private int selectedPosition;

    public interface LayoutPickerView {
        void setTitle(int titleRes);

        void showGrid(ProductType productType, List<LayoutItem> layouts, int columns, int spacing, int itemWidth);

        void showLayouts(List<LayoutItem> layouts);

        void showSelectedLayout(LayoutItem layoutItem);

        cj.l_2 positionSelections();

        cj.l_2 itemClicks();
    }

    public LayoutPickerPresenter(
            Context context, ProductType productType, LayoutItem layoutItem, List<LayoutItem> layouts) {
        ok.l_2.f(context, "context");
        ok.l_2.f(productType, "productType");
        ok.l_2.f(layoutItem, "initialLayout");
        ok.l_2.f(layouts, "availableLayouts");
        this.context = context;
        this.productType = productType;
        this.initialLayout = layoutItem;
        this.availableLayouts = layouts;
        this.selectedPosition = -1;
        this.previousPosition = -1;
    }

    private final void markSelected() {
        // indexOf compares with equals; if the initial layout is not in the list, the index is -1
        // and no item gets flagged.
        this.selectedPosition = this.availableLayouts.indexOf(this.initialLayout);
        this.previousPosition = this.selectedPosition;
        int i = 0;
        // Every item's flag is rewritten, which clears any selection left on the same objects from
        // earlier use.
        for (Object obj : this.availableLayouts) {
            int nextIndex = i + 1;
            if (i < 0) {
                bk.n_2.o();
            }
            ((LayoutItem) obj).setSelected(i == this.selectedPosition);
            i = nextIndex;
        }
    }

    private static final void onItemClicked(LayoutPickerPresenter layoutPickerPresenter, LayoutPickerView layoutPickerView, Object obj) {
        ok.l_2.f(layoutPickerPresenter, "this$0");
        ok.l_2.f(layoutPickerView, "$view");
        int i = layoutPickerPresenter.selectedPosition;
        // The click's payload is ignored and selectedPosition decides. If the picker opened on
        // index 2, selecting 5 and then clicking shows item 5, while clicking with 2 still
        // selected shows nothing.
        if (i != layoutPickerPresenter.previousPosition) {
            layoutPickerView.showSelectedLayout(layoutPickerPresenter.availableLayouts.get(i));
        }
    }

    private final void observeSelection() {
        cj.l_2 positionSelections = ((LayoutPickerView) getView()).positionSelections();
        // Runs for each position the view emits, updating selectedPosition and the item flags
        // before asking the view to redraw.
        final class SelectionHandler extends ok.m_2 implements nk.l_2 {
            SelectionHandler() {
                super(1);
            }

            public final void onSelected(Integer num) {
                int selectedPosition = LayoutPickerPresenter.this.selectedPosition;
                // A repeat of the current position skips the flag rewrite, but showLayouts below
                // still runs on every emission. For a new position, such as 3 after 1, every flag
                // is set false except the one at index 3.
                if (num == null || selectedPosition != num.intValue()) {
                    ok.l_2.c(num);
                    LayoutPickerPresenter.this.selectedPosition = num.intValue();
                    int i = 0;
                    for (Object obj : LayoutPickerPresenter.this.availableLayouts) {
                        int nextIndex = i + 1;
                        if (i < 0) {
                            bk.n_2.o();
                        }
                        ((LayoutItem) obj).setSelected(i == num.intValue());
                        i = nextIndex;
                    }
                }
                ((LayoutPickerView) LayoutPickerPresenter.this.getView())
                        .showLayouts(LayoutPickerPresenter.this.availableLayouts);
            }

            @Override
            public Object invoke(Object obj) {
                onSelected((Integer) obj);
                return ak.t_2.a;
            }
        }
        nk.l_2 lambda = new SelectionHandler();
        gj.b_2 subscribe = positionSelections.S(obj -> callSubscriber(lambda, obj));
        ok.l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void callSubscriber(nk.l_2 function1, Object obj) {
        ok.l_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }

    private final void applyGridSize() {
        int dimensionPixelOffset =
                this.context.getResources().getDimensionPixelOffset(R.dimen.layout_picker_grid_space);
        // The usable width is the screen width on phones or a fixed reduced width otherwise, minus
        // three grid spacings, then halved for two columns. For example, a 1080-pixel phone with
        // 16-pixel spacing gives 1080 - 48 = 1032, so each item is 516 wide.
        int screenWidth = (this.context.getResources().getBoolean(R.bool.isSmartphone)
                ? DeviceUtils.getScreenWidth(this.context)
                : this.context.getResources().getDimensionPixelOffset(R.dimen.large_screen_reduced_width))
                - (dimensionPixelOffset * 3);
        ((LayoutPickerView) getView())
                .showGrid(
                        this.productType,
                        this.availableLayouts,
                        2,
                        dimensionPixelOffset,
                        screenWidth / 2);
    }

    public void attachView(LayoutPickerView layoutPickerView) {
        ok.l_2.f(layoutPickerView, "view");
        super.bindView(layoutPickerView);
        layoutPickerView.setTitle(R.string.print_layout_view_title);
        // markSelected runs before applyGridSize so that the list handed to showGrid already
        // carries the initial selection flags.
        markSelected();
        applyGridSize();
        observeSelection();
        gj.b_2 subscribe = layoutPickerView
                .itemClicks()
                .S(obj -> {
                    onItemClicked(this, layoutPickerView, obj);
                });
        ok.l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }
}
