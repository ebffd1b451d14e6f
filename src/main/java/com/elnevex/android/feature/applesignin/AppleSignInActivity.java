/*
 * Runs a web page flow inside a WebView as the view of AppleSignInPresenter. The state string from
 * the launching intent is injected along with the presenter. The presenter then configures the
 * WebView through setupWebView, loads pages through loadUrl2, and watches pageFinishedUrls and
 * backPressed. Each URL the WebViewClient finishes loading goes into a subject, and
 * finishWithState ends the activity with RESULT_OK and a state extra for the caller. All view
 * lookups go through a small per-activity cache.
 */
package com.elnevex.android.feature.applesignin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import timber.log.Timber;

public final class AppleSignInActivity
        extends BaseActivity<AppleSignInPresenter.AppleSignInView>
        implements AppleSignInPresenter.AppleSignInView {
    /**
     * Carries every URL the WebView finishes loading to the presenter through pageFinishedUrls.
     */
    private final PublishSubject<String> pageUrlSubject = PublishSubject.create();
    private final PublishSubject<Object> backPressSubject = PublishSubject.create();
    /**
     * Raw map from view id to the looked-up View; findViewCached creates it on first use.
     */
    private HashMap viewCache;

    // Gives the web view client access to the subject of finished page URLs
    public static PublishSubject<String> getPageUrlSubject(AppleSignInActivity activity) {
        return activity.pageUrlSubject;
    }

    public AppleSignInPresenter presenter;

    private void injectDependencies() {
        AppleSignInComponent.Builder builder = AppleSignInComponent.builder();
        builder.appComponent(ElneVexApplication.getApplicationComponent());

        // Null when the launching intent has no KEY_STATE extra; the value is wrapped into the
        // component's state as it is.
        String state = getIntent().getStringExtra("KEY_STATE");

        builder.state(new AppleSignInState2(state));
        builder.build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apple_signin;
    }

    @Override
    protected AnalyticsScreen getScreenName() {
        return AnalyticsScreen.APPLE_SIGN_IN;
    }

    @Override
    protected Presenter<AppleSignInPresenter.AppleSignInView> getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);

        presenter.attachView(AppleSignInActivity.this);
    }

    @Override
    public void setupWebView(HashMap<String, String> map, String userAgent) {
        WebView appleSignInWebView = (WebView) findViewCached(R.id.APPLE_SIGN_IN_WEB_VIEW);
        appleSignInWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Timber.d("APPLE onPageFinished %s", url);
                // Each completed page load emits its URL, so subscribers see URLs in load order; a
                // subscriber that attaches later misses earlier ones.
                AppleSignInActivity.getPageUrlSubject(AppleSignInActivity.this).onNext(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Load errors are only logged. Nothing reaches the presenter, so the loading state
                // is left as it was.
                Timber.d("APPLE error");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every navigation itself rather than
                // handing it elsewhere.
                return false;
            }
        });

        // These repeated lookups go through findViewCached, so after the first call they all
        // return the same stored WebView.
        WebView appleSignInWebView2 = (WebView) findViewCached(R.id.APPLE_SIGN_IN_WEB_VIEW);
        appleSignInWebView2.setWebChromeClient(new ConsoleChromeClient());

        WebView appleSignInWebView3 = (WebView) findViewCached(R.id.APPLE_SIGN_IN_WEB_VIEW);
        WebSettings webSettings = appleSignInWebView3.getSettings();
        // JavaScript has to be on for the page scripts and for the interface added below. The user
        // agent comes from the presenter.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUserAgentString(userAgent);

        // Exposes the sign-in parameters to the page's scripts as "lifecake"
        ((WebView) findViewCached(R.id.APPLE_SIGN_IN_WEB_VIEW)).addJavascriptInterface(new JsBridge(map), "lifecake");
    }

    @Override
    public void showLoading(boolean loading) {
        ContentLoadingProgressBar loadingProgress = (ContentLoadingProgressBar) findViewCached(R.id.LOADING_PROGRESS);
        int visibility = loading ? View.VISIBLE : View.GONE;
        loadingProgress.setVisibility(visibility);
    }

    @Override
    public boolean onBackPressHandled() {
        backPressSubject.onNext(BackPressEvent.INSTANCE);
        return true;
    }

    /**
     * No super call, so the system back never finishes this screen; only the presenter can end it,
     * for example through finishWithState.
     */
    @Override
    public void onBackPressed() {
        backPressSubject.onNext(BackPressEvent.INSTANCE);
    }

    @Override
    public void finishWithState(String state) {
        // The result intent carries the state under the key "state", and RESULT_OK lets the caller
        // read it in its activity-result callback.
        Intent intent = new Intent();
        intent.putExtra("state", state);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadUrl2(String url) {
        ((WebView) findViewCached(R.id.APPLE_SIGN_IN_WEB_VIEW)).loadUrl(url);
    }

    @Override
    public Observable<Object> backPressed() {
        return backPressSubject;
    }

    @Override
    public Observable<String> pageFinishedUrls() {
        return pageUrlSubject;
    }

    /**
     * Example: the first call with R.id.LOADING_PROGRESS runs findViewById and stores the result,
     * and later calls return the stored View. Entries never expire, so they stay valid only while
     * the same layout is set.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A lookup that found nothing is stored as null, so that id is looked up again on every
        // call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
