/*
 * Drives a screen that lists child albums and lets the user remove one by typing its name. onStart
 * loads the CHILD albums into children, shows their titles, and then bindStreams subscribes the
 * item-level view streams, which look up children by position. attachView wires the removal
 * pipeline: a name-input change is paired with the trimmed typed name and kept only on a match.
 * The view is then dismissed, the album is deleted through the repository, and on success the list
 * is reloaded and the item streams are bound again. Subscriptions are kept as disposables, with
 * the item-level ones in a separate composite so each rebind can replace them.
 */
package com.elnevex.android.feature.settings.managechildren;

import ak.Unit;

import bk.CollectionsKt;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.Config;

import app.errors.ErrorFilter;

import gj.CompositeDisposable;
import gj.Disposable;

import ij.Consumer;

import app.listitems.ClickableName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.BasePresenter;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import app.albums.AlbumRepository;

import yj.b_2;

public final class ManageChildrenPresenter extends BasePresenter {
    private final AlbumRepository albumRepository;
    private final UserPreferences userPreferences;
    /**
     * ioScheduler is handed to the delete pipeline just before the album delete. uiScheduler is
     * handed to it before the dismiss and again before the reload.
     */
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    private final ErrorFilter networkErrorView;
    /**
     * The item streams' subscriptions, released each time bindStreams binds them again.
     */
    private final CompositeDisposable itemDisposables = new CompositeDisposable();
    /**
     * Albums of type CHILD shown on the screen, set in onStart and again after each successful
     * delete. Index i here matches position i of the ClickableName items that toChildItems builds
     * from it.
     */
    public List children;

    public ManageChildrenPresenter(AlbumRepository albumRepository, UserPreferences userPreferences,
                                   q_2 ioScheduler,
                                   q_2 uiScheduler,
                                   ErrorFilter networkErrorView) {
        super();
        Intrinsics.f(albumRepository, "albumRepository");
        Intrinsics.f(userPreferences, "userPreferences");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(networkErrorView, "networkErrorView");
        this.albumRepository = albumRepository;
        this.userPreferences = userPreferences;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.networkErrorView = networkErrorView;
    }

    /**
     * These static accessors let the local consumer classes and SaveErrorHandler2 reach the
     * presenter's private fields.
     */
    public static final ErrorFilter getNetworkErrorView(ManageChildrenPresenter presenter) {
        return presenter.networkErrorView;
    }

    public static final AlleRexView getView(ManageChildrenPresenter presenter) {
        return (AlleRexView) presenter.getAttachedView();
    }

    /**
     * Returns false when no config is stored, so a missing config shows the unavailable state.
     */
    private final boolean isHuplyAvailable() {
        Config config = userPreferences.getConfig();
        return config != null && config.getHuplyAvailable();
    }

    /**
     * The emitted value is ignored; each resume event only hides the loading indicator.
     */
    private static final void onViewLoaded(AlleRexView view, Object value) {
        view.hideLoadingIndicator();
    }

    /**
     * The run and map helpers adapt a Function1 to the stream callback shapes, casting the result
     * where the stream needs one.
     */
    private static final void runDismiss(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final ObservableSource mapToSingle(Function1 function, Object value) {
        return (ObservableSource) function.invoke(value);
    }

    private static final void runErrorHandler(Function1 function, Object value) {
        function.invoke(value);
    }

    // After a child was removed, the list is reloaded and the item streams are bound again.
    private static final void onChildrenLoaded(AlleRexView view, ManageChildrenPresenter presenter, Object value) {
        // The fresh list must be set before showChildren and bindStreams, because both read
        // children and the rebound consumers index into it.
        view.setLoading(true);
        view.showProgress();
        presenter.setChildren(presenter.albumRepository.getParentAlbumsByType(AlbumType.CHILD));
        view.showChildren(presenter.toChildItems(), false);
        presenter.bindStreams();
    }

    private static final void onSaved(AlleRexView view, Object value) {
        view.showSaved();
    }

    private static final void onClosed(AlleRexView view, Object value) {
        view.finish();
    }

    /**
     * Wires the item-level view streams. Every position these consumers receive is used directly
     * as an index into children, so it must lie in 0 to size minus 1. The previous bind's
     * subscriptions are released first.
     */
    private final void bindStreams() {
        itemDisposables.d();
        AlleRexView view = (AlleRexView) getAttachedView();
        {
            // Each position from addChildClicks opens the details of the album at that index in
            // children.
            l_2 removeClicks = view.addChildClicks();
            final class ChildSelectConsumer extends Lambda implements Function1 {
                public final void accept(Integer position) {
                    AlleRexView view = getView(ManageChildrenPresenter.this);
                    List children = ManageChildrenPresenter.this.getChildren();
                    Intrinsics.c(position);
                    view.openChildDetails((Album) children.get(position));
                }

                @Override
                public Object invoke(Object value) {
                    accept((Integer) value);
                    return Unit.a;
                }

                ChildSelectConsumer() { super(1); }
            }
            Function1 childSelectConsumer = new ChildSelectConsumer();
            Disposable selectDisposable = removeClicks.S(value -> runChildSelect(childSelectConsumer, value));

            Intrinsics.e(selectDisposable, "subscribe(...)");
            itemDisposables.b(selectDisposable);
        }

        AlleRexView view2 = (AlleRexView) getAttachedView();
        {
            // Each confirm click opens the delete dialog with the album and its position. The
            // dialog also gets the view's dialogState stream, which is subscribed further below to
            // remove the row.
            l_2 confirmClicks = view2.confirmClicks();
            final class DeleteConfirmConsumer extends Lambda implements Function1 {
                public final void accept(Integer position) {
                    AlleRexView view = getView(ManageChildrenPresenter.this);
                    List children = ManageChildrenPresenter.this.getChildren();
                    Intrinsics.c(position);
                    view.showDeleteConfirmation(R.string.manage_children_alert_title,
                            R.string.manage_children_alert_message,
                            R.string.close_alert_action_cancel,
                            R.string.alert_confirm_button,
                            (Album) children.get(position),
                            position,
                            getView(ManageChildrenPresenter.this).getDialogState());
                }

                @Override
                public Object invoke(Object value) {
                    accept((Integer) value);
                    return Unit.a;
                }

                DeleteConfirmConsumer() { super(1); }
            }
            Function1 deleteConfirmConsumer = new DeleteConfirmConsumer();
            Disposable confirmDisposable = confirmClicks.S(value -> runDeleteConfirm(deleteConfirmConsumer, value));

            Intrinsics.e(confirmDisposable, "subscribe(...)");
            itemDisposables.b(confirmDisposable);
        }

        AlleRexView view3 = (AlleRexView) getAttachedView();
        {
            l_2 removeItemClicks = view3.removeClicks();
            final class SiblingRefreshConsumer extends Lambda implements Function1 {
                /**
                 * For a selected index, this calls removeItemAt for every other index of children,
                 * in ascending order, and leaves children itself unchanged. For example, with
                 * three children and selectedIndex 1 it calls removeItemAt(0) and then
                 * removeItemAt(2).
                 */
                public final void accept(int selectedIndex) {
                    Iterable iterable = (Iterable) getChildren();
                    int index = 0;
                    for (Object itemObj : iterable) {
                        int i = index + 1;
                        // index goes negative only after the counter overflows int; in that case
                        // CollectionsKt.o is called.
                        if (index < 0) {
                            CollectionsKt.o();
                        }
                        Album c = (Album) itemObj;
                        if (index != selectedIndex) {
                            AlleRexView view = getView(ManageChildrenPresenter.this);
                            view.removeItemAt(index);
                        }
                        index = i;
                    }
                }

                @Override
                public Object invoke(Object value) {
                    accept(((Number) value).intValue());
                    return Unit.a;
                }

                SiblingRefreshConsumer() { super(1); }
            }
            Function1 siblingConsumer = new SiblingRefreshConsumer();
            Consumer siblingRefresh = value -> runSiblingRefresh(siblingConsumer, value);
            Function1 logErrorHandler = ErrorLogger.instance;
            // This is the only item stream subscribed with an error callback, so its failures go
            // to ErrorLogger.
            Disposable siblingDisposable = removeItemClicks.T(siblingRefresh, value -> runLogError(logErrorHandler, value));

            Intrinsics.e(siblingDisposable, "subscribe(...)");
            itemDisposables.b(siblingDisposable);
        }

        AlleRexView view4 = (AlleRexView) getAttachedView();
        {
            // Each Integer position emitted on dialogState shows progress and removes that row
            // from the view. This consumer touches only the view, not the repository.
            b_2 dialogState = view4.getDialogState();
            final class RemoveChildConsumer extends Lambda implements Function1 {
                public final void accept(Integer position) {
                    AlleRexView view = getView(ManageChildrenPresenter.this);
                    view.showProgress();
                    AlleRexView view2 = getView(ManageChildrenPresenter.this);
                    Intrinsics.c(position);
                    view2.removeItemAt(position);
                }

                @Override
                public Object invoke(Object value) {
                    accept((Integer) value);
                    return Unit.a;
                }

                RemoveChildConsumer() { super(1); }
            }
            Function1 removeChildConsumer = new RemoveChildConsumer();
            Disposable removeDisposable = dialogState.S(value -> runRemoveChild(removeChildConsumer, value));

            Intrinsics.e(removeDisposable, "subscribe(...)");
            itemDisposables.b(removeDisposable);
        }

        AlleRexView view5 = (AlleRexView) getAttachedView();
        {
            // Every typed name clears the alert with 0, the same value the match predicate passes
            // when the names match.
            l_2 nameInputs = view5.nameInputs();
            final class NameInputConsumer extends Lambda implements Function1 {
                public final void accept(String name) {
                    getView(ManageChildrenPresenter.this).showAlertMessage(0);
                }

                @Override
                public Object invoke(Object value) {
                    accept((String) value);
                    return Unit.a;
                }

                NameInputConsumer() { super(1); }
            }
            Function1 nameInputConsumer = new NameInputConsumer();
            Disposable nameInputDisposable = nameInputs.S(value -> runNameInput(nameInputConsumer, value));

            Intrinsics.e(nameInputDisposable, "subscribe(...)");
            itemDisposables.b(nameInputDisposable);
        }
    }

    /**
     * These helpers adapt the local Function1 consumers to the stream subscribe callbacks; each
     * one passes the value through unchanged.
     */
    private static final void runLogError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void runRemoveChild(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void runNameInput(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void runChildSelect(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void runDeleteConfirm(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void runSiblingRefresh(Function1 function, Object value) {
        function.invoke(value);
    }

    // Lets a removal through only when the trimmed typed name equals the child's name.
    private final l_2 matchChildName(l_2 changes) {
        AlleRexView view = (AlleRexView) getAttachedView();
        l_2 nameInputs = view.nameInputs();

        Function1 trimmer = NameTrimmer.instance;
        // Each emission of changes, taken as the Album, is combined through j0 with the trimmed
        // name inputs into a pair. pair.c() holds the album and pair.d() holds the name.
        l_2 pairStream = changes.j0(
                nameInputs.I(value -> trim(trimmer, value)),
                (given0, given1) -> pairOf((Album) given0, (String) given1)
        );

        final class NameMatchPredicate extends Lambda implements Function1 {
            public final Boolean test(ak.l_2 pair) {
                Intrinsics.f(pair, "pair");
                boolean matches = Intrinsics.a(((Album) pair.c()).getTitleText(), pair.d());
                // The alert is updated on every pair: the match error on a mismatch, 0 on a match.
                // For example, a title Mia with typed input "  Mia " trims to Mia, shows 0 and
                // passes the filter.
                int errorRes = !matches ? R.string.manage_children_error_match : 0;
                AlleRexView view = getView(ManageChildrenPresenter.this);
                view.showAlertMessage(errorRes);
                return matches;
            }

            @Override
            public Object invoke(Object value) {
                return test((ak.l_2) value);
            }

            NameMatchPredicate() { super(1); }
        }
        Function1 matchPredicate = new NameMatchPredicate();
        l_2 filtered = pairStream.t(value -> runNameMatch(matchPredicate, value));

        Intrinsics.e(filtered, "filter(...)");
        return filtered;
    }

    private static final String trim(Function1 function, Object value) {
        return (String) function.invoke(value);
    }

    /**
     * The pair puts the album first and the name second. NameMatchPredicate reads both back, and
     * ChildAlbumMapper reads the album with c().
     */
    private static final ak.l_2 toPair(Album album, String name) {
        Intrinsics.f(album, "album");
        Intrinsics.f(name, "name");
        return new ak.l_2(album, name);
    }

    private static final boolean runNameMatch(Function1 function, Object value) {
        return (Boolean) function.invoke(value);
    }

    public static ak.l_2 pairOf(Album album, String name) {
        return toPair(album, name);
    }

    public static final AlbumRepository getAlbumRepository(ManageChildrenPresenter presenter) {
        return presenter.albumRepository;
    }

    /**
     * children is first assigned in onStart. If it is read before that, the null field goes to
     * Intrinsics.s with the field name, and null is returned only if that call returns.
     */
    public final List getChildren() {
        List children = this.children;
        if (children != null) {
            return children;
        }
        Intrinsics.s("children");
        return null;
    }

    public final void setChildren(List list) {
        Intrinsics.f(list, "<set-?>");
        this.children = list;
    }

    public void attachView(AlleRexView view) {
        Intrinsics.f(view, "view");
        super.bindView(view);
        // The item composite is registered with the base presenter's disposables like the other
        // subscriptions here, while bindStreams only clears and refills it.
        addDisposable(itemDisposables);
        AlleRexView v = view;

        view.setTitle(R.string.manage_children_title);
        // The config flag decides which of the two availability states is shown; with no stored
        // config, the unavailable one is shown.
        if (isHuplyAvailable()) {
            view.showHuplyAvailable();
        } else {
            view.showHuplyUnavailable();
        }

        Disposable resumeDisposable = view.resumeEvents().S(value ->
                onViewLoaded(v, value));

        Intrinsics.e(resumeDisposable, "subscribe(...)");
        addDisposable(resumeDisposable);

        // In the delete pipeline, matched pairs are dismissed after the uiScheduler step and
        // deleted by album id after the ioScheduler step. The result is then handled after a
        // second uiScheduler step.
        l_2 nameChanges = matchChildName(view.nameInputChanges());
        l_2 dismissed = nameChanges.K(uiScheduler);
        Function1 dismissListener = new SwipeOpenedListener(v);
        dismissed = dismissed.o(value -> runDismiss(dismissListener, value));
        dismissed = dismissed.K(ioScheduler);

        final class ChildAlbumMapper extends Lambda implements Function1 {
            /**
             * Deletes by the album id from the pair. u() turns the repository result into the
             * ObservableSource that the stream's u step expects.
             */
            public final ObservableSource apply(ak.l_2 pair) {
                Intrinsics.f(pair, "pair");
                return getAlbumRepository(ManageChildrenPresenter.this)
                        .deleteAlbum(((Album) pair.c()).getAlbumIdValue())
                        .u();
            }

            @Override
            public Object invoke(Object value) {
                return apply((ak.l_2) value);
            }

            ChildAlbumMapper() { super(1); }
        }
        Function1 mapper = new ChildAlbumMapper();
        final l_2 childrenObservable = dismissed
                .u(value -> mapToSingle(mapper, value))
                .K(uiScheduler);

        // Errors go to SaveErrorHandler2. M() is applied before subscribing, and each successful
        // delete reloads the list through onChildrenLoaded.
        Function1 errorHandler = new SaveErrorHandler2(view, this);
        l_2 childrenWithError = childrenObservable.m(value -> runErrorHandler(errorHandler, value));
        Disposable childrenDisposable = childrenWithError.M().S(value -> onChildrenLoaded(view, this, value));

        Intrinsics.e(childrenDisposable, "subscribe(...)");
        addDisposable(childrenDisposable);

        // A back click only shows the saved state; a destroy event finishes the view.
        Disposable backDisposable = view.backClicks().S(value -> onSaved(view, value));

        Intrinsics.e(backDisposable, "subscribe(...)");
        addDisposable(backDisposable);

        Disposable closeDisposable = view.destroyEvents().S(value -> onClosed(view, value));

        Intrinsics.e(closeDisposable, "subscribe(...)");
        addDisposable(closeDisposable);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Order matters: children must be set before showChildren and bindStreams, because both
        // read it.
        setChildren(albumRepository.getParentAlbumsByType(AlbumType.CHILD));
        ((AlleRexView) getAttachedView()).showChildren(toChildItems(), false);
        bindStreams();
    }

    /**
     * Builds one ClickableName per album title in list order, so item position i refers to
     * children.get(i); an empty list gives an empty result.
     */
    private final List toChildItems() {
        Iterable children = getChildren();
        ArrayList names = new ArrayList(CollectionsKt.p(children, 10));
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            Album child = (Album) iterator.next();
            names.add(new ClickableName(child.getTitleText()));
        }

        return names;
    }

    /**
     * View contract for the screen: the commands the presenter calls and the streams it subscribes
     * to. Position streams must emit indexes valid for the current children list, and dialogState
     * emits the Integer position of the row to remove.
     */
    public interface AlleRexView {
        b_2 getDialogState();

        void setTitle(int resId);

        void setLoading(boolean isLoading);

        void showProgress();

        void showGenericError();

        void hideLoadingIndicator();

        void showSaved();

        void showAlertMessage(int messageRes);

        void showDeleteConfirmation(int titleRes, int messageRes, int cancelRes, int confirmRes, Album album, int position, b_2 dialogState);

        void finish();

        void showHuplyAvailable();

        void showHuplyUnavailable();

        void dismiss();

        void removeItemAt(int index);

        void showChildren(List children, boolean isSelectable);

        void openChildDetails(Album album);

        l_2 removeClicks();

        l_2 addChildClicks();

        l_2 nameInputs();

        l_2 nameInputChanges();

        l_2 confirmClicks();

        l_2 resumeEvents();

        l_2 backClicks();

        l_2 destroyEvents();
    }
}
