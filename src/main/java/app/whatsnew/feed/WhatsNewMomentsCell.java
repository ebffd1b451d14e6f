/*
 * Builds one row of up to columns moment thumbnails that belong to a feed group. createView
 * inflates the row, adds one cell per column tagged MOMENT_i, and then the holder finds those
 * cells, fills the header and footer, sizes the thumbnails and binds text or video content. Only
 * cells that hold an item get a position tag and a click listener. A tap opens the detail screen
 * with every content id in the group and the page of the tapped moment. The header, footer and
 * margin flags are read only in createView, so they must be set first.
 */
package app.whatsnew.feed;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.network.retrofit.FeedGroup;
import com.elnevex.network.retrofit.FeedItem;

import com.elnevex.android.model.content.ContentType;

import java.util.Arrays;
import java.util.List;

import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.YouTextMatcher;

/**
 * Represents one or several new moments.
 *
 */
public class WhatsNewMomentsCell implements WhatsNewCell, View.OnClickListener {

  /**
   * A snapshot of the given list. The factory clears its list right after construction, so this
   * copy is what keeps the row's items.
   */
  private final FeedItem[] items;
  private final FeedGroup group;
  private final int columns;
  private boolean showHeader;
  private boolean showFooter;
  private boolean showBottomMargin;
  private Activity activity;
  private View rootView;
  private MomentsHolder holder;

  public WhatsNewMomentsCell(List<FeedItem> items, FeedGroup group, int columns) {
    // Asks the application component to inject into this cell before any field is assigned.
    ElneVexApplication.getApplicationComponent().injectVideoListener(this);
    this.items = items.toArray(new FeedItem[items.size()]);
    this.group = group;
    this.columns = columns;
  }

  @Override public void setShowFooter(boolean hasFooter) {
    showFooter = hasFooter;
  }

  @Override public void setHead2(boolean b) {
    showHeader = b;
  }

  @Override public void setShowBottomMargin(boolean showBottomMargin) {
    this.showBottomMargin = showBottomMargin;
  }

  @Override public View createView(Activity activity) {
    this.activity = activity;
    LayoutInflater inflater = activity.getLayoutInflater();
    int marginPx = activity.getResources().getDimensionPixelSize(R.dimen.folder_items_margin);
    rootView = inflater.inflate(R.layout.whats_new_moments, null);
    TableRow momentsRow = (TableRow) rootView.findViewById(R.id.moments_table_row);
    // insert moment cells to row
    for (int i = 0; i < columns; ++i) {
      // Each column gets its own inflated cell. The string tag set next is how findViews locates
      // it later.
      LinearLayout momentCell =
          (LinearLayout) inflater.inflate(R.layout.whats_new_moment_cell, null);
      // tag each moment view for later retrieval
      momentCell.setTag("MOMENT_" + i);
      momentsRow.addView(momentCell, i);
      // The params are read after addView, because a view inflated with a null root has none until
      // the row supplies them. Only the first cell gets a start margin and every cell gets an end
      // margin, giving columns + 1 gaps, which matches the width formula in layoutCells. A weight
      // of 1 shares the width equally.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) momentCell.getLayoutParams();
      if (i == 0) params.setMarginStart(marginPx);
      params.setMarginEnd(marginPx);
      params.weight = 1;
    }
    // The holder must exist before updateHeader, which runs findViews; updateMoments then relies
    // on the views found there.
    holder = new MomentsHolder();
    updateHeader();
    updateMoments();
    return rootView;
  }

  /**
   * The tag is the position index set in setVisibleCount. All of the group's content ids are
   * collected in order, and the page is the first id that equals the tapped item's id, or 0 if
   * none does. For example, with group ids a, b, c, d and a row holding c, d, tapping position 1
   * gives page 3.
   */
  @Override public void onClick(View v) {
    items[0].setUnread(false);
    Intent intent = new Intent(activity, WhatsNewDetailActivity.class);
    int size = group.getFeedItems().size();
    String[] conIds = new String[size];
    int clickedIndex = 0;
    int clickedPosition = (int) v.getTag();
    // find con id and index of clicked moment
    boolean isFind = true;
    for (int i = 0; i < size; ++i) {
      FeedItem item = group.getFeedItems().get(i);
      conIds[i] = item.getConId();
      if (isFind && conIds[i].equals(items[clickedPosition].getConId())) {
        clickedIndex = i;
        isFind = false;
      }
    }
    intent.putExtra("feed_items_con_ids", conIds);
    intent.putExtra("upload_uuid", group.getUId());
    intent.putExtra("detailview_page", clickedIndex);
    activity.startActivity(intent);
  }

  @Override public String toString() {
    return Arrays.toString(items);
  }

  /**
   * Finds the views first. With a header, every item must share the first item's user name, or a
   * RuntimeException is thrown. The noun is singular only when the group count is exactly 1, and
   * the time comes from the first item. Without a header, both the header and the time are removed
   * from layout.
   */
  private void updateHeader() {
    holder.findViews();
    if (showHeader) {
      String uName = items[0].getUName();
      for (int i = 0; i < items.length; ++i) {
        if (!items[i].getUName().equals(uName)) throw new RuntimeException();
      }
      // adjust verb and name if user
      String verb;
      if (YouTextMatcher.isYou(uName, activity)) {
        verb = activity.getString(R.string.what_new_added_2nd_person);
        uName = activity.getString(R.string.you_txt);
      } else {
        verb = activity.getString(R.string.what_new_added_3rd_person);
      }
      // pick plural or singular resource for 'new moment(s)'
      int momentCountStringId = group.getCount() == 1 ? R.string.whats_new_moment :
          R.string.whats_new_moments;
      String momentCountString = activity.getString(momentCountStringId);
      holder.getHeaderText()
          .setText(uName + " " + verb + " " + group.getCount() + " " + momentCountString);
      // set timestamp of latest item to the header
      Time nowT = DateUtils.nowWithTimeFix(activity);
      Time cTime = new Time();
      cTime.parse3339(items[0].getCtime());
      holder.getTimeText().setText(DateUtils.getRelativeTime(activity, nowT, cTime));
    } else {
      holder.getHeaderText().setVisibility(View.GONE);
      holder.getTimeText().setVisibility(View.GONE);
    }
    if (showFooter) {
      holder.getFooter().setVisibility(View.VISIBLE);
    } else {
      holder.getFooter().setVisibility(View.GONE);
    }
    holder.getBottomMargin().setVisibility(showBottomMargin ? View.VISIBLE : View.GONE);
  }

  /**
   * The visible count is set before layout so that empty columns are already hidden and
   * unclickable when the thumbnails are sized.
   */
  private void updateMoments() {
    holder.setVisibleCount(items.length);
    holder.layoutCells();
    bindMomentContent();
  }

  /**
   * Text moments switch to their story and video moments show a badge; other types keep only the
   * thumbnail loaded in layoutCells.
   */
  private void bindMomentContent() {
    for (int i = 0; i < items.length; ++i) {
      if (ContentType.Companion.fromString(items[i].getType()) == ContentType.TEXT) {
        holder.cells[i].showText();
        holder.cells[i].setStory(items[i].getNote());
      }

      if (ContentType.Companion.fromString(items[i].getType()) == ContentType.VIDEO) {
        holder.cells[i].showVideo();
      }
    }
  }

  private class MomentsHolder {
    /**
     * Sized to columns, so items.length must not exceed columns or indexing throws; the factory
     * builds rows of at most columnCount items.
     */
    final MomentCellViews[] cells = new MomentCellViews[columns];
    TextView headerText;
    TextView timeText;
    View footer;
    RelativeLayout background;
    View bottomMargin;

    public View getBottomMargin() {
      return bottomMargin;
    }

    public View getFooter() {
      return footer;
    }

    TextView getHeaderText() {
      return headerText;
    }

    public TextView getTimeText() {
      return timeText;
    }

    /**
     * Looks cells up by their MOMENT_i tags, so it must run after createView has added them and
     * before setVisibleCount overwrites those tags.
     */
    public void findViews() {
      for (int i = 0; i < columns; ++i) {
        cells[i] =
            new MomentCellViews(rootView.findViewWithTag("MOMENT_" + i));
      }
      headerText = (TextView) rootView.findViewById(R.id.moment_header);
      timeText = (TextView) rootView.findViewById(R.id.moment_time);
      footer = rootView.findViewById(R.id.moment_footer);
      background = (RelativeLayout) rootView.findViewById(R.id.moment_background);
      bottomMargin = rootView.findViewById(R.id.momentBottomMargin);
    }

    /**
     * Uses the same width formula as the comment cell: for example, 1080 px, a 16 px margin and 3
     * columns give 338 px. Widths above 100 px load the medium file instead of the icon, and a
     * null file name skips loading. Every column cell is then sized square, including the empty
     * ones.
     */
    public void layoutCells() {
      int maxWidth = DeviceUtils.getScreenWidth(activity);
      int marginPx = activity.getResources().getDimensionPixelSize(R.dimen.folder_items_margin);
      int width = (maxWidth - marginPx * (columns + 1)) / columns;
      // place available thumbnails
      for (int i = 0; i < items.length; ++i) {
        TransformationsLayout imageView = cells[i].getTransformations();
        // use the icon file by default
        String fileName = items[i].getIcon();
        // if the column width is bigger than 100 use the medium file instead of the icon file
        if (width > 100) {
          fileName = items[i].getMedium();
        }
        if (fileName != null) {
          imageView.setContent(items[i].getConId(), width, width, fileName);
        }
      }
      // size all cells to the column width
      for (int i = 0; i < columns; ++i) {
        cells[i].getStory().getLayoutParams().width = width;
        cells[i].getStory().getLayoutParams().height = width;
        cells[i].getTransformations().getLayoutParams().width = width;
        cells[i].getTransformations().getLayoutParams().height = width;
      }
    }

    /**
     * Cells from count to the end become INVISIBLE rather than GONE, so they keep their space and
     * the filled cells stay one column wide. For example, 4 columns and 2 items hide cells 2 and
     * 3. Each filled cell's tag becomes its index, which onClick reads.
     */
    void setVisibleCount(int count) {
      for (int i = cells.length - 1; i > count - 1; --i) {
        cells[i].setVisibility(View.INVISIBLE);
      }
      for (int i = 0; i < count; ++i) {
        // tag each moment cell with its position index for later retrieval
        cells[i].itemView.setTag(i);
        cells[i].itemView.setOnClickListener(WhatsNewMomentsCell.this);
      }
    }
  }
}
