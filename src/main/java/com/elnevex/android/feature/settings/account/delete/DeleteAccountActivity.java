/*
 * Runs the settings screen that confirms deleting an account, with a presenter doing the work. It
 * gives the presenter delete clicks throttled to one per two seconds, unthrottled retry clicks,
 * and close events from Back and close requests. The presenter answers through showEmail, the
 * loading and error panels, dialogs and toasts. onCreate injects before super.onCreate, then sets
 * up the action bar and binds the presenter last. All views are fetched through a lazy id cache.
 */
package com.elnevex.android.feature.settings.account.delete;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.util.MessageHelper;
import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class DeleteAccountActivity extends BaseActivity<DeleteAccountPresenter.DeleteAccountView> implements DeleteAccountPresenter.DeleteAccountView {
	/**
	 * The only instance, because Launcher's constructor is private.
	 */
	public static final DeleteAccountActivity.Launcher launcher = new DeleteAccountActivity.Launcher();
	private final PublishSubject<Object> closeSubject = PublishSubject.create();
	public DeleteAccountPresenter presenter;

	private final void injectDependencies() {
		com.elnevex.android.feature.settings.account.delete.DeleteAccountComponent.Builder builder = com.elnevex.android.feature.settings.account.delete.DeleteAccountComponent.builder();
		builder.appComponent(ElneVexApplication.getApplicationComponent());
		// A fresh DeleteAccountModule is made on each injection, so every activity instance gets
		// its own module.
		builder.deleteAccountModule(new DeleteAccountModule());
		builder.build().inject(this);
	}

	private final void setupActionBar() {
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setTitle(this.getString(R.string.settings_menu_delete_account));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public Observable<Object> getRetryClicks() {
		View view = this.getViewById(R.id.errorButton);
		// Unlike delete clicks, retry clicks are not throttled, so quick taps each reach the
		// presenter.
		return RxView.clicks((Button) view);
	}

	@Override
	public void showServerError() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.general_server_error);
		builder.setPositiveButton(R.string.alert_button_ok, null).show();
	}

	@Override
	public void setLoadingVisible(boolean visible) {
		View view = this.getViewById(R.id.loadingIndicatorView);
		// A gone view takes no layout space.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean handleCloseRequest() {
		closeSubject.onNext(BackPressEvent.INSTANCE);
		return true;
	}

	@Override
	public Observable<Object> observeClose() {
		return closeSubject;
	}

	@Override
	protected Presenter<DeleteAccountPresenter.DeleteAccountView> providePresenter() {
		return presenter;
	}

	@Override
	protected AnalyticsScreen getMigrationType() {
		return AnalyticsScreen.SETTINGS_DELETE_ACCOUNT;
	}

	@Override
	public void showToast(int messageResId) {
		// Uses the application context, so the toast does not hold a reference to this activity.
		MessageHelper.showToast(ElneVexApplication.getApplicationComponent().context(), messageResId);
	}

	// Shows the delete message with the email filled in and set in bold.
	@Override
	public void showEmail(String email) {
		TextView view = (TextView) this.getViewById(R.id.deleteAccountTextView);
		String deleteMessage = this.getString(R.string.bt_account_delete_message);
		// Kotlin's replace swaps every {{email}}, case-sensitive.
		view.setText(StringsKt.replace(deleteMessage, "{{email}}", email, false));
		view = (TextView) this.getViewById(R.id.deleteAccountTextView);
		// Reads back the text just set, so the spannable starts from the message with the email
		// filled in.
		String messageText = view.getText().toString();
		SpannableStringBuilder spannableMessageText = new SpannableStringBuilder(messageText);
		view = (TextView) this.getViewById(R.id.deleteAccountTextView);
		// Bold goes only on the first case-sensitive match; an empty email is found at 0 and gives
		// a zero-length span, so nothing looks bold.
		int emailStartIndex = StringsKt.indexOf(view.getText().toString(), email, 0, false);
		// When the email is not found, the plain text set above stays on screen.
		if(emailStartIndex != -1) {
			int emailEndIndex = emailStartIndex + email.length();
			// An email at
			// 20 with 15 characters is bold from 20 up to 35.
			spannableMessageText.setSpan(CharacterStyle.wrap(new StyleSpan(Typeface.BOLD)), emailStartIndex, emailEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			view = (TextView) this.getViewById(R.id.deleteAccountTextView);
			view.setText(spannableMessageText);
		}

	}

	@Override
	public void onBackPressed() {
		// super is not called; closing is left to the presenter through observeClose.
		closeSubject.onNext(BackPressEvent.INSTANCE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so presenter is set before bindView and before the base class
		// asks for it.
		injectDependencies();
		super.onCreate(savedInstanceState);
		setupActionBar();
		presenter.bindView(this);
	}

	@Override
	public Observable<Object> getDeleteClicks() {
		View view = this.getViewById(R.id.deleteAccountButton);
		// The two-second throttleFirst keeps a double tap from sending the delete request twice.
		return RxView.clicks((MaterialButton) view).throttleFirst(2000L, TimeUnit.MILLISECONDS);
	}

	@Override
	public void hideError() {
		View view = this.getViewById(R.id.errorView);
		view.setVisibility(View.GONE);
	}

	@Override
	public void showError() {
		View view = this.getViewById(R.id.errorView);
		// Both texts are reset each time the panel is shown, so it always shows the retry label
		// and the same error message.
		view.setVisibility(View.VISIBLE);
		((Button) this.getViewById(R.id.errorButton)).setText(R.string.retry_text);
		((TextView) this.getViewById(R.id.errorTextView)).setText(R.string.timeline_multi_select_error_msg);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_delete_account;
	}

	// Looks views up once and caches them by id.
	public View getViewById(int id) {
		if(this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		// Keys are boxed ids; a null from findViewById is cached too, but it reads back as a miss,
		// so the lookup repeats.
		View view = (View) this.viewCache.get(Integer.valueOf(id));
		if(view == null) {
			view = this.findViewById(id);
			this.viewCache.put(Integer.valueOf(id), view);
		}

		return view;
	}

	private HashMap viewCache;
	public static final class Launcher {
		/**
		 * Explicit intent with no extras; the email and everything else come from the presenter.
		 */
		public final Intent createIntent(Context context) {
			return new Intent(context, DeleteAccountActivity.class);
		}

		private Launcher() {
		}
	}
}
