/*
 * Base for activities whose content is shown in a container sized to 90% of the screen. onCreate
 * sets the binding, asks the subclass for the container view, shows the binding root and then
 * sizes the container. The sizing runs again on each configuration change, and the presenter is
 * told about resume and detached on destroy.
 */
package app.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.util.DeviceUtils;

public abstract class BaseSizedActivity extends AppCompatActivity {
    private View viewContainer;
    public ViewBinding binding;

    public abstract BasePresenter getScreenLifecycle();

    public abstract ViewBinding createBinding();

    public abstract View createViewContainer();

    public final ViewBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewBinding viewBinding) {
        this.binding = viewBinding;
    }

    // Sizes the container to 90% of the screen in each dimension
    private final void resizeViewContainer() {
        int screenWidth = DeviceUtils.getScreenWidth(this);
        int screenHeight = DeviceUtils.getScreenHeight(this);
        // The subtracted tenth is truncated toward zero, so a 1085-pixel width gives 1085 - (int)
        // 108.5 = 977.
        this.viewContainer.getLayoutParams().width = screenWidth - (int) ((double) screenWidth * 0.1d);
        this.viewContainer.getLayoutParams().height = screenHeight - (int) ((double) screenHeight * 0.1d);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen size can differ after a change such as rotation, so the container is sized again
        // whenever this callback is delivered.
        this.resizeViewContainer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unspecified orientation lets the device rotate the screen freely.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        this.setBinding(this.createBinding());
        // resizeViewContainer reads this field's layout params, so the container must be set
        // before the resize call and must already have layout params.
        this.viewContainer = this.createViewContainer();
        this.setContentView(this.getBinding().getRoot());
        this.resizeViewContainer();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the superclass's destroy steps run.
        this.getScreenLifecycle().detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        this.getScreenLifecycle().onViewResumed();
        super.onResume();
    }
}
