/*
 * Static setters that each assign one dependency to a public field of a PushTokenRegistrar without
 * any checks. They cover all six fields, four of which have getters in PushTokenRegistrar. A field
 * left unset or set to null makes its getter pass the field name to ok.l_2.s.
 */
package app.upload4;

import android.content.Context;

import app.albums.ApiService;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import app.preferences.AppPreferences;

import app.tracking.stage.StageTracker;

public abstract class PushTokenRegistrarInjector {
    public static void setAppPreferences(PushTokenRegistrar instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void setElneVexRepository(PushTokenRegistrar instance, ApiService elneVexRepository) {
        instance.elneVexRepository = elneVexRepository;
    }

    public static void setIoScheduler(PushTokenRegistrar instance, q_2 ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void setContext(PushTokenRegistrar instance, Context context) {
        instance.context = context;
    }

    public static void setStageTrackingService(PushTokenRegistrar instance, StageTracker stageTrackingService) {
        instance.stageTrackingService = stageTrackingService;
    }

    public static void setUserPreferences(PushTokenRegistrar instance, UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }
}
