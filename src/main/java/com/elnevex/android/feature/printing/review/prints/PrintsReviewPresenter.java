package com.elnevex.android.feature.printing.review.prints;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.base.BasePresenter;
import app.errors.ErrorFilter;
import app.print.template.PrintFinish;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;

import java.util.List;

/**
 * Presenter of the prints review screen, for one creation; isPrintable is the module's flag.
 */
public final class PrintsReviewPresenter extends BasePresenter<PrintsReviewPresenter.PrintsReviewView> {
    private final PrintRepository printRepository;
    private final TimelineRepository timelineRepository;
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final ErrorFilter networkErrorView;
    private final Context context;
    private final String creationId;
    private final boolean isPrintable;

    public PrintsReviewPresenter(PrintRepository printRepository, TimelineRepository timelineRepository,
                                 q_2 uiScheduler,
                                 q_2 ioScheduler,
                                 ErrorFilter networkErrorView,
                                 Context context,
                                 String creationId,
                                 boolean isPrintable) {
        this.printRepository = printRepository;
        this.timelineRepository = timelineRepository;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.context = context;
        this.creationId = creationId;
        this.isPrintable = isPrintable;
    }

    public interface PrintsReviewView {
        void showItems(List items);

        l_2 itemClicks();

        void hideLoading();

        void showLoading();

        void setupList(List items);

        l_2 showFinishDialog(PrintFinish currentFinish);

        void resetAdapter();

        void setActionBarTitle(int titleRes);

        void closeScreen();

        l_2 backPresses();

        l_2 closeClicks();

        void finish();

        l_2 navigateUpClicks();

        void setProgressVisible(boolean show);

        void showBanner();

        void hideCloseButton();

        l_2 popupResults();

        void hideBadge();

        void showBadge();

        l_2 noticeClicks();

        l_2 secondaryButtonClicks();

        void openPrintStore();

        void hideSpinner();

        void hideHeader();

        void showPopup(ConfigurableBottomPopupParams popupParams);

        void openBasket();

        void openEditor(int pageIndex, int pageCount, String creationId);

        void setNoticeText(int textRes, int drawableRes);

        void setFabIcon(int iconRes);

        void setFabMessage(int textRes, int drawableRes);

        void styleFab();

        void showSpinner();
    }
}
