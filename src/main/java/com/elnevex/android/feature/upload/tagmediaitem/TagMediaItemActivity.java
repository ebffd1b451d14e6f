/*
 * Lets the user check albums for a batch of upload items and returns the tagged items. The items
 * arrive as a Parcelable list extra, and the uploadable albums fill the list. Each album tap
 * toggles that album's id in selectedLcIds, and the upload button is enabled only while at least
 * one id is checked. Upload copies the checked ids onto every item and finishes with them. Tagging
 * one by one launches another screen, whose non-empty result is returned the same way.
 */
package com.elnevex.android.feature.upload.tagmediaitem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.albumpicker.SelectableAlbumAdapter;
import app.albumpicker.model.SelectableAlbum;
import app.albums.AlbumRepository;
import app.albums.usecase.SelectableAlbumsUseCase;
import app.databinding.TagMediaItemBinding;
import app.documents.DocumentPickerContract;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.model.upload.UploadItem;

import gj.a_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ok.Intrinsics;

/**
 * Tags several picked items at once: the albums checked here are given to every item, and the
 * items go back as the result under TAG_UPLOAD_ITEM_CONTRACT. "Tag one by one" hands the items to
 * TagOneByOneActivity instead and passes its result on.
 */
public final class TagMediaItemActivity extends AppCompatActivity {

  public static final Companion Companion = new Companion();
  private static final String EXTRA_UPLOAD_ITEMS = "EXTRA_UPLOAD_ITEMS";

  /**
   * A LinkedHashSet keeps each album id once and in the order it was first checked, which is also
   * the order of the lists written onto the items.
   */
  private final Set<String> selectedLcIds = new LinkedHashSet<>();
  private final a_2 disposables = new a_2();
  private TagMediaItemBinding binding;
  private ArrayList<UploadItem> uploadItems;
  private SelectableAlbumAdapter adapter;

  /**
   * Registered as a field initializer, so the registration happens before the activity is started,
   * as the activity result API requires.
   */
  private final ActivityResultLauncher<Object> tagOneByOneLauncher =
      registerForActivityResult(new DocumentPickerContract(), this::onTaggedOneByOne);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = TagMediaItemBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    uploadItems = getIntent().getParcelableArrayListExtra(EXTRA_UPLOAD_ITEMS);
    Intrinsics.c(uploadItems);
    setTitle(R.string.title_tag_selection);
    binding.tagMediaItemDivider.title.setText(R.string.lbl_menu_tag_child);

    AlbumRepository albumRepository = ElneVexApplication.getApplicationComponent().albumRepository();
    List<SelectableAlbum> albums = new SelectableAlbumsUseCase(albumRepository)
        .toSelectableAlbums(albumRepository.getUploadableAlbums(), false);
    adapter = new SelectableAlbumAdapter(albums);
    binding.childrenRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.childrenRecyclerView.setAdapter(adapter);
    disposables.b(adapter.getChildSelected().S(albumId -> toggleAlbum(albumId)));

    // No album is checked at the start, so the button stays off until toggleAlbum adds an id.
    binding.uploadButton.setEnabled(false);
    binding.uploadButton.setOnClickListener(v -> finishTagged());
    // Tagging one by one only makes sense for more than one item.
    binding.tagOneByOneLayout.setVisibility(uploadItems.size() > 1 ? View.VISIBLE : View.GONE);
    binding.tagOneByOneLayout.setOnClickListener(v -> tagOneByOneLauncher.launch(uploadItems));
  }

  private void toggleAlbum(String albumId) {
    // remove returns false when the id was absent, so one tap adds an id and the next tap removes
    // it. Tapping A gives {A} and enables upload; tapping A again gives {} and disables it.
    if (!selectedLcIds.remove(albumId)) {
      selectedLcIds.add(albumId);
    }
    // The adapter is updated with whatever state the set now holds for this album.
    adapter.updateChildSelection(albumId, selectedLcIds.contains(albumId));
    binding.uploadButton.setEnabled(!selectedLcIds.isEmpty());
  }

  private void finishTagged() {
    for (UploadItem item : uploadItems) {
      // Each item gets its own copy of the ids, so no two items share one list.
      item.setLcIds(new ArrayList<>(selectedLcIds));
    }
    finishWithResult(uploadItems);
  }

  /**
   * An empty result (the one-by-one screen was left) keeps this screen open.
   */
  private void onTaggedOneByOne(Object result) {
    // The contract's result arrives untyped and may be null; only a non-empty list ends this
    // screen.
    List taggedItems = (List) result;
    if (taggedItems != null && !taggedItems.isEmpty()) {
      // The raw list is copied into an ArrayList of UploadItem, which the Parcelable list extra
      // needs.
      finishWithResult(new ArrayList<UploadItem>(taggedItems));
    }
  }

  private void finishWithResult(ArrayList<UploadItem> taggedItems) {
    Intent intent = new Intent();
    intent.putParcelableArrayListExtra("TAG_UPLOAD_ITEM_CONTRACT", taggedItems);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    disposables.d();
    super.onDestroy();
  }

  public static final class Companion {
    private Companion() {
    }

    public final Intent createIntent(Context context, List uploadItems) {
      Intrinsics.f(context, "context");
      Intrinsics.f(uploadItems, "uploadItems");
      Intent intent = new Intent(context, TagMediaItemActivity.class);
      // The list is copied into an ArrayList, which putParcelableArrayListExtra requires, and its
      // elements must be UploadItem.
      intent.putParcelableArrayListExtra(EXTRA_UPLOAD_ITEMS, new ArrayList<UploadItem>(uploadItems));
      return intent;
    }
  }
}
