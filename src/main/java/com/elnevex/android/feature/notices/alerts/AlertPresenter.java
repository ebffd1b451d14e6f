/*
 * Drives the alert screen for one Notice through the AlertView interface. bind attaches the view
 * and fills in image, title, text and colour from the Notice's optional expanded fields. It then
 * decides which buttons to show, subscribes to the click stream of each shown button and keeps
 * that subscription with addDisposable. A dismiss click may mark the notice dismissed and then
 * closes the view; an action click may mark it actioned, opens its URL or in-app destination, and
 * closes the view. Status changes reach the repository through updateNoticeStatus.
 */
package com.elnevex.android.feature.notices.alerts;

import app.albums.BannerNoticeRepository;
import app.base.BasePresenter;

import cj.q_2;
import cj.r_2;

import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.network.retrofit.Notice;

import gj.b_2;

import ij.d_2;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import notice.NotificationLevel;
import notice.NotificationStatus;

import ok.l_2;

public final class AlertPresenter extends BasePresenter {
    private final BannerNoticeRepository noticesRepository;
    private final q_2 ioScheduler;
    private final Notice notice;

    public AlertPresenter(BannerNoticeRepository noticesRepository, q_2 ioScheduler, Notice notice) {
        l_2.f(noticesRepository, "noticesRepository");
        l_2.f(ioScheduler, "ioScheduler");
        l_2.f(notice, "notice");
        this.noticesRepository = noticesRepository;
        this.ioScheduler = ioScheduler;
        this.notice = notice;
    }

    // An external URL takes precedence over an in-app destination
    private final void openDestination(String destination, String destinationUrl) {
        // When neither value is set nothing happens; bind wires the button only when at least one
        // of them is present.
        if (destinationUrl != null) {
            ((AlertView) getView()).openUrl(destinationUrl);
        } else if (destination != null) {
            NavigationBundle.Companion companion = NavigationBundle.Companion;
            // Locale.ROOT keeps lowercasing the same under every device locale, so "VIP" always
            // becomes "vip", the form used in NavigationBundle's destination list.
            String lowerCase = destination.toLowerCase(Locale.ROOT);
            l_2.e(lowerCase, "toLowerCase(...)");
            NavigationBundle navigationBundle = new NavigationBundle(lowerCase);
            ((AlertView) getView()).navigateTo(navigationBundle);
        }
    }

    private final void updateNoticeStatus(NotificationStatus notificationStatus) {
        // Sends the notice's id and level with the new status. Successes go to
        // NoticeStatusConsumer, which ignores them, and errors go to ErrorLoggingConsumer.
        r_2 single = noticesRepository.markNotice(notice.getId(), notice.getLevel(), notificationStatus)
                .t(ioScheduler);
        Function1 onSuccess = NoticeStatusConsumer.INSTANCE;
        d_2 successConsumer = obj -> AlertPresenter.consumeStatus(onSuccess, obj);
        Function1 onError = ErrorLoggingConsumer.INSTANCE;
        single.r(successConsumer, obj -> AlertPresenter.consumeError(onError, obj));
    }

    public void bind(AlertView view) {
        l_2.f(view, "view");
        super.attachView(view);
        // Each optional field is applied only when present. A missing image leaves the image view
        // untouched, while a missing title or text hides its view.
        if (notice.getExpandedImageUrl() != null) {
            String expandedImageUrl = notice.getExpandedImageUrl();
            l_2.c(expandedImageUrl);
            view.showImage(expandedImageUrl);
        }
        if (notice.getExpandedTitle() != null) {
            String expandedTitle = notice.getExpandedTitle();
            l_2.c(expandedTitle);
            view.setTitle(expandedTitle);
            view.showTitle();
        } else {
            view.hideTitle();
        }
        if (notice.getExpandedText() != null) {
            String expandedText = notice.getExpandedText();
            l_2.c(expandedText);
            view.setAlertText(expandedText);
            view.showAlertText();
        } else {
            view.hideAlertText();
        }
        // Alerts that are not dismissable cannot be closed
        if (!notice.getDismissable() && l_2.a(notice.getLevel(), NotificationLevel.ALERT.getLevel())) {
            view.hideDismissButton();
        } else {
            view.showDismissButton();
            // In the chain, each dismiss click passes through dismissIfAlert before finishView, so
            // the status update starts before the view finishes.
            b_2 disposable = view.dismissClicks()
                    .o(obj -> AlertPresenter.dismissIfAlert(AlertPresenter.this, obj))
                    .S(obj -> AlertPresenter.finishView(view, obj));
            l_2.e(disposable, "subscribe(...)");
            addDisposable(disposable);
        }
        if (notice.getExpandedBackgroundColour() != null) {
            String expandedBackgroundColour = notice.getExpandedBackgroundColour();
            l_2.c(expandedBackgroundColour);
            view.setBackgroundColour(expandedBackgroundColour);
        }
        if (notice.getDestination() == null && notice.getDestinationUrl() == null) {
            view.hideButton();
        } else {
            // A missing button label becomes the empty string, so the button still shows, with no
            // text.
            String expandedButtonText = notice.getExpandedButtonText();
            if (expandedButtonText == null) {
                expandedButtonText = "";
            }
            view.setButtonText(expandedButtonText);
            view.showButton();
            b_2 subscribe = view.actionClicks()
                    .S(obj -> AlertPresenter.onActionClicked(AlertPresenter.this, view, obj));
            l_2.e(subscribe, "subscribe(...)");
            addDisposable(subscribe);
        }
    }

    /**
     * Forwards the value to the Function1 and drops its Unit result; used as the success callback
     * in updateNoticeStatus.
     */
    private static final void consumeStatus(Function1 function, Object p0) {
        l_2.f(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void consumeError(Function1 function, Object p0) {
        l_2.f(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Only ALERT-level notices that are not yet dismissed are reported; notices of other levels
     * just close.
     */
    private static final void dismissIfAlert(AlertPresenter alertPresenter, Object it) {
        l_2.f(alertPresenter, "this$0");
        if (l_2.a(alertPresenter.notice.getLevel(), NotificationLevel.ALERT.getLevel()) && !alertPresenter.notice.getDismissed()) {
            alertPresenter.updateNoticeStatus(NotificationStatus.DISMISSED);
        }
    }

    private static final void finishView(AlertView alertView, Object it) {
        l_2.f(alertView, "$view");
        alertView.finish();
    }

    private static final void onActionClicked(AlertPresenter alertPresenter, AlertView alertView, Object it) {
        l_2.f(alertPresenter, "this$0");
        l_2.f(alertView, "$view");
        // A notice that is already actioned skips the status update but still opens its
        // destination and closes.
        if (!alertPresenter.notice.getActioned()) {
            alertPresenter.updateNoticeStatus(NotificationStatus.ACTIONED);
        }
        alertPresenter.openDestination(alertPresenter.notice.getDestination(), alertPresenter.notice.getDestinationUrl());
        alertView.finish();
    }

    public interface AlertView {
        void setButtonText(String buttonText);

        void hideAlertText();

        void showAlertText();

        void showImage(String imageUrl);

        void hideTitle();

        void setTitle(String title);

        void setAlertText(String text);

        void navigateTo(NavigationBundle navigationBundle);

        void openUrl(String url);

        void finish();

        void showButton();

        void showTitle();

        void setBackgroundColour(String colourHex);

        void hideButton();

        cj.l_2 actionClicks();

        cj.l_2 dismissClicks();

        void showDismissButton();

        void hideDismissButton();
    }
}
