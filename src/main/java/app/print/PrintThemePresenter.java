/*
 * Drives a theme picker. On attach it sets the title, builds one row per available theme with the
 * initial theme marked, and then follows two streams from the view. Position changes move the
 * selection mark among the rows and refresh them. Selection events report the theme at the
 * selected index back to the view, but only when that index differs from the one saved at attach.
 * Both indexes start at -1, and resetSelection sets them to the initial theme's position before
 * either stream is followed.
 */
package app.print;

import android.content.Context;

import app.base.BasePresenter;
import app.listitem.ItemType;
import app.listitem.ListItem;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.PrintTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintThemePresenter extends BasePresenter<PrintThemePresenter.PrintThemeView> {
    private final Context context;
    private final PrintTheme initialTheme;
    private final List availableThemes;
    /**
     * Position of the currently marked theme in availableThemes; it is -1 before attach, and it
     * also stays -1 if the initial theme is not in the list.
     */
    private int selectedIndex;
    /**
     * Captured at attach and not changed afterwards; it is used to tell whether the user moved
     * away from the starting theme.
     */
    private int lastSelectedIndex;
    private List items;

    public PrintThemePresenter(
            Context context,
            PrintTheme initialTheme,
            List availableThemes) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initialTheme, "initialTheme");
        Intrinsics.checkNotNullParameter(availableThemes, "availableThemes");
        this.context = context;
        this.initialTheme = initialTheme;
        this.availableThemes = availableThemes;
        this.selectedIndex = -1;
        this.lastSelectedIndex = -1;
    }

    private final void resetSelection() {
        // indexOf compares with equals, so a theme equal to the initial one is found even if it is
        // a different object; with duplicates, the first match wins.
        int initialIndex = this.availableThemes.indexOf(this.initialTheme);
        this.lastSelectedIndex = initialIndex;
        this.selectedIndex = initialIndex;
    }

    private final List createItems() {
        List list = new ArrayList();
        Iterator themeIterator = availableThemes.iterator();

        while (themeIterator.hasNext()) {
            PrintTheme theme = (PrintTheme) themeIterator.next();
            String themeName = this.context.getString(theme.getThemeNameRes());
            Intrinsics.checkNotNullExpressionValue(themeName, "getString(...)");
            // The initial row is matched with equals, as in resetSelection.
            ListItem item = new ListItem(themeName, ItemType.ICON, Intrinsics.areEqual(theme, this.initialTheme));
            item.setColour(theme.getIconRes());
            list.add(item);
        }

        this.getView().showItems(list);
        // The rows are kept so that later position changes can mutate these same ListItem objects
        // and ask the view to redraw them.
        this.items = list;
        return list;
    }

    private static final void onSelectionChanged(PrintThemePresenter presenter, PrintThemePresenter.PrintThemeView view, Object it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        int currentIndex = presenter.selectedIndex;
        // Example: the initial theme is at index 2 and the user moved to 0, so 0 != 2 and theme 0
        // is shown; if the user moved back to 2, nothing is shown.
        if (currentIndex != presenter.lastSelectedIndex) {
            PrintTheme theme = (PrintTheme) presenter.availableThemes.get(currentIndex);
            view.showSelectedTheme(theme);
        }

    }

    private final void observeSelection() {
        cj.l_2 positionChanges = this.getView().positionChanges();
        final class SelectionObserver extends Lambda implements Function1 {
            SelectionObserver() {
                super(1);
            }

            public final void onSelectedIndex(Integer index) {
                int oldIndex = PrintThemePresenter.this.selectedIndex;
                // When the index repeats the current one, the rows are not re-marked and the view
                // is only asked to redraw them.
                if (index != null && oldIndex == index) {
                    PrintThemePresenter.this.getView().updateItems(PrintThemePresenter.this.items);
                    return;
                }
                PrintThemePresenter.this.selectedIndex = index;
                int i = 0;

                // Rewrites every row's flag: only the row at the new index is marked, and all
                // others are cleared.
                for (Iterator itemIterator = PrintThemePresenter.this.items.iterator(); itemIterator.hasNext(); ++i) {
                    Object element = itemIterator.next();
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    ListItem item = (ListItem) element;
                    boolean newSelected = index == i;
                    item.setSelected(newSelected);
                }

                PrintThemePresenter.this.getView().updateItems(PrintThemePresenter.this.items);
            }

            @Override
            public Object invoke(Object value) {
                onSelectedIndex((Integer) value);
                return Unit.INSTANCE;
            }
        }

        Function1 observer = new SelectionObserver();
        addDisposable(positionChanges.S(o -> dispatchSelection(observer, o)));
    }

    private static final void dispatchSelection(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    public void attachView(PrintThemeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        view.setTitle(R.string.print_store_action_theme);
        // The selection must be reset before either stream is followed, since both observers read
        // the indexes it sets.
        this.resetSelection();
        view.showItems(this.createItems());
        this.observeSelection();
        addDisposable(view.selectionChanges().S(o -> onSelectionChanged(PrintThemePresenter.this, view, o)));
    }

    public interface PrintThemeView {
        void showItems(List items);

        void updateItems(List items);

        cj.l_2 positionChanges();

        cj.l_2 selectionChanges();

        void showSelectedTheme(PrintTheme theme);

        void setTitle(int titleRes);
    }
}
