/*
 * Drives the colour picker list. bindView turns availableColours into ListItems, with the initial
 * colour marked selected, and hands them to the view. It then listens to two view streams.
 * selectionChanges moves the selected mark and records selectedIndex, and colourClicks reports the
 * colour at selectedIndex back through notifyColourSelected. selectedIndex and hasLoadedItems are
 * the state shared between those two callbacks.
 */
package app.colourpicker;

import app.base.BasePresenter;
import app.listitem.ItemType;
import app.listitem.ListItem;

import cj.l_2;

import com.elnevex.android.feature.printing.domain.model.PrintColour;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ak.Unit;
import nk.Function1;
import ok.Intrinsics;
import ok.Lambda;

public final class ColourPickerPresenter extends BasePresenter<ColourPickerPresenter.ColourPickerView> {
  private final PrintColour initialColour;
  private final List<PrintColour> availableColours;
  private final boolean canEdit;
  private final int initialPosition;
  private List<ListItem> items;
  /**
   * Index into availableColours; -1 means no colour is selected.
   */
  private int selectedIndex;
  private int pendingIndex;
  /**
   * Becomes true after the first selection emission and is never reset, so it gates the false
   * notification in onColourSelected.
   */
  private boolean hasLoadedItems;

  public ColourPickerPresenter(PrintColour initialColour, List<PrintColour> availableColours,
      boolean canEdit, int initialPosition) {
    Intrinsics.f(initialColour, "initialColour");
    Intrinsics.f(availableColours, "availableColours");
    this.initialColour = initialColour;
    this.availableColours = availableColours;
    this.canEdit = canEdit;
    this.initialPosition = initialPosition;
    this.selectedIndex = -1;
    this.pendingIndex = -1;
  }

  private final void selectInitialColour() {
    // List.indexOf matches by equals. For colours [red, blue, green] and an initial blue the index
    // is 1; a colour that is not in the list gives -1.
    int indexOf = availableColours.indexOf(initialColour);
    selectedIndex = indexOf;
    pendingIndex = indexOf;
  }

  private final List<ListItem> buildItems() {
    ArrayList items = new ArrayList();
    Iterator<PrintColour> colourIterator = availableColours.iterator();
    while (colourIterator.hasNext()) {
      PrintColour availableColour = colourIterator.next();
      ListItem colourItem =
          new ListItem(availableColour.getColourName(), ItemType.COLOUR, Intrinsics.areEqual(availableColour, initialColour));
      colourItem.setColour(availableColour.getColour());
      items.add(colourItem);
    }
    getView().setItems(items);
    // Kept so the selection callback can flip the selected flag on these same ListItem objects.
    this.items = items;
    return items;
  }

  private final void observeSelection() {
    l_2<Integer> selections = getView().selectionChanges();
    Function1<Integer, Unit> selectionCallback = new SelectionCallback();
    gj.Disposable subscription =
        selections.S(o -> selectionCallback.invoke(o));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
  }

  private final class SelectionCallback extends Lambda implements Function1<Integer, Unit> {

    SelectionCallback() {
      super(1);
    }

    public final void onSelectionChanged(Integer selectedIndex) {
      // The items are re-marked only when the index actually changes, but updateItems and
      // hasLoadedItems still run on every emission. For example, with selectedIndex 1 and an
      // emission of 2, item 2 is marked and items 0 and 1 are cleared.
      if (selectedIndex == null || ColourPickerPresenter.this.selectedIndex != selectedIndex.intValue()) {
        ColourPickerPresenter colourPickerPresenter = ColourPickerPresenter.this;
        Intrinsics.checkNotNull(selectedIndex);
        colourPickerPresenter.selectedIndex = selectedIndex.intValue();
        // Mark only the item at the new index as selected
        int i = 0;
        for (Object value : items) {
          ListItem item = (ListItem) value;
          item.setSelected(i == selectedIndex.intValue());
          i++;
        }
      }
      getView().updateItems(items);
      hasLoadedItems = true;
    }

    @Override public Unit invoke(Integer num) {
      onSelectionChanged(num);
      return Unit.INSTANCE;
    }
  }

  private final void onColourSelected(ColourPickerView view, Object colourClickEvent) {
    Intrinsics.f(view, "view");
    // Without a valid index, get would fail; this happens when the initial colour was not in the
    // list and no selection has arrived.
    if (selectedIndex < 0) {
      return;
    }
    PrintColour selectedColour = availableColours.get(selectedIndex);
    // If the view allows selection, the click reports true. Otherwise it reports false, but only
    // after selection has been observed, and before that the click is dropped.
    if (view.isSelectionAllowed()) {
      view.notifyColourSelected(selectedColour, true);
    } else if (hasLoadedItems) {
      view.notifyColourSelected(selectedColour, false);
    }
  }

  public void bindView(ColourPickerView view) {
    Intrinsics.f(view, "view");
    super.attachView(view);
    view.scrollToIndex(initialPosition);
    if (!canEdit) {
      view.hideEditing();
    }
    // selectInitialColour runs before the click subscription so that the first click already sees
    // the initial index. observeSelection follows buildItems because its callback iterates items,
    // which is null until buildItems stores it.
    selectInitialColour();
    view.setItems(buildItems());
    observeSelection();
    l_2<Object> colourClicks = view.colourClicks();
    gj.Disposable subscription = colourClicks.S(o -> onColourSelected(view, o));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
  }

  public interface ColourPickerView {
    boolean isSelectionAllowed();

    void hideEditing();

    void notifyColourSelected(PrintColour colour, boolean isSelectedColourAvailable);

    l_2<Object> colourClicks();

    l_2<Integer> selectionChanges();

    void setItems(List<ListItem> list);

    void updateItems(List<ListItem> list);

    void scrollToIndex(int i);
  }
}
