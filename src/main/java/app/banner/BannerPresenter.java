/*
 * Drives a single banner notice card. bind pushes the notice's content into a BannerView and wires
 * the view's click streams to the private helpers. A tap on the card either expands an expandable
 * notice or opens its destination, and records an EXPANDED or ACTIONED status through the
 * repository. That work runs on the io scheduler, and results are observed on the ui scheduler. A
 * dismiss tap starts watching the view's connection stream and sends a DISMISSED status.
 * Subscriptions made in bind, observeConnection and dismissNotice are registered with
 * addDisposable so the base presenter can release them.
 */
package app.banner;

import ak.Unit;

import app.albums.BannerNoticeRepository;
import app.base.BasePresenter;
import app.errors.ErrorFilter;
import app.errorreport.ErrorReporter;

import com.elnevex.android.R;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.network.retrofit.Notice;
import com.elnevex.network.retrofit.NoticeStatusResponse;

import cj.l_2;
import cj.q_2;
import cj.r_2;

import gj.Disposable;

import ij.Consumer;

import java.util.Locale;

import nk.Function1;

import notice.NotificationStatus;

import ok.Intrinsics;
import ok.Lambda;

public final class BannerPresenter extends BasePresenter {
    private final BannerNoticeRepository noticesRepository;
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    private final ErrorFilter networkErrorView;
    /**
     * The one notice this presenter shows. Every helper reads its id, level, destination and flags
     * from here.
     */
    private final Notice banner;

    public BannerPresenter(BannerNoticeRepository noticesRepository,
            q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView,
            Notice banner) {
        Intrinsics.checkNotNullParameter(noticesRepository, "noticesRepository");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.noticesRepository = noticesRepository;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.networkErrorView = networkErrorView;
        this.banner = banner;
    }

    /**
     * Whenever the view reports connected as true, republishes the repository's current banner
     * list through its banners subject so observers receive it again. A false value does nothing.
     * getView is cast to BannerView, so a view must already be attached.
     */
    private void observeConnection() {
        l_2 networkErrors = ((BannerView) getView()).networkErrors();
        final class OnConnectionChanged extends Lambda implements Function1 {
            OnConnectionChanged() {  super(1); }
            public final void handle(Boolean connected) {
                // A null emission fails this check instead of reaching the unboxing in the if.
                Intrinsics.checkNotNull(connected);
                if (connected) {
                    noticesRepository.getBannersSubject().onNext(noticesRepository.getBanners());
                }
            }
            @Override public Object invoke(Object p1) { handle((Boolean) p1); return Unit.INSTANCE; }
        }
        Function1 connectionHandler = new OnConnectionChanged();
        Disposable connectionDisposable = networkErrors.subscribe(o -> connectionHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(connectionDisposable, "subscribe(...)");
        addDisposable(connectionDisposable);
    }

    /**
     * Marks this notice DISMISSED by id and level, running the request on the io scheduler and
     * handling the outcome on the ui scheduler.
     */
    private void dismissNotice() {
        r_2 dismissSingle = noticesRepository.markNotice(
                banner.getId(), banner.getLevel(), NotificationStatus.DISMISSED
        ).subscribeOn(ioScheduler).observeOn(uiScheduler);
        final class OnDismissed extends Lambda implements Function1 {
            OnDismissed() {  super(1); }
            public final void handle(NoticeStatusResponse response) {
                ((BannerView) getView()).setLoading(true);
            }
            @Override public Object invoke(Object p1) { handle((NoticeStatusResponse) p1); return Unit.INSTANCE; }
        }
        Function1 onDismissed = new OnDismissed();
        Consumer successConsumer = o -> onDismissed.invoke(o);
        final class OnDismissError extends Lambda implements Function1 {
            OnDismissError() {  super(1); }
            public final void handle(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                ul.a_2.d(throwable);
                ((BannerView) getView()).setLoading(false);
                // Errors the filter accepts leave the banner open with loading cleared. Any other
                // error closes the banner and is reported.
                if (!networkErrorView.accepts(throwable)) {
                    ((BannerView) getView()).close();
                    ErrorReporter.report(throwable);
                }
            }
            @Override public Object invoke(Object p1) { handle((Throwable) p1); return Unit.INSTANCE; }
        }
        Function1 onDismissError = new OnDismissError();
        Disposable dismissDisposable = dismissSingle.subscribe(
                successConsumer,
                o -> onDismissError.invoke(o)
        );
        Intrinsics.checkNotNullExpressionValue(dismissDisposable, "subscribe(...)");
        addDisposable(dismissDisposable);
    }

    /**
     * A URL takes priority over a named destination: with both present only the URL opens, and
     * with neither nothing happens. For example, destination "Offers" with no URL navigates with a
     * bundle built from "offers".
     */
    private void openDestination(String destination, String destinationUrl) {
        if (destinationUrl != null) {
            ((BannerView) getView()).openUrl(destinationUrl);
        } else if (destination != null) {
            // Touches the companion object; the value itself is not used.
            Object navigationBundleCompanion = NavigationBundle.Companion;
            String lowercaseDestination = destination.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercaseDestination, "toLowerCase(...)");
            NavigationBundle bundle = new NavigationBundle(lowercaseDestination);
            ((BannerView) getView()).openNavigation(bundle);
        }
    }

    /**
     * Sends the given status for this notice. On success it republishes the repository's banner
     * list. On failure it hands the error to NetworkErrorLogger, which logs it and reports it
     * unless it is a timeout or unknown host.
     */
    private void markNoticeStatus(NotificationStatus status) {
        r_2 statusSingle = noticesRepository.markNotice(
                banner.getId(), banner.getLevel(), status
        ).subscribeOn(ioScheduler).observeOn(uiScheduler);
        final class OnStatusSaved extends Lambda implements Function1 {
            OnStatusSaved() {  super(1); }
            public final void handle(NoticeStatusResponse response) {
                noticesRepository.getBannersSubject().onNext(noticesRepository.getBanners());
            }
            @Override public Object invoke(Object p1) { handle((NoticeStatusResponse) p1); return Unit.INSTANCE; }
        }
        Function1 onStatusSaved = new OnStatusSaved();
        Consumer successConsumer = o -> onStatusSaved.invoke(o);
        Function1 errorLogger = (Function1) NetworkErrorLogger.INSTANCE;
        statusSingle.subscribe(
                successConsumer,
                o -> errorLogger.invoke(o)
        );
    }

    /**
     * Attaches the view, then fills it from the notice. Missing type, title, text and button text
     * become empty strings, while image and background colour are only applied when present.
     */
    public void bind(BannerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        if (banner.getImageUrl() != null) {
            String imageUrl = banner.getImageUrl();
            Intrinsics.checkNotNull(imageUrl);
            view.showImage(imageUrl);
            view.showImageView();
        } else {
            view.hideImage();
        }
        String type = banner.getType();
        if (type == null) type = "";
        view.setType(type);
        String title = banner.getTitle();
        if (title == null) title = "";
        view.setTitle(title);
        String text = banner.getText();
        if (text == null) text = "";
        view.setText(text);
        if (banner.getBackgroundColour() != null) {
            String backgroundColour = banner.getBackgroundColour();
            Intrinsics.checkNotNull(backgroundColour);
            view.setBackgroundColour(backgroundColour);
        }
        if (banner.getDismissable()) {
            view.showDismissButton();
            // Each dismiss click first starts watching the connection stream and then sends the
            // dismissal.
            Disposable dismissDisposable = view.dismissClicks()
                    .doOnNext(o -> observeConnection())
                    .subscribe(o -> dismissNotice());
            Intrinsics.checkNotNullExpressionValue(dismissDisposable, "subscribe(...)");
            addDisposable(dismissDisposable);
        } else {
            view.hideDismissButton();
        }
        String buttonText = banner.getButtonText();
        if (buttonText == null) buttonText = "";
        view.setButtonText(buttonText);
        // Expandable notices get the open icon; all others get the go icon.
        view.setButtonIcon(banner.getExpandable()
                ? R.drawable.ic_open_button
                : R.drawable.ic_go_button);
        view.showButtons();
        Disposable clickDisposable = view.bannerClicks().subscribe(o -> {
            // Expandable notices open in place and record EXPANDED only while the notice's
            // expanded flag is false. Other notices record ACTIONED only while the actioned flag
            // is false, then navigate.
            if (banner.getExpandable()) {
                view.expandNotice(banner);
                if (!banner.getExpanded()) {
                    markNoticeStatus(NotificationStatus.EXPANDED);
                }
            } else {
                if (!banner.getActioned()) {
                    markNoticeStatus(NotificationStatus.ACTIONED);
                }
                openDestination(banner.getDestination(), banner.getDestinationUrl());
            }
        });
        Intrinsics.checkNotNullExpressionValue(clickDisposable, "subscribe(...)");
        addDisposable(clickDisposable);
        // With no destination, no URL and nothing to expand, a tap has no visible effect, so the
        // action controls are hidden. The click subscription above still stays registered.
        if (banner.getDestination() == null
                && banner.getDestinationUrl() == null
                && !banner.getExpandable()) {
            view.hideActions();
        }
    }

    /**
     * Operations the presenter needs from its screen. networkErrors, dismissClicks and
     * bannerClicks supply the event streams the presenter subscribes to.
     */
    public interface BannerView {

        l_2 networkErrors();

        void hideActions();

        void hideDismissButton();

        void hideImage();

        void showImageView();

        void setLoading(boolean loading);

        l_2 dismissClicks();

        l_2 bannerClicks();

        void showDismissButton();

        void setBackgroundColour(String backgroundColour);

        void setTitle(String title);

        void setText(String text);

        void setType(String type);

        void showImage(String imageUrl);

        void setButtonIcon(int iconResId);

        void setButtonText(String buttonText);

        void showButtons();

        void openUrl(String url);

        void openNavigation(NavigationBundle navigationBundle);

        void expandNotice(Notice notice);

        void close();
    }
}
