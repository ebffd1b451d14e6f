/*
 * Full-screen pager over the stored timeline, opened through one of three intent factories that
 * carry a starting position and optional flags. onCreate picks the repository list from the
 * "remember_this" flag and installs a toolbar with a centered custom view as action bar. It then
 * hands the list, the "show_comments" flag, the start position and pageSubject to a
 * DetailPagerAdapter. Each page change invalidates the menu, reapplies the bars and pushes the new
 * position into pageSubject.
 */
package com.elnevex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.ui.TimelineDetailViewPager;

import java.util.List;

import adapter.DetailPagerAdapter;
import app.databinding.ActivityTlstreamDetailViewBinding;

public class TimelineStreamDetailActivity extends BaseBarsActivity {
  private Toolbar toolbar;
  /**
   * Shared with the adapter. onPageSelected feeds it each newly selected position.
   */
  private yj.b_2 pageSubject = yj.b_2.q0();

  public static Intent createIntent(Context context, TimelineItem item, int defaultPosition) {
    Intent intent = new Intent(context, TimelineStreamDetailActivity.class);
    intent.putExtra("default_content_id", item.getContentIdValue());
    intent.putExtra("default_position", defaultPosition);
    return intent;
  }

  public static Intent createRememberIntent(Context context, TimelineItem item, int defaultPosition) {
    Intent intent = new Intent(context, TimelineStreamDetailActivity.class);
    intent.putExtra("default_content_id", item.getContentIdValue());
    intent.putExtra("default_position", defaultPosition);
    // Makes onCreate page through getDorviTroTimeline() instead of getTimeline().
    intent.putExtra("remember_this", true);
    return intent;
  }

  /**
   * Same extras as createIntent plus "show_comments", which onCreate passes to the adapter.
   */
  public static Intent createCommentsIntent(Context context, TimelineItem item, int index) {
    Intent intent = new Intent(context, TimelineStreamDetailActivity.class);
    intent.putExtra("default_content_id", item.getContentIdValue());
    intent.putExtra("default_position", index);
    intent.putExtra("show_comments", true);
    return intent;
  }

  @Override public ActivityTlstreamDetailViewBinding createBinding() {
    return ActivityTlstreamDetailViewBinding.inflate(getLayoutInflater());
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, which injects again for the base class.
    ElneVexApplication.getApplicationComponent().injectTimelineActivity(this);
    super.onCreate(savedInstanceState);

    toolbar = (Toolbar) findViewById(R.id.detail_toolbar);
    // Must be set here because TapListener checks it on every confirmed tap.
    touchDisabledLayout = findViewById(com.elnevex.android.R.id.touchDisabledLayout);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowCustomEnabled(true);

    // Wrap-content size, centered in the bar.
    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

    View dateLayout = LayoutInflater.from(this).inflate(R.layout.detail_date_layout, null);

    getSupportActionBar().setCustomView(dateLayout, layoutParams);

    TimelineDetailViewPager pager =
        (TimelineDetailViewPager) findViewById(com.elnevex.android.R.id.pager);

    // Keeps one page on each side of the current one alive.
    pager.setOffscreenPageLimit(1);
    final List<TimelineItem> items;
    // Without the extra the flag reads false and the regular timeline is used.
    if (getIntent().getBooleanExtra("remember_this", false)) {
      items = contentRepository.getDorviTroTimeline();
    } else {
      items = contentRepository.getTimeline();
    }
    pager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager(), items,
        getIntent().getBooleanExtra("show_comments", false),
        getIntent().getIntExtra("default_position", 0), pageSubject));
    // Created in onCreate, before any touch can reach dispatchTouchEvent, which dereferences it.
    gestureDetector = new GestureDetectorCompat(this, new TapListener());
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        supportInvalidateOptionsMenu();
        refreshBars();
        pageSubject.b(position);
      }
    });
    // Starts at "default_position", or at page 0 when the extra is absent.
    pager.setCurrentItem(getIntent().getIntExtra("default_position", 0));

    refreshBars();
  }

  /**
   * super is not called, so the default saving of view and fragment state into outState is
   * skipped. Only the log call runs.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    ul.a_2.a("CRASH onSave");
  }

  @Override protected void onPause() {
    super.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }
}
