/*
 * Detail pager for content that arrives after the screen opens, either as a batch or as a single
 * item. onCreate hides the action bar, shows a progress spinner and, depending on the intent
 * extras, calls removeItems or restoreItem on the ContentEditor from presenterProvider. Results
 * come in through the two onEvent handlers. Each Content is turned into a TimelineItem by
 * toTimelineItem, the items go into a WhatsNewDetailPagerAdapter, the bar is shown and the spinner
 * hidden, and any error shows a toast and finishes. Page changes invalidate the menu, reapply the
 * bars and push the position into pageSubject.
 */
package com.elnevex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.ui.WhatsNewDetailViewPager;
import com.elnevex.android.model.content.Content.AssetType;
import com.elnevex.android.model.content.Content;
import com.elnevex.android.model.content.ContentType;
import com.elnevex.network.retrofit.FaceStatus;
import com.elnevex.network.retrofit.GetBulkContentResponse;

import app.albums.TimelineRepository;
import app.whatsnew.TimelineDetailFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.databinding.WhatsNewDetailBinding;
import app.result.BulkContentResult;
import app.result.ContentResult;
import app.util.Joiner;
import app.errorreport.CrashlyticsLogger;
import content.edit.ContentEditor;

public class WhatsNewDetailActivity extends BaseBarsActivity {

  /**
   * Separate from the inherited contentRepository and set by WhatsNewDetailActivityInjector.
   * toTimelineItem uses it to find already stored items.
   */
  TimelineRepository contentRepository2;

  yi.b_2 eventBus;

  aj.a_2 presenterProvider;
  private WhatsNewDetailViewPager viewPager;
  private PagerAdapter pagerAdapter;
  private ProgressBar progressBar;
  private ActionBar actionBar;
  private Toolbar toolbar;
  private yj.b_2 pageSubject = yj.b_2.q0();

  /**
   * Throws ParseException when dtime doesn't match the pattern. The aspect string is read as
   * width:height, so "16:9" gives width 16 and height 9, and a missing aspect keeps width 3 and
   * height 4.
   */
  private TimelineItem toTimelineItem(Content content) throws ParseException {
    ArrayList<String> albumUuidsArrayList = content.getAlbumIds();

    String dateTime = content.getDtime();
    Date date = null;
    // The pattern has no zone and this formatter uses the default locale and time zone, so the
    // time is read as device-local.
    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(dateTime);

    int aspectHeight = 4;
    int aspectWidth = 3;
    try {
      if (content.getAspect() != null) {
        String aspect = content.getAspect();
        String[] aspectSplit = aspect.split(":");
        aspectWidth = new Integer(aspectSplit[0]);
        aspectHeight = new Integer(aspectSplit[1]);
      }
    } catch (Exception e) {
      CrashlyticsLogger.recordException(e);
      ul.a_2.d(e);
      // Only the height is reset. For "16", width 16 is already stored before index 1 fails,
      // giving 16 by 4. For "x:9", the first parse fails and the defaults of 3 by 4 stay.
      aspectHeight = 4;
    }

    int storyBackgroundColor =
        ContextCompat.getColor(this, com.elnevex.android.R.color.story_bkg_1);
    // toHexString of the ARGB int drops leading zeros. An opaque color yields eight hex digits
    // after the #, while one with alpha below 0x10 yields fewer.
    String colorAsString =
        "#" + Integer.toHexString(storyBackgroundColor);

    // Keep the transformations of an item that is already stored
    TimelineItem existingTimelineItem =
        contentRepository2.findTimelineItem(content.getContentId());
    // 0 when the item is not stored yet. Otherwise the stored value is carried over so that
    // rebuilding the item keeps it.
    int itemTransformations = 0;
    if (existingTimelineItem != null) {
      itemTransformations = existingTimelineItem.getTransformations();
    }

    // TEXT content gets a null URL and carries its note, while other types get the detail asset
    // URL and a null note. Album ids are joined with commas.
    return new TimelineItem(content.getContentId(), Joiner.on(",").join(albumUuidsArrayList),
        content.getDate(), date.getTime(), 0, aspectHeight, aspectWidth,
        content.getType().getType(),
        content.getType() == ContentType.TEXT ? null : content.getUrl(AssetType.detail), false,
        colorAsString, content.getType() == ContentType.TEXT ? content.getNote() : null,
        content.getCsize(), content.getFsize(), content.isFavourite(),
        TimelineStatus.OK.getStatus(), "", 0, 0, 0, 0, FaceStatus.FACE_NOT_PROCESSED,
        itemTransformations);
  }

  /**
   * The boolean is stored as "single_content_block", which makes onCreate call restoreItem and
   * lets onEvent(ContentResult) handle the reply.
   */
  public static Intent createSingleContentIntent(Context context, boolean deleteItem,
      String contentId) {
    Intent intent = new Intent(context, WhatsNewDetailActivity.class);
    intent.putExtra("single_content_block", deleteItem);
    intent.putExtra("content_id", contentId);
    return intent;
  }

  @Override public WhatsNewDetailBinding createBinding() {
    return WhatsNewDetailBinding.inflate(getLayoutInflater());
  }

  private void showBulkContent(GetBulkContentResponse response) throws ParseException {
    ArrayList<TimelineItem> items = new ArrayList<TimelineItem>();
    // One failing item aborts the whole list. The caller catches it and closes the screen.
    for (Content content : response.getBulkContent()) {
      items.add(toTimelineItem(content));
    }

    // The start page comes from "detailview_page", or 0 when absent. The same value goes to the
    // adapter as startPosition.
    int defaultItem = getIntent().getIntExtra("detailview_page", 0);
    pagerAdapter = new WhatsNewDetailPagerAdapter(getSupportFragmentManager(), items, pageSubject, defaultItem);
    viewPager.setAdapter(pagerAdapter);

    viewPager.setCurrentItem(defaultItem);
    addPageChangeListener(items);
    refreshBars();
    // onCreate turned the title off and hid the bar. A successful batch turns the title on and
    // shows the bar.
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(true);
    }
    if (actionBar != null) {
      actionBar.show();
    }
    // The spinner is hidden only on success, because error paths finish the screen instead.
    progressBar.setVisibility(View.GONE);
  }

  /**
   * An error closes the screen. A ParseException is recorded and also closes the screen.
   */
  @yi.h_2 public void onEvent(BulkContentResult result) {
    if (result.getError() != null) {
      showError();
    } else {
      try {
        showBulkContent(result.getResponse());
      } catch (ParseException e) {
        CrashlyticsLogger.recordException(e);
        e.printStackTrace();
        showError();
      }
    }
  }

  /**
   * Every failure path ends here: a long general-error toast, then the activity finishes.
   */
  private void showError() {
    Toast.makeText(this, getString(com.elnevex.android.R.string.error_general_error),
        Toast.LENGTH_LONG).show();
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    ElneVexApplication.getApplicationComponent().injectWhatsNewActivity(this);
    super.onCreate(savedInstanceState);

    touchDisabledLayout = findViewById(com.elnevex.android.R.id.touchDisabledLayout);

    toolbar = (Toolbar) findViewById(com.elnevex.android.R.id.detail_toolbar);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowCustomEnabled(true);

    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

    View dateLayout = LayoutInflater.from(this).inflate(com.elnevex.android.R.layout.detail_date_layout, null);

    getSupportActionBar().setCustomView(dateLayout, layoutParams);

    // Hidden until a result arrives. showBulkContent and showSingleContent show it again.
    actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }

    progressBar = (ProgressBar) findViewById(com.elnevex.android.R.id.detail_progress);
    Drawable progressDrawable = progressBar.getIndeterminateDrawable();
    progressDrawable.setColorFilter(getResources().getColor(com.elnevex.android.R.color.material_grey),
        PorterDuff.Mode.SRC_ATOP);
    progressBar.setVisibility(View.VISIBLE);

    viewPager =
        (WhatsNewDetailViewPager) findViewById(com.elnevex.android.R.id.pager);
    viewPager.setOffscreenPageLimit(1);
    gestureDetector = new GestureDetectorCompat(this, new TapListener());
    String[] contentIds = getIntent().getStringArrayExtra("feed_items_con_ids");
    String contentUuid = getIntent().getStringExtra("content_id");
    String uploadUuid = getIntent().getStringExtra("upload_uuid");
    boolean singleContentBlockRequest = getIntent().getBooleanExtra("single_content_block", false);

    // A batch request needs both "feed_items_con_ids" and "upload_uuid". Otherwise the
    // "single_content_block" flag requests one item by "content_id". With neither, no request is
    // made here and the spinner stays visible.
    if (contentIds != null && uploadUuid != null) {
      ContentEditor noticeboardRetriever = (ContentEditor) presenterProvider.get();
      List<String> ids = Arrays.asList(contentIds);
      noticeboardRetriever.removeItems(ids);
    } else if (singleContentBlockRequest) {
      ContentEditor noticeboardRetriever = (ContentEditor) presenterProvider.get();
      noticeboardRetriever.restoreItem(contentUuid);
    }
  }

  /**
   * Unlike the batch handler, this one does not catch a ParseException from showSingleContent, so
   * the exception leaves this method.
   */
  @yi.h_2 public void onEvent(ContentResult result) throws ParseException {
    // Results are ignored unless the screen was opened for a single content block. Only VIDEO,
    // IMAGE and TEXT are displayed, and any other type is treated as an error.
    if (getIntent().getBooleanExtra("single_content_block", false)) {
      if (result.getError() != null) {
        showError();
      } else {
        Content content = result.getContent();
        switch (content.getType()) {
          case VIDEO:
          case IMAGE:
          case TEXT:
            showSingleContent(result.getContent());
            break;
          default:
            showError();
            break;
        }
      }
    }
  }

  private void showSingleContent(Content content) throws ParseException {
    int defaultItem = getIntent().getIntExtra("detailview_page", 0);

    // The requested "content_id" overwrites the content's own id before conversion. The repository
    // lookup and the page therefore use the id the screen was opened with.
    content.setContentId(getIntent().getStringExtra("content_id"));

    ArrayList<TimelineItem> items = new ArrayList<>();
    items.add(toTimelineItem(content));

    // This path passes the Content itself, so every fragment receives it. The batch path leaves
    // content null.
    pagerAdapter =
        new WhatsNewDetailPagerAdapter(getSupportFragmentManager(), items, content, pageSubject, defaultItem);
    viewPager.setAdapter(pagerAdapter);

    viewPager.setCurrentItem(defaultItem);
    addPageChangeListener(items);
    refreshBars();
    if (actionBar != null) {
      actionBar.show();
    }
    progressBar.setVisibility(View.GONE);
  }

  private void addPageChangeListener(final ArrayList<TimelineItem> items) {
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        supportInvalidateOptionsMenu();
        refreshBars();
        pageSubject.b(position);
      }
    });
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override public void onPause() {
    super.onPause();
    eventBus.l(this);
  }

  @Override public void onResume() {
    super.onResume();
    eventBus.j(this);
  }

  /**
   * Builds a TimelineDetailFragment for each page from the item at that position, the optional
   * Content and the start position, then wires it to pageSubject. A non-null "comment_id" extra
   * selects the variant with comments.
   */
  private class WhatsNewDetailPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList items;
    private final yj.b_2 pageSubject;
    private Content content;
    private final int startPosition;

    public WhatsNewDetailPagerAdapter(FragmentManager fm, ArrayList items,
        Content content, yj.b_2 pageSubject, int startPosition) {
      super(fm);
      this.items = items;
      this.content = content;
      this.pageSubject = pageSubject;
      this.startPosition = startPosition;
    }

    /**
     * Used for batches, so content stays null.
     */
    public WhatsNewDetailPagerAdapter(FragmentManager fm, ArrayList items,
        yj.b_2 pageSubject, int startPosition) {
      super(fm);
      this.items = items;
      this.pageSubject = pageSubject;
      this.startPosition = startPosition;
    }

    private TimelineItem itemAt(int position) {
      // The list is untyped, so each element is cast to TimelineItem here.
      return (TimelineItem) items.get(position);
    }

    @Override public int getCount() {
      // A null list counts as empty.
      return items == null ? 0 : items.size();
    }

    @Override public TimelineDetailFragment getItem(int position) {
      TimelineDetailFragment fragment;
      if (getIntent().getStringExtra("comment_id") != null) {
        fragment = TimelineDetailFragment.newInstanceWithContentAndComments(position,
            itemAt(position), content, startPosition);
      } else {
        fragment = TimelineDetailFragment.newInstanceWithContent(position,
            itemAt(position), content, startPosition);
      }
      fragment.setCallbacks(pageSubject);
      return fragment;
    }
  }
}
