/*
 * Presenter for the marketing-preferences screen that keeps two flags, email and push, each with
 * its loaded value and its current value, and decides on back navigation whether to save.
 * attachView loads the stored pair from MarketingPreferencesManager, shows two toggle items, and
 * subscribes to the view's setting changes (flipping a flag per toggle), the progress dialog's
 * dismiss events (DismissHandler) and back-press events. A back press with no net change finishes
 * the screen. Otherwise the progress dialog is shown, the current pair is sent through
 * updateSettings, and the outcome is passed to ErrorHandler or SaveErrorHandler2.
 */
package com.elnevex.android.feature.settings.notifications.marketingpreferences;

import ak.t_2;

import app.base.BasePresenter;

import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;

import app.errorreport.CrashlyticsLogger;

import app.errors.ErrorFilter;

import gj.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.marketing.model.BooleanPair;

import app.settings.marketing2.MarketingPreferencesManager;

import app.notifications.NotificationItem;

import ok.m_2;

public final class MarketingPreferencesCallback extends BasePresenter {
    /**
     * Current flags, changed only by ToggleHandler; the initial fields keep the loaded values for
     * hasChanges.
     */
    private boolean emailEnabled;
    private final String emailKey;
    private final ErrorFilter networkErrorView;
    private boolean initialEmailEnabled;
    private boolean initialPushEnabled;
    /**
     * The same list instance is passed to the view; buildItems clears and refills it.
     */
    private final ArrayList items;
    private final q_2 ioScheduler;
    private boolean pushEnabled;
    private final String pushKey;
    private final q_2 uiScheduler;
    private final MarketingPreferencesManager useCase;

    public interface AlleRexView {

        void setupRecyclerView();

        void showGeneralError();

        void showProgressDialog();

        cj.l_2 getBackPressedEvents();

        cj.l_2 getDialogDismissEvents();

        cj.l_2 getSettingsChanges();

        void setDividerText(int textResId);

        void setHeaderText(int stringResId);

        void setItems(List items);

        void setProgressState(boolean isProcessing);

        void finish();
    }

    /**
     * Final Throwable consumer of the save subscription; it records the throwable with
     * CrashlyticsLogger before the second logging call.
     */
    public static final class ErrorLogger extends m_2 implements nk.l_2 {
        public ErrorLogger() {
            super(1);
        }

        public void handle(Throwable throwable) {
            CrashlyticsLogger.recordException(throwable);
            ul.a_2.d(throwable);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return t_2.a;
        }
    }

    // Flips the matching preference when the user toggles an item.
    public final class ToggleHandler extends m_2 implements nk.l_2 {
        public ToggleHandler() {
            super(1);
        }

        /**
         * Keys are compared with Objects.equals, so a null or unknown key changes nothing; for
         * example, an item with key "marketingPushes" flips pushEnabled from false to true.
         */
        public void handle(NotificationItem settingsItem) {
            String key = settingsItem.getKey();
            String emailKey = MarketingPreferencesCallback.this.emailKey;
            if (Objects.equals(key, emailKey)) {
                MarketingPreferencesCallback.this.emailEnabled = !MarketingPreferencesCallback.this.emailEnabled;
                return;
            }
            if (Objects.equals(key, MarketingPreferencesCallback.this.pushKey)) {
                MarketingPreferencesCallback.this.pushEnabled = !MarketingPreferencesCallback.this.pushEnabled;
            }
        }

        @Override
        public Object invoke(Object obj) {
            handle((NotificationItem) obj);
            return t_2.a;
        }
    }

    public MarketingPreferencesCallback(MarketingPreferencesManager useCase, q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView) {
        this.useCase = useCase;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.networkErrorView = networkErrorView;
        this.items = new ArrayList();
        this.emailKey = "marketingEmails";
        this.pushKey = "marketingPushes";
    }

    /**
     * Always produces exactly two items in a fixed order, email then push, with the given checked
     * states.
     */
    private final void buildItems(boolean emailChecked, boolean pushChecked) {
        this.items.clear();
        NotificationItem notificationItem = new NotificationItem(R.string.notification_by_email, this.emailKey, R.drawable.ic_email);
        notificationItem.setChecked(emailChecked);
        this.items.add(notificationItem);
        NotificationItem notificationItem2 = new NotificationItem(R.string.notification_by_push, this.pushKey, R.drawable.ic_pushes);
        notificationItem2.setChecked(pushChecked);
        this.items.add(notificationItem2);
    }

    /**
     * Compares against the loaded values, so toggling the same item twice counts as no change:
     * with email loaded as true, two email toggles give true again and this returns false.
     */
    private final boolean hasChanges() {
        return this.initialEmailEnabled != this.emailEnabled || this.initialPushEnabled != this.pushEnabled;
    }

    /**
     * The accept helpers only forward a stream value to a handler's invoke, so that handlers can
     * be passed as lambdas.
     */
    private static final void acceptToggle(nk.l_2 handler, Object obj) {
        handler.invoke(obj);
    }

    private static final void acceptDismiss(nk.l_2 handler, Object obj) {
        handler.invoke(obj);
    }

    // Without changes the screen closes at once and nothing is saved.
    private static final boolean shouldSaveChanges(MarketingPreferencesCallback presenter, AlleRexView view, Object obj) {
        if (!presenter.hasChanges()) {
            view.finish();
            return false;
        }
        return true;
    }

    private static final void showProgress(AlleRexView view, Object obj) {
        view.showProgressDialog();
    }

    /**
     * The pair is built email first and push second, matching how attachView reads getFirst into
     * the email flags and getSecond into the push flags.
     */
    private static final o_2 saveChanges(MarketingPreferencesCallback presenter, Object obj) {
        return presenter.useCase.updateSettings(new BooleanPair(presenter.emailEnabled, presenter.pushEnabled)).u();
    }

    private static final void acceptSaveError(nk.l_2 handler, Object obj) {
        handler.invoke(obj);
    }

    private static final void acceptSaveSuccess(nk.l_2 handler, Object obj) {
        handler.invoke(obj);
    }

    private static final void acceptError(nk.l_2 handler, Object obj) {
        handler.invoke(obj);
    }

    /**
     * Static accessor that lets SaveErrorHandler2 reach this presenter's error filter.
     */
    public static final ErrorFilter getNetworkErrorView(MarketingPreferencesCallback presenter) {
        return presenter.networkErrorView;
    }

    public void attachView(AlleRexView view) {
        super.bindView(view);
        // Called directly, so loading runs on the thread that calls attachView, before any
        // subscription is made.
        BooleanPair booleanPair = this.useCase.loadSettings();
        this.initialEmailEnabled = booleanPair.getFirst();
        this.emailEnabled = booleanPair.getFirst();
        this.initialPushEnabled = booleanPair.getSecond();
        this.pushEnabled = booleanPair.getSecond();
        view.setHeaderText(R.string.settings_menu_marketing_preferences);
        view.setDividerText(R.string.marketing_preferences_divider);
        view.setupRecyclerView();
        // Items are built from the loaded values, and the current flags start equal to them.
        buildItems(this.initialEmailEnabled, this.initialPushEnabled);
        view.setItems(this.items);
        cj.l_2 settingsChanges = view.getSettingsChanges();
        nk.l_2 toggleHandler = new ToggleHandler();
        b_2 toggleDisposable = settingsChanges.S(obj -> acceptToggle(toggleHandler, obj));
        addDisposable(toggleDisposable);
        cj.l_2 dialogDismissEvents = view.getDialogDismissEvents();
        nk.l_2 dismissHandler = new DismissHandler(view);
        b_2 dismissDisposable = dialogDismissEvents.S(obj -> acceptDismiss(dismissHandler, obj));
        addDisposable(dismissDisposable);
        // SaveErrorHandler2 receives save Throwables; ErrorHandler receives UserSettings results
        // and ErrorLogger receives Throwables at the final subscriber.
        nk.l_2 saveErrorHandler2 = new SaveErrorHandler2(view, this);
        nk.l_2 errorHandler = new ErrorHandler(view);
        nk.l_2 errorLogger = new ErrorLogger();
        // Back press: save changed preferences off the main thread, then report the result in the dialog.
        b_2 saveDisposable = view.getBackPressedEvents().t(obj -> shouldSaveChanges(this, view, obj))
                .o(obj -> showProgress(view, obj))
                .K(this.ioScheduler)
                .u(obj -> saveChanges(this, obj))
                .K(this.uiScheduler)
                .m(obj -> acceptSaveError(saveErrorHandler2, obj))
                .M()
                .T(obj -> acceptSaveSuccess(errorHandler, obj), obj -> acceptError(errorLogger, obj));
        addDisposable(saveDisposable);
    }

}
