package base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.DialogExtensionsKt;

/**
 * What the screens on {@link BaseActivity} do around their own steps: the slide transitions and the
 * full-screen loading dialog of app.base, closing, and their lifecycle events as a stream.
 */
public final class ActivityExtensions {
  private ActivityExtensions() {
  }

  public static void afterCreate(Activity activity) {
    DialogExtensionsKt.applyOpenTransition(activity);
  }

  public static void afterFinish(Activity activity) {
    DialogExtensionsKt.applyCloseTransition(activity);
  }

  public static void dismiss(Activity activity) {
    activity.finish();
  }

  /** Shows the full-screen loading dialog, or ends the one showing. */
  public static void setLoadingVisible(AppCompatActivity activity, boolean visible) {
    Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
    if (visible && dialog == null) {
      DialogExtensionsKt.showFullScreenDialog(activity);
    } else if (!visible && dialog != null) {
      DialogExtensionsKt.setFullScreenLoading(activity, false);
    }
  }

  /** The screen's lifecycle events from now until it is destroyed. */
  public static ej.m_2<Lifecycle.Event> lifecycle(LifecycleOwner owner) {
    return ej.m_2.of(io.reactivex.Observable.<Lifecycle.Event>create(emitter -> {
      LifecycleEventObserver observer = (source, event) -> {
        emitter.onNext(event);
        if (event == Lifecycle.Event.ON_DESTROY) {
          emitter.onComplete();
        }
      };
      owner.getLifecycle().addObserver(observer);
      emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
    }));
  }
}
