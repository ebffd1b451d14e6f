/*
 * Opens the print picker screen. Intent extras written by the Companion are read back in onCreate
 * and packed into a PrintPickerModule, which builds the PrintPickerComponent that sets presenter.
 * The presenter's bindView then calls showPicker, which adds PrintPickerFragment with the same
 * values. Back and up presses share handleBackNavigation, which either pops the back stack or
 * hands BackPressedEvent.INSTANCE to lifecycleSubject, the same object the presenter gets from
 * lifecycleEvents.
 */
package com.elnevex.android.feature.printing.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseBindingActivity;
import app.databinding.ActivityPrintPickerBinding;
import app.styleable.BackPressedEvent;
import app.printing.product.ProductType;
import app.printing.wiring.PrintPickerModule;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrintPickerActivity extends BaseBindingActivity implements PrintPickerPresenter.PrintPickerView {

    public static final Companion Companion = new Companion(null);
    public PrintPickerPresenter presenter;
    /**
     * Created once per activity instance in the constructor, so the object that lifecycleEvents
     * returns is the one handleBackNavigation passes events to.
     */
    private final yj.b_2 lifecycleSubject;

    public PrintPickerActivity() {
        yj.b_2 subject = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.lifecycleSubject = subject;
    }

    private final void injectDependencies() {
        // Runs in onCreate, before getScreenLifecycle is first read. Absent extras arrive as null
        // strings, a null product type, a null replace list and a prints count of 0. For example,
        // an intent from createReplaceIntent with two items yields null ids and type, a count of 2
        // and that list. An intent from createIntent yields a null replace list.
        PrintPickerComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .module(new PrintPickerModule(getIntent().getStringExtra("EXTRA_VARIANT_ID"),
                getIntent().getStringExtra("EXTRA_GLOSS_VARIANT_ID"),
                getIntent().getStringExtra("EXTRA_MATTE_VARIANT_ID"),
                getIntent().getStringExtra("EXTRA_PRODUCT_ID"),
                (ProductType) getIntent().getSerializableExtra("EXTRA_PRODUCT_TYPE"),
                getIntent().getStringExtra("EXTRA_TEMPLATE_ID"),
                getIntent().getIntExtra("EXTRA_PRINTS_COUNT", 0),
                getIntent().getParcelableArrayListExtra("EXTRA_REPLACE_ITEM")))
            .build()
            .injectActivity(this);
    }

    // Pops the picker fragment when it is the only back stack entry, otherwise signals the presenter to finish.
    private final void handleBackNavigation() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            this.lifecycleSubject.b(BackPressedEvent.INSTANCE);
        }
    }

    @Override
    public PrintPickerPresenter getScreenLifecycle() {
        PrintPickerPresenter printPickerPresenter = this.presenter;
        if (printPickerPresenter != null) {
            return printPickerPresenter;
        }
        // This call always throws, so the null return after it is never reached. It happens if
        // getScreenLifecycle runs before injectDependencies has set presenter.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public ActivityPrintPickerBinding createBinding() {
        ActivityPrintPickerBinding inflate = ActivityPrintPickerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public cj.l_2 lifecycleEvents() {
        return this.lifecycleSubject;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so handleBackNavigation alone chooses between popping
        // the fragment and signalling the presenter.
        handleBackNavigation();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection must come first, because getScreenLifecycle throws while presenter is still
        // unset.
        injectDependencies();
        super.onCreate(bundle);
        // bindView calls back into showPicker, which adds the picker fragment into
        // fragment_container, so this runs last in onCreate.
        getScreenLifecycle().bindView(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        handleBackNavigation();
        // Returns true whatever handleBackNavigation did, marking the up press as handled.
        return true;
    }

    @Override
    public void showPicker(String variantId, String glossVariantId, String matteVariantId, String productId, ProductType productType, String templateId, Integer printsCount, List replaceItems) {
        // The values arrive unchanged from the presenter's fields, which were built from this
        // activity's intent extras.
        addFragment(R.id.fragment_container, PrintPickerFragment.Companion.newInstance(variantId, glossVariantId, matteVariantId, productId, productType, templateId, printsCount, replaceItems));
    }

    /** For Kotlin callers, which reach the Companion class rather than the field of that name. */
    public static Intent newIntent(Context context, String variantId, String glossVariantId, String matteVariantId, String productId, ProductType productType, String templateId, int printsCount) {
        // Forwards its arguments unchanged, so the intent it returns carries no replace list.
        return Companion.createIntent(context, variantId, glossVariantId, matteVariantId, productId, productType, templateId, printsCount);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * variantId, productId, productType and templateId are checked and throw when null.
         * glossVariantId and matteVariantId may be null and are stored as given.
         * EXTRA_REPLACE_ITEM is never set here, so injectDependencies reads a null replace list.
         */
        public final Intent createIntent(Context context, String variantId, String glossVariantId, String matteVariantId, String productId, ProductType productType, String templateId, int printsCount) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(variantId, "variantId");
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(productType, "productType");
            Intrinsics.checkNotNullParameter(templateId, "templateId");
            Intent intent = new Intent(context, PrintPickerActivity.class);
            intent.putExtra("EXTRA_VARIANT_ID", variantId);
            intent.putExtra("EXTRA_GLOSS_VARIANT_ID", glossVariantId);
            intent.putExtra("EXTRA_MATTE_VARIANT_ID", matteVariantId);
            intent.putExtra("EXTRA_PRODUCT_ID", productId);
            intent.putExtra("EXTRA_PRODUCT_TYPE", productType);
            intent.putExtra("EXTRA_TEMPLATE_ID", templateId);
            intent.putExtra("EXTRA_PRINTS_COUNT", printsCount);
            return intent;
        }

        public final Intent createReplaceIntent(Context context, List replaceItem) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(replaceItem, "replaceItem");
            Intent intent = new Intent(context, PrintPickerActivity.class);
            // The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
            // ArrayList.
            intent.putParcelableArrayListExtra("EXTRA_REPLACE_ITEM", new ArrayList(replaceItem));
            // The prints count equals the item count, for example 3 for three items. No variant,
            // product or template extras are set, so those read back as null.
            intent.putExtra("EXTRA_PRINTS_COUNT", replaceItem.size());
            return intent;
        }

        private Companion() {
        }
    }
}
