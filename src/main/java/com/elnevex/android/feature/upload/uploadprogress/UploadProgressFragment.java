/*
 * Implements the upload progress view as a fragment that gets its presenter injected in onCreate
 * and attaches itself to it in onViewCreated. The presenter then drives it through the view
 * methods. Progress values and text go to the fragment's own binding. Showing, hiding and checking
 * visibility act on a container looked up by id in the host activity's layout. Clicks on the
 * container layout are the only event it sends back.
 */
package com.elnevex.android.feature.upload.uploadprogress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseHostFragment;
import app.databinding.UploadProgressBinding;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadsListActivity;

import cj.l_2;

import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import ri.RxView;

import wk.StringsKt;

public final class UploadProgressFragment
        extends BaseHostFragment<UploadProgressPresenter.UploadProgressView, UploadProgressBinding>
        implements UploadProgressPresenter.UploadProgressView {
    public static final Companion Companion = new Companion(null);

    /**
     * Set by the injector in onCreate and read through getScreenLifecycle.
     */
    public UploadProgressPresenter presenter;

    private final void injectDependencies() {
        UploadProgressComponent
                .builder()
                .appComponent(ElneVexApplication.getApplicationComponent())
                .build()
                .injectMembers(this);
    }

    @Override
    public void openUploadsList() {
        final UploadsListActivity.IntentFactory intentFactory = UploadsListActivity.INTENT_FACTORY;
        final Context requireContext = requireContext();
        Intrinsics.e(requireContext, "requireContext(...)");
        startActivity(intentFactory.newIntent(requireContext));
    }

    @Override
    public void showProgressContainer() {
        // The container lives in the activity layout, not in this binding, so the show, hide and
        // visibility methods need the fragment to be attached to an activity.
        final View findViewById = getActivity().findViewById(R.id.uploadProgressFragmentContainer);
        Intrinsics.e(findViewById, "findViewById(...)");
        findViewById.setVisibility(View.VISIBLE);
    }

    /**
     * Progress is set before max. The presenter always passes a percentage with max 100.
     */
    @Override
    public void setProgress(int i, int i2) {
        getBinding().uploadProgress.setProgress(i);
        getBinding().uploadProgress.setMax(i2);
    }

    @Override
    public void hideProgressContainer() {
        final View findViewById = getActivity().findViewById(R.id.uploadProgressFragmentContainer);
        Intrinsics.e(findViewById, "findViewById(...)");
        findViewById.setVisibility(View.GONE);
    }

    @Override
    public void showProgressText(int textRes, int currentProgress, int total) {
        String string = getString(textRes);
        Intrinsics.e(string, "getString(...)");
        // The string resource is expected to hold the {{current}} and {{total}} tokens, each
        // paired with its number. For example, currentProgress 3 and total 5 fill the two tokens
        // with 3 and 5.
        String replace = StringsKt.s(string, "{{current}}", "" + currentProgress, false, 4, null);
        String replace2 = StringsKt.s(replace, "{{total}}", "" + total, false, 4, null);
        getBinding().uploadProgressTextView.setText(replace2);
    }

    @Override
    public boolean isProgressContainerVisible() {
        View view = getActivity().findViewById(R.id.uploadProgressFragmentContainer);
        Intrinsics.e(view, "findViewById(...)");
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setStatusText(int textRes) {
        getBinding().uploadProgressTextView.setText(textRes);
    }

    /**
     * Returns the injected presenter. The null branch after Intrinsics.s is reached only if
     * injection has not run.
     */
    @Override
    public UploadProgressPresenter getScreenLifecycle() {
        UploadProgressPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.s("presenter");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is already set when
        // BaseHostFragment's onCreate runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Skips attachView while the presenter still reports a view, so a second onViewCreated on
        // the same presenter does not add another set of subscriptions.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attachView(this);
        }
    }

    @Override
    public UploadProgressBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.f(inflater, "inflater");
        UploadProgressBinding binding = UploadProgressBinding.inflate(inflater, viewGroup, false);
        Intrinsics.e(binding, "inflate(...)");
        return binding;
    }

    @Override
    public l_2 cancelClicks() {
        // Clicks anywhere on containerLayout pass through X with a 200 millisecond window. The
        // presenter turns each of them into openUploadsList.
        l_2 clicks = RxView.a(getBinding().containerLayout).X(200L, TimeUnit.MILLISECONDS);
        Intrinsics.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public void setStatusIcon(int iconRes) {
        getBinding().arrowImageView.setImageResource(iconRes);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
