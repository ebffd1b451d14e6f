/*
 * Shows the child albums as a checkable list, with a select-all button and a close action. The
 * component sets presenter in onCreate. The presenter's bindView then drives this screen through
 * the PrintPickerChildFilterView methods: showChildren creates a ChildFilterAdapter, and
 * childToggleEvents reads that adapter's toggle stream. Back presses and the close menu item both
 * hand BackPressedEvent.INSTANCE to lifecycleSubject, which lifecycleEvents returns, and the
 * presenter then decides whether to finish.
 */
package com.elnevex.android.feature.printing.picker.childfilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.databinding.PrintPickerChildFilterBinding;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.printing.childfilter.ChildFilterAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrintPickerChildFilterActivity extends BaseBindingActivity implements PrintPickerChildFilterPresenter.PrintPickerChildFilterView {

    public static final Companion Companion = new Companion(null);
    public PrintPickerChildFilterPresenter presenter;
    /**
     * Unset until showChildren first runs. Until then, childToggleEvents and setChildChecked throw
     * UninitializedPropertyAccessException.
     */
    private ChildFilterAdapter adapter;
    /**
     * Kept for the activity's whole life, so back and close events reach the same object the
     * presenter subscribed to in bindView.
     */
    private final yj.b_2 lifecycleSubject;

    public PrintPickerChildFilterActivity() {
        yj.b_2 subject = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.lifecycleSubject = subject;
    }

    /**
     * Unlike the picker screen, this needs no intent extras. The presenter is built from
     * AppComponent getters alone.
     */
    private final void injectDependencies() {
        PrintPickerChildFilterComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .build()
            .injectInto(this);
    }

    @Override
    public void showContent() {
        ((PrintPickerChildFilterBinding) getBinding()).selectAllButton.setVisibility(View.VISIBLE);
    }

    @Override
    public PrintPickerChildFilterPresenter getScreenLifecycle() {
        PrintPickerChildFilterPresenter printPickerChildFilterPresenter = this.presenter;
        if (printPickerChildFilterPresenter != null) {
            return printPickerChildFilterPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public PrintPickerChildFilterBinding createBinding() {
        PrintPickerChildFilterBinding inflate = PrintPickerChildFilterBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void showChildren(List children) {
        Intrinsics.checkNotNullParameter(children, "children");
        this.adapter = new ChildFilterAdapter(children);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((PrintPickerChildFilterBinding) getBinding()).childrenRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = ((PrintPickerChildFilterBinding) getBinding()).childrenRecyclerView;
        ChildFilterAdapter childFilterAdapter = this.adapter;
        if (childFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            childFilterAdapter = null;
        }
        recyclerView.setAdapter(childFilterAdapter);
    }

    @Override
    public cj.l_2 selectAllClicks() {
        // A new stream is built on every call, from selectAllButton through ri.a_2.a and then X
        // with a 200 millisecond argument. The presenter calls this once, in bindView.
        cj.l_2 clicks = ri.a_2.a(((PrintPickerChildFilterBinding) getBinding()).selectAllButton).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public void showErrorToast(int messageRes) {
        DialogExtensionsKt.showAlert(this, messageRes);
    }

    @Override
    public void setToolbarTitle(int titleRes) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // This throws when getSupportActionBar() returns null.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(titleRes);
    }

    @Override
    public cj.l_2 lifecycleEvents() {
        return this.lifecycleSubject;
    }

    @Override
    public void finish() {
        // The close transition follows every finish, including the one the presenter triggers
        // after a non-empty selection.
        super.finish();
        DialogExtensionsKt.applyCloseTransition(this);
    }

    @Override
    public void setSelectAllLabel(int labelRes) {
        ((PrintPickerChildFilterBinding) getBinding()).selectAllButton.setText(labelRes);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen directly. The
        // presenter finishes only when at least one child is selected, and shows an error
        // otherwise.
        this.lifecycleSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        injectDependencies();
        super.onCreate(bundle);
        // bindView must come after the toolbar setup, because it calls setToolbarTitle, which
        // throws when getSupportActionBar() returns null.
        setSupportActionBar(((PrintPickerChildFilterBinding) getBinding()).toolbarLayout.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        // Up navigation is turned off, leaving the close item and the back press as the only ways
        // to leave.
        actionBar.setDisplayHomeAsUpEnabled(false);
        DialogExtensionsKt.applyOpenTransition(this);
        getScreenLifecycle().bindView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // close_menu supplies the actionClose item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.close_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.actionClose) {
            // The close item takes the same path as a back press, so closing with an empty
            // selection shows the error instead of finishing.
            this.lifecycleSubject.b(BackPressedEvent.INSTANCE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public cj.l_2 childToggleEvents() {
        ChildFilterAdapter childFilterAdapter = this.adapter;
        if (childFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            childFilterAdapter = null;
        }
        // Returns the current adapter's stream. Once showChildren replaces the adapter, a stream
        // returned earlier belongs to the old adapter; loadAlbums reads this again right after
        // each showChildren.
        return childFilterAdapter.getChildSelectedSubject();
    }

    @Override
    public void setChildChecked(String childId, boolean checked) {
        Intrinsics.checkNotNullParameter(childId, "childId");
        ChildFilterAdapter childFilterAdapter = this.adapter;
        if (childFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            childFilterAdapter = null;
        }
        // Changes only the row's check state in the adapter. The selection set itself lives in the
        // presenter's repository.
        childFilterAdapter.setChildSelected(childId, checked);
    }

    @Override
    public void hideContent() {
        ((PrintPickerChildFilterBinding) getBinding()).selectAllButton.setVisibility(View.GONE);
    }

    /** For Kotlin callers, which reach the Companion class rather than the field of that name. */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, PrintPickerChildFilterActivity.class);
        }

        private Companion() {
        }
    }
}
