/*
 * Shows the pages of one magnet creation in a three-column grid and passes user actions to a
 * PrintReviewMagnetsPresenter, which drives the screen through the view methods below. The
 * creation id and edit flag come from intent extras and go into MagnetsReviewComponent, which
 * injects the presenter before super.onCreate. After that the view is attached to the presenter.
 * Back presses, the toolbar close item and popup results go out as events on two subjects, while
 * button and adapter streams are built on request. The adapter exists only after showPages, so
 * pageCountChanges and showDiscardPrompt depend on showPages having run first.
 */
package com.elnevex.android.feature.printing.review.magnets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.databinding.ActivityMagnetsReviewBinding;
import app.di.magnetsreview.MagnetsReviewAdapter;
import app.di.magnetsreview.MagnetsReviewModule;
import app.montage.GridSpacingDecoration;
import app.popup.wiring.PopupOrder;
import app.printing.product.ProductType;
import app.styleable.BackPressedEvent;
import app.util.DeviceUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupContract;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.edit.PrintEditActivity;
import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MagnetsReviewActivity extends BaseBindingActivity implements PrintReviewMagnetsPresenter.PrintReviewMagnetsView {
    private static final String EXTRA_CREATION_ID = "EXTRA_CREATION_ID";
    private static final String EXTRA_EDIT = "EXTRA_EDIT";
    /**
     * Single shared factory; its private constructor leaves this as the only instance, and it is
     * the way callers build launch intents.
     */
    public static final IntentFactory FACTORY = new IntentFactory();

    public PrintReviewMagnetsPresenter presenter;

    /**
     * Assigned only in showPages and replaced on each call; null until then.
     */
    private MagnetsReviewAdapter adapter;
    /**
     * Back presses and the toolbar close item both emit BackPressedEvent here, and the presenter
     * reads it through doneClicks.
     */
    private final yj.b_2 backPressSubject = yj.b_2.q0();
    /**
     * Fed only by onPopupResult, whatever order the popup returns, and handed to the presenter
     * through backClicks.
     */
    private final yj.b_2 resultSubject = yj.b_2.q0();
    private ActivityResultLauncher popupLauncher;

    public MagnetsReviewActivity() {
        ConfigurableBottomPopupContract contract = new ConfigurableBottomPopupContract();
        // Registered in the constructor because AndroidX only accepts result registrations before
        // the activity reaches STARTED.
        ActivityResultLauncher result = registerForActivityResult(contract, result1 ->
                onPopupResult(result1)
        );

        Intrinsics.checkNotNullExpressionValue(result, "registerForActivityResult(...)");
        popupLauncher = result;
    }

    /**
     * Builds a per-screen component from the application-wide component plus a module carrying
     * this screen's creation id and edit flag, then injects the activity.
     */
    private void injectDependencies() {
        MagnetsReviewComponent.Builder builder = MagnetsReviewComponent.builder()
                .setDependencies(ElneVexApplication.getApplicationComponent());
        String creationId = getIntent().getStringExtra(EXTRA_CREATION_ID);
        // Throws if the intent was built without EXTRA_CREATION_ID.
        Intrinsics.checkNotNull(creationId);
        // Defaults to false when the extra is missing; createIntent sets false and
        // createEditIntent sets true.
        boolean edit = getIntent().getBooleanExtra(EXTRA_EDIT, false);
        builder.setModule(new MagnetsReviewModule(creationId, edit))
                .build()
                .inject(this);
    }

    private final void onPopupResult(PopupOrder order) {
        resultSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override
    public ActivityMagnetsReviewBinding createBinding() {
        ActivityMagnetsReviewBinding binding = ActivityMagnetsReviewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that presenter is already set when attachView reaches it
        // through getScreenLifecycle.
        injectDependencies();

        super.onCreate(savedInstanceState);

        setSupportActionBar(((ActivityMagnetsReviewBinding) getBinding()).toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);

        DialogExtensionsKt.applyOpenTransition(this);
        getScreenLifecycle().attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.close_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The close item behaves exactly like the system back button.
        if (item.getItemId() == R.id.actionClose) {
            backPressSubject.b(BackPressedEvent.INSTANCE);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public PrintReviewMagnetsPresenter getScreenLifecycle() {
        // Throws Kotlin's uninitialized-property exception if injection has not run, so the null
        // return is never reached.
        PrintReviewMagnetsPresenter result = presenter;
        if (result != null) {
            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public void showPages(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Cell width is one third of the width left after removing both outer margins and the two
        // gaps between three columns. For example, a width of 1080 with an 8 px gap and a 16 px
        // margin gives 1080 − 32 − 16 = 1032, so each cell is 344; integer division drops any
        // remainder.
        int spaceItem = getResources().getDimensionPixelOffset(R.dimen.magnet_review_item_space);
        int margin = getResources().getDimensionPixelOffset(R.dimen.magnet_review_view_margin) * 2;
        boolean isSmartphone = getResources().getBoolean(R.bool.isSmartphone);
        int screenWidthDp;
        // Phones use the real screen width, while larger screens use a fixed reduced-width
        // dimension as the content width.
        if (isSmartphone) {
            screenWidthDp = DeviceUtils.getScreenWidth(this);
        } else {
            screenWidthDp = getResources().getDimensionPixelOffset(R.dimen.large_screen_reduced_width);
        }
        int availableWidth = screenWidthDp - margin - 2 * spaceItem;
        adapter = new MagnetsReviewAdapter(items, (availableWidth / 3));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ((ActivityMagnetsReviewBinding) getBinding()).magnetsRecyclerView.setLayoutManager(layoutManager);
        ((ActivityMagnetsReviewBinding) getBinding()).magnetsRecyclerView.setAdapter(adapter);
        ((ActivityMagnetsReviewBinding) getBinding()).magnetsRecyclerView.addItemDecoration(new GridSpacingDecoration(3, spaceItem, false));
    }

    @Override
    public void setTitle(int title) {
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(title);
    }

    @Override
    public void showContent() {
        ((ActivityMagnetsReviewBinding) getBinding()).mainContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetPreview() {
        ((ActivityMagnetsReviewBinding) getBinding()).mainContainer.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        DialogExtensionsKt.showServerError(this);
    }

    @Override
    public cj.l_2 doneClicks() {
        return backPressSubject;
    }

    @Override
    public cj.l_2 backClicks() {
        return resultSubject;
    }

    @Override
    public cj.l_2 closeClicks() {
        // Built fresh from nextButton on every call, so each caller gets its own stream; the same
        // applies to productClicks with moreInfoButton.
        cj.l_2 throttleFirst = ri.a_2.a(((ActivityMagnetsReviewBinding) getBinding()).nextButton).X(200, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public cj.l_2 productClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((ActivityMagnetsReviewBinding) getBinding()).moreInfoButton).X(200, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    /**
     * The close transition is applied after super.finish, so every path that finishes this screen,
     * including presenter-driven ones, gets it.
     */
    @Override
    public void finish() {
        super.finish();
        DialogExtensionsKt.applyCloseTransition(this);
    }

    @Override
    public void setActionIcon(int resId) {
        ((ActivityMagnetsReviewBinding) getBinding()).nextButton.setImageResource(resId);
    }

    @Override
    public cj.l_2 closeConfirmed() {
        // Returns the dialog's result stream for the presenter to subscribe to.
        return DialogExtensionsKt.showFullScreenDialog(this);
    }

    @Override
    public void setLoading(boolean isLoading) {
        DialogExtensionsKt.setFullScreenLoading(this, isLoading);
    }

    @Override
    public cj.l_2 pageCountChanges() {
        // Would throw NullPointerException if called before showPages has created the adapter.
        return adapter.getItemSelected();
    }

    @Override
    public void showPopup(ConfigurableBottomPopupParams popupParams) {
        Intrinsics.checkNotNullParameter(popupParams, "popupParams");
        popupLauncher.launch(popupParams);
    }

    @Override
    public void showDiscardPrompt() {
        // Only tells the adapter to refresh its items; nothing is shown here.
        adapter.refresh();
    }

    /**
     * 8 is View.GONE.
     */
    @Override
    public void hideLoading() {
        ((ActivityMagnetsReviewBinding) getBinding()).loadingProgress.setVisibility(8);
    }

    /**
     * addFlags keeps any flags the basket launcher set on its intent.
     */
    @Override
    public void showBasketCleared() {
        // FLAG_ACTIVITY_CLEAR_TOP
        startActivity(BasketActivity.LAUNCHER.createIntent(this).addFlags(67108864));
    }

    /**
     * setFlags replaces any flags PrintStoreActivity's intent already had.
     */
    @Override
    public void openBasket() {
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        startActivity(PrintStoreActivity.Companion.newIntent(this).setFlags(603979776));
    }

    @Override
    public void openProductPage(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        startActivity(ProductDetailsActivity.Companion.createIntent(this, productId, ProductType.MAGNET));
    }

    /**
     * Opens the editor at the given page position of the creation, passing the total page count.
     */
    @Override
    public void showPageProgress(int itemPosition, int pageCount, String creationId) {
        Intrinsics.checkNotNullParameter(creationId, "creationId");
        startActivity(PrintEditActivity.Companion.createIntent(this, itemPosition, pageCount, creationId));
    }

    /**
     * The default back handling is not called, so the activity only closes when the presenter
     * decides to finish it.
     */
    @Override
    public void onBackPressed() {
        backPressSubject.b(BackPressedEvent.INSTANCE);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The two factory methods differ only in the EXTRA_EDIT value, which becomes the module's
         * edit argument.
         */
        public final Intent createIntent(Context context, String creationId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, MagnetsReviewActivity.class);
            intent.putExtra(EXTRA_CREATION_ID, creationId);
            intent.putExtra(EXTRA_EDIT, false);
            return intent;
        }

        public final Intent createEditIntent(Context context, String creationId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, MagnetsReviewActivity.class);
            intent.putExtra(EXTRA_CREATION_ID, creationId);
            intent.putExtra(EXTRA_EDIT, true);
            return intent;
        }
    }
}
