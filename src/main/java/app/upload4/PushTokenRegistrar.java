/*
 * Obtains the Firebase Cloud Messaging token, stores it in AppPreferences and, for a logged-in
 * user, registers it with the server through ApiService. The constructor passes the instance to
 * the application component's injectSettingsListener, and the fields are public so they can be
 * assigned from outside. Each getter returns its field, or passes the field name to ok.l_2.s and
 * returns null when the field is unset. registerPushToken starts the asynchronous token request,
 * and onTokenComplete handles the result. Registration errors go to CrashlyticsLogger through
 * ThrowableLogger, and success results are ignored.
 */
package app.upload4;

import android.content.Context;

import app.albums.ApiService;

import app.errorreport.CrashlyticsLogger;

import app.preferences.AppPreferences;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import cj.q_2;
import cj.r_2;

import ij.d_2;

import app.tracking.stage.StageTracker;

public final class PushTokenRegistrar {
    public ApiService elneVexRepository;

    public Context context;

    public AppPreferences appPreferences;

    public q_2 ioScheduler;

    public StageTracker stageTrackingService;

    public UserPreferences userPreferences;

    public PushTokenRegistrar() {
        ElneVexApplication.getApplicationComponent().injectSettingsListener(this);
    }

    public final ApiService getElneVexRepository() {
        ApiService apiService = this.elneVexRepository;
        if (apiService != null) {
            return apiService;
        }
        ok.l_2.s("elneVexRepository");
        return null;
    }

    public final q_2 getIoScheduler() {
        q_2 scheduler = this.ioScheduler;
        if (scheduler != null) {
            return scheduler;
        }
        ok.l_2.s("ioScheduler");
        return null;
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        ok.l_2.s("appPreferences");
        return null;
    }

    public final UserPreferences getUserPreferences() {
        UserPreferences userPreferences = this.userPreferences;
        if (userPreferences != null) {
            return userPreferences;
        }
        ok.l_2.s("userPreferences");
        return null;
    }

    public final void registerPushToken() {
        FirebaseMessaging.getInstance()
            .getToken()
            .addOnCompleteListener(task -> onTokenComplete(PushTokenRegistrar.this, task));
    }

    /**
     * A failed task does nothing. A non-null token is saved even when logged out, while server
     * registration runs only for a logged-in user, using the current session id.
     */
    private static final void onTokenComplete(PushTokenRegistrar this$0, Task task) {
        ok.l_2.f(this$0, "this$0");
        ok.l_2.f(task, "task");
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            if (token != null) {
                ul.a_2.f("PUSH token received", new Object[0]);
                this$0.getAppPreferences().setPushToken(token);
            }
            if (this$0.getUserPreferences().isLoggedIn()) {
                ApiService elneVexRepository = this$0.getElneVexRepository();
                String sessionId = this$0.getUserPreferences().getSessionId();
                ok.l_2.e(sessionId, "getSessionId(...)");
                ok.l_2.c(token);
                r_2 deviceToken = elneVexRepository.registerDeviceToken(sessionId, token).t(this$0.getIoScheduler());
                // The registration result is discarded; only errors are acted on.
                d_2 onSuccess = result -> onTokenNoOp(result);
                final nk.l_2 throwableLogger = ThrowableLogger.INSTANCE;
                deviceToken.r(onSuccess, error -> invokeCallback(throwableLogger, error));
            }
        }
    }

    private static final void onTokenNoOp(Object result) {
    }

    /**
     * Bridges the error lambda to the given callback by passing it the error.
     */
    private static final void invokeCallback(nk.l_2 callback, Object error) {
        ok.l_2.f(callback, "$tmp0");
        callback.invoke(error);
    }

    /**
     * Single shared instance that records a registration error to CrashlyticsLogger.
     */
    private static final class ThrowableLogger extends ok.m_2 implements nk.l_2 {
        public static final ThrowableLogger INSTANCE = new ThrowableLogger();

        ThrowableLogger() {
            super(1);
        }

        @Override
        public Object invoke(Object error) {
            logError((Throwable) error);
            return ak.t_2.a;
        }

        private void logError(Throwable throwable) {
            CrashlyticsLogger.recordException(throwable);
        }
    }

}
