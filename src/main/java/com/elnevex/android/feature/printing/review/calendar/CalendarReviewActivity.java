/*
 * Hosts the calendar review screen as its presenter's view. onCreate injects the presenter and the
 * per-page reorder controllers, then binds itself, and from then on the presenter drives the
 * screen through the setters and listens through the observe methods. User input reaches the
 * presenter through subjects fed by the adapter, the picker and popup launchers and the back key.
 * showCalendar builds the adapter that renders every page. Layout and colour dialogs return their
 * own result streams, and Companion builds the starting intents for the view and edit modes.
 */
package com.elnevex.android.feature.printing.review.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.colourpicker.PrintColourDialogFragment;
import app.databinding.CalendarReviewBinding;
import app.montage.PageReorderController;
import app.print.template.PrintElement;
import app.print.template.PrintPageSettings;
import app.printing.product.ProductType;
import app.printing.review2.CalendarReviewAdapter;
import app.printing.review2.CalendarReviewModule;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;
import com.elnevex.android.feature.printing.domain.model.PrintColour;
import com.elnevex.android.feature.printing.domain.model.ReplaceItem;
import com.elnevex.android.feature.printing.edit.PrintEditActivity;
import com.elnevex.android.feature.printing.picker.PrintPickerContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import printing.layoutpicker.LayoutPickerDialog;

/**
 * Review screen of the calendar types. CalendarReviewInjector sets presenter and dragAndDropHelper.
 */
public final class CalendarReviewActivity extends BaseBindingActivity<CalendarReviewBinding>
        implements CalendarReviewPresenter.CalendarReviewView {
    /**
     * These are the keys for the intent extras that Companion writes and inject reads.
     */
    private static final String EXTRA_CREATION_ID = "EXTRA_CREATION_ID";
    private static final String EXTRA_EDIT = "EXTRA_EDIT";
    public static final Companion Companion = new Companion();

    /**
     * The injector sets both fields. dragAndDropHelper is a raw list whose items are
     * PageReorderController instances; observeImageMove reads it by index, and showCalendar hands
     * the whole list to each new adapter.
     */
    public CalendarReviewPresenter presenter;
    public ArrayList dragAndDropHelper;

    /**
     * The calendar pages push element taps (page, element), layout taps (page), the loaded cover
     * bitmap and colour taps here; the presenter subscribes through the observe methods.
     */
    private final yj.b_2<Pair<Integer, Integer>> elementClickSubject = yj.b_2.q0();
    private final yj.b_2<Integer> pageChangeSubject = yj.b_2.q0();
    private final yj.b_2<Bitmap> bitmapSubject = yj.b_2.q0();
    private final yj.b_2<Integer> imageReadySubject = yj.b_2.q0();
    /**
     * The picker launcher below fills this subject, and observeReplaceItems returns it.
     */
    private final yj.b_2<List<ReplaceItem>> replaceItemSubject = yj.b_2.q0();
    /**
     * onBackPressed feeds this subject, and observeDone returns it.
     */
    private final yj.b_2<Object> backPressSubject = yj.b_2.q0();
    private final yj.b_2<Object> popupResultSubject = yj.b_2.q0();
    /**
     * Every popup result, whatever it holds, becomes the same BackPressedEvent.INSTANCE on
     * popupResultSubject, the stream that observeClose returns. Closing either popup therefore
     * reads as one close event.
     */
    private final ActivityResultLauncher popupLauncher =
            registerForActivityResult(new ConfigurableBottomPopupContract(),
                    result -> popupResultSubject.b(BackPressedEvent.INSTANCE));
    /**
     * showReplaceItems launches this picker with the current items, and a chosen list is passed on
     * unchanged to replaceItemSubject.
     */
    private final ActivityResultLauncher replaceItemLauncher =
            registerForActivityResult(new PrintPickerContract(), result -> {
                // A cancelled picker gives no list and emits nothing.
                if (result != null) {
                    replaceItemSubject.b((List<ReplaceItem>) result);
                }
            });

    /**
     * The creation id must be in the intent, as both Companion methods put it.
     */
    private void inject() {
        // A new component is built on every call, so each activity instance gets its own reorder
        // controllers. The edit flag defaults to false when the extra is absent.
        CalendarReviewComponent.builder()
                .applicationComponent(ElneVexApplication.getApplicationComponent())
                .setModule(new CalendarReviewModule(getIntent().getStringExtra(EXTRA_CREATION_ID),
                        getIntent().getBooleanExtra(EXTRA_EDIT, false)))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so presenter and dragAndDropHelper are set before bindView below.
        inject();
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar.toolbar);
        DialogExtensionsKt.applyOpenTransition(this);
        // bindView comes last, so that any view method the presenter calls while binding finds the
        // injected fields and the toolbar already set up.
        presenter.bindView(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key does not finish the activity by
        // itself; the presenter receives it through observeDone and decides what happens.
        backPressSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override
    public void finish() {
        super.finish();
        DialogExtensionsKt.applyCloseTransition(this);
    }

    @Override
    public CalendarReviewPresenter getScreenLifecycle() {
        // This returns the injected presenter, which is set only after inject has run in onCreate.
        return presenter;
    }

    @Override
    public CalendarReviewBinding createBinding() {
        return CalendarReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setNavIcon(int icon) {
        getBinding().nextButton.setImageResource(icon);
    }

    @Override
    public void showCalendar(List<? extends List<PrintElement>> printElements,
            List<PrintPageSettings> pageSettings, String thanksYear, boolean isEditable) {
        RecyclerView calendarItems = getBinding().calendarItems;
        // A layout manager is set only once; later calls keep it and only replace the adapter.
        if (calendarItems.getLayoutManager() == null) {
            calendarItems.setLayoutManager(new LinearLayoutManager(this));
        }
        // Each page is sized from the screen width (the view holder's "height" side).
        calendarItems.setAdapter(new CalendarReviewAdapter(printElements, pageSettings, thanksYear,
                isEditable, dragAndDropHelper, getResources().getDisplayMetrics().widthPixels,
                elementClickSubject, pageChangeSubject, bitmapSubject, imageReadySubject));
        // The container is made visible only after an adapter exists, and resetPreview hides it
        // again.
        getBinding().mainContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public cj.l_2<LayoutItem> updateLayout(ProductType type, LayoutItem selectedItem,
            List<LayoutItem> layoutItems) {
        // The dialog's layoutSubject is returned right after the dialog is shown, so the presenter
        // subscribes while the dialog is open and receives the pick from it.
        LayoutPickerDialog dialog = LayoutPickerDialog.newInstance(type, selectedItem, layoutItems);
        DialogExtensionsKt.showFragmentDialog(dialog, getSupportFragmentManager(), "LayoutPickerDialog");
        return dialog.layoutSubject;
    }

    @Override
    public void updatePageElements(int pageIndex, List<PrintElement> printElements) {
        // Only the page at pageIndex is rebound, so pageIndex must equal the adapter position.
        // Before showCalendar, or after clearStoredCreation, the adapter is null and nothing
        // happens.
        RecyclerView.Adapter adapter = getBinding().calendarItems.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(pageIndex);
        }
    }

    @Override
    public cj.l_2<List<ReplaceItem>> observeReplaceItems() {
        return replaceItemSubject;
    }

    @Override
    public void showReplaceItems(List<ReplaceItem> replaceItems) {
        // The picker's result arrives later on replaceItemSubject rather than as a return value
        // here.
        replaceItemLauncher.launch(replaceItems);
    }

    @Override
    public void showError() {
        DialogExtensionsKt.showServerError(this);
    }

    @Override
    public cj.l_2<?> observeClose() {
        return popupResultSubject;
    }

    @Override
    public cj.l_2<Pair<Integer, Integer>> observeElementClicks() {
        return elementClickSubject;
    }

    @Override
    public cj.l_2<Integer> observePageChanges() {
        return pageChangeSubject;
    }

    @Override
    public void openImagePicker(int page, int element, String creationId) {
        // This is a plain start, so no result comes back from the editor through this activity.
        startActivity(PrintEditActivity.Companion.createIntent(this, page, element, creationId));
    }

    /**
     * One reorder controller per page, as the injector supplies them.
     */
    @Override
    public cj.l_2<Pair<Integer, Integer>> observeImageMove(int page) {
        // page must be below the list's size, or ArrayList.get throws IndexOutOfBoundsException.
        // The cast expects every item to be a PageReorderController.
        return ((PageReorderController) dragAndDropHelper.get(page)).observePageChanges();
    }

    @Override
    public cj.l_2<?> observeNext() {
        return ri.a_2.a(getBinding().nextButton).X(200, TimeUnit.MILLISECONDS);
    }

    @Override
    public cj.l_2<?> observeDone() {
        return backPressSubject;
    }

    @Override
    public void setLoading(boolean show) {
        // setLoading covers the whole screen and is separate from the loadingProgress view that
        // hideLoading hides.
        DialogExtensionsKt.setFullScreenLoading(this, show);
    }

    @Override
    public void resetPreview() {
        // This only hides the container; the adapter stays, so showContent can bring the same
        // pages back.
        getBinding().mainContainer.setVisibility(View.GONE);
    }

    @Override
    public cj.l_2<Integer> observeImageReady() {
        return imageReadySubject;
    }

    @Override
    public void refreshPreview() {
        RecyclerView.Adapter adapter = getBinding().calendarItems.getAdapter();
        if (adapter != null) {
            // This rebinds every page, unlike updatePageElements, which rebinds one.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public cj.l_2<Bitmap> observeBitmap() {
        return bitmapSubject;
    }

    @Override
    public void updateColourOptions(List<PrintPageSettings> pageSettings) {
        // A colour change redraws all pages through refreshPreview rather than rebinding a single
        // page.
        refreshPreview();
    }

    @Override
    public cj.l_2<Pair<PrintColour, ?>> selectColour(PrintColour colour, List<PrintColour> printColours) {
        // As in updateLayout, the dialog is shown first and its colour subject is returned, cast
        // to the raw stream type.
        PrintColourDialogFragment dialog = PrintColourDialogFragment.Companion.newInstance(colour,
                printColours, R.string.print_store_action_color);
        DialogExtensionsKt.showFragmentDialog(dialog, getSupportFragmentManager(), "ColourPickerDialog");
        return (cj.l_2) dialog.getColourSubject();
    }

    @Override
    public void clearStoredCreation() {
        // Dropping the adapter makes updatePageElements and refreshPreview do nothing until
        // showCalendar sets a new one.
        getBinding().calendarItems.setAdapter(null);
    }

    @Override
    public void showBasket() {
        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above a basket already in
        // the task, this screen included, instead of stacking a second basket.
        startActivity(BasketActivity.LAUNCHER.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public cj.l_2<Boolean> observeDiscardConfirmations() {
        // The full-screen dialog's result stream is returned cast to Boolean, for the presenter to
        // act on the answer.
        return (cj.l_2) DialogExtensionsKt.showFullScreenDialog(this);
    }

    @Override
    public void showMissingImagePopup(ConfigurableBottomPopupParams popupParams) {
        // Both popups share one launcher, so all of their results arrive on popupResultSubject and
        // through observeClose.
        popupLauncher.launch(popupParams);
    }

    @Override
    public void showBlankPhotoPopup(ConfigurableBottomPopupParams popupParams) {
        popupLauncher.launch(popupParams);
    }

    @Override
    public void hideLoading() {
        getBinding().loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        getBinding().mainContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The two methods differ only in the EXTRA_EDIT flag, as on the other review screens.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String creationId) {
            // Kotlin's null checks throw for a null context or id, so no intent is built without a
            // creation id.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, CalendarReviewActivity.class);
            intent.putExtra(EXTRA_CREATION_ID, creationId);
            // This is false here and true in createEditIntent; inject passes it to the module,
            // with false as the default when it is absent.
            intent.putExtra(EXTRA_EDIT, false);
            return intent;
        }

        public final Intent createEditIntent(Context context, String creationId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, CalendarReviewActivity.class);
            intent.putExtra(EXTRA_CREATION_ID, creationId);
            intent.putExtra(EXTRA_EDIT, true);
            return intent;
        }
    }
}
