/*
 * Turns the StorageLimitError in the intent into a presenter, built together with the app's user
 * preferences, and attaches itself to that presenter in onCreate. The presenter then asks for one
 * of two dialogs, showOwnerError or showAssociateError, each given the objects that its buttons
 * report clicks to. Each navigation method the presenter calls next starts its target screen and
 * then finishes this one, and close just finishes. Back from the target screen therefore never
 * returns to the error.
 */
package com.elnevex.android.feature.upload.storagelimiterror;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseBindingActivity;
import app.databinding.StorageLimitErrorBinding;
import app.storagedialog.AssociateStorageErrorDialog;
import app.storagedialog.OwnerStorageErrorDialog;
import app.storagedialog.StorageLimitErrorActivityInjector;
import app.storagedialog.StorageLimitErrorPresenterFactory;
import app.storagedialog.StorageLimitErrorPresenterProvider;
import app.util.LinkType;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.WebLinkActivity;
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;

import ok.Intrinsics;

import yj.b_2;

/**
 * Shows the storage-limit dialog for an upload refused for lack of storage. The dialog covers the
 * whole screen; dismissing it finishes this activity.
 */
public final class StorageLimitErrorActivity extends BaseBindingActivity<StorageLimitErrorBinding>
    implements MarketingPreferencesPresenter.StorageLimitErrorView {

  public static final Companion Companion = new Companion();
  private static final String EXTRA_STORAGE_LIMIT_ERROR = "EXTRA_STORAGE_LIMIT_ERROR";

  public MarketingPreferencesPresenter presenter;

  private void injectDependencies() {
    // The error travels as a Serializable extra put there by Companion.createIntent, so it is cast
    // back to StorageLimitError here.
    StorageLimitError error =
        (StorageLimitError) getIntent().getSerializableExtra(EXTRA_STORAGE_LIMIT_ERROR);
    Intrinsics.c(error);
    StorageLimitErrorActivityInjector.injectPresenter(this,
        StorageLimitErrorPresenterProvider.providePresenter(new StorageLimitErrorPresenterFactory(error),
            ElneVexApplication.getApplicationComponent().userPreferences()));
  }

  @Override
  public MarketingPreferencesPresenter getScreenLifecycle() {
    MarketingPreferencesPresenter marketingPreferencesPresenter = this.presenter;
    if (marketingPreferencesPresenter != null) return marketingPreferencesPresenter;
    // Throws when the presenter was never injected, so the return below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public StorageLimitErrorBinding createBinding() {
    return StorageLimitErrorBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs first so the attachView call after super.onCreate finds a presenter.
    injectDependencies();
    super.onCreate(savedInstanceState);
    getScreenLifecycle().attachView(this);
  }

  @Override
  public void showOwnerError(b_2<kotlin.Unit> goVipClicks, b_2<kotlin.Unit> findOutMoreClicks) {
    // The dialog is shown through the fragment manager under its own tag, and its go-VIP and
    // find-out-more buttons are wired to the two given click objects.
    OwnerStorageErrorDialog dialog = new OwnerStorageErrorDialog();
    dialog.setGoVipButtonSubject(goVipClicks);
    dialog.setFindOutMoreButtonSubject(findOutMoreClicks);
    dialog.show(getSupportFragmentManager(), "OwnerStorageErrorDialog");
  }

  @Override
  public void showAssociateError(String albumId, String albumName, b_2<String> sendGiftClicks,
      b_2<kotlin.Unit> notNowClicks) {
    AssociateStorageErrorDialog dialog = new AssociateStorageErrorDialog();
    // The title, message and button text are resolved here from string resources, so the dialog
    // receives ready text together with the album id.
    Bundle arguments = new Bundle();
    arguments.putString("albumId", albumId);
    arguments.putString("title", getString(R.string.storage_limit_associate_title));
    // The message has a {{name}} placeholder that is filled with the album name. A null name
    // becomes an empty string: if the text were "{{name}} is out of space", it would read " is out
    // of space" instead of showing the placeholder.
    arguments.putString("message", getString(R.string.storage_limit_associate_message)
        .replace("{{name}}", albumName != null ? albumName : ""));
    arguments.putString("buttonCTA", getString(R.string.storage_limit_associate_send_gift));
    dialog.setArguments(arguments);
    dialog.setSendGiftButtonSubject(sendGiftClicks);
    dialog.setNotNowButtonSubject(notNowClicks);
    dialog.show(getSupportFragmentManager(), "AssociateStorageErrorDialog");
  }

  @Override
  public void openVipStorage() {
    // Each exit starts the next screen before finishing, so this activity does not stay in the
    // back stack behind it.
    startActivity(ManagePricePlanActivity.COMPANION.createIntent(this));
    finish();
  }

  @Override
  public void openStorageInformation() {
    startActivity(WebLinkActivity.Companion.createIntent(this, LinkType.FAQ_LINK));
    finish();
  }

  @Override
  public void openGift(String albumId) {
    // Opens the gifting landing page for the album whose id the presenter passes in.
    startActivity(GiftingLandingPageActivity.Companion.createIntentForAlbum(this, albumId));
    finish();
  }

  @Override
  public void close() {
    finish();
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * StorageLimitError implements Serializable, which lets it be put as an extra;
     * injectDependencies reads it back under the same key.
     */
    public final Intent createIntent(Context context, StorageLimitError storageLimitError) {
      Intrinsics.f(context, "context");
      Intrinsics.f(storageLimitError, "storageLimitError");
      Intent intent = new Intent(context, StorageLimitErrorActivity.class);
      intent.putExtra(EXTRA_STORAGE_LIMIT_ERROR, storageLimitError);
      return intent;
    }
  }
}
