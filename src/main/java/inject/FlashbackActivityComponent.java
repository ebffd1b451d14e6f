package inject;

import com.elnevex.android.feature.flashback.FlashbackActivity;

/**
 * Contract for filling the injected fields of a given FlashbackActivity.
 */
public interface FlashbackActivityComponent {
    void inject(FlashbackActivity activity);
}
