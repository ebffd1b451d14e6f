package app.upload.media;

import com.elnevex.android.model.upload.UploadItem;

import java.util.ArrayList;

public class UploadBatch {
  private final int expectedCount;
  private final ArrayList<UploadItem> items = new ArrayList<>();

  /**
   * @param expectedCount number of items expected in the batch
   */
  public UploadBatch(int expectedCount) {
    this.expectedCount = expectedCount;
  }

  /**
   * Adds the result of processing one item to the batch.
   */
  public void addItem(UploadItem item) {
    items.add(item);
  }

  /**
   * @return true if items were expected and the number of items on the list equals the number expected
   */
  public boolean isComplete() {
    // Expected 3 with 3 items gives true. The list may hold null items, and they are counted.
    return expectedCount != 0 && expectedCount == items.size();
  }

  public int getExpectedCount() {
    return expectedCount;
  }

  /**
   * Returns the live list, so changes made through it alter the batch.
   */
  public ArrayList<UploadItem> getItems() {
    return items;
  }
}
