/*
 * Hosts a paged screen where the upload items are tagged one at a time, then returns the tagged
 * items to the caller. onCreate injects dependencies built from the EXTRA_UPLOAD_ITEMS list,
 * installs a custom action bar title and then attaches the presenter, which makes every decision.
 * The activity turns user input (page swipes, tag events from the pager adapter, throttled
 * upload-button taps, back and up presses) into streams the presenter subscribes to. It also
 * exposes setters the presenter calls to move the pager and to update the title and the button.
 * Back presses are not handled here; they go through the presenter, which finishes the screen
 * without a result.
 */
package com.elnevex.android.feature.upload.tagonebyone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingActivity;
import app.databinding.ActivityTagOneByOneBinding;
import app.styleable.BackPressedEvent;
import app.upload.tag.TagOneByOneFactory;
import app.upload.tag.TagOneByOnePagerAdapter;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.model.upload.UploadItem;

import cj.l_2;
import ok.DefaultConstructorMarker;
import ok.Intrinsics;
import ri.RxView;
import wk.StringsKt;
import yj.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TagOneByOneActivity extends
        BaseBindingActivity<ActivityTagOneByOneBinding>
        implements TagOneByOnePresenter.TagOneByOneView {

    public static final Companion Companion = new Companion(null);
    public TagOneByOnePresenter presenter;
    private TagOneByOnePagerAdapter pagerAdapter;

    /**
     * The three streams are created in the constructor, before onCreate, so they already exist
     * when the presenter subscribes to them during attach.
     */
    private final b_2<BackPressedEvent> backPressSubject;
    private final b_2<Integer> pageSubject;
    private final b_2<Object> tagSubject;

    public TagOneByOneActivity() {
        b_2<BackPressedEvent> create = b_2.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.backPressSubject = create;

        b_2<Integer> create2 = b_2.create();
        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
        this.pageSubject = create2;

        b_2<Object> create3 = b_2.create();
        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
        this.tagSubject = create3;
    }

    /**
     * Lets the anonymous page-change callback in showUploadItems reach the private page stream.
     */
    public static final b_2 access$getPageSubject(TagOneByOneActivity tagOneByOneActivity) {
        return tagOneByOneActivity.pageSubject;
    }

    /**
     * Reads the list that newIntent stored; checkNotNull fails fast if the activity was started
     * without EXTRA_UPLOAD_ITEMS.
     */
    private final void injectDependencies() {
        TagOneByOneComponent.Builder builder = TagOneByOneComponent.builder()
                .setAppComponent(ElneVexApplication.getApplicationComponent());
        ArrayList<UploadItem> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("EXTRA_UPLOAD_ITEMS");
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        builder.setModule(new TagOneByOneFactory(parcelableArrayListExtra)).build().inject(this);
    }

    /**
     * The title TextView lives inside this custom view, so setTitleRes and showNavigationPosition
     * only work after this has run; onCreate calls it before attach, whose first updateTitle call
     * needs it.
     */
    private final void setupActionBar() {
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        View inflate = LayoutInflater.from(this).inflate(R.layout.short_actionbar_title_layout, null);

        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setCustomView(inflate, layoutParams);

        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setDisplayShowCustomEnabled(true);
    }

    /**
     * Throws an uninitialized-property exception if injection never set the presenter; the return
     * null after it is never reached.
     */
    @Override
    public TagOneByOnePresenter getScreenLifecycle() {
        TagOneByOnePresenter tagOneByOnePresenter = this.presenter;
        if (tagOneByOnePresenter != null) {
            return tagOneByOnePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public ActivityTagOneByOneBinding createBinding() {
        ActivityTagOneByOneBinding inflate = ActivityTagOneByOneBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * The adapter gets tagSubject so that its pages can report tag changes, which the presenter
     * uses to recount untagged items.
     */
    @Override
    public void showUploadItems(List<UploadItem> list) {
        Intrinsics.checkNotNullParameter(list, "uploadItems");
        this.pagerAdapter = new TagOneByOnePagerAdapter(this, list, this.tagSubject);
        ViewPager2 viewPager = getBinding().tagOneByOneViewPager;
        TagOneByOnePagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            adapter = null;
        }
        viewPager.setAdapter(adapter);

        getBinding().tagOneByOneViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                access$getPageSubject(TagOneByOneActivity.this).onNext(Integer.valueOf(i));
            }
        });
    }

    @Override
    public void enableUploadButton() {
        getBinding().uploadButton.setEnabled(true);
    }

    /**
     * throttleFirst passes the first tap and drops later taps for 200 ms, so a double tap cannot
     * finish the screen or jump pages twice.
     */
    @Override
    public l_2<Object> uploadClicks() {
        l_2<Object> throttleFirst = RxView.clicks(getBinding().uploadButton).throttleFirst(200L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    /**
     * Animates to the page, which fires onPageSelected and so feeds the new index back to the
     * presenter through pageSubject.
     */
    @Override
    public void setCurrentPage(int i) {
        getBinding().tagOneByOneViewPager.setCurrentItem(i, true);
    }

    @Override
    public l_2<Integer> pageSelections() {
        return this.pageSubject;
    }

    @Override
    public void setTitleRes(int i) {
        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        ((TextView) supportActionBar.getCustomView().findViewById(R.id.actionBarTitle)).setText(i);
    }

    /**
     * For example, with a template such as "{{current}} of {{total}}" and arguments 2 and 5, the
     * title reads "2 of 5".
     */
    @Override
    public void showNavigationPosition(int i, int i2) {
        String string = getString(R.string.upload_navigation_position);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Fill the "{{current}}" and "{{total}}" placeholders of the localized template
        String replace$default = StringsKt.replace$default(StringsKt.replace$default(string, "{{current}}", String.valueOf(i), false, 4, (Object) null), "{{total}}", String.valueOf(i2), false, 4, (Object) null);

        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        ((TextView) supportActionBar.getCustomView().findViewById(R.id.actionBarTitle)).setText(replace$default);
    }

    /**
     * super is not called, so the system does not close the screen on its own; the presenter
     * receives the event and calls finish(), which leaves the result unset.
     */
    @Override
    public void onBackPressed() {
        this.backPressSubject.onNext(BackPressedEvent.INSTANCE);
    }

    @Override
    public l_2<BackPressedEvent> backClicks() {
        return this.backPressSubject;
    }

    @Override
    public void finishWithResult(ArrayList<UploadItem> taggedUploadItems) {
        // RESULT_OK is set only on this path, so a caller can tell a completed tagging pass from a
        // back press.
        Intrinsics.checkNotNullParameter(taggedUploadItems, "taggedUploadItems");
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("TAG_ONE_BY_ONE_CONTRACT", taggedUploadItems);
        // The caller must read the items under the same extra key.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setButtonText(int i) {
        getBinding().uploadButton.setText(i);
    }

    @Override
    public l_2<Object> tagSelections() {
        return this.tagSubject;
    }

    /**
     * Injection runs before super.onCreate, so the presenter is set before getScreenLifecycle
     * reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        setupActionBar();
        getScreenLifecycle().attach(this);
    }

    @Override
    public void disableUploadButton() {
        getBinding().uploadButton.setEnabled(false);
    }

    /**
     * Routes the action bar Up button through the same back stream; returning true marks the event
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.backPressSubject.onNext(BackPressedEvent.INSTANCE);
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra only accepts
         * that type.
         */
        public final Intent newIntent(Context context, List<UploadItem> list) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(list, "uploadItems");
            Intent intent = new Intent(context, TagOneByOneActivity.class);
            intent.putParcelableArrayListExtra("EXTRA_UPLOAD_ITEMS", new ArrayList<>(list));
            return intent;
        }
    }
}
