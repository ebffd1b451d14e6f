/*
 * Fragment that shows the app's version text. onCreate injects an AppVersionPresenter through
 * AppComponent, and onViewCreated attaches the fragment to that presenter once. The presenter then
 * calls back getVersionName, which reads the version from the package manager, and showVersion,
 * which places it into a string resource template.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnevex.android.ElneVexApplication;

import app.base.BaseHostFragment;
import app.databinding.AppVersionBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppVersionFragment extends BaseHostFragment<AppVersionPresenter.View2, AppVersionBinding> implements AppVersionPresenter.View2 {
    /**
     * The companion's newInstance returns a fragment with no arguments; its presenter is only set
     * later, in onCreate.
     */
    public static final Companion companion = new Companion(null);
    public AppVersionPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final AppVersionFragment newInstance() {
            return new AppVersionFragment();
        }
    }

    /**
     * A fresh component is built for each call, so every fragment instance gets its own new
     * presenter.
     */
    private final void injectDependencies() {
        AppComponent.builder()
                    .setDependencies(ElneVexApplication.getApplicationComponent())
                    .setModule(new SettingsModule())
                    .build()
                    .inject(this);
    }

    @Override
    public void showVersion(int textResId, String versionName) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        TextView textView = getBinding().appVersionText;
        String string = getString(textResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Replaces each {{version}} placeholder, matching case exactly because ignoreCase is
        // false. For example, "Version {{version}}" with "2.1" becomes "Version 2.1".
        textView.setText(StringsKt.replace(string, "{{version}}", versionName, false));
    }

    @Override
    public AppVersionPresenter getScreenLifecycle() {
        AppVersionPresenter appVersionPresenter = this.presenter;
        if (appVersionPresenter != null) {
            return appVersionPresenter;
        }
        // Throws UninitializedPropertyAccessException if injection never set the presenter; the
        // return null is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so the presenter is already set when the base
        // class's onCreate runs.
        injectDependencies();
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Skips attach when the presenter already holds a view, so showVersion is not repeated for
        // it.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attach(this);
        }
    }

    @Override
    public AppVersionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppVersionBinding inflate = AppVersionBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public String getVersionName() {
        // Stays empty if the package lookup throws NameNotFoundException, so the text then shows
        // an empty version.
        String versionName = "";
        try {
            Context context = getActivity();
            // Throws if the fragment is not attached to an activity.
            Intrinsics.checkNotNull(context);
            PackageManager packageManager = context.getPackageManager();
            Context context2 = getActivity();
            Intrinsics.checkNotNull(context2);
            PackageInfo info = packageManager.getPackageInfo(context2.getPackageName(), 0);
            versionName = info.versionName;
            // Throws if the package info has no versionName, instead of returning null.
            Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
