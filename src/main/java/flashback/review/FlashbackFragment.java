/*
 * Hosts the flashback screen and serves as its FlashbackView. onCreate injects fields through
 * FlashbackComponent and, on a first creation with the rating flag set, runs the Play in-app
 * review flow. onViewCreated attaches the view to the FlashbackPresenter and sets up shake
 * detection. A shake emits on the per-instance clickSubject, which the presenter turns into
 * openFlashbacks. Booleans on the static enableSubject, shared by every instance, reach
 * enableFlashbacks and start or stop shake detection, which relies on onViewCreated having run
 * first.
 */
package flashback.review;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseHostFragment;
import app.databinding.TimelineContainerBinding;
import app.styleable.BackPressedEvent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.flashback.FlashbackActivity;
import com.elnevex.android.storage.UserPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import album.state.AlbumStatus;

import cj.l_2;

import e4.ShakeEventManager;

import app.preferences.AppPreferences;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import yj.b_2;

public final class FlashbackFragment extends BaseHostFragment<FlashbackPresenter.FlashbackView, TimelineContainerBinding>
        implements FlashbackPresenter.FlashbackView {
    public static final Companion Companion = new Companion(null);
    /**
     * One instance for the whole class, built in the static block; events pushed on it through
     * getEnableSubject reach the presenter subscription of every attached fragment at once.
     */
    private static final b_2 enableSubject;
    public AppPreferences appPreferences;
    public AlbumStatus flashbackHelper;
    public FlashbackPresenter presenter;
    /**
     * Per-instance click stream: the shake listener feeds it, and the presenter subscribes to it
     * through flashbackClicks.
     */
    private final b_2 clickSubject;
    /**
     * Null until onViewCreated; a new one replaces it each time the view is created.
     */
    private ShakeEventManager shakeEventManager;
    public UserPreferences userPreferences;

    static {
        b_2 publishSubjectCreate = b_2.create();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate, "create(...)");
        enableSubject = publishSubjectCreate;
    }

    public FlashbackFragment() {
        b_2 publishSubjectCreate = b_2.create();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate, "create(...)");
        this.clickSubject = publishSubjectCreate;
    }

    public static final b_2 getEnableSubject() {
        return enableSubject;
    }

    // A shake opens the flashbacks like a click does.
    private static final void emitClick$lambda$5(FlashbackFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The emitted value only marks the event; the presenter ignores it and just opens the
        // flashbacks.
        this$0.clickSubject.onNext(BackPressedEvent.INSTANCE);
    }

    // Asks for the in-app review flow; on failure the launch count starts again.
    private final void requestReview() {
        ReviewManager reviewManagerCreate = ReviewManagerFactory.create(requireContext());
        Intrinsics.checkNotNullExpressionValue(reviewManagerCreate, "create(...)");
        Task<ReviewInfo> taskRequestReviewFlow = reviewManagerCreate.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(taskRequestReviewFlow, "requestReviewFlow(...)");
        FlashbackFragment fragment = this;
        // The listener runs when the request finishes, which may be after the fragment has left
        // its activity, hence the getActivity() check in the callback.
        taskRequestReviewFlow.addOnCompleteListener(task -> requestReview$lambda$2(fragment, reviewManagerCreate, task));
    }

    private static final void requestReview$lambda$2(
        FlashbackFragment this$0,
        ReviewManager manager,
        Task request
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            // If the fragment has no activity by then, the review is skipped and neither
            // preference is touched.
            if (this$0.getActivity() != null) {
                Task<Void> taskLaunchReviewFlow = manager.launchReviewFlow(this$0.requireActivity(), reviewInfo);
                Intrinsics.checkNotNullExpressionValue(taskLaunchReviewFlow, "launchReviewFlow(...)");
                // The completion listener fires whether launching succeeded or not, so rating is
                // disabled after any launch attempt.
                taskLaunchReviewFlow.addOnCompleteListener(it -> requestReview$lambda$2$lambda$0(this$0, it));
                return;
            }
            return;
        }
        this$0.getUserPreferences().resetLaunchCount();
    }

    private static final void requestReview$lambda$2$lambda$0(FlashbackFragment this$0, Task it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.getUserPreferences().disableRating();
    }

    @Override // flashback.review.FlashbackPresenter.FlashbackView
    public l_2 enableEvents() {
        // Returns the class-wide subject, so the presenters of all instances listen to the same
        // enable events.
        return enableSubject;
    }

    @Override // flashback.review.FlashbackPresenter.FlashbackView
    public void enableFlashbacks(boolean show) {
        ul.a_2.a("FL_" + show);
        // true starts shake detection and false stops it; either branch throws through the
        // uninitialized-property check if onViewCreated has not yet set shakeEventManager.
        if (show) {
            ShakeEventManager shakeEventManager = this.shakeEventManager;
            if (shakeEventManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shakeEventManager");
                shakeEventManager = null;
            }
            shakeEventManager.start();
            return;
        }
        ShakeEventManager shakeEventManager2 = this.shakeEventManager;
        if (shakeEventManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shakeEventManager");
            shakeEventManager2 = null;
        }
        shakeEventManager2.stop();
    }

    @Override // flashback.review.FlashbackPresenter.FlashbackView
    public void openFlashbacks() {
        FlashbackActivity.IntentFactory intentFactory = FlashbackActivity.intentFactory;
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // requireContext throws when the fragment is not attached, so this must only run while it
        // is.
        startActivity(intentFactory.createIntent(contextRequireContext));
    }

    @Override // flashback.review.FlashbackPresenter.FlashbackView
    public l_2 flashbackClicks() {
        return this.clickSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before the rating check below, which reads
        // userPreferences from an injected field.
        injectDependencies();
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on a first creation, so a recreation such as after
        // rotation does not ask for a review again.
        if (savedInstanceState == null && getUserPreferences().shouldShowRating()) {
            requestReview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops shake detection whenever the fragment pauses; only a later enableFlashbacks(true)
        // starts it again.
        enableFlashbacks(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Skips attachView when the presenter already reports a view, so a repeated onViewCreated
        // does not subscribe twice.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attachView(this);
        }
        FlashbackFragment fragment = this;
        ShakeEventManager shakeEventManager = new ShakeEventManager();
        this.shakeEventManager = shakeEventManager;
        // The listener captures this fragment, so shakes feed this instance's clickSubject.
        shakeEventManager.setOnShakeListener(requireContext(), () -> emitClick$lambda$5(fragment));
    }

    public final void injectDependencies() {
        // Builds a fresh component on each call, so every call replaces the presenter and helper
        // with new objects.
        FlashbackComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override // app.base.BaseHostFragment
    public FlashbackPresenter getScreenLifecycle() {
        FlashbackPresenter flashbackPresenter = this.presenter;
        if (flashbackPresenter != null) {
            return flashbackPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final UserPreferences getUserPreferences() {
        UserPreferences userPreferences = this.userPreferences;
        if (userPreferences != null) {
            return userPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        return null;
    }

    @Override // app.base.BaseHostFragment
    public TimelineContainerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // false leaves attaching the inflated view to the caller instead of adding it to
        // container.
        TimelineContainerBinding timelineContainerBindingInflate = TimelineContainerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(timelineContainerBindingInflate, "inflate(...)");
        return timelineContainerBindingInflate;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Takes no arguments; everything the fragment needs arrives through injection.
         */
        public final FlashbackFragment newInstance() {
            return new FlashbackFragment();
        }

        public final b_2 getEnableSubject() {
            return FlashbackFragment.getEnableSubject();
        }

        private Companion() {
        }
    }
}
