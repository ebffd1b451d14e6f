/*
 * Fragment that shows the user's storage plan bar. The bar holds the plan title, a provider label,
 * usage progress, a sentence with the used percent and total space emphasised, and either an
 * upgrade button or a disabled placeholder button. The fragment builds its own component in
 * onCreate and attaches itself to the presenter once its view exists. It then acts as the
 * presenter's view: the presenter decides whether to fill the bar or hide it, and the fragment
 * turns upgrade clicks into a stream and opens the price plan screen on request.
 */
package storagequota;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.base.BaseHostFragment;

import app.databinding.StorageBarBinding;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;
import ok.StringCompanionObject;

import spans.CustomTypefaceSpan;

import ri.RxView;

import wk.StringsKt;

public final class StorageQuotaFragment extends BaseHostFragment<StorageQuotaPresenter.StorageQuotaView, StorageBarBinding> implements StorageQuotaPresenter.StorageQuotaView {
    
    public static final StorageQuotaFragment.Companion companion;
    /**
     * Set by FragmentInjector during onCreate, and read through getScreenLifecycle, which throws
     * if injection has not run.
     */
    public StorageQuotaPresenter presenter;
    
    /**
     * Each call builds a fresh component with a new StorageQuotaModule, so every fragment instance
     * gets its own presenter.
     */
    private final void injectDependencies() {
        StorageQuotaComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).module(new StorageQuotaModule()).build().inject(this);
    }
    
    /**
     * Highlights the first occurrence of str in the view's current text with the greyish_brown
     * color and the lato_bold font. If str is absent, the text is left unchanged. The builder
     * copies the existing text together with its spans, so when showStorageQuota calls this twice,
     * the first highlight is kept.
     */
    private final void highlightText(String str, TextView textView) {
        CharSequence cs = textView.getText();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(cs);
        int index = StringsKt.indexOf$default((CharSequence)textView.getText().toString(), str, 0, false, 6, null);
        if (index == -1) {
            return;
        } else {
            Context context = this.getContext();
            Intrinsics.checkNotNull(context);
            int color = ContextCompat.getColor(context, R.color.greyish_brown);
            // SPAN_EXCLUSIVE_EXCLUSIVE: the span does not grow when text is inserted at its edges.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), index, (index + str.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Context context_1 = this.getContext();
            Intrinsics.checkNotNull(context_1);
            Typeface typeface = Typeface.create(ResourcesCompat.getFont(context_1, R.font.lato_bold), Typeface.NORMAL);
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface), index, (index + str.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText((CharSequence)spannableStringBuilder);
        }
    }
    
    /**
     * The whole bar is removed from layout, not just the buttons.
     */
    @Override
    public void hideUpsell() {
        this.getBinding().storageBarContainer.setVisibility(View.GONE);
    }
    
    @Override
    public l_2 upgradeClicks() {
        // throttleFirst passes a click and drops the rest for the next 1000 ms. For example, taps
        // at 0, 400 and 1200 ms give two emissions, at 0 and 1200.
        l_2 clicks = RxView.clicks(this.getBinding().purchaseButton).throttleFirst(1000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(clicks, "throttleFirst(...)");
        return clicks;
    }
    
    @Override
    public void showStorageQuota(int titleRes, String providerLabel, float usagePercent, String formattedStorageQuota, int progressDrawable, int crownIcon, boolean needsUpgrade, int buttonRes, String coveredLabel) {
        Intrinsics.checkNotNullParameter(formattedStorageQuota, "formattedStorageQuota");
        this.getBinding().storageBarPlanText.setText(titleRes);
        this.getBinding().storageBarViaPartnerText.setText((CharSequence)providerLabel);
        // The bar truncates while the label rounds: a value of 42.7 shows 42 on the progress bar
        // but "43" in the text.
        this.getBinding().storageProgress.setProgress((int)usagePercent);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String percent = String.format("%.0f", Arrays.copyOf(new Object[]{usagePercent}, 1));
        Intrinsics.checkNotNullExpressionValue(percent, "format(...)");
        String usedSpace = this.getString(R.string.settings_label_used_space);
        Intrinsics.checkNotNullExpressionValue(usedSpace, "getString(...)");
        // Every occurrence of the {{percent}} and {{total_space}} placeholders in the template is
        // replaced.
        String usedSpaceText = StringsKt.replace$default(StringsKt.replace$default(usedSpace, "{{percent}}", percent, false, 4, null), "{{total_space}}", formattedStorageQuota, false, 4, null);
        this.getBinding().storageUsedText.setText((CharSequence)usedSpaceText);
        // The highlight target is the percent plus a percent sign and a space, for example "43% ".
        // It matches only where the template produces that exact sequence; otherwise highlightText
        // leaves the percent plain.
        String percentText = percent + '%' + ' ';
        AppCompatTextView storageUsedText = this.getBinding().storageUsedText;
        Intrinsics.checkNotNullExpressionValue(storageUsedText, "storageUsedText");
        this.highlightText(percentText, storageUsedText);
        storageUsedText = this.getBinding().storageUsedText;
        Intrinsics.checkNotNullExpressionValue(storageUsedText, "storageUsedText");
        this.highlightText(formattedStorageQuota, storageUsedText);
        ProgressBar storageProgress = this.getBinding().storageProgress;
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        // progressDrawable and crownIcon are resource ids chosen by the presenter from its
        // StoragePlan.
        storageProgress.setProgressDrawable(ContextCompat.getDrawable(context, progressDrawable));
        this.getBinding().crownIcon.setImageResource(crownIcon);
        this.getBinding().childrenCoveredText.setText((CharSequence)coveredLabel);
        // Both buttons get the same label, but only one is visible: the purchase button when an
        // upgrade is needed, and the disabled plan-coming button otherwise.
        this.getBinding().purchaseButton.setText((CharSequence)this.getString(buttonRes));
        this.getBinding().planComingButton.setText((CharSequence)this.getString(buttonRes));
        this.getBinding().purchaseButton.setVisibility(needsUpgrade ? View.VISIBLE : View.GONE);
        this.getBinding().purchaseButton.setEnabled(true);
        this.getBinding().planComingButton.setVisibility(!needsUpgrade ? View.VISIBLE : View.GONE);
        this.getBinding().planComingButton.setEnabled(false);
        // Shows the container again in case an earlier hideUpsell removed it.
        this.getBinding().storageBarContainer.setVisibility(View.VISIBLE);
    }
    
    /**
     * Returns the injected presenter. While the field is still null, it calls
     * throwUninitializedPropertyAccessException instead of returning a value.
     */
    @Override
    public StorageQuotaPresenter getScreenLifecycle() {
        StorageQuotaPresenter presenter = this.presenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
        return presenter;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is already set when the
        // base class's onCreate runs.
        this.injectDependencies();
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A recreated view does not attach again while the presenter still reports a view
        // attached. Attaching twice would subscribe to upgrade clicks a second time.
        if (!this.getScreenLifecycle().isViewAttached()) {
            this.getScreenLifecycle().attachView((StorageQuotaPresenter.StorageQuotaView)this);
        }
    }
    
    @Override
    public StorageBarBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the root view is added by the caller.
        StorageBarBinding binding = StorageBarBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
    
    @Override
    public void openPricePlans() {
        // A context is needed to build the price plan intent, so this runs only while the fragment
        // is attached.
        ManagePricePlanActivity.Companion pricePlanCompanion = ManagePricePlanActivity.COMPANION;
        Context context = this.getContext();
        Intrinsics.checkNotNull(context);
        Intent intent = pricePlanCompanion.createIntent(context);
        this.startActivity(intent);
    }
    
    static {
        companion = new StorageQuotaFragment.Companion((DefaultConstructorMarker)null);
    }
    
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
        
        public final StorageQuotaFragment newInstance() {
            return new StorageQuotaFragment();
        }
    }
}
