package app.settings;

import com.elnevex.android.R;

import app.base.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersionPresenter extends BasePresenter {
    public interface View2 {
        String getVersionName();

        void showVersion(int i, String str);
    }

    /**
     * The fragment fills the version placeholder in this resource's text. Text without the
     * placeholder is shown unchanged.
     */
    public void attach(View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        view.showVersion(R.string.settings_version_copyright, view.getVersionName());
    }
}
