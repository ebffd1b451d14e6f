/*
 * Drives the zoomed photo pager of the print picker. On attach it takes the repository's picker
 * items, minus date headers, as zoomItems, finds the page whose id equals contentId, and wires the
 * view's click streams. The constructor arguments fix the mode: non-null replaceItems gives
 * replacement, isReplace gives per-photo quantity counters, and otherwise select clicks toggle
 * photos. Every handler shares zoomItems and currentIndex, which the index stream keeps current,
 * and changes the repository's shared selectedPhotos, after which titles are rebuilt from
 * totalItemCount.
 */
package app.print.di;

import ak.Unit;

import android.content.Context;

import app.albums.PrintRepository;
import app.base.BasePresenter;
import app.print.template.FastScrollItems;
import app.print.template.PickerItemType;
import app.print.template.PrintPickerItem;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.ReplaceItem;

import cj.l_2;

import gj.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import wk.StringsKt;

public final class PrintPhotosPresenter extends BasePresenter<PrintPhotosPresenter.PrintPhotosView> {
  private final PrintRepository printRepository;

  private final Context context;

  private final String contentId;

  /**
   * Upper bound on the repository's totalItemCount. It is checked before increments and new
   * selections, and it fills the title placeholders.
   */
  private final int maxCount;

  /**
   * When this is null, the regular flow is used. When it is non-null, the title becomes the fixed
   * replace title and page changes skip counter and button updates.
   */
  private final List<ReplaceItem> replaceItems;

  /**
   * Chooses the increment and decrement counter controls instead of the select toggle.
   */
  private final boolean isReplace;

  /**
   * Picker items without DATE entries, in repository order; its indices are the positions given to
   * showItems and reported by the index stream. It is assigned only in attachView, so every reader
   * runs after that assignment.
   */
  private List<PrintPickerItem> zoomItems;

  /**
   * Position in zoomItems of the page on screen; it is -1 when contentId matched no item at attach
   * time.
   */
  private int currentIndex;

  public PrintPhotosPresenter(PrintRepository printRepository, Context context, String contentId,
      int maxCount, List<ReplaceItem> replaceItems, boolean isReplace) {
    Intrinsics.f(printRepository, "printRepository");
    Intrinsics.f(context, "context");
    Intrinsics.f(contentId, "contentId");
    this.printRepository = printRepository;
    this.context = context;
    this.contentId = contentId;
    this.maxCount = maxCount;
    this.replaceItems = replaceItems;
    this.isReplace = isReplace;
  }

  /**
   * Gate for increment clicks: it returns true only while the repository total is below maxCount.
   * For example, with maxCount 5, a total of 4 returns true and a total of 5 returns false.
   */
  private static final boolean attachView$lambda$10(PrintPhotosPresenter this$0, Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f(it, "it");
    int total = this$0.printRepository.totalItemCount();
    return total < this$0.maxCount;
  }

  /**
   * Gate for select clicks, run before the toggle in attachView$lambda$13.
   */
  private static final boolean attachView$lambda$12(PrintPhotosPresenter this$0,
      PrintPhotosView $view, Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f($view, "$view");
    Intrinsics.f(it, "it");
    List<PrintPickerItem> list = null;
    // With exactly one replace item, the gate returns false. Before that, it writes the current
    // page's id into that item and has the view show the replace list.
    if (this$0.replaceItems != null && this$0.replaceItems.size() == 1) {
      ReplaceItem replaceItem = this$0.replaceItems.get(0);
      List<PrintPickerItem> zoomItems = this$0.zoomItems;
      if (zoomItems == null) {
        Intrinsics.s("zoomItems");
      } else {
        list = zoomItems;
      }
      replaceItem.setContentId(list.get(this$0.currentIndex).getId());
      $view.showReplaceItems(this$0.replaceItems);
      return false;
    }
    ArrayList<PrintPickerItem> selectedPhotos = this$0.printRepository.getSelectedPhotos();
    List<PrintPickerItem> list2 = this$0.zoomItems;
    if (list2 == null) {
      Intrinsics.s("zoomItems");
    } else {
      list = list2;
    }
    // A photo that is already selected returns true, so it can be deselected even when the cap is
    // reached.
    if (selectedPhotos.contains(list.get(this$0.currentIndex))) {
      return true;
    }
    int total = this$0.printRepository.totalItemCount();
    // A new selection returns true below the cap. At or above the cap it disables Done and returns
    // false; for example, maxCount 3 with a total of 3 returns false.
    boolean maxed = total >= this$0.maxCount;
    if (!maxed) {
      return true;
    } else {
      $view.disableDone();
      return false;
    }
  }

  /**
   * Done follows the current page's quantity: 0 disables it and any other value enables it. It
   * reads currentIndex, so call it only after currentIndex has changed.
   */
  private final void updateActionButtons() {
    List<PrintPickerItem> obj = this.zoomItems;
    if (obj == null) {
      Intrinsics.s("zoomItems");
      obj = null;
    }
    if (obj.get(this.currentIndex).getQuantity() == 0) {
      getView().disableDone();
    } else {
      getView().enableDone();
    }
  }

  /**
   * Shows the quantity of the item at the given index as counter text; the index may be one other
   * than currentIndex.
   */
  private final void updateCounter(int index) {
    PrintPhotosView $this$updateCounter_u24lambda_u2422 = getView();
    List<PrintPickerItem> zoomItems = this.zoomItems;
    if (zoomItems == null) {
      Intrinsics.s("zoomItems");
      zoomItems = null;
    }
    $this$updateCounter_u24lambda_u2422.setCounterText(
        String.valueOf(zoomItems.get(index).getQuantity()));
  }

  /**
   * Picks the title resource by the selected count. With 0, the select string is passed to
   * StringsKt.s with {{count}} and maxCount. Otherwise the selected string goes through
   * StringsKt.s twice: first {{currentCount}} with the selected count, then {{totalCount}} with
   * maxCount. For example, selected 2 and maxCount 10 supply "2" and "10".
   */
  private final String buildTitle(int selected) {
    String text;
    if (selected == 0) {
      String string = this.context.getString(R.string.print_photos_select_title);
      Intrinsics.e(string, "getString(...)");
      text = StringsKt.s(string, "{{count}}", String.valueOf(this.maxCount), false, 4, null);
    } else {
      String string = this.context.getString(R.string.print_photos_selected_title);
      Intrinsics.e(string, "getString(...)");
      text = StringsKt.s(
          StringsKt.s(string, "{{currentCount}}", String.valueOf(selected), false, 4, null),
          "{{totalCount}}", String.valueOf(this.maxCount), false, 4, null);
    }
    return text;
  }

  /**
   * Order matters here: zoomItems and currentIndex are set before showItems and before any stream
   * handler that reads them is wired. Each subscription's Disposable is passed to addDisposable.
   */
  public void attachView(PrintPhotosView view) {
    Intrinsics.f(view, "view");
    // bindView comes before the later calls to updateActionButtons and updateCounter, which reach
    // the view through getView() rather than through the view parameter.
    super.bindView(view);
    // Close clicks call dismiss, while cancel clicks, wired at the end, call close.
    Disposable disposable = view.closeClicks().S(it -> attachView$lambda$0(view, it));
    Intrinsics.e(disposable, "subscribe(...)");
    addDisposable(disposable);
    FastScrollItems pickerItems = this.printRepository.getPickerItems();
    Intrinsics.c(pickerItems);
    Iterable iterable = (Iterable) pickerItems.getItems();
    ArrayList<PrintPickerItem> destination = new ArrayList<>();
    for (Object item : iterable) {
      // date headers are not shown in the zoomed pager
      if (((PrintPickerItem) item).getType() != PickerItemType.DATE) {
        destination.add((PrintPickerItem) item);
      }
    }
    this.zoomItems = destination;
    // Searches for the first item whose id equals contentId. i2 ends at the match's position, or
    // -1 once the list runs out; for example, ids [a, b, c] with contentId c give 2.
    Iterator<PrintPickerItem> iterator = destination.iterator();
    int i2 = 0;
    while (true) {
      if (!iterator.hasNext()) {
        i2 = -1;
        break;
      }
      PrintPickerItem item = iterator.next();
      if (Intrinsics.a(item.getId(), this.contentId)) {
        break;
      }
      i2++;
    }
    this.currentIndex = i2;
    List<PrintPickerItem> zoomItems = this.zoomItems;
    if (zoomItems == null) {
      Intrinsics.s("zoomItems");
      zoomItems = null;
    }
    view.showItems(i2, zoomItems);
    // Any non-null replaceItems, even an empty list, gets the fixed replace title. Otherwise the
    // title comes from totalItemCount, and select mode also sets the Done state; counter mode sets
    // its counter further down.
    if (this.replaceItems != null) {
      String string = this.context.getString(R.string.print_photos_replace_title);
      Intrinsics.e(string, "getString(...)");
      view.setTitle(string);
    } else {
      view.setTitle(buildTitle(this.printRepository.totalItemCount()));
      if (!this.isReplace) {
        updateActionButtons();
      }
    }
    // The values from backClicks are cast to Integer and treated as pager positions by
    // IndexChangedHandler.
    l_2 observable = view.backClicks();

    // A local Function1, so it can be passed through attachView$lambda$3; it reaches the presenter
    // through PrintPhotosPresenter.this.
    final class IndexChangedHandler extends Lambda implements Function1 {
      IndexChangedHandler() {
        super(1);
      }

      public final void handleIndexChanged(Integer integer) {
        PrintPhotosPresenter presenter = PrintPhotosPresenter.this;
        Intrinsics.c(integer);
        // currentIndex is updated first so that the refresh calls below read the new page.
        presenter.currentIndex = integer;
        List<PrintPickerItem> zoomItems = PrintPhotosPresenter.this.zoomItems;
        if (zoomItems == null) {
          Intrinsics.s("zoomItems");
          zoomItems = null;
        }
        // Records the id of the newly shown item in the repository on every page change, whatever
        // the mode.
        PrintPhotosPresenter.this.printRepository.setLastPreviewedItemId(zoomItems.get(integer).getId());
        // Refreshes only outside the replace flow: counter mode refreshes the counter and select
        // mode refreshes the Done button.
        if (PrintPhotosPresenter.this.replaceItems == null) {
          if (PrintPhotosPresenter.this.isReplace) {
            PrintPhotosPresenter.this.updateCounter(integer);
          } else {
            PrintPhotosPresenter.this.updateActionButtons();
          }
        }
      }

      @Override
      public Object invoke(Object p) {
        handleIndexChanged((Integer) p);
        return Unit.a;
      }
    }
    final Function1 indexChangedHandler = new IndexChangedHandler();
    Disposable disposable2 = observable.S(it -> attachView$lambda$3(indexChangedHandler, it));
    Intrinsics.e(disposable2, "subscribe(...)");
    addDisposable(disposable2);
    // In counter mode, zoom controls and the counter are shown, and the counter is filled from the
    // starting page. Increment clicks go through the attachView$lambda$10 gate, while decrement
    // clicks have no gate.
    if (this.isReplace) {
      view.showZoomControls();
      view.showCounter();
      updateCounter(this.currentIndex);
      Disposable disposable3 = view.decrementClicks().S(it -> attachView$lambda$2(this, view, it));
      Intrinsics.e(disposable3, "subscribe(...)");
      addDisposable(disposable3);
      Disposable disposable4 = view.incrementClicks().t(it -> attachView$lambda$10(this, it))
          .S(it -> attachView$lambda$14(this, view, it));
      Intrinsics.e(disposable4, "subscribe(...)");
      addDisposable(disposable4);
    } else {
      // In select mode, the counter is hidden, and each select click goes through the cap check in
      // attachView$lambda$12 before the toggle.
      view.hideZoomControls();
      view.hideCounter();
      Disposable disposable5 = view.selectClicks().t(it -> attachView$lambda$12(this, view, it))
          .S(it -> attachView$lambda$13(this, view, it));
      Intrinsics.e(disposable5, "subscribe(...)");
      addDisposable(disposable5);
    }
    Disposable disposable6 = view.cancelClicks().S(it -> attachView$lambda$1(view, it));
    Intrinsics.e(disposable6, "subscribe(...)");
    addDisposable(disposable6);
  }

  private static final void attachView$lambda$0(PrintPhotosView $view, Object it) {
    Intrinsics.f($view, "$view");
    $view.dismiss();
  }

  private static final void attachView$lambda$1(PrintPhotosView $view, Object it) {
    Intrinsics.f($view, "$view");
    $view.close();
  }

  /**
   * Toggles the current photo. A selected photo gets quantity 0, its caption is marked FALSE in
   * cachedStates, and it leaves selectedPhotos. An unselected photo gets quantity 1, takes as
   * caption the key of the first FALSE entry in the map's iteration order, marks that entry TRUE,
   * and joins selectedPhotos. For example, iterating {A=true, B=false, C=false} gives caption B
   * and leaves B=true.
   */
  private static final void attachView$lambda$13(PrintPhotosPresenter this$0, PrintPhotosView $view,
      Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f($view, "$view");
    ArrayList<PrintPickerItem> selectedPhotos = this$0.printRepository.getSelectedPhotos();
    List<PrintPickerItem> obj = null;
    List<PrintPickerItem> zoomItems = this$0.zoomItems;
    if (zoomItems == null) {
      Intrinsics.s("zoomItems");
      zoomItems = null;
    }
    if (selectedPhotos.contains(zoomItems.get(this$0.currentIndex))) {
      List<PrintPickerItem> zoomItems3 = this$0.zoomItems;
      if (zoomItems3 == null) {
        Intrinsics.s("zoomItems");
        zoomItems3 = null;
      }
      zoomItems3.get(this$0.currentIndex).setQuantity(0);
      Map<String, Boolean> map = this$0.printRepository.getCachedStates();
      List<PrintPickerItem> zoomItems2 = this$0.zoomItems;
      if (zoomItems2 == null) {
        Intrinsics.s("zoomItems");
        zoomItems2 = null;
      }
      // The caption is the cachedStates key this photo holds, so setting it back to FALSE lets a
      // later selection take that key again.
      map.put(zoomItems2.get(this$0.currentIndex).getCaption(), Boolean.FALSE);
      ArrayList<PrintPickerItem> selectedPhotos2 = this$0.printRepository.getSelectedPhotos();
      List<PrintPickerItem> zoomItems4 = this$0.zoomItems;
      if (zoomItems4 == null) {
        Intrinsics.s("zoomItems");
      } else {
        obj = zoomItems4;
      }
      selectedPhotos2.remove(obj.get(this$0.currentIndex));
    } else {
      List<PrintPickerItem> zoomItems5 = this$0.zoomItems;
      if (zoomItems5 == null) {
        Intrinsics.s("zoomItems");
        zoomItems5 = null;
      }
      zoomItems5.get(this$0.currentIndex).setQuantity(1);
      Set<Map.Entry<String, Boolean>> iterator = this$0.printRepository.getCachedStates().entrySet();
      Intrinsics.e(iterator, "<get-entries>(...)");
      ArrayList<Map.Entry<String, Boolean>> destination = new ArrayList<>();
      Iterator<Map.Entry<String, Boolean>> iterator2 = iterator.iterator();
      while (iterator2.hasNext()) {
        Map.Entry<String, Boolean> item = iterator2.next();
        // collect the captions that are not in use yet
        if (!item.getValue()) {
          destination.add(item);
        }
      }
      Map.Entry<String, Boolean> entry = destination.get(0);
      Intrinsics.e(entry, "get(...)");
      List<PrintPickerItem> zoomItems6 = this$0.zoomItems;
      if (zoomItems6 == null) {
        Intrinsics.s("zoomItems");
        zoomItems6 = null;
      }
      PrintPickerItem pickerItem = zoomItems6.get(this$0.currentIndex);
      String key = entry.getKey();
      Intrinsics.e(key, "<get-key>(...)");
      pickerItem.setCaption(key);
      entry.setValue(Boolean.TRUE);
      ArrayList<PrintPickerItem> selectedPhotos3 = this$0.printRepository.getSelectedPhotos();
      List<PrintPickerItem> zoomItems7 = this$0.zoomItems;
      if (zoomItems7 == null) {
        Intrinsics.s("zoomItems");
      } else {
        obj = zoomItems7;
      }
      selectedPhotos3.add(obj.get(this$0.currentIndex));
    }
    // The title and the Done state are refreshed after either branch, since the quantity and
    // selectedPhotos have just changed.
    $view.setTitle(this$0.buildTitle(this$0.printRepository.totalItemCount()));
    this$0.updateActionButtons();
  }

  /**
   * Increment: the quantity rises by one, the item joins selectedPhotos if it is not already
   * there, and its caption becomes the new quantity, which the counter then shows. For example,
   * quantity 2 becomes 3 with caption "3".
   */
  private static final void attachView$lambda$14(PrintPhotosPresenter this$0, PrintPhotosView $view,
      Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f($view, "$view");
    List<PrintPickerItem> obj = this$0.zoomItems;
    if (obj == null) {
      Intrinsics.s("zoomItems");
      obj = null;
    }
    int quantity = obj.get(this$0.currentIndex).getQuantity() + 1;
    List<PrintPickerItem> zoomItems = this$0.zoomItems;
    if (zoomItems == null) {
      Intrinsics.s("zoomItems");
      zoomItems = null;
    }
    zoomItems.get(this$0.currentIndex).setQuantity(quantity);
    PrintRepository printRepository = this$0.printRepository;
    List<PrintPickerItem> zoomItems3 = this$0.zoomItems;
    if (zoomItems3 == null) {
      Intrinsics.s("zoomItems");
      zoomItems3 = null;
    }
    // The contains check keeps the photo from being added to selectedPhotos twice across repeated
    // increments.
    if (!printRepository.getSelectedPhotos().contains(zoomItems3.get(this$0.currentIndex))) {
      this$0.printRepository.getSelectedPhotos().add(zoomItems.get(this$0.currentIndex));
    }
    List<PrintPickerItem> zoomItems2 = this$0.zoomItems;
    if (zoomItems2 == null) {
      Intrinsics.s("zoomItems");
      zoomItems2 = null;
    }
    PrintPickerItem pickerItem3 = zoomItems2.get(this$0.currentIndex);
    List<PrintPickerItem> zoomItems4 = this$0.zoomItems;
    if (zoomItems4 == null) {
      Intrinsics.s("zoomItems");
      zoomItems4 = null;
    }
    pickerItem3.setCaption(String.valueOf(zoomItems4.get(this$0.currentIndex).getQuantity()));
    List<PrintPickerItem> zoomItems5 = this$0.zoomItems;
    if (zoomItems5 == null) {
      Intrinsics.s("zoomItems");
      zoomItems5 = null;
    }
    $view.setCounterText(zoomItems5.get(this$0.currentIndex).getCaption());
    $view.setTitle(this$0.buildTitle(this$0.printRepository.totalItemCount()));
  }

  /**
   * Decrement, floored at 0: quantity 1 becomes 0 and the item leaves selectedPhotos, while
   * quantity 0 stays 0. The caption and counter text then show the new quantity, and the title is
   * rebuilt.
   */
  private static final void attachView$lambda$2(PrintPhotosPresenter this$0, PrintPhotosView $view,
      Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f($view, "$view");
    List<PrintPickerItem> obj = this$0.zoomItems;
    if (obj == null) {
      Intrinsics.s("zoomItems");
      obj = null;
    }
    int quantity = Math.max(obj.get(this$0.currentIndex).getQuantity() - 1, 0);
    List<PrintPickerItem> zoomItems = this$0.zoomItems;
    if (zoomItems == null) {
      Intrinsics.s("zoomItems");
      zoomItems = null;
    }
    zoomItems.get(this$0.currentIndex).setQuantity(quantity);
    if (quantity == 0) {
      ArrayList<PrintPickerItem> selectedPhotos = this$0.printRepository.getSelectedPhotos();
      List<PrintPickerItem> zoomItems2 = this$0.zoomItems;
      if (zoomItems2 == null) {
        Intrinsics.s("zoomItems");
        zoomItems2 = null;
      }
      selectedPhotos.remove(zoomItems2.get(this$0.currentIndex));
    }
    List<PrintPickerItem> zoomItems3 = this$0.zoomItems;
    if (zoomItems3 == null) {
      Intrinsics.s("zoomItems");
      zoomItems3 = null;
    }
    zoomItems3.get(this$0.currentIndex).setCaption(String.valueOf(quantity));
    List<PrintPickerItem> zoomItems4 = this$0.zoomItems;
    if (zoomItems4 == null) {
      Intrinsics.s("zoomItems");
      zoomItems4 = null;
    }
    $view.setCounterText(zoomItems4.get(this$0.currentIndex).getCaption());
    $view.setTitle(this$0.buildTitle(this$0.printRepository.totalItemCount()));
  }

  /**
   * Forwards each value from the index stream to the handler passed in.
   */
  private static final void attachView$lambda$3(Function1 tmp0, Object p0) {
    Intrinsics.f(tmp0, "$tmp0");
    tmp0.invoke(p0);
  }

  /**
   * The screen's side of the presenter: the l_2 methods return the click and index streams that
   * attachView wires, and the void methods are the commands the presenter sends back.
   */
  public interface PrintPhotosView {
    void dismiss();

    void close();

    void setTitle(String str);

    void setCounterText(String text);

    void showItems(int currentIndex, List<PrintPickerItem> items);

    void showZoomControls();

    void showCounter();

    void hideZoomControls();

    void hideCounter();

    void showReplaceItems(List<ReplaceItem> items);

    l_2<?> closeClicks();

    l_2<?> cancelClicks();

    l_2<?> backClicks();

    l_2<?> selectClicks();

    void enableDone();

    void disableDone();

    l_2<?> decrementClicks();

    l_2<?> incrementClicks();
  }
}
