package app.whatsnew.feed;

import com.elnevex.network.retrofit.FeedGroup;
import com.elnevex.network.retrofit.FeedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates {@link WhatsNewCell}s from a list of {@link FeedItem}s.
 *
 */
public abstract class WhatsNewCellFactory {

  /**
   * This is shared static state. buildCellsWithColumns must set it before buildCells reads it.
   */
  private static int columnCount;

  public static List<WhatsNewCell> buildCellsWithColumns(List<FeedItem> items,
      FeedGroup group, int columns) {
    columnCount = columns;
    return buildCells(items, group);
  }

  private static List<WhatsNewCell> buildCells(List<FeedItem> items, FeedGroup group) {
    // 0: moments, 1: comment or favourite, 2: other
    int cellType;
    if (group.getType().equals("Content")) {
      cellType = 0;
    } else if (group.getType().equals("Comment")
        || group.getType().equals("Favourite")) {
      cellType = 1;
    } else {
      cellType = 2;
    }
    // HashSet.add does not replace an equal element. Removing first makes the stored instance this
    // newer group object.
    WhatsNewGroupRegistry.removeGroup(group);
    WhatsNewGroupRegistry.addGroup(group);
    return buildCellsByType(cellType, items, group);
  }

  private static List<WhatsNewCell> buildCellsByType(int type, List<FeedItem> items,
      FeedGroup group) {
    List<WhatsNewCell> list = new ArrayList<>();
    if (type == 0) {
      // Moments are split into rows of columnCount. For example, 7 items with 3 columns give rows
      // of 3, 3 and 1. columnCount must be at least 1 or the list never shrinks.
      while (true) {
        if (items.isEmpty()) break;
        List<FeedItem> tmp = new ArrayList<>();
        // add items to tmp table until number = number of columns OR end of list
        for (int i = 0, max = items.size(); i < max && i < columnCount; ++i) {
          tmp.add(items.get(i));
        }
        // remove added items from original list
        items = items.subList(items.size() > columnCount ? columnCount : items.size(),
            items.size());
        // create cell from tmp items
        WhatsNewCell cell = new WhatsNewMomentsCell(tmp, group, columnCount);
        // add list to cells
        list.add(cell);
        // clear tmp list
        tmp.clear();
      }
      // With no cells, nothing is marked. Only the first row gets
      // the header and footer, and only the last row gets the bottom margin.
      if (!list.isEmpty()) {
        list.get(0).setHead2(true);
        list.get(0).setShowFooter(true);
        list.get(list.size() - 1).setShowBottomMargin(true);
      }
      return list;
    }else if (type == 1) {
      // Each comment or favourite becomes its own cell with a divider.
      for (FeedItem item : items) {
        WhatsNewCell cell = new WhatsNewCommentCell(item, group, columnCount);
        cell.setShowFooter(true);
        list.add(cell);
      }
    }
    // Any other group type yields an empty list.
    return list;
  }
}
