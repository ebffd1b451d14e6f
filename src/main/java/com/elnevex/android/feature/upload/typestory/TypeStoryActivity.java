/*
 * Writes a story for the children passed in the intent, dated on the passed day.
 * injectDependencies reads both extras and builds the Dagger component with a
 * TypeStoryUploadProvider for that date and those children. The presenter is then attached in
 * onCreate. It reads four streams from this view: title text and story text, publish clicks
 * through getTagClicks, and back presses through getSaveClicks. It answers by enabling or
 * disabling publish, setting the header title, or calling showSaved.
 */
package com.elnevex.android.feature.upload.typestory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseBindingActivity;
import app.databinding.TypeStoryBinding;
import app.styleable.BackPressedEvent;
import app.typestory.TypeStoryUploadProvider;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ok.Intrinsics;

import org.threeten.bp.LocalDate;

import ri.RxView;
import si.RxTextView;
import yj.b_2;

/**
 * Screen for typing a story (title and text) for the children tagged on the previous screen. The
 * publish button queues it as a text upload dated on the chosen day.
 */
public final class TypeStoryActivity extends BaseBindingActivity<TypeStoryBinding>
    implements TypeStoryPresenter.TypeStoryView {

  private static final String EXTRA_TAGGED_CHILDREN = "EXTRA_TAGGED_CHILDREN";
  private static final String EXTRA_STORY_DATE = "EXTRA_STORY_DATE";

  public TypeStoryPresenter presenter;

  /**
   * onBackPressed pushes into this field and getSaveClicks returns it, so back presses reach the
   * presenter as events.
   */
  private final b_2<BackPressedEvent> backPressSubject = b_2.create();

  public static Intent createIntent(Context context, List<String> taggedChildren, LocalDate storyDate) {
    Intrinsics.f(context, "context");
    Intent intent = new Intent(context, TypeStoryActivity.class);
    // The children are copied into an ArrayList because putStringArrayListExtra needs one.
    intent.putStringArrayListExtra(EXTRA_TAGGED_CHILDREN, new ArrayList<>(taggedChildren));
    // LocalDate is sent as its ISO text (2024-03-05) and parsed back in injectDependencies.
    intent.putExtra(EXTRA_STORY_DATE, storyDate.toString());
    return intent;
  }

  private void injectDependencies() {
    ArrayList<String> taggedChildren = getIntent().getStringArrayListExtra(EXTRA_TAGGED_CHILDREN);
    String storyDate = getIntent().getStringExtra(EXTRA_STORY_DATE);
    Intrinsics.c(taggedChildren);
    // Both extras are required, and the date text must be in ISO form for LocalDate.parse to
    // accept it.
    Intrinsics.c(storyDate);
    DaggerTypeStoryComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .uploadProvider(new TypeStoryUploadProvider(LocalDate.parse(storyDate), taggedChildren))
        .build()
        .injectMembers(this);
  }

  @Override
  public TypeStoryPresenter getScreenLifecycle() {
    TypeStoryPresenter typeStoryPresenter = this.presenter;
    if (typeStoryPresenter != null) return typeStoryPresenter;
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public TypeStoryBinding createBinding() {
    TypeStoryBinding binding = TypeStoryBinding.inflate(getLayoutInflater());
    Intrinsics.e(binding, "inflate(...)");
    return binding;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the attachView call that follows finds a presenter.
    injectDependencies();
    super.onCreate(savedInstanceState);
    getScreenLifecycle().attachView(this);
  }

  @Override
  public l_2 getTitleInput() {
    // Each text change is mapped to a String, so the presenter sees the full current title every
    // time.
    l_2<String> titles = RxTextView.textChanges(getBinding().titleEditText).map(CharSequence::toString);
    Intrinsics.e(titles, "map(...)");
    return titles;
  }

  @Override
  public l_2 getStoryInput() {
    l_2<String> stories = RxTextView.textChanges(getBinding().storyEditText).map(CharSequence::toString);
    Intrinsics.e(stories, "map(...)");
    return stories;
  }

  /**
   * Closing the screen without publishing.
   */
  @Override
  public l_2 getSaveClicks() {
    return backPressSubject;
  }

  @Override
  public l_2 getTagClicks() {
    // throttleFirst keeps the first publish tap and drops any tap in the next 200 ms. Taps at 0
    // and 150 ms give one event; a tap at 250 ms gives another.
    l_2 clicks = RxView.clicks(getBinding().publishButton).throttleFirst(200L, TimeUnit.MILLISECONDS);
    Intrinsics.e(clicks, "throttleFirst(...)");
    return clicks;
  }

  @Override
  public void enableSave() {
    getBinding().publishButton.setEnabled(true);
  }

  @Override
  public void disableSave() {
    getBinding().publishButton.setEnabled(false);
  }

  @Override
  public void showTitle(int resId) {
    getBinding().headerBinding.title.setText(resId);
  }

  /**
   * The story is queued; the screen closes with RESULT_OK.
   */
  @Override
  public void showSaved() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onBackPressed() {
    // super is not called, so Back never closes the screen directly; closing is left to the
    // presenter's reaction to the event.
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
  }
}
