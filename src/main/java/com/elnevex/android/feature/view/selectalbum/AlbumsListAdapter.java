/*
 * Lists albums for selection in two sections, the user's own albums and the others, each under a
 * header row, and tracks which albums are checked. setAlbums swaps both lists and redraws.
 * getItemCount, getItemViewType and onBindViewHolder share one position scheme that maps each
 * adapter position to a header or to an index in one of the lists. Checking a row's box updates
 * selectedAlbums and passes the set to subject, which callers reach through
 * getSelectionObservable.
 */
package com.elnevex.android.feature.view.selectalbum;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.R;
import com.elnevex.android.graphics.AlbumPlaceholderDrawable;
import com.elnevex.android.storage.entities.Album;
import com.facebook.drawee.view.SimpleDraweeView;

import f.a.f0.c_2;

import f.a.m;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlbumsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private c_2<Set<Album>> subject = c_2.create();

  /**
   * Holds the checked albums across rebinds and across setAlbums calls, which do not clear it. The
   * same live set is passed to subject on every change, not a copy.
   */
  private Set selectedAlbums = new HashSet();

  private void deselectAlbum(Album album) {
    selectedAlbums.remove(album);
    subject.onNext(selectedAlbums);
  }

  private void selectAlbum(Album album) {
    selectedAlbums.add(album);
    subject.onNext(selectedAlbums);
  }

  public m<Set<Album>> getSelectionObservable() {
    return subject;
  }

  private final int[] placeholderColors = {R.color.darkSkyBlue, R.color.lightBlueGrey,
      R.color.lightTeal, R.color.apricot, R.color.lightGold, R.color.mediumPink, R.color.tealish,
      R.color.purplyPink, R.color.skyBlue, R.color.salmon, R.color.warmPink, R.color.aquaMarine,
      R.color.powderBlue, R.color.yellowTan, R.color.easterPurple, R.color.robinsEgg,
      R.color.lightSage, R.color.candyPink, R.color.dullYellow, R.color.lightishGreen};

  private List<Album> myAlbums = new ArrayList<>();
  private List<Album> otherAlbums = new ArrayList<>();

  private Typeface typeface;

  void setAlbums(List<Album> myAlbums, List<Album> otherAlbums) {
    this.myAlbums = myAlbums;
    this.otherAlbums = otherAlbums;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // A section and its header count only when that list is non-empty. For example, 3 own and 2
    // other albums give 3+1+2+1 = 7 rows, and two empty lists give 0.
    return myAlbums.size() + (!myAlbums.isEmpty() ? 1 : 0)
        + otherAlbums.size() + (!otherAlbums.isEmpty() ? 1 : 0);
  }

  // 1 is a section header, 0 an album row
  @Override
  public int getItemViewType(int position) {
    // The second header sits right after the own albums, at myAlbums.size()+1, and exists only
    // when there are own albums.
    return (position == 0 || (!myAlbums.isEmpty() && position == myAlbums.size() + 1)) ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    if (holder instanceof HeaderViewHolder) {
      int headerLabel;
      // Position 0 is labelled as own albums only if there are any; otherwise the single header
      // belongs to the other albums.
      if (!myAlbums.isEmpty() && position == 0) {
        headerLabel = R.string.createstoryconfirmation_header_my_children;
      } else {
        headerLabel = R.string.createstoryconfirmation_header_other_children;
      }
      ((HeaderViewHolder) holder).bind(headerLabel);
    } else if (holder instanceof AlbumViewHolder) {

      Album album;
      if (!myAlbums.isEmpty() && position <= myAlbums.size()) {
        album = myAlbums.get(position - 1);
      } else {
        // Other albums are shifted by both headers, or by one when there are no own albums. For
        // example, with 3 own albums, position 5 gives index 5-3-2 = 0. With none, position 1
        // gives 1-0-1 = 0.
        int offset = !myAlbums.isEmpty() ? 2 : 1;
        int index = position - myAlbums.size() - offset;
        album = otherAlbums.get(index);
      }

      // Colours follow the adapter position, headers included. For example, position 25 takes
      // index 25 % 20 = 5, so a row's colour changes if the rows shift.
      int placeholderColor = placeholderColors[position % placeholderColors.length];
      ((AlbumViewHolder) holder).bind(album, placeholderColor);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The font is loaded once, when the first holder is created, and is shared by every row
    // through bind.
    if (typeface == null) {
      typeface = ResourcesCompat.getFont(parent.getContext(), R.font.museo_sans_rounded_300);
    }
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_album_item, parent, false);
      return new AlbumViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.list_album_header_item, parent, false);
      return new HeaderViewHolder(view);
    }
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {
    HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.sectionTitleTextView) TextView headerTitle;

    void bind(int headerLabel) {
      headerTitle.setText(headerLabel);
    }
  }

  class AlbumViewHolder extends RecyclerView.ViewHolder {

    private final View itemView;

    public AlbumViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.albumDisplayPictureImageView) SimpleDraweeView albumDisplayPicture;
    @BindView(R.id.albumNameTextView) TextView albumName;
    @BindView(R.id.checkbox) CheckBox albumSelected;

    private void onRootClick(View view) {
      // Toggling the checkbox fires its change listener, so a tap anywhere on the row selects or
      // deselects the album.
      albumSelected.toggle();
    }

    private void onSelectionChanged(CompoundButton compoundButton, boolean isChecked) {
      // The album comes from the checkbox tag set in bind, so the listener follows whichever album
      // a recycled row currently shows.
      Album album = (Album) compoundButton.getTag();
      if (isChecked) {
        selectAlbum(album);
      } else {
        deselectAlbum(album);
      }
    }

    void bind(Album album, int placeholderColor) {

      itemView.setOnClickListener(view -> onRootClick(view));

      albumName.setText(album.getTitle());
      // The first character of the title is drawn in the placeholder, so titles must be non-empty.
      albumDisplayPicture.getHierarchy()
          .setPlaceholderImage(new AlbumPlaceholderDrawable(
              albumDisplayPicture.getContext(),
              album.getTitle().charAt(0),
              placeholderColor,
              typeface));

      // The listener is removed before setChecked, so restoring a recycled row's state does not
      // emit a selection change. The tag is set before the listener returns, so later taps resolve
      // to this album.
      albumSelected.setOnCheckedChangeListener(null);
      albumSelected.setTag(album);
      albumSelected.setChecked(selectedAlbums.contains(album));
      albumSelected.setOnCheckedChangeListener((compoundButton, isChecked) ->
          onSelectionChanged(compoundButton, isChecked));
    }
  }
}
