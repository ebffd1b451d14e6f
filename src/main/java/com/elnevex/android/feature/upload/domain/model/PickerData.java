package com.elnevex.android.feature.upload.domain.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The picker rows in display order (each day header followed by its media) and, for each header,
 * the media rows of that day.
 */
public final class PickerData {

  private final ArrayList<PickerItem> items;
  private final HashMap<PickerItem, ArrayList<PickerItem>> dateGroups;

  public PickerData(ArrayList<PickerItem> items,
      HashMap<PickerItem, ArrayList<PickerItem>> dateGroups) {
    this.items = items;
    this.dateGroups = dateGroups;
  }

  public ArrayList<PickerItem> getItems() {
    return items;
  }

  public HashMap<PickerItem, ArrayList<PickerItem>> getDateGroups() {
    return dateGroups;
  }
}
