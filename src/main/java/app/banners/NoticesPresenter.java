/*
 * Drives a notices list view. bind attaches the view, shows loading and fetches banners once. It
 * then subscribes to the view's refresh events, the repository's banners subject and the view's
 * selection events. The fetched list goes straight to showNotices, while later subject emissions
 * go through NoticesListConsumer. Selecting a notice not yet viewed sends a VIEWED status. On
 * success, the repository's cached banners are emitted into its subject, and that subscription
 * redraws the list. Load failures go to LoadErrorHandler and status failures go to
 * StatusErrorHandler.
 */
package app.banners;

import ak.t_2;

import app.base.BasePresenter;

import com.elnevex.network.retrofit.Notice;
import com.elnevex.network.retrofit.NoticeStatusResponse;

import java.util.List;

import notice.NotificationStatus;

import ok.m_2;

import app.albums.BannerNoticeRepository;

public final class NoticesPresenter extends BasePresenter {

    private final BannerNoticeRepository noticesRepository;
    private final cj.q_2 uiScheduler;
    private final cj.q_2 ioScheduler;


    public NoticesPresenter(final BannerNoticeRepository noticesRepository, final cj.q_2 uiScheduler,
                            final cj.q_2 ioScheduler) {
        ok.l_2.f(noticesRepository, "noticesRepository");
        ok.l_2.f(uiScheduler, "uiScheduler");
        ok.l_2.f(ioScheduler, "ioScheduler");
        this.noticesRepository = noticesRepository;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    /**
     * Builds the fetch with the IO scheduler passed first and the UI scheduler second. The
     * resulting subscription is registered with addDisposable.
     */
    private final void loadNotices() {
        cj.r_2 request = noticesRepository.fetchBanners().t(this.ioScheduler).o(this.uiScheduler);
        final class ShowNoticesFunction extends m_2 implements nk.l_2 {
            ShowNoticesFunction() {
                super(1);
            }

            public final void invoke(List notices) {
                // The view is looked up when the result arrives rather than captured, so it goes
                // to whatever getView returns at that moment.
                NoticesView noticesView = (NoticesView) NoticesPresenter.this.getView();
                noticesView.showNotices(notices);
            }

            @Override
            public Object invoke(Object value) {
                invoke((List) value);
                return t_2.a;
            }
        }
        final ShowNoticesFunction showNotices = new ShowNoticesFunction();

        // Success goes to the local ShowNoticesFunction and failure to the shared
        // LoadErrorHandler, each through a static forwarding helper.
        gj.b_2 disposable = request.r(
                it -> {
                    invokeLoadSuccess(showNotices, it);
                },
                it -> {
                    invokeLoadError(LoadErrorHandler.INSTANCE, it);
                }
        );

        ok.l_2.e(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // Marks the notice as viewed, then republishes the cached notices.
    private final void markViewed(final Notice notice) {
        // Sends the notice's id and level with NotificationStatus.VIEWED, scheduled the same way
        // as loadNotices.
        cj.r_2 request = noticesRepository.markNotice(notice.getId(), notice.getLevel(), NotificationStatus.VIEWED).t(this.ioScheduler).o(this.uiScheduler);

        final class MarkViewedFunction extends m_2 implements nk.l_2 {
            MarkViewedFunction() {
                super(1);
            }

            public final void invoke(NoticeStatusResponse response) {
                // The response body is ignored. The repository's current list is pushed into its
                // banners subject, so the subscription made in bind redraws the view through
                // NoticesListConsumer.
                NoticesPresenter.this.noticesRepository.getBannersSubject().b(NoticesPresenter.this.noticesRepository.getBanners());
            }

            @Override
            public Object invoke(Object value) {
                invoke((NoticeStatusResponse) value);
                return t_2.a;
            }
        }
        final MarkViewedFunction markViewedHandler = new MarkViewedFunction();
        request.r(
                it -> {
                    invokeMarkSuccess(markViewedHandler, it);
                },
                it -> {
                    // Status update failures use StatusErrorHandler rather than LoadErrorHandler.
                    invokeMarkError(StatusErrorHandler.INSTANCE, it);
                }
        );
    }


    /**
     * The view is attached before loadNotices so the result's getView lookup finds it, and loading
     * is shown before the request starts.
     */
    public void bind(final NoticesView view) {
        ok.l_2.f(view, "view");
        super.attachView(view);
        view.showLoading();
        loadNotices();
        // Each refresh event only hides loading, keeping the view's saved state; the event value
        // is ignored.
        gj.b_2 refreshDisposable = view.refreshEvents().S(
                it -> {
                    refreshView(view, it);
                }
        );
        ok.l_2.e(refreshDisposable, "subscribe(...)");
        addDisposable(refreshDisposable);

        // The subject stream is combined with uiScheduler before it is subscribed.
        cj.l_2 bannerUpdates = this.noticesRepository.getBannersSubject().K(this.uiScheduler);
        nk.l_2 showNotices = new NoticesListConsumer(view);
        gj.b_2 bannersDisposable = bannerUpdates.S(
                it -> {
                    invokeRefreshTrigger(showNotices, it);
                }
        );
        ok.l_2.e(bannersDisposable, "subscribe(...)");
        addDisposable(bannersDisposable);
        cj.l_2 selections = view.selectionEvents();
        final class ViewedPositionFunction extends m_2 implements nk.l_2 {
            ViewedPositionFunction() {
                super(1);
            }

            /**
             * The position indexes the repository's current list, not the view's. For example,
             * position 2 reads getBanners().get(2), and a position outside that list throws
             * IndexOutOfBoundsException. Already viewed notices are skipped, so selecting one
             * again sends no request.
             */
            public final void invoke(Integer position) {
                List notices = NoticesPresenter.this.noticesRepository.getBanners();
                Notice notice = (Notice) notices.get(position);
                if (!notice.getViewed()) {
                    NoticesPresenter.this.markViewed(notice);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Integer) value);
                return t_2.a;
            }
        }
        nk.l_2 onSelected = new ViewedPositionFunction();
        gj.b_2 selectionDisposable = selections.S(
                it -> {
                    invokeSelectionTrigger(onSelected, it);
                }
        );
        ok.l_2.e(selectionDisposable, "subscribe(...)");
        addDisposable(selectionDisposable);
    }

    /**
     * Static, so the lambda captures only the view; the event value is unused.
     */
    private static final void refreshView(final NoticesView view, final Object it) {
        ok.l_2.f(view, "$view");
        int state = view.saveState();
        view.hideLoading();
        view.restoreState(state);
    }

    /**
     * These invoke helpers are the lambda targets of the subscriptions; each passes the value
     * unchanged to the function it is given.
     */
    private static final void invokeRefreshTrigger(nk.l_2 function, Object value) {
        ok.l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeSelectionTrigger(nk.l_2 function, Object value) {
        ok.l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeLoadSuccess(nk.l_2 function, Object value) {
        ok.l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeLoadError(nk.l_2 function, Object value) {
        ok.l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeMarkSuccess(nk.l_2 function, Object value) {
        ok.l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeMarkError(nk.l_2 function, Object value) {
        ok.l_2.f(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Screen operations the presenter needs. saveState returns an int that restoreState takes
     * back, and the two event streams feed bind's subscriptions, with selection events carrying
     * Integer positions.
     */
    public interface NoticesView {
        void restoreState(int state);

        cj.l_2 refreshEvents();

        void showNotices(List notices);

        int saveState();

        cj.l_2 selectionEvents();

        void showLoading();

        void hideLoading();
    }
}
