/*
 * Hosts the story editing screen and acts as the view for EditStoryPresenter. onCreate injects the
 * presenter, built from the title and text extras of the launch intent, then binds it, and the
 * presenter reads the title, story, close and save streams exposed here. Back presses and the up
 * button both feed one subject, which is returned as closeClicks. A save returns the title and
 * text to the caller as a RESULT_OK result, then finishes.
 */
package com.elnevex.android.feature.detailview.editstory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.base.BaseBindingActivity;
import app.databinding.ActivityEditStoryBinding;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;

import cj.l_2;

import editstory.inject.EditStoryModule;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import ri.RxView;

import si.RxTextView;

import yj.b_2;

import java.util.concurrent.TimeUnit;

public final class EditStoryActivity
        extends BaseBindingActivity
        implements EditStoryPresenter.EditStoryView {

    /**
     * Static entry point for building launch intents.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    public EditStoryPresenter presenter;

    /**
     * Shared by onBackPressed and onSupportNavigateUp, so the presenter sees a single close
     * stream.
     */
    private final b_2<BackPressedEvent> backPressSubject;

    public EditStoryActivity() {
        b_2<BackPressedEvent> subject = b_2.create();
        Intrinsics.e(subject, "create(...)");
        backPressSubject = subject;
    }

    private void initDependencies() {
        EditStoryComponent.builder()
                .dependencies(ElneVexApplication.getApplicationComponent())
                .module(new EditStoryModule(getIntent().getStringExtra("EXTRA_STORY_TITLE"), getIntent().getStringExtra("EXTRA_STORY_TEXT")))
                .build()
                .injectMembers(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection comes before super.onCreate and the bind call, because getScreenLifecycle
        // reads the presenter field that injection sets.
        initDependencies();
        super.onCreate(bundle);
        getScreenLifecycle().bind(this);
    }

    @Override
    public EditStoryPresenter getScreenLifecycle() {
        // Returns the injected presenter; the null branch is reached only if this is called before
        // initDependencies.
        EditStoryPresenter editStoryPresenter = presenter;
        if (editStoryPresenter != null) {
            return editStoryPresenter;
        }
        Intrinsics.s("presenter");
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true after emitting, leaving any navigation to whoever handles closeClicks.
        backPressSubject.onNext(BackPressedEvent.INSTANCE);
        return true;
    }

    @Override
    public ActivityEditStoryBinding createBinding() {
        ActivityEditStoryBinding inflate = ActivityEditStoryBinding.inflate(getLayoutInflater());
        Intrinsics.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setTitleText(String title) {
        ((ActivityEditStoryBinding) getBinding()).titleEditText.setText(title);
    }

    @Override
    public void setTitleRes(int titleRes) {
        ((ActivityEditStoryBinding) getBinding()).header.title.setText(titleRes);
    }

    @Override
    public l_2 storyChanges() {
        EditText editText = ((ActivityEditStoryBinding) getBinding()).storyTextInput.getEditText();
        Intrinsics.c(editText);
        // Each CharSequence emission is turned into a String copy, so the presenter gets plain
        // text values rather than the editor's live text object.
        l_2<String> storyTexts = RxTextView.textChanges(editText).map(CharSequence::toString);
        Intrinsics.e(storyTexts, "map(...)");
        return storyTexts;
    }

    @Override
    public l_2 titleChanges() {
        EditText editText = ((ActivityEditStoryBinding) getBinding()).titleTextInput.getEditText();
        Intrinsics.c(editText);
        l_2<String> titleTexts = RxTextView.textChanges(editText).map(CharSequence::toString);
        Intrinsics.e(titleTexts, "map(...)");
        return titleTexts;
    }

    @Override
    public void setStoryText(String storyText) {
        ((ActivityEditStoryBinding) getBinding()).storyEditText.setText(storyText);
    }

    @Override
    public l_2 closeClicks() {
        return backPressSubject;
    }

    @Override
    public l_2 saveClicks() {
        // throttleFirst drops further taps within 200 ms of an accepted one, so a quick double tap
        // gives one save click.
        l_2 clicks = RxView.clicks(((ActivityEditStoryBinding) getBinding()).publishButton).throttleFirst(200L, TimeUnit.MILLISECONDS);
        Intrinsics.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public void enableSave() {
        ((ActivityEditStoryBinding) getBinding()).publishButton.setEnabled(true);
    }

    @Override
    public void saveStory(String storyTitle, String storyText) {
        Intrinsics.f(storyTitle, "storyTitle");
        Intrinsics.f(storyText, "storyText");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_STORY_TITLE", storyTitle);
        intent.putExtra("EXTRA_STORY_TEXT", storyText);
        // The caller reads the same extra keys that createIntent writes.
        setResult(RESULT_OK, intent);
        // setResult comes before finish so the result is set when the screen closes.
        finish();
    }

    @Override
    public void disableSave() {
        ((ActivityEditStoryBinding) getBinding()).publishButton.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close the screen by itself; closing
        // depends on the closeClicks subscriber.
        backPressSubject.onNext(BackPressedEvent.INSTANCE);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public /* synthetic */ IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Either extra may be null; initDependencies reads both back with getStringExtra under the
         * same keys.
         */
        public final Intent createIntent(Context context, String storyTitle, String storyText) {
            Intrinsics.f(context, "context");
            Intent intent = new Intent(context, (Class<?>) EditStoryActivity.class);
            intent.putExtra("EXTRA_STORY_TITLE", storyTitle).putExtra("EXTRA_STORY_TEXT", storyText);
            return intent;
        }
    }
}
