/*
 * newInstance packs the product type, the current layout and the offered layouts into the
 * arguments. onCreate reads them back, builds the picker's component around a LayoutPickerModule
 * and injects the presenter. In onViewCreated the presenter is attached with this dialog as its
 * LayoutPickerView, and it then sets the title, the grid, the layouts and the final choice through
 * the view methods. showGrid must come before showLayouts and positionSelections, because both use
 * the adapter it creates. Taps arrive through positionSelections and the dismissal through
 * itemClicks.
 */
package printing.layoutpicker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseBindingBottomSheet;
import app.databinding.DialogLayoutPickerBinding;
import app.montage.GridSpacingDecoration;
import app.printing.product.ProductType;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet grid of the layouts a print product offers. Taps move the selection; when the sheet
 * is dismissed with another layout chosen, that layout is sent on layoutSubject.
 */
public final class LayoutPickerDialog
        extends BaseBindingBottomSheet<LayoutPickerPresenter.LayoutPickerView, DialogLayoutPickerBinding>
        implements LayoutPickerPresenter.LayoutPickerView {

    /**
     * Argument keys. Fragment arguments are restored when the fragment is re-created, while
     * newInstance is not run again, so onCreate reads everything from the bundle.
     */
    private static final String ARG_PRODUCT_TYPE = "ARG_PRODUCT_TYPE";
    private static final String ARG_CURRENT_LAYOUT = "ARG_CURRENT_LAYOUT";
    private static final String ARG_AVAILABLE_LAYOUTS = "ARG_AVAILABLE_LAYOUTS";

    public LayoutPickerPresenter presenter;

    /** The chosen layout, sent once when the sheet closes with a new choice. */
    public final yj.b_2<LayoutItem> layoutSubject = yj.b_2.q0();

    /** Fires when the sheet is dismissed; the presenter then reports the choice. */
    private final yj.b_2<Object> dismissSubject = yj.b_2.q0();

    private LayoutAdapter adapter;

    public static LayoutPickerDialog newInstance(
            ProductType productType, LayoutItem currentLayout, List<LayoutItem> availableLayouts) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRODUCT_TYPE, productType);
        args.putParcelable(ARG_CURRENT_LAYOUT, currentLayout);
        // Copied because putParcelableArrayList takes an ArrayList, and the caller's list may be
        // of another kind.
        args.putParcelableArrayList(ARG_AVAILABLE_LAYOUTS, new ArrayList<>(availableLayouts));
        LayoutPickerDialog dialog = new LayoutPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        List<LayoutItem> layouts = args.getParcelableArrayList(ARG_AVAILABLE_LAYOUTS);
        // Injection has to finish here, because onViewCreated uses presenter straight away.
        LayoutPickerComponentFactory.builder()
                .module(new LayoutPickerModule(
                        (ProductType) args.getSerializable(ARG_PRODUCT_TYPE),
                        args.getParcelable(ARG_CURRENT_LAYOUT),
                        layouts))
                .appComponent(ElneVexApplication.getApplicationComponent())
                .build()
                .inject(this);
        // Set in onCreate because setStyle only takes effect if it is called before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Sent before the base class detaches the presenter.
        dismissSubject.onNext(Boolean.TRUE);
        super.onDismiss(dialog);
    }

    @Override
    protected LayoutPickerPresenter getScreenLifecycle() {
        return presenter;
    }

    @Override
    public DialogLayoutPickerBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogLayoutPickerBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void setTitle(int titleRes) {
        getBinding().headerLayout.headerText.setText(titleRes);
    }

    @Override
    public void showGrid(ProductType productType, List<LayoutItem> layouts, int columns, int spacing, int itemWidth) {
        // Each call creates a new adapter and adds another GridSpacingDecoration. RecyclerView
        // applies every added decoration, so a second call would add its spacing on top of the
        // first.
        adapter = new LayoutAdapter(productType, layouts, itemWidth);
        getBinding().layoutsRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        getBinding().layoutsRecyclerView.addItemDecoration(new GridSpacingDecoration(columns, spacing, true));
        getBinding().layoutsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLayouts(List<LayoutItem> layouts) {
        // adapter is null until showGrid has run.
        adapter.updateItems(layouts);
    }

    @Override
    public void showSelectedLayout(LayoutItem layoutItem) {
        // Only forwards the layout to layoutSubject; the sheet is not dismissed here.
        layoutSubject.onNext(layoutItem);
    }

    @Override
    public cj.l_2 positionSelections() {
        // Also relies on the adapter created by showGrid.
        return adapter.getItemSelected();
    }

    @Override
    public cj.l_2 itemClicks() {
        // Returns dismissSubject, so the presenter hears the dismissal through this method.
        return dismissSubject;
    }
}
