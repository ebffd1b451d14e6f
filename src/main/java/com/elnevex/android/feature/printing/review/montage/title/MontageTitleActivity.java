/*
 * Hosts a screen for editing a montage title for a creation. Typed text goes to an injected
 * presenter, which writes back the title text, a subtitle with a count, the action bar title and
 * the loading state. Companion.createIntent builds the launch intent, and onCreate reads it in
 * inject, sets up the toolbar and only then attaches itself to the presenter. Close requests reach
 * the presenter through closeRelay, fed by back presses and the close menu item, and through
 * throttledCloseClicks from the close button.
 */
package com.elnevex.android.feature.printing.review.montage.title;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import base.ActivityExtensions;
import base.BaseActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import databinding.ActivityMontageTitleBinding;

import ej.m_2;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import montagetitle.MontageTitleModule;

public final class MontageTitleActivity extends BaseActivity implements MontageTitlePresenter.MontageTitleView {
    public static final MontageTitleActivity.Companion Companion = new MontageTitleActivity.Companion(null);
    /**
     * Created per instance in the constructor. onBackPressed and the close menu item push Unit
     * into it, and getCloseRelay exposes it to the presenter.
     */
    private final bk.b_2 closeRelay;
    public MontageTitlePresenter presenter;

    public MontageTitleActivity() {
        bk.b_2 relay = bk.b_2.n0();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.closeRelay = relay;
    }

    // Builds the screen's component from the intent extras and injects the presenter.
    private final void inject() {
        MontageTitleComponent.MontageTitleComponentBuilder builder = MontageTitleComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent());
        String stringExtra = this.getIntent().getStringExtra("EXTRA_CREATION_ID");
        // EXTRA_CREATION_ID is mandatory and checkNotNull throws without it. The montage title
        // extra may be null and is passed on unchanged.
        Intrinsics.checkNotNull(stringExtra);
        String montageTitle = this.getIntent().getStringExtra("EXTRA_MONTAGE_TITLE");
        builder.montageTitleModule(new MontageTitleModule(stringExtra, montageTitle))
                .build().inject(this);
    }

    /**
     * Applies the mapper and casts the result to String, rejecting a null mapper or value.
     */
    private static final String mapTitleText(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) mapper.invoke(value);
    }

    /**
     * Overloads Activity.setTitle(CharSequence) rather than replacing it. A String argument
     * resolves here and fills titleInput, not the window title.
     */
    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((ActivityMontageTitleBinding) getBinding()).titleInput.setText(title);
    }

    @Override
    public m_2 titleChanges() {
        // Each value from the title input's source is mapped through TitleTextMapper, so the
        // presenter receives plain Strings.
        m_2 textChanges = ui.c_2.a(((ActivityMontageTitleBinding) getBinding()).titleInput);
        Function1 mapper = TitleTextMapper.INSTANCE;
        m_2 mapped = textChanges.G(value -> mapTitleText(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Throws UninitializedPropertyAccessException until inject has set presenter.
     */
    @Override
    public MontageTitlePresenter getPresenter() {
        MontageTitlePresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public ActivityMontageTitleBinding inflateBinding() {
        ActivityMontageTitleBinding binding = ActivityMontageTitleBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Relies on the support action bar installed in onCreate; checkNotNull throws if it is absent.
     */
    @Override
    public void setActionBarTitle(int titleResId) {
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(titleResId);
    }

    @Override
    public void dismiss() {
        ActivityExtensions.dismiss(this);
    }

    @Override
    public m_2 getCloseRelay() {
        return this.closeRelay;
    }

    @Override
    public void finish() {
        // Framework finish runs before ActivityExtensions.afterFinish.
        super.finish();
        ActivityExtensions.afterFinish(this);
    }

    @Override
    public void setSubtitleWithCount(int subtitleResId, String currentValueText) {
        Intrinsics.checkNotNullParameter(currentValueText, "currentValueText");
        TextView subtitle = ((ActivityMontageTitleBinding) getBinding()).subtitle;
        // The string behind subtitleResId is expected to hold the literal token {{count}}. That
        // token and currentValueText are both passed to StringsKt.replace below.
        String string = this.getString(subtitleResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Every exact-case occurrence of the token is replaced, because ignoreCase is false. For
        // example, "Up to {{count}} characters" with "12" shows "Up to 12 characters"; a string
        // without the token is shown unchanged.
        subtitle.setText(StringsKt.replace(string, "{{count}}", currentValueText, false));
    }

    @Override
    public m_2 lifecycle() {
        return ActivityExtensions.lifecycle(this);
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        ActivityExtensions.setLoadingVisible(this, isVisible);
    }

    // Back navigation is reported to the presenter as a close event.
    @Override
    public void onBackPressed() {
        this.closeRelay.b(Unit.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the presenter field is set before the base
        // class runs. attachView comes last, after the toolbar and action bar exist.
        this.inject();
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(((ActivityMontageTitleBinding) this.getBinding()).toolbarLayout.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        // Up navigation is off; leaving goes through back, the close menu item or the close
        // button.
        actionBar.setDisplayHomeAsUpEnabled(false);
        ActivityExtensions.afterCreate(this);
        this.getPresenter().attachView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.close_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // The close item emits the same Unit event as back and consumes the selection. Other items
        // go to the superclass.
        if (item.getItemId() == R.id.actionClose) {
            this.closeRelay.b(Unit.INSTANCE);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public m_2 throttledCloseClicks() {
        // Close-button clicks, kept apart from closeRelay, passed to V with 200 milliseconds.
        m_2 clicks = ti.a_2.a(((ActivityMontageTitleBinding) this.getBinding()).closeButton).V(200L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(clicks, "throttleFirst(...)");
        return clicks;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Uses the same extra keys that inject reads. creationId must be non-null, while title may
         * be null.
         */
        public final Intent createIntent(Context context, String creationId, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, MontageTitleActivity.class);
            intent.putExtra("EXTRA_CREATION_ID", creationId);
            intent.putExtra("EXTRA_MONTAGE_TITLE", title);
            return intent;
        }
    }
}
