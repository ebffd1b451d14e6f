/*
 * Runs the print store screen against a PrintStoreView. attachView binds the view, builds the
 * subtitle from child album titles, wires the back, clear, country, resume, basket and item
 * actions, and loads the product collection of the country saved in userPreferences; products and
 * footer entries from that collection are pushed back to the view. Country changes delete any
 * unfinished creation and basket through observeBasket before closing the screen, while basket
 * requests fetch the saved creation and open the editor. userPreferences (country, creation resume
 * id, basket flag) is the state every flow reads, and each subscription is handed to
 * addDisposable.
 */
package com.elnevex.android.feature.printing.store;

import app.albums.AlbumRepository;
import app.albums.PrintRepository;
import app.albums.UserSettingsService;

import android.content.Context;

import app.base.BasePresenter;

import bk.n_2;

import cj.q_2;
import cj.r_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.exception.PrintMissingItemException;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.PrintConfig;
import com.elnevex.network.retrofit.PrintCountry;
import com.elnevex.network.retrofit.PrintCreation;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.montage.ProductMappingsKt;

import ok.l_2;

import app.printing.product.PrintProduct;
import app.printing.product.ProductHeader;
import app.printing.product.ProductListWithFooter;
import app.printing.product.ProductType;

import util.TextUtils;

public final class PrintStorePresenter extends BasePresenter {

    private final PrintRepository printRepository;
    private final AlbumRepository albumRepository;
    private final UserPreferences userPreferences;
    private final UserSettingsService userRepository;
    /**
     * Decides which errors are handled quietly: every error path here reports the error and calls
     * showError only when accepts returns false.
     */
    private final ErrorFilter networkErrorView;
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    private final Context context;
    /**
     * Footer entries from the most recent collection load; replaced on each load, and empty when
     * the footer map has none of the three header keys.
     */
    private List footerItems;

    public PrintStorePresenter(PrintRepository printRepository,
                               AlbumRepository albumRepository,
                               UserPreferences userPreferences,
                               UserSettingsService userRepository,
                               q_2 uiScheduler,
                               q_2 ioScheduler,
                               ErrorFilter networkErrorView,
                               Context context) {
        l_2.f(printRepository, "printRepository");
        l_2.f(albumRepository, "albumRepository");
        l_2.f(userPreferences, "userPreferences");
        l_2.f(userRepository, "userRepository");
        l_2.f(uiScheduler, "uiScheduler");
        l_2.f(ioScheduler, "ioScheduler");
        l_2.f(networkErrorView, "networkErrorView");
        l_2.f(context, "context");
        this.printRepository = printRepository;
        this.albumRepository = albumRepository;
        this.userPreferences = userPreferences;
        this.userRepository = userRepository;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.context = context;
    }

    public void attachView(PrintStoreView view) {
        l_2.f(view, "view");
        // Binding comes first because bindActions, loadCountryCollection and the other helpers
        // reach the view only through getView().
        super.bindView(view);

        view.showLoading();
        view.showTitle(R.string.print_store_title);
        view.showPrintStoreContent();

        // Titles from getParentAlbumsByType are appended first, then titles from
        // getParentAlbumsOfType, each list passed through n_2.S before being added; both queries
        // use AlbumType.CHILD.
        ArrayList dedupedParents = new ArrayList();
        Iterable albumsByType = (Iterable) albumRepository.getParentAlbumsByType(AlbumType.CHILD);
        Collection albumsByTypeNames = new ArrayList(n_2.p(albumsByType, 10));
        for (Album album : (Iterable<Album>) albumsByType) {
            albumsByTypeNames.add(album.getTitle());
        }
        dedupedParents.addAll((Collection) n_2.S(albumsByTypeNames));
        Iterable albumsOfType = (Iterable) albumRepository.getParentAlbumsOfType(AlbumType.CHILD);
        Collection albumsOfTypeNames = new ArrayList(n_2.p(albumsOfType, 10));
        for (Album album : (Iterable<Album>) albumsOfType) {
            albumsOfTypeNames.add(album.getTitle());
        }
        dedupedParents.addAll((Collection) n_2.S(albumsOfTypeNames));

        // The subtitle text is the joined title list that TextUtils.joinWithLimit builds from
        // dedupedParents.
        view.showSubtitle(
                R.string.print_store_subtitle,
                TextUtils.joinWithLimit$default(
                        dedupedParents,
                        50,
                        null,
                        false,
                        12,
                        null
                )
        );

        // Actions are bound and the collection load is started before the stream subscriptions
        // below, so the first collection request does not wait for any user event.
        bindActions();
        loadCountryCollection();

        gj.b_2 subscribe = view.observeBackPress().S(it -> {
            view.finish();
        });
        l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);

        gj.b_2 clearItemsSubscription = view.observeClearClicks().S(it -> {
            // With a saved creation or a basket the user is asked to confirm through a two-button
            // popup; with neither there is nothing to clear and the screen closes at once.
            if (userPreferences.getCreationResumeId() != null || userPreferences.hasBasketPresent()) {
                String title = context.getString(R.string.print_basket_clear_title);
                l_2.e(title, "getString(...)");

                String message = context.getString(R.string.print_basket_clear_message);
                l_2.e(message, "getString(...)");

                String cancel = context.getString(R.string.lbl_cancel);
                l_2.e(cancel, "getString(...)");

                String accept = context.getString(R.string.print_basket_clear_resume);

                view.showPopup(new ConfigurableBottomPopupParams(
                        R.drawable.baby_face,
                        "1.125",
                        0.57f,
                        title,
                        message,
                        cancel,
                        accept
                ));
            } else {
                view.closeScreen();
            }
        });
        l_2.e(clearItemsSubscription, "subscribe(...)");
        addDisposable(clearItemsSubscription);

        // The saved country is pushed to the view before country changes are observed;
        // loadCountryCollection has already read the same preference.
        String country = userPreferences.getCountry();
        l_2.c(country);
        view.setCountry(country);

        // Each country change first calls showStore, then runs observeBasket for that event;
        // uiScheduler is passed before the view step and ioScheduler before the deletion.
        cj.l_2 selectedCountryCollection = view.observeCountryChanges()
                .K(uiScheduler)
                .o(it -> {
                    view.showStore();
                })
                .K(ioScheduler)
                .u(it -> this.observeBasket())
                .K(uiScheduler);

        gj.b_2 applyCountryChangeSubscription = selectedCountryCollection
                .m(throwable -> {
                    view.hideLoading();
                    l_2.c(throwable);
                    if (!networkErrorView.accepts((Throwable) throwable)) {
                        ErrorReporter.report((Throwable) throwable);
                        view.showError();
                    }
                })
                .M()
                .S(it -> {
                    // After a successful deletion the clear and basket actions are re-evaluated
                    // from preferences, then the screen closes.
                    view.hideLoading();
                    updateActionVisibility();
                    view.closeScreen();
                });
        l_2.e(applyCountryChangeSubscription, "subscribe(...)");
        addDisposable(applyCountryChangeSubscription);

        gj.b_2 onResumeClicks = view.observeResume().S(it -> {
            // Resume restores the saved country in the view and reloads its collection, which adds
            // a new subscription each time.
            String country2 = userPreferences.getCountry();
            l_2.c(country2);
            view.setCountry(country2);

            view.showStore();
            loadCountryCollection();
        });

        l_2.e(onResumeClicks, "subscribe(...)");
        addDisposable(onResumeClicks);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is set from the current preferences right away and again once
        // fetchUserDetails succeeds.
        updateActionVisibility();

        r_2 getUserResponse = this.userRepository.fetchUserDetails()
                .t(ioScheduler).o(uiScheduler);
        gj.b_2 subscribe = getUserResponse.r(
                response -> updateActionVisibility(),
                error -> NoOpErrorSubscriber.INSTANCE.invoke(error)
        );
        l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    // Deletes the unfinished creation and the basket, whichever of them exist.
    private cj.l_2 observeBasket() {
        // Both values are read once per call, and they decide which deletions are built.
        boolean hasBasket = userPreferences.hasBasketPresent();
        String previousCreation = userPreferences.getCreationResumeId();

        cj.l_2 deletePreviousUnfinishedCreation = null;
        if (previousCreation != null) {
            deletePreviousUnfinishedCreation = printRepository
                    .deletePrintCreation(previousCreation)
                    .u();
        }

        cj.l_2 deleteBasketResponse = null;
        if (hasBasket) {
            deleteBasketResponse = printRepository
                    .deleteBasket()
                    .u();
        }

        // With both deletions built, m0 receives the basket deletion first and the creation
        // deletion second, together with takeSecond, which keeps the second value. With only one,
        // that stream is returned alone; when neither exists the middle branch runs with
        // deletePreviousUnfinishedCreation null.
        if (deleteBasketResponse != null && deletePreviousUnfinishedCreation != null) {
            cj.l_2 basketObservable = cj.l_2.m0(
                    deleteBasketResponse,
                    deletePreviousUnfinishedCreation,
                    PrintStorePresenter::takeSecond
            );
            l_2.c(basketObservable);
            return basketObservable;
        } else if (deleteBasketResponse == null) {
            l_2.c(deletePreviousUnfinishedCreation);
            return deletePreviousUnfinishedCreation;
        } else {
            return deleteBasketResponse;
        }
    }

    /**
     * Combiner for observeBasket: the first argument is ignored and the second is returned
     * unchanged.
     */
    private static final Object takeSecond(Object first, Object second) {
        l_2.f(first, "<anonymous parameter 0>");
        l_2.f(second, "Any");
        return second;
    }

    private void loadCountryCollection() {
        // The saved country is matched against the store countries listed in the print config.
        PrintConfig printConfig = this.userPreferences.getConfig().getPrintConfig();
        l_2.c(printConfig);
        List countries = printConfig.getStore().getCountries();
        ArrayList destination = new ArrayList();

        for (Object element : countries) {
            if (l_2.a(((PrintCountry) element).getId(), userPreferences.getCountry())) {
                destination.add(element);
            }
        }

        // get(0) throws IndexOutOfBoundsException when the loop kept no country; with several
        // kept, the first in config order is used.
        PrintCountry selectedCountry = (PrintCountry) destination.get(0);
        // The chosen country's collection id decides what fetchCollection loads; uiScheduler and
        // ioScheduler are both passed into the chain here.
        cj.l_2 printCollectionObservable = printRepository
                .fetchCollection(selectedCountry.getCollection())
                .u()
                .K(uiScheduler)
                .W(ioScheduler);

        gj.b_2 subscribe = printCollectionObservable
                .T(it -> {
                    ((PrintStoreView) getView()).hideLoading();

                    ProductListWithFooter collection = (ProductListWithFooter) it;
                    Collection products = (Collection) collection.getProducts();
                    // Products are shown only when the country ships and the list is non-empty.
                    // For example, shipping true with zero products still shows the no-shipping
                    // message and the unavailable state. Item clicks are bound only in the
                    // shipping case.
                    if (selectedCountry.getShipping() && !products.isEmpty()) {
                        ((PrintStoreView) getView()).showShippingItems(
                                n_2.T(products, new ItemIdComparator())
                        );
                        bindBasketActions();
                    } else {
                        ((PrintStoreView) getView()).showNoShippingMessage();
                        ((PrintStoreView) getView()).showShippingUnavailable();
                    }
                    // Footer data is applied in both branches, so footer entries appear even when
                    // shipping is unavailable.
                    applyFooterData(collection.getFooterMap());
                }, (throwable) -> {
                    // Errors follow the same rule as country changes: hideLoading always, report
                    // and showError only when networkErrorView does not accept the error.
                    l_2.f(throwable, "throwable");
                    ((PrintStoreView) getView()).hideLoading();

                    if (!networkErrorView.accepts((Throwable) throwable)) {
                        ErrorReporter.report((Throwable) throwable);
                        ((PrintStoreView) getView()).showError();
                    }
                });
        l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private void applyFooterData(HashMap footerData) {
        footerItems = buildFooterItems(footerData);
        // A non-empty list shows the footer with its section title; an empty list shows the empty
        // footer instead.
        if (!footerItems.isEmpty()) {
            ((PrintStoreView) getView()).showFooter(footerItems);
            ((PrintStoreView) getView()).showSectionTitle(R.string.print_store_section);
        } else {
            ((PrintStoreView) getView()).showEmptyFooter();
        }

        // Every call subscribes to search queries again, forwarding each query string to
        // setSearchQuery.
        cj.l_2 onQueryTextSubscription = ((PrintStoreView) getView()).observeSearchQuery();
        gj.b_2 subscribe = onQueryTextSubscription.S(it -> {
            PrintStoreView view = (PrintStoreView) getView();
            String query = (String) it;
            l_2.c(query);
            view.setSearchQuery(query);
        });
        l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private List buildFooterItems(HashMap footerData) {
        // Entries appear in the fixed order FAQ, shipping, contacts, each only when its header key
        // is present; a missing description or URL is passed as null. Example: a map holding only
        // shipping_header and contacts_url yields one shipping entry with null description and
        // URL, because contacts_header is missing.
        ArrayList footerItems = new ArrayList();
        if (footerData.containsKey("faq_header")) {
            String faqHeader = (String) footerData.get("faq_header");
            l_2.c(faqHeader);
            String faqDescription = (String) footerData.get("faq_description");
            String faqUrl = (String) footerData.get("faq_url");
            footerItems.add(new ProductHeader(R.drawable.ic_lifebuoy, faqHeader, faqDescription, faqUrl));
        }

        if (footerData.containsKey("shipping_header")) {
            String shippingHeader = (String) footerData.get("shipping_header");
            l_2.c(shippingHeader);
            String shippingDescription = (String) footerData.get("shipping_description");
            String shippingUrl = (String) footerData.get("shipping_url");
            footerItems.add(new ProductHeader(R.drawable.ic_standard_shipping, shippingHeader, shippingDescription, shippingUrl));
        }

        if (footerData.containsKey("contacts_header")) {
            String contactsHeader = (String) footerData.get("contacts_header");
            l_2.c(contactsHeader);
            String contactsDescription = (String) footerData.get("contacts_description");
            String contactsUrl = (String) footerData.get("contacts_url");
            footerItems.add(new ProductHeader(R.drawable.ic_contact_us, contactsHeader, contactsDescription, contactsUrl));
        }
        return footerItems;
    }

    private void bindBasketActions() {
        gj.b_2 subscribe = ((PrintStoreView) getView()).observeItemClicks()
                .S(it -> {
                    PrintProduct product = (PrintProduct) it;
                    // Clicks made while a creation is being resumed add the product to that
                    // creation; otherwise the product goes to the basket without a creation id.
                    if (userPreferences.getCreationResumeId() != null) {
                        PrintStoreView view = (PrintStoreView) getView();
                        String creationId = userPreferences.getCreationResumeId();
                        l_2.c(creationId);
                        view.addToBasket(product.getId(), product.getType(), creationId);
                    } else {
                        ((PrintStoreView) getView()).addItemToBasket(product.getId(), product.getType());
                    }
                });
        l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Adds the resume and basket actions to the view and binds basket requests and close clicks. A
     * basket request shows the store, fetches the creation saved under the resume id, and on
     * success opens the editor.
     */
    private void bindActions() {
        ((PrintStoreView) getView()).addResumeAction(
                R.string.print_store_action_resume, R.drawable.ic_resume_print
        );
        ((PrintStoreView) getView()).addBasketAction(
                R.string.print_store_action_basket, R.drawable.ic_basket
        );

        cj.l_2 resumeInitialization = ((PrintStoreView) getView()).observeBasketRequests()
                .K(uiScheduler)
                .o(it -> {
                    ((PrintStoreView) getView()).showStore();
                })
                .K(ioScheduler)
                .u(it -> {
                    // The resume id is read when each request arrives, not when bindActions runs.
                    String creationId = userPreferences.getCreationResumeId();
                    l_2.c(creationId);
                    return printRepository
                            .getPrintCreation(creationId)
                            .u();
                })
                .K(uiScheduler)
                .m(error -> {
                    ((PrintStoreView) getView()).hideLoading();
                    // A missing item gets its own alert and is neither reported nor checked by
                    // networkErrorView; other errors follow the usual filter rule.
                    if (error instanceof PrintMissingItemException) {
                        showMissingItemPopup();
                    } else {
                        l_2.c(error);
                        if (!networkErrorView.accepts((Throwable) error)) {
                            ErrorReporter.report((Throwable) error);
                            ((PrintStoreView) getView()).showError();
                        }
                    }
                })
                .M();

        gj.b_2 openEditorSubscription = resumeInitialization.S(it -> {
            PrintCreation creation = (PrintCreation) it;
            // The fetched creation replaces the repository's current one: clearCreation runs
            // first, then setCreation.
            printRepository.clearCreation();
            printRepository.setCreation(creation);
            ((PrintStoreView) getView()).hideLoading();
            PrintStoreView view = (PrintStoreView) getView();
            String creationId = userPreferences.getCreationResumeId();
            l_2.c(creationId);
            // The product type comes from the template id of the first page; a creation with no
            // pages makes get(0) throw.
            String templateId = creation.getPages().get(0).getTemplateId();
            l_2.c(templateId);
            view.openEditor(creationId, ProductMappingsKt.toProductType(templateId));
        });
        l_2.e(openEditorSubscription, "subscribe(...)");
        addDisposable(openEditorSubscription);

        // Close clicks call close(), which is separate from the closeScreen used after clearing
        // and after country changes.
        gj.b_2 closeScreenSubscription = ((PrintStoreView) getView()).observeCloseClicks()
                .S(it -> ((PrintStoreView) getView()).close());
        l_2.e(closeScreenSubscription, "subscribe(...)");
        addDisposable(closeScreenSubscription);

    }

    /**
     * The clear action follows whether a creation resume id exists, and the basket resume follows
     * hasBasketPresent. Called from onResume, after user details load and after a country change.
     */
    private void updateActionVisibility() {
        if (userPreferences.getCreationResumeId() != null) {
            ((PrintStoreView) getView()).showClearAction();
        } else {
            ((PrintStoreView) getView()).hideClearAction();
        }

        if (userPreferences.hasBasketPresent()) {
            ((PrintStoreView) getView()).showBasketResume();
        } else {
            ((PrintStoreView) getView()).hideBasketResume();
        }
    }

    /**
     * Single-button alert shown when fetching the saved creation fails with
     * PrintMissingItemException; unlike the clear popup it goes through showAlert with no second
     * action.
     */
    private void showMissingItemPopup() {
        String title = context.getString(R.string.print_missing_item_title);
        l_2.e(title, "getString(...)");

        String message = context.getString(R.string.print_missing_item_message);
        l_2.e(message, "getString(...)");

        String button = context.getString(R.string.close_alert_action_ok);
        l_2.e(button, "getString(...)");

        ((PrintStoreView) getView()).showAlert(
                new ConfigurableBottomPopupParams(
                        R.drawable.baby_face,
                        "1.125",
                        0.57f,
                        title,
                        message,
                        button,
                        null
                )
        );
    }

    /**
     * Screen contract that the presenter drives: the show and hide calls mirror presenter state,
     * and each observe method returns a stream that attachView, bindActions, bindBasketActions or
     * applyFooterData subscribes to.
     */
    public interface PrintStoreView {
        void showPrintStoreContent();

        void showTitle(int title);

        void showSubtitle(int titleRes, String albumTitles);

        void addResumeAction(int titleRes, int iconRes);

        void addBasketAction(int titleRes, int iconRes);

        void showShippingUnavailable();

        void showSectionTitle(int titleRes);

        void showFooter(List items);

        void showEmptyFooter();

        void showClearAction();

        void hideClearAction();

        void showBasketResume();

        void hideBasketResume();

        void showPopup(ConfigurableBottomPopupParams popupParams);

        void showAlert(ConfigurableBottomPopupParams popupParams);

        void close();

        void finish();

        void showLoading();

        void hideLoading();

        void showError();

        void closeScreen();

        void setSearchQuery(String query);

        void setCountry(String country);

        void showShippingItems(List products);

        void showStore();

        void showNoShippingMessage();

        cj.l_2 observeBackPress();

        cj.l_2 observeCloseClicks();

        cj.l_2 observeClearClicks();

        cj.l_2 observeBasketRequests();

        cj.l_2 observeSearchQuery();

        cj.l_2 observeItemClicks();

        cj.l_2 observeCountryChanges();

        cj.l_2 observeResume();

        /**
         * Used when no creation is being resumed.
         */
        void addItemToBasket(String productId, ProductType productType);

        /**
         * Used while a creation resume id exists, passing that id along with the product.
         */
        void addToBasket(String productId, ProductType productType, String creationId);

        /**
         * Called with the saved resume id and the product type mapped from the template of the
         * creation's first page.
         */
        void openEditor(String creationId, ProductType productType);
    }
}
