/*
 * Hosts a screen for editing the top and bottom message text of a book creation, passing typed
 * text to an injected presenter and showing what the presenter sends back. A caller builds the
 * launch intent with Companion.createIntent. onCreate reads those extras through inject, sets up
 * the toolbar and then attaches itself as the presenter's view. The presenter reads text from
 * topTextChanges and bottomTextChanges and close requests from throttledCloseClicks and
 * getCloseRelay. It writes labels, text, counters and the loading state back through the setters,
 * and closeRelay is the state shared between the Android callbacks and the presenter.
 */
package com.elnevex.android.feature.printing.review.book.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import base.ActivityExtensions;
import base.BaseActivity;

import bookmessage.BookMessageModule;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import databinding.ActivityBookMessageBinding;

import ej.m_2;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookMessageActivity extends BaseActivity implements BookMessagePresenter.BookMessageView {
    public static final BookMessageActivity.Companion Companion = new BookMessageActivity.Companion(null);
    /**
     * Created once per activity instance in the constructor. Back presses and the close menu item
     * push Unit into it, and getCloseRelay hands this same object to the presenter.
     */
    private final bk.b_2 closeRelay;
    /**
     * Set by inject through the component and read through getPresenter, which throws until
     * injection has run.
     */
    public BookMessagePresenter presenter;

    public BookMessageActivity() {
        bk.b_2 relay = bk.b_2.n0();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.closeRelay = relay;
    }

    /**
     * Applies the mapper and casts its result to String. checkNotNullParameter throws on a null
     * mapper or value, so each incoming value must be non-null.
     */
    private static final String mapBottomText(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) mapper.invoke(value);
    }

    // Builds the screen's component from the intent extras and injects the presenter.
    private final void inject() {
        BookMessageComponent.BookMessageComponentBuilder builder = BookMessageComponent.builder().appComponent(ElneVexApplication.getApplicationComponent());
        String stringExtra = this.getIntent().getStringExtra("EXTRA_CREATION_ID");
        // The creation id is required: a launch intent without EXTRA_CREATION_ID fails here before
        // the component is built. The two text extras may be null and go to the module as they
        // are.
        Intrinsics.checkNotNull(stringExtra);
        String topText = this.getIntent().getStringExtra("EXTRA_MESSAGE_TOP_TEXT");
        String bottomText = this.getIntent().getStringExtra("EXTRA_MESSAGE_BOTTOM_TEXT");
        builder.bookMessageModule(new BookMessageModule(stringExtra, topText, bottomText))
                .build().inject(this);
    }

    /**
     * Same shape as mapBottomText, used by topTextChanges. With TopTextMapper, each CharSequence
     * becomes its toString() value.
     */
    private static final String mapTopText(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) mapper.invoke(value);
    }

    /**
     * Sets the label inside titleLayout, which is separate from the action bar title set by
     * setActionBarTitle.
     */
    @Override
    public void setTitleResource(int titleResId) {
        ((ActivityBookMessageBinding) getBinding()).titleLayout.label.setText(titleResId);
    }

    @Override
    public m_2 topTextChanges() {
        // Each value from the top input's source is run through TopTextMapper, so subscribers get
        // Strings rather than the input's CharSequence. For example, an editable holding "Hi"
        // arrives as "Hi".
        m_2 textChanges = ui.c_2.a(((ActivityBookMessageBinding) getBinding()).topTextInput);
        Function1 mapper = TopTextMapper.INSTANCE;
        m_2 mapped = textChanges.G(value -> mapTopText(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public void setTopLimitCounter(String limitCounterText) {
        Intrinsics.checkNotNullParameter(limitCounterText, "limitCounterText");
        ((ActivityBookMessageBinding) getBinding()).topLimitCounter.setText(limitCounterText);
    }

    @Override
    public void setHintResource(int hintResId) {
        ((ActivityBookMessageBinding) getBinding()).hintLayout.label.setText(hintResId);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before inject has set presenter, which
     * is why onCreate injects first.
     */
    @Override
    public BookMessagePresenter getPresenter() {
        BookMessagePresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    public ActivityBookMessageBinding inflateBinding() {
        ActivityBookMessageBinding binding = ActivityBookMessageBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Needs the support action bar that onCreate installs from the toolbar; before that,
     * checkNotNull throws.
     */
    @Override
    public void setActionBarTitle(int titleResId) {
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(titleResId);
    }

    @Override
    public void setTopText(String topText) {
        Intrinsics.checkNotNullParameter(topText, "topText");
        ((ActivityBookMessageBinding) getBinding()).topTextInput.setText(topText);
    }

    @Override
    public void dismiss() {
        ActivityExtensions.dismiss(this);
    }

    @Override
    public m_2 getCloseRelay() {
        return this.closeRelay;
    }

    /**
     * Runs the framework finish first, then ActivityExtensions.afterFinish, so that extra step
     * follows every call to finish on this activity.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityExtensions.afterFinish(this);
    }

    @Override
    public m_2 bottomTextChanges() {
        // Same pattern as topTextChanges, applied to the bottom input and mapped through
        // BottomTextMapper.
        m_2 textChanges = ui.c_2.a(((ActivityBookMessageBinding) getBinding()).bottomTextInput);
        Function1 mapper = BottomTextMapper.INSTANCE;
        m_2 mapped = textChanges.G(value -> mapBottomText(mapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public void setBottomLimitCounter(String limitCounterText) {
        Intrinsics.checkNotNullParameter(limitCounterText, "limitCounterText");
        ((ActivityBookMessageBinding) getBinding()).bottomLimitCounter.setText(limitCounterText);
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
        // inject runs before super.onCreate so the presenter field is set before BaseActivity's
        // onCreate runs. getBinding is first used only after super.onCreate.
        this.inject();
        super.onCreate(savedInstanceState);
        this.setSupportActionBar(((ActivityBookMessageBinding) this.getBinding()).toolbarLayout.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        // Up navigation is turned off. Leaving goes through back, the close menu item or the close
        // button instead.
        actionBar.setDisplayHomeAsUpEnabled(false);
        ActivityExtensions.afterCreate(this);
        // Attached last so the toolbar, action bar and binding are ready for any view method the
        // presenter calls.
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
        // The close item pushes the same Unit event as onBackPressed and consumes the selection.
        // Any other item goes to the superclass.
        if (item.getItemId() == R.id.actionClose) {
            this.closeRelay.b(Unit.INSTANCE);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void setBottomText(String topText) {
        // The text goes into bottomTextInput, and a null argument is rejected here.
        Intrinsics.checkNotNullParameter(topText, "topText");
        ((ActivityBookMessageBinding) this.getBinding()).bottomTextInput.setText(topText);
    }

    @Override
    public m_2 throttledCloseClicks() {
        // Clicks on the on-screen closeButton, a source separate from closeRelay, passed to V with
        // 200 milliseconds.
        m_2 clicks = ti.a_2.a(((ActivityBookMessageBinding) this.getBinding()).closeButton).V(200L, TimeUnit.MILLISECONDS);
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
         * Writes the extras under the same keys inject reads. creationId must be non-null, while
         * topText and bottomText may be null and reach the module as null.
         */
        public final Intent createIntent(Context context, String creationId, String topText, String bottomText) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, BookMessageActivity.class);
            intent.putExtra("EXTRA_CREATION_ID", creationId);
            intent.putExtra("EXTRA_MESSAGE_TOP_TEXT", topText);
            intent.putExtra("EXTRA_MESSAGE_BOTTOM_TEXT", bottomText);
            return intent;
        }
    }
}
