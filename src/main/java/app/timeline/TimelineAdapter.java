/*
 * Feeds a RecyclerView grid of timeline items and also acts as a SectionIndexer over them for fast
 * scrolling. setTimeline supplies the item list together with a map from section label to the
 * position where that section starts. getItemViewType picks one of five layouts per item, and
 * onCreateViewHolder builds the matching holder with the listeners and repositories it needs.
 * Every bind hands the holder the item, whether its content id is in the selection set, the shared
 * cell width and the show-dates flag. Changing the selection, the dates flag, the width or the
 * data calls notifyDataSetChanged, so every visible row is rebound.
 */
package app.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;

import app.albums.AlbumRepository;
import app.albums.TransformationRepository;
import app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TimelineAdapter extends RecyclerView.Adapter implements SectionIndexer {

  public static final Companion companion = new Companion();
  private final Context context;
  private final OnItemClickListener itemClickListener;
  private final OnItemLongClickListener longClickListener;
  private final OnItemFavCheckboxListener favListener;
  private final OnItemCommentButtonListener commentListener;
  private final AlbumRepository albumRepository;
  private final TransformationRepository transformationsRepository;
  private final UserPreferences userPreferences;
  private final LayoutInflater inflater;
  /**
   * Content id strings of the selected items. Keying by id rather than position keeps a selection
   * attached to its item when the list changes, and adding an id twice has no effect.
   */
  private final Set selectedIds;
  /**
   * Passed to holders as showMonth; when true, the comment and favourite binders hide their views.
   */
  private boolean showDates;
  /**
   * Maps each section label to the start position of that section. The index methods read its keys
   * and values in iteration order, so that order must list positions in ascending order.
   */
  private Map sectionMap;
  private List<TimelineItem> timelineStream;
  /**
   * Pixel width of one grid cell, computed in updateItemWidth and passed to every bind.
   */
  private int itemWidth;

  public TimelineAdapter(Context context, OnItemClickListener itemClickListener,
      OnItemLongClickListener longClickListener,
      OnItemFavCheckboxListener onItemFavCheckboxListener,
      OnItemCommentButtonListener onItemCommentButtonListener,
      AlbumRepository albumRepository,
      TransformationRepository transformationsRepository,
      UserPreferences userPreferences) {
    this.context = context;
    this.itemClickListener = itemClickListener;
    this.longClickListener = longClickListener;
    this.favListener = onItemFavCheckboxListener;
    this.commentListener = onItemCommentButtonListener;
    this.albumRepository = albumRepository;
    this.transformationsRepository = transformationsRepository;
    this.userPreferences = userPreferences;
    this.inflater = LayoutInflater.from(context);
    selectedIds = new HashSet();
    // Runs last because it reads context, which must already be assigned.
    updateItemWidth();
  }

  public final void refresh() {
    notifyDataSetChanged();
  }

  /**
   * Returns null for a null or empty list. A position past the end is clamped to the last item, so
   * position 10 in a 4-item list yields item 3.
   */
  public final TimelineItem getItem(int position) {
    if (timelineStream != null && !timelineStream.isEmpty()) {
      if (position < timelineStream.size()) {
        return timelineStream.get(position);
      }
      return timelineStream.get(timelineStream.size() - 1);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((TimelineViewHolder) holder, position);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    bindItemWithPayloads((TimelineViewHolder) holder, position, payloads);
  }

  public void bindItem(TimelineViewHolder holder, int position) {
    holder.bind(getItem(position), position, selectedIds.contains((getItem(position)
        .getContentIdValue())), itemWidth, showDates);
  }

  /**
   * With no payloads the holder is fully rebound. Otherwise each TimelineUpdatePayload in the list
   * calls updateItem once, and any other payload object is ignored, so a list holding none of them
   * leaves the row untouched.
   */
  public void bindItemWithPayloads(TimelineViewHolder holder, int position, List payloads) {
    if (payloads.isEmpty()) {
      bindItem(holder, position);
    } else {
      TimelineItem timelineItem = getItem(position);
      Iterator iterator = payloads.iterator();
      do {
        if (!iterator.hasNext()) {
          return;
        }

        Object obj = iterator.next();
        if (obj instanceof TimelineUpdatePayload) {
          holder.updateItem(timelineItem);
        }
      } while (true);
    }
  }

  @Override
  public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    // The viewType values come from getItemViewType: 0 image, 1 video, 2 milestone, 3 story, 4
    // transformation. Any other value, including -1, gets a bare ImageView holder whose bind does
    // nothing.
    switch (viewType) {
      case 0:
        view = this.inflater.inflate(R.layout.item_timeline_image, parent, false);
        return (TimelineViewHolder) (new TimelineImageViewHolder(view,
            this.itemClickListener,
            this.longClickListener,
            this.favListener,
            this.commentListener));
      case 1:
        view = this.inflater.inflate(R.layout.item_timeline_video, parent, false);
        return (TimelineViewHolder) (new TimelineVideoViewHolder(view,
            this.itemClickListener,
            this.longClickListener,
            this.favListener,
            this.commentListener));
      case 2:
        view = this.inflater.inflate(R.layout.item_timeline_milestone, parent, false);
        // Milestone rows receive only the album repository and are built without click listeners.
        return (TimelineViewHolder) (new TimelineMilestoneViewHolder(view, this.albumRepository));
      case 3:
        view = this.inflater.inflate(R.layout.item_timeline_story, parent, false);
        return (TimelineViewHolder) (new TimelineStoryViewHolder(view,
            this.itemClickListener,
            this.longClickListener,
            this.favListener,
            this.commentListener));
      case 4:
        view = this.inflater.inflate(R.layout.item_timeline_transformation, parent, false);
        return (TimelineViewHolder) (new TimelineItemPresenter(view,
            this.itemClickListener,
            this.longClickListener,
            this.favListener,
            this.commentListener,
            this.albumRepository,
            this.transformationsRepository,
            this.userPreferences));
      default:
        Context parentContext = parent.getContext();
        ImageView placeholderView = new ImageView(parentContext);
        return (TimelineViewHolder) (new TimelineUnknownViewHolder(
            (View) placeholderView));
    }
  }

  /**
   * Emptying the set and rebinding hides every selection overlay.
   */
  public final void clearSelection() {
    this.selectedIds.clear();
    this.notifyDataSetChanged();
  }

  public final void setShowDates(boolean showDates) {
    this.showDates = showDates;
    notifyDataSetChanged();
  }

  /**
   * Adds or removes the item's content id, then rebinds all rows, not only the changed one.
   */
  public final void setSelected(TimelineItem timelineItem, boolean selected) {
    String contentId = timelineItem.getContentIdValue();
    if (selected) {
      selectedIds.add(contentId);
    } else {
      selectedIds.remove(contentId);
    }

    notifyDataSetChanged();
  }

  public final void setTimeline(List timelineItems, Map sections) {
    // Compares by reference. Passing the same list instance, even after changing its contents,
    // neither stores the new sections nor notifies, so changes only show when a new list is
    // passed.
    if (timelineItems != this.timelineStream) {
      timelineStream = timelineItems;
      sectionMap = sections;
      this.notifyDataSetChanged();
    }
  }

  public final void updateItemWidth() {
    int columnCount = this.context.getResources().getInteger(R.integer.timeline_col_num);
    int spacing = this.context.getResources().getDimensionPixelSize(R.dimen.gridlayout_spacing);
    int doubledColumnCount = columnCount * 2;
    // Subtracts spacing for two sides of each column plus two more, then divides among the columns
    // with integer division. Example: 3 columns, spacing 4 and a 1080-pixel screen give (1080 - 4
    // * 8) / 3 = 349.
    itemWidth =
        (DeviceUtils.getScreenWidth(this.context) - spacing * (doubledColumnCount + 2)) / columnCount;
    // Rebinds so that every holder picks up the new width.
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    int count;
    // A null list counts as empty, which matches the null returned by getItem.
    if (timelineStream != null) {
      count = timelineStream.size();
    } else {
      count = 0;
    }
    return count;
  }

  @Override
  public int getPositionForSection(int sectionIndex) {
    int section;
    // A negative index maps to position 0. Otherwise the key at that index in the map's key
    // iteration order is looked up; this is the same order getSections returns, so a label index
    // from getSections maps back to its start position.
    if (sectionIndex >= 0) {
      Set keys = sectionMap.keySet();
      String key = ((String[]) keys.toArray(new String[0]))[sectionIndex];
      Object value = sectionMap.get(key);
      section = ((Number) value).intValue();
    } else {
      section = 0;
    }
    return section;
  }

  @Override
  public int getSectionForPosition(int position) {
    int sectionIndex;
    if (sectionMap != null) {
      Collection sectionPositions = sectionMap.values();
      List listSectionPositions = new ArrayList(sectionPositions);
      // binarySearch needs the values in ascending order. An exact hit returns that section's
      // index directly. A miss returns -(insertion point) - 1, so taking the absolute value and
      // subtracting 2 gives the section that starts before the position: with starts 0, 5 and 12,
      // position 7 returns -3, which gives section 1.
      sectionIndex = Collections.binarySearch(listSectionPositions, position);
      if (sectionIndex < 0) {
        sectionIndex = Math.abs(sectionIndex) - 2;
      }
    } else {
      sectionIndex = 0;
    }
    return sectionIndex;
  }

  @Override
  public Object[] getSections() {
    Object[] sections;
    if (sectionMap != null) {
      // Labels in key iteration order. An unset map gives no sections.
      sections = sectionMap.keySet().toArray(new Object[0]);
    } else {
      sections = new Object[0];
    }
    return sections;
  }

  @Override
  public int getItemViewType(int position) {
    TimelineItem timelineItem = getItem(position);
    int itemViewType;
    // Transformations take precedence over the stored type, so any item that has them uses layout
    // 4 whatever its type.
    if (timelineItem.hasTransformations()) {
      itemViewType = 4;
    } else {
      TimelineItemType type = TimelineItemType.fromValue(timelineItem.getTypeValue());
      if (type != null) {
        switch (type) {
          case IMAGE :
            itemViewType = 0;
            break;
          case VIDEO :
            itemViewType = 1;
            break;
          case TEXT :
            itemViewType = 3;
            break;
          case BORN :
            itemViewType = 2;
            break;
          default :
            // Other types, and values that fromValue cannot resolve, become -1, which
            // onCreateViewHolder turns into the empty placeholder holder.
            itemViewType = -1;
            break;
        }
      } else {
        itemViewType = -1;
      }
    }
    return itemViewType;
  }

  /**
   * The click and long-click positions are read from getAdapterPosition when the tap happens, in
   * TimelineViewHolder.
   */
  public interface OnItemClickListener {
    void onItemClick(TimelineItem timelineItem, int position);
  }

  public interface OnItemLongClickListener {
    void onItemLongClick(TimelineItem timelineItem, int position);
  }

  /**
   * The favourite and comment positions are the ones captured when the binder last bound the row.
   */
  public interface OnItemFavCheckboxListener {
    void onFavCheckboxChanged(TimelineItem timelineItem, int position, boolean favValue);
  }

  public interface OnItemCommentButtonListener {
    void onCommentButtonClick(TimelineItem timelineItem, int position);
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
