/*
 * Keeps the set of child albums chosen on a settings screen and pushes it to the view and to user
 * preferences. bindView attaches the view, sets the texts and loads albums, then subscribes to
 * child clicks, done clicks and close events, handing each subscription to addDisposable.
 * savedChildIds holds the selection as loaded, and selectedChildIds holds the live one. Every
 * toggle writes the live set straight to preferences, and a close compares the two sets to decide
 * whether to warn.
 */
package app.dradavel;

import app.albumpicker.model.SelectableAlbum;
import app.albums.AlbumRepository;
import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DradaVelSettingsPresenter extends BasePresenter {
  private final AlbumRepository albumRepository;
  /**
   * Snapshot of the selection at load time, compared with the live set on close.
   */
  private final HashSet<String> savedChildIds;
  /**
   * Live selection; toggles never remove its last id.
   */
  private final HashSet<String> selectedChildIds;
  private final UserPreferences userPreferences;

  public interface DradaVelSettingsView {
    cj.l_2 childClicks();

    cj.l_2 closeEvents();

    void finish();

    cj.l_2 doneClicks();

    void setChildSelected(String str, boolean z);

    void setDescription(int i);

    void setTitle(int i);

    void showAlbums(List<SelectableAlbum> list);

    void showCloseAlert(int i, String str);
  }

  public DradaVelSettingsPresenter(UserPreferences userPreferences2,
      AlbumRepository albumRepository2) {
    Intrinsics.checkNotNullParameter(userPreferences2, "userPreferences");
    Intrinsics.checkNotNullParameter(albumRepository2, "albumRepository");
    this.userPreferences = userPreferences2;
    this.albumRepository = albumRepository2;
    this.savedChildIds = new HashSet<>();
    this.selectedChildIds = new HashSet<>();
  }

  private final void loadAlbums() {
    List<Album> albumsByType = this.albumRepository.getAlbumsByType(AlbumType.CHILD);
    this.selectedChildIds.clear();
    // Without a stored choice every child album counts as selected.
    if (this.userPreferences.getTreasureAlbums().isEmpty()) {
      HashSet<String> hashSet = this.selectedChildIds;
      Iterable<Album> iterable = albumsByType;
      Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (Album albumIdValue : iterable) {
        arrayList.add(albumIdValue.getAlbumIdValue());
      }
      hashSet.addAll((List) arrayList);
    } else {
      // Stored ids are copied as they are, even ids that match no album in the loaded list.
      this.selectedChildIds.addAll(this.userPreferences.getTreasureAlbums());
    }
    this.savedChildIds.clear();
    // Taken after the selection is settled, so right after loading both sets are equal and a close
    // raises no alert.
    this.savedChildIds.addAll(this.selectedChildIds);
    Collection arrayList2 = new ArrayList();
    for (Album album : albumsByType) {
      // A row is marked selected when its id is in the live set.
      arrayList2.add(new SelectableAlbum(album.getTitleText(), album.getAlbumIdValue(), R.color.primaryElectric, this.selectedChildIds.contains(album.getAlbumIdValue()), 0, 16, null));
    }
    // Requires an attached view; bindView attaches one before calling this method.
    DradaVelSettingsView view = (DradaVelSettingsView) getView();
    List list = (List) arrayList2;
    view.showAlbums(list);
  }

  public void bindView(final DradaVelSettingsView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    view.setTitle(R.string.treasure_album_settings_title);
    view.setDescription(R.string.treasure_album_settings_description);
    // Must run before view.childClicks(), because the view creates the adapter that supplies the
    // click stream in showAlbums.
    loadAlbums();
    cj.l_2 childClicks = view.childClicks();
    final class ChildClickHandler extends Lambda implements Function1 {
      ChildClickHandler() {
        super(1);
      }

      // Toggles the clicked album but always keeps at least one selected.
      public final void toggleChild(String str) {
        if (DradaVelSettingsPresenter.this.selectedChildIds.contains(str)) {
          // With only {A} selected, clicking A leaves {A}; with {A, B}, clicking A leaves {B}.
          if (DradaVelSettingsPresenter.this.selectedChildIds.size() > 1) {
            DradaVelSettingsPresenter.this.selectedChildIds.remove(str);
          }
        } else {
          DradaVelSettingsPresenter.this.selectedChildIds.add(str);
        }
        Intrinsics.checkNotNull(str);
        // The view gets the resulting state even when a removal was refused, so a refused deselect
        // draws the row as selected again.
        view.setChildSelected(str, DradaVelSettingsPresenter.this.selectedChildIds.contains(str));
        // Preferences are written on every click, not on done or close.
        DradaVelSettingsPresenter.this.userPreferences.setTreasureAlbums(DradaVelSettingsPresenter.this.selectedChildIds);
      }

      @Override
      public Object invoke(Object obj) {
        toggleChild((String) obj);
        return Unit.INSTANCE;
      }
    }
    Function1 onChildClick = new ChildClickHandler();
    gj.b_2 subscribe = childClicks.S(obj -> forwardChildClick(onChildClick, obj));
    Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
    // Each subscription goes to addDisposable, and the base presenter keeps it from there.
    addDisposable(subscribe);
    gj.b_2 subscribe2 = view.doneClicks().S(obj -> finishView(view, obj));
    Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
    addDisposable(subscribe2);
    DradaVelSettingsPresenter presenter = this;
    gj.b_2 subscribe3 = view.closeEvents().S(obj -> warnIfSelectionChanged(presenter, view, obj));
    Intrinsics.checkNotNullExpressionValue(subscribe3, "subscribe(...)");
    addDisposable(subscribe3);
  }

  // Shows an alert naming the selected albums when the selection differs from the loaded one.
  private static final void warnIfSelectionChanged(DradaVelSettingsPresenter presenter, DradaVelSettingsView view, Object obj) {
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    Intrinsics.checkNotNullParameter(view, "$view");
    // Equal size plus containment means the sets are equal, so saved {A, B} and selected {B, A}
    // raise no alert. Preferences already hold the live set at this point, so the alert only
    // informs the user.
    if (!(presenter.selectedChildIds.size() == presenter.savedChildIds.size() && presenter.savedChildIds.containsAll(presenter.selectedChildIds))) {
      ArrayList<String> tagNames = new ArrayList<>();
      for (String childId : presenter.selectedChildIds) {
        // Titles are looked up by id in the repository, in HashSet iteration order rather than
        // list order.
        tagNames.add(presenter.albumRepository.getAlbum(childId).getTitleText());
      }

      Object obj1 = tagNames.get(0);
      Intrinsics.checkNotNullExpressionValue(obj1, "get(...)");

      String firstName = (String) obj1;
      // Three titles A, B and C become "A, B & C", two become "A & B", and a single title is used
      // as it is.
      view.showCloseAlert(R.string.tc_setting_close_alert_description,
          tagNames.size() > 1
              ? Joiner.on(", ").join((Iterable) tagNames.subList(0, tagNames.size() - 1)) + " & " + tagNames.get(tagNames.size() - 1)
              : firstName);
    }
  }

  /**
   * Passes each click value to the Kotlin handler.
   */
  private static final void forwardChildClick(Function1 function1, Object obj) {
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    function1.invoke(obj);
  }

  /**
   * Any done click finishes the view, whatever value it carries.
   */
  private static final void finishView(DradaVelSettingsView dradaVelSettingsView, Object obj) {
    Intrinsics.checkNotNullParameter(dradaVelSettingsView, "$view");
    dradaVelSettingsView.finish();
  }
}
