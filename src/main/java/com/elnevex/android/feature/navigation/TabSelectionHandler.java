/*
 * Handles each tab id the navigation view emits. It opens the screen that belongs to that tab,
 * records the tab as selected unless it is the upload tab, and then refreshes treasure-tab
 * visibility and the alert badge. The recorded id feeds NavigationPresenter.shouldShowTreasureTab,
 * so the refresh has to follow the recording.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import com.elnevex.android.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TabSelectionHandler extends Lambda implements Function1 {
    final NavigationPresenter.NavigationView view;
    final NavigationPresenter presenter;

    TabSelectionHandler(NavigationPresenter.NavigationView view, NavigationPresenter navigationPresenter) {
        super(1);
        this.view = view;
        this.presenter = navigationPresenter;
    }

    public final void onTabSelected(Integer num) {
        // The ids for home, What's New, upload, treasure and settings each open one screen. Any
        // other id opens nothing but still goes through the steps below.
        if (num == null || num.intValue() != R.id.bottomNavHome) {
            if (num == null || num.intValue() != R.id.bottomNavWhatsnew) {
                if (num == null || num.intValue() != R.id.bottomNavUpload) {
                    if (num == null || num.intValue() != R.id.bottomNavTreasure) {
                        if (num != null && num.intValue() == R.id.bottomNavSettings) {
                            this.view.showSettingsTab();
                        }
                    } else {
                        // The treasure chest gets the config timewarp limit, or 3 without config.
                        this.view.showTreasureChest(NavigationPresenter.getTimewarpMaxValue(this.presenter));
                    }
                } else {
                    this.view.showUploadScreen();
                }
            } else {
                this.view.showWhatsNew();
            }
        } else {
            this.view.showTimeline();
        }
        NavigationPresenter navigationPresenter = this.presenter;
        // A null id is rejected here, after the chain above has opened nothing for it.
        Intrinsics.checkNotNull(num);
        // The upload tab opens a screen without becoming the selected tab.
        if (num.intValue() != R.id.bottomNavUpload) {
            NavigationPresenter.setSelectedTabId(navigationPresenter, num.intValue());
        }
        // Runs after the id is stored, so selecting the treasure tab passes false here even when
        // new items are waiting.
        this.view.setTreasureTabVisible(NavigationPresenter.isTreasureTabActive(this.presenter));
        this.view.setAlertBadge(NavigationPresenter.hasUnreadAlert(this.presenter));
    }

    @Override
    public Object invoke(Object obj) {
        onTabSelected((Integer) obj);
        return Unit.INSTANCE;
    }
}
