/*
 * An album picker view that inflates its layout, injects a presenter and an AlbumsListAdapter, and
 * shows the adapter in a vertical RecyclerView. The presenter is attached while the view is on a
 * window, and it calls back through setLoading and through showAlbums, which hands both lists to
 * the adapter. Callers read the selection through getSelectedAlbums.
 */
package com.elnevex.android.feature.view.selectalbum;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;

import f.a.m;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SelectAlbumList extends FrameLayout implements SelectAlbumPresenter.SelectAlbumView {

  RecyclerView recyclerView;

  @Inject SelectAlbumPresenter presenter;
  @Inject AlbumsListAdapter adapter;

  View loadingIndicatorView;

  public SelectAlbumList(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SelectAlbumList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.view_select_album_list, this, true);

    recyclerView = (RecyclerView) findViewById(R.id.albumListRecycler);
    loadingIndicatorView = findViewById(R.id.loadingIndicatorView);

    TypedArray attributes =
        context.getTheme()
            .obtainStyledAttributes(attrs, R.styleable.SelectAlbumList, 0, 0);

    boolean isMultiSelection;
    try {
      // Index 0 of the SelectAlbumList styleable is read as the multi-selection flag, false if
      // unset. The finally block recycles the array even if the read throws.
      isMultiSelection = attributes.getBoolean(0, false);
    } finally {
      attributes.recycle();
    }

    // The flag goes into the module, so it is fixed when the view is constructed.
    SelectAlbumListComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .selectAlbumListModule(new SelectAlbumListModule(isMultiSelection))
        .build()
        .inject(this);

    // This must follow injection, since adapter is null until inject runs.
    recyclerView.setAdapter(adapter);

    recyclerView.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
  }

  @Override
  public void setLoading(boolean loading) {
    loadingIndicatorView.setVisibility(loading ? VISIBLE : GONE);
  }

  @Override
  public void showAlbums(List<Album> myAlbums, List<Album> otherAlbums) {
    adapter.setAlbums(myAlbums, otherAlbums);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Attaching here and detaching in onDetachedFromWindow limit presenter calls to the time the
    // view is on a window. A view added to a window again attaches again.
    presenter.attachView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    presenter.detachView();
  }

  public m<Set<Album>> getSelectedAlbums() {
    return adapter.getSelectionObservable();
  }
}
