/*
 * Drives the country picker. It reads the store's countries from the saved print config, orders
 * them GB, then US, then the rest by name, marks the user's current country, and sends the list to
 * the view. bindView must run once after injection and keeps a fixed order: findInitialIndex sets
 * selectedIndex before buildCountryItems uses it, and initCountryList creates the adapter before
 * countrySelections is read. A tap updates selectedIndex and the items' selected flags. A back
 * press either closes with nothing changed or, when the choice changed, saves the country through
 * the print repository and asks for confirmation.
 */
package com.elnevex.android.feature.printing.store.changecountry;

import app.base.BasePresenter;
import cj.l_2;
import cj.o_2;
import cj.q_2;
import app.errors.ErrorFilter;
import gj.b_2;
import app.errorreport.ErrorReporter;
import app.albums.PrintRepository;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.PrintConfig;
import com.elnevex.network.retrofit.PrintCountry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import list.item.ListItem;

public final class ChangeCountryPresenter extends BasePresenter {

    private final UserPreferences userPreferences;
    private final PrintRepository albumRepository;
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final ErrorFilter networkErrorView;
    /**
     * Built by buildCountryItems in prioritizeCountries order; selection handling and saving index
     * into it and throw if it is still unset.
     */
    private List items;
    /**
     * Position in items of the chosen country, updated by every tap on a different row.
     */
    private int selectedIndex;
    /**
     * The value selectedIndex had when the screen opened; comparing the two decides between
     * cancelling and saving.
     */
    private int initialIndex;

    public ChangeCountryPresenter(UserPreferences userPreferences,
            PrintRepository printRepository,
            q_2 uiScheduler,
            q_2 ioScheduler,
            ErrorFilter networkErrorView) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(printRepository, "printRepository");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        this.userPreferences = userPreferences;
        this.albumRepository = printRepository;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        // -1 means no row matches the saved country; if both stay at -1 because nothing was
        // tapped, a back press counts as unchanged and cancels.
        this.selectedIndex = -1;
        this.initialIndex = -1;
    }

    public void bindView(final View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);

        view.showTitle(R.string.print_country_title);
        view.setupBackNavigation();
        // Must come before buildCountryItems, which marks as selected the row whose index equals
        // selectedIndex.
        findInitialIndex();
        view.initCountryList(buildCountryItems());
        // Runs after initCountryList because countrySelections reads the adapter that call
        // creates.
        bindCountrySelection();
        // Each back press goes first to handleDoneClick; ioScheduler is handed to the chain before
        // saveSelectedCountry and uiScheduler after it.
        l_2 event = view.backPressEvents()
                .t((o) -> handleDoneClick(this, view, o))
                .K(this.ioScheduler)
                .u((o) -> saveSelectedCountry(this, o))
                .K(this.uiScheduler);
        final Function1 errorHandler = new Function1() {
            // Always hides the loading overlay first; errors that networkErrorView accepts are
            // left to it, and any other error is reported and shown as a generic server error.
            private void handleError(Throwable throwable) {
                view.showLoading(false);
                if (ChangeCountryPresenter.this.networkErrorView.accepts(throwable)) {
                    return;
                }
                ErrorReporter.report(throwable);
                view.showGenericError();
            }

            public Object invoke(Object p1) {
                handleError((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        // The last lambda, showLoadingStart, turns the overlay on, and errorHandler turns it off
        // again on failure; the resulting disposable is registered with addDisposable.
        b_2 disposable =
                event.m((o) -> invokeCallback(errorHandler, o)).M().S((o) -> showLoadingStart(view, o));

        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void showLoadingStart(View2 view, Object object) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.showLoading(true);
    }

    private static final void invokeCallback(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private final void bindCountrySelection() {
        l_2 countrySelections = ((View2) getView()).countrySelections();
        final Function1 onSelected = new Function1() {
            public Object invoke(Object p1) {
                Integer selection = (Integer) p1;
                List listOfItems = null;
                // Only a new position changes state. For example, with selectedIndex 0 and a tap
                // on row 2, item 0 is cleared and item 2 is set, so exactly one item stays
                // selected. A repeated tap skips the loop but still redraws the list.
                if (selection == null || ChangeCountryPresenter.this.selectedIndex != selection.intValue()) {
                    ChangeCountryPresenter changeCountryPresenter = ChangeCountryPresenter.this;
                    Intrinsics.checkNotNull(selection);
                    changeCountryPresenter.selectedIndex = selection;
                    List items = ChangeCountryPresenter.this.items;
                    if (items == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("items");
                        items = null;
                    }
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int i5 = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        ListItem listOfItem = (ListItem) iterator.next();

                        listOfItem.setSelected(index == selection.intValue());
                        index = i5;
                    }
                }

                View2 view = (View2) getView();
                List list = ChangeCountryPresenter.this.items;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("items");
                } else {
                    listOfItems = list;
                }
                view.showCountries(listOfItems);
                return Unit.INSTANCE;
            }
        };
        b_2 disposable = countrySelections.S((o) -> invokeSelectionCallback(onSelected, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void invokeSelectionCallback(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Called from handleDoneClick on every back press that has a changed selection; each call
     * opens a dialog through the view's doneClicks and registers its own subscription.
     */
    private final void bindDoneClicks() {
        l_2 doneClicks = ((View2) getView()).doneClicks();
        final Function1 onDone = new Function1() {
            public Object invoke(Object p1) {
                Boolean confirmed = (Boolean) p1;
                Intrinsics.checkNotNull(confirmed);
                // Only true closes the screen with RESULT_OK; false leaves it open, and a null
                // value fails checkNotNull.
                if (confirmed.booleanValue()) {
                    ((View2) ChangeCountryPresenter.this.getView()).confirmAndClose();
                }
                return Unit.INSTANCE;
            }
        };
        b_2 disposable = doneClicks.S((o) -> invokeDoneCallback(onDone, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void invokeDoneCallback(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    // GB first, then US, then all other countries sorted by name
    private final List prioritizeCountries(List<PrintCountry> countries) {
        // Duplicate GB or US entries are all kept. For example, ids [FR, US, CA, GB] named France,
        // United States, Canada and United Kingdom become [GB, US, CA, FR]. An empty input gives
        // an empty list.
        List<PrintCountry> prioritized = new ArrayList();

        for (PrintCountry country : countries) {
            if (Intrinsics.areEqual(country.getId(), "GB")) {
                prioritized.add(country);
            }
        }
        for (PrintCountry country : countries) {
            if (Intrinsics.areEqual(country.getId(), "US")) {
                prioritized.add(country);
            }
        }
        List<PrintCountry> others = new ArrayList();
        for (PrintCountry country : countries) {
            if (!Intrinsics.areEqual(country.getId(), "US") && !Intrinsics.areEqual(
                    country.getId(),
                    "GB")) {
                others.add(country);
            }
        }
        CountryNameComparator countryNameComparator = new CountryNameComparator();
        prioritized.addAll(CollectionsKt.sortedWith(others, countryNameComparator));
        return prioritized;
    }

    private final void findInitialIndex() {
        // Throws if the saved config has no print config.
        PrintConfig printConfig = userPreferences.getConfig().getPrintConfig();
        Intrinsics.checkNotNull(printConfig);
        List<PrintCountry> countries = printConfig.getStore().getCountries();
        int index = 0;
        // Walks the same prioritized order as buildCountryItems, so the index matches a list row.
        // If the saved country appears twice, the later position wins; if it is absent,
        // selectedIndex stays -1. For example, with saved country CA and order [GB, US, CA, FR],
        // both indexes become 2.
        for (Object object : prioritizeCountries(countries)) {
            int i6 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PrintCountry country = (PrintCountry) object;
            if (Intrinsics.areEqual(country.getId(), userPreferences.getCountry())) {
                selectedIndex = index;
            }
            index = i6;
        }
        initialIndex = selectedIndex;
    }

    private final List buildCountryItems() {

        // Recomputes the prioritized order from the same config, stores the rows in items, and
        // marks only the row at selectedIndex as selected.
        List<ListItem> listItems = new ArrayList();
        PrintConfig printConfig = userPreferences.getConfig().getPrintConfig();
        Intrinsics.checkNotNull(printConfig);
        List<PrintCountry> countries = printConfig.getStore().getCountries();
        int index = 0;
        for (Object object : prioritizeCountries(countries)) {
            int i5 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PrintCountry country = (PrintCountry) object;
            listItems.add(new ListItem(country.getName(),
                    index == selectedIndex,
                    getFlagResource(country.getId()),
                    country.getId()));
            index = i5;
        }

        items = listItems;
        return listItems;
    }

    private final Integer getFlagResource(String countryCode) {
        int i6;
        // Each case checks again with equals, so any other code that shares a hash still gets
        // null; only CA, FR, GB and US have flags, and GB uses uk_flag.
        switch (countryCode.hashCode()) {
            case 2142:
                if (countryCode.equals("CA")) {
                    i6 = R.drawable.ca_flag;
                    return i6;
                }
                return null;
            case 2252:
                if (countryCode.equals("FR")) {
                    i6 = R.drawable.fr_flag;
                    return i6;
                }
                return null;
            case 2267:
                if (countryCode.equals("GB")) {
                    i6 = R.drawable.uk_flag;
                    return i6;
                }
                return null;
            case 2718:
                if (countryCode.equals("US")) {
                    i6 = R.drawable.us_flag;
                    return i6;
                }
                return null;
        }
        return null;
    }

    // Closes without saving when the selection is unchanged, otherwise lets the save go through
    private static final boolean handleDoneClick(ChangeCountryPresenter this$0,
            View2 view,
            Object p2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(p2, "it");
        // The returned boolean is the chain's result for this press: false after cancelAndClose,
        // and true after bindDoneClicks has opened the confirmation dialog.
        if (this$0.selectedIndex == this$0.initialIndex) {
            view.cancelAndClose();

            return false;
        } else {
            this$0.bindDoneClicks();
            return true;
        }
    }

    private static final o_2 saveSelectedCountry(ChangeCountryPresenter this$0,
            Object p1) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(p1, "it");
        PrintRepository printRepository = this$0.albumRepository;
        List items = this$0.items;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("items");
            items = null;
        }
        // The label of the row at selectedIndex is the value sent to changePrintStoreCountry; a
        // null label fails checkNotNull before any request is made.
        String id = ((ListItem) items.get(this$0.selectedIndex)).getLabel();
        Intrinsics.checkNotNull(id);
        return printRepository.changePrintStoreCountry(id).u();
    }


    /**
     * The contract the activity implements: the methods that return streams feed events to the
     * presenter, and the others are commands the presenter gives the view.
     */
    public interface View2 {
        void showCountries(List items);

        void setupBackNavigation();

        void showTitle(int i);

        void showGenericError();

        l_2 backPressEvents();

        l_2 doneClicks();

        void showLoading(boolean z);

        l_2 countrySelections();

        void initCountryList(List items);

        void cancelAndClose();

        void confirmAndClose();
    }
}
