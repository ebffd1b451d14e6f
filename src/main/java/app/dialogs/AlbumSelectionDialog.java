/*
 * Shows every album from an AlbumRepository as a choosable list and reports the chosen albums to
 * an AlbumSelectionListener. newInstance stores the album list and any already-tagged albums in
 * the arguments. onAttach reads them back and builds the AlbumChoiceAdapter; onCreateView then
 * wires row clicks, the OK button and the cancel button to that adapter. The selection survives
 * recreation through onSaveInstanceState, which saves it, and onCreateView, which restores it. The
 * listener is held only in a field, not in the arguments, so it must be set again after the
 * fragment is recreated.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elnevex.android.R;

import app.albums.AlbumRepository;

import app.adapters.AlbumChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelectionDialog extends BaseDialogFragment {

  private ArrayList allAlbums;
  private AlbumChoiceAdapter albumAdapter;
  private AlbumSelectionListener listener;
  private ArrayList selectedMediaItems;
  private boolean multiSelect = false;

  /**
   * In multi-select mode, row 0 acts as a select-all entry. Clicking row 0 while it is unselected
   * first selects everything. Clicking any other row clears row 0. Every click then toggles the
   * clicked row and rechecks the OK button.
   */
  private void onAlbumItemClick(Button buttonOk, AdapterView parent, View view, int position,
      long id) {
    if (multiSelect) {
      if (position == 0) {
        if (!albumAdapter.isSelected(position)) {
          albumAdapter.selectAll();
        }
      } else {
        albumAdapter.setSelected(0, false);
      }
    }
    albumAdapter.setSelected(position, !albumAdapter.isSelected(position));
    updateOkButton(buttonOk, albumAdapter);
  }

  public static AlbumSelectionDialog newInstance(AlbumRepository albumRepository,
      AlbumSelectionListener listener, ArrayList taggedAlbums) {
    AlbumSelectionDialog tagsFragment = new AlbumSelectionDialog();
    Bundle args = new Bundle();
    args.putSerializable("all_albums", new ArrayList(
        albumRepository.getAllAlbums()));
    args.putSerializable("tagged_albums", taggedAlbums);
    tagsFragment.setArguments(args);
    tagsFragment.setListener(listener);
    return tagsFragment;
  }

  /**
   * OK is enabled only while the adapter reports at least one selected album.
   */
  private void updateOkButton(Button buttonOk, AlbumChoiceAdapter adapter) {
    buttonOk.setEnabled(adapter.hasSelection());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    allAlbums = (ArrayList) getArguments().getSerializable("all_albums");
    selectedMediaItems = getArguments().getParcelableArrayList("selected_media_items");
    // Multi-select needs a "selected_media_items" argument with more than one entry and more than
    // one album. For example, 2 media items and 3 albums give true, while 1 media item or a
    // missing list gives false.
    multiSelect = selectedMediaItems != null
        && selectedMediaItems.size() > 1
        && allAlbums.size() > 1;
    ArrayList taggedAlbums =
        (ArrayList) getArguments().getSerializable("tagged_albums");
    // When tagged albums are given, the adapter is built from them and the multiSelect flag is not
    // passed.
    if (taggedAlbums != null) {
      albumAdapter = new AlbumChoiceAdapter(activity, allAlbums, taggedAlbums);
    } else {
      albumAdapter = new AlbumChoiceAdapter(activity, allAlbums, multiSelect);
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    if (listener != null) {
      listener.onCancelled();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.list_dialog_layout, container, false);

    // The no-title feature must be requested before the dialog's content is installed.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    Button closeButton = (Button) view.findViewById(R.id.cancel_button);
    closeButton.setText(R.string.lbl_cancel);
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if (listener != null) {
          listener.onCancelled();
        }
      }
    });

    final Button buttonOk = (Button) view.findViewById(R.id.go_button);
    buttonOk.setText(R.string.alert_button_ok);
    buttonOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no listener set, OK neither reports nor dismisses.
        if (listener != null) {
          listener.onAlbumsSelected(albumAdapter.getSelectedAlbums());
          dismiss();
        }
      }
    });

    ListView albumList = (ListView) view.findViewById(R.id.choice_list);
    // The selection is restored before the adapter is attached, because onAttach built a fresh
    // adapter with its initial selection.
    if (savedInstanceState != null) {
      albumAdapter.restoreSelection(
          (ArrayList) savedInstanceState.getSerializable("selected_albums"));
    }
    albumList.setAdapter(albumAdapter);
    albumList.setOnItemClickListener((parent, clicked, position, id) -> onAlbumItemClick(buttonOk,
        parent, clicked, position, id));
    ((TextView) view.findViewById(R.id.title_text)).setText(R.string.title_tag_selection);
    // Sets OK's starting state, which may come from a restored selection.
    updateOkButton(buttonOk, albumAdapter);
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("selected_albums", albumAdapter.saveSelection());
  }

  public void setListener(AlbumSelectionListener listener) {
    this.listener = listener;
  }

  public interface AlbumSelectionListener {
    void onCancelled();

    void onAlbumsSelected(List selectedAlbumList);
  }

}
