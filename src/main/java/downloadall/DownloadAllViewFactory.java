/*
 * Builds a DownloadAllPresenter from schedulers, repository, preferences, error filter and
 * context, and rejects any null argument with an exception before construction.
 */
package downloadall;

import android.content.Context;

import app.albums.ApiService;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.downloadall.DownloadAllPresenter;
import com.elnevex.android.storage.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAllViewFactory {

    public DownloadAllPresenter createDownloadAll(q_2 ioScheduler, q_2 uiScheduler, ApiService elneVexRepositoryImpl, UserPreferences userPreferences, ErrorFilter networkErrorView, Context context) {
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(elneVexRepositoryImpl, "elneVexRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter(context, "context");
        // The presenter takes its arguments in a different order than this method: repository,
        // preferences and error filter first, then the io and UI schedulers, then the context.
        return new DownloadAllPresenter(elneVexRepositoryImpl, userPreferences, networkErrorView, ioScheduler, uiScheduler, context);
    }
}
