/*
 * Hosts a checkout page in a WebView, with the wiring done by a presenter. Companion.createIntent
 * stores the URL as an extra. onCreate first injects a CheckoutPresenter built from that extra,
 * then attaches itself, and the presenter calls loadUrl with the stored URL. Back and up presses
 * do not close the screen directly: both push BackPressedEvent into lifecycleSubject, which
 * lifecycle() exposes to the presenter, and the presenter's callback then calls finish().
 */
package com.elnevex.android.feature.printing.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseBindingActivity;
import app.checkout.CheckoutModule;
import app.databinding.CheckoutBinding;
import app.styleable.BackPressedEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutActivity extends BaseBindingActivity implements CheckoutPresenter.View {

    public CheckoutPresenter presenter;
    /**
     * Shared event source for this screen; back and up presses feed it, and the presenter receives
     * it through lifecycle().
     */
    private final yj.b_2 lifecycleSubject;
    public static final Companion Companion = new Companion(null);

    public CheckoutActivity() {
        yj.b_2 subject = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.lifecycleSubject = subject;
    }

    private final void injectDependencies() {
        CheckoutComponent.Builder builder = CheckoutComponent.builder();
        String stringExtra = getIntent().getStringExtra("EXTRA_CHECKOUT_URL");
        // Throws if the activity was started without the extra, for example from an intent not
        // built by Companion.createIntent.
        Intrinsics.checkNotNull(stringExtra);
        builder.setModule(new CheckoutModule(stringExtra)).build().injectMembers(this);
    }

    @Override
    public CheckoutPresenter getScreenLifecycle() {
        CheckoutPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Reached only while injection has not yet assigned presenter; the call throws, so callers
        // never receive null.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public CheckoutBinding createBinding() {
        CheckoutBinding inflate = CheckoutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public cj.l_2 lifecycle() {
        return this.lifecycleSubject;
    }

    @Override
    public void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((CheckoutBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((CheckoutBinding) getBinding()).webView.getSettings().setDomStorageEnabled(true);
        ((CheckoutBinding) getBinding()).webView.setWebViewClient(new CheckoutWebViewClient());
        ((CheckoutBinding) getBinding()).webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so default back handling is replaced by the presenter's finish
        // callback.
        this.lifecycleSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate and attachView so that presenter is assigned before
        // anything asks getScreenLifecycle for it.
        injectDependencies();
        super.onCreate(bundle);
        getScreenLifecycle().attachView(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.lifecycleSubject.b(BackPressedEvent.INSTANCE);
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context context, String checkoutUrl) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(checkoutUrl, "checkoutUrl");
            Intent intent = new Intent(context, CheckoutActivity.class);
            // This key must match the one injectDependencies reads, or the activity throws on
            // creation.
            intent.putExtra("EXTRA_CHECKOUT_URL", checkoutUrl);
            return intent;
        }
    }
}
