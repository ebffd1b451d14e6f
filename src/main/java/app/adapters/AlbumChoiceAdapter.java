package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SingleChoiceItemBinding;

/**
 * Rows of albums to tick for the album picker dialog; the selection is kept as album ids.
 * Built with the already tagged album ids, it allows several albums, starting from those. Built
 * with a flag, it is single choice, or with the flag set multiple choice headed by a "select all"
 * row at position 0.
 */
public final class AlbumChoiceAdapter extends BaseAdapter {
  private final Activity activity;
  private final List<Album> albums;
  private final boolean multiChoice;
  private final boolean allRow;
  private final boolean[] selected;

  public AlbumChoiceAdapter(Activity activity, ArrayList albums, ArrayList taggedAlbumIds) {
    this(activity, albums, true, false);
    restoreSelection(taggedAlbumIds);
  }

  public AlbumChoiceAdapter(Activity activity, ArrayList albums, boolean multiSelect) {
    this(activity, albums, multiSelect, multiSelect);
  }

  private AlbumChoiceAdapter(Activity activity, List<Album> albums, boolean multiChoice,
      boolean allRow) {
    this.activity = activity;
    this.albums = albums;
    this.multiChoice = multiChoice;
    this.allRow = allRow;
    this.selected = new boolean[albums.size() + (allRow ? 1 : 0)];
  }

  private int firstAlbumRow() {
    return allRow ? 1 : 0;
  }

  @Override public int getCount() {
    return selected.length;
  }

  @Override public Object getItem(int position) {
    return position < firstAlbumRow() ? null : albums.get(position - firstAlbumRow());
  }

  @Override public long getItemId(int position) {
    return position;
  }

  public boolean isSelected(int position) {
    return selected[position];
  }

  /**
   * In single choice, selecting a row clears every other one.
   */
  public void setSelected(int position, boolean isSelected) {
    if (isSelected && !multiChoice) {
      java.util.Arrays.fill(selected, false);
    }
    selected[position] = isSelected;
    notifyDataSetChanged();
  }

  /** Selects every album row; the "select all" row itself is left to the caller. */
  public void selectAll() {
    for (int i = firstAlbumRow(); i < selected.length; i++) {
      selected[i] = true;
    }
    notifyDataSetChanged();
  }

  public boolean hasSelection() {
    for (int i = firstAlbumRow(); i < selected.length; i++) {
      if (selected[i]) {
        return true;
      }
    }
    return false;
  }

  /** The ids of the selected albums, in list order. */
  public ArrayList<String> getSelectedAlbums() {
    ArrayList<String> ids = new ArrayList<>();
    for (int i = firstAlbumRow(); i < selected.length; i++) {
      if (selected[i]) {
        ids.add(albums.get(i - firstAlbumRow()).getAlbumId());
      }
    }
    return ids;
  }

  public ArrayList<String> saveSelection() {
    return getSelectedAlbums();
  }

  /** Selects the albums whose ids are given; ids of albums not listed are ignored. */
  public void restoreSelection(ArrayList albumIds) {
    if (albumIds == null) {
      return;
    }
    for (int i = firstAlbumRow(); i < selected.length; i++) {
      selected[i] = albumIds.contains(albums.get(i - firstAlbumRow()).getAlbumId());
    }
    notifyDataSetChanged();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    SingleChoiceItemBinding binding = convertView != null
        ? SingleChoiceItemBinding.bind(convertView)
        : SingleChoiceItemBinding.inflate(LayoutInflater.from(activity), parent, false);
    binding.avatar.setVisibility(View.GONE);
    if (position < firstAlbumRow()) {
      binding.itemName.setText(R.string.print_photos_albums_select_all);
    } else {
      binding.itemName.setText(albums.get(position - firstAlbumRow()).getTitle());
    }
    // The row handles the click, so the box only shows the state.
    binding.itemCheckbox.setClickable(false);
    binding.itemCheckbox.setFocusable(false);
    binding.itemCheckbox.setChecked(selected[position]);
    return binding.getRoot();
  }
}
