package base;

import android.app.Application;

/**
 * Base of the app's Application. The activity callbacks the app listens to come through
 * app.util.ActivityLifecycleRelay, which the subclass registers itself.
 */
public abstract class BaseApplication extends Application {
}
