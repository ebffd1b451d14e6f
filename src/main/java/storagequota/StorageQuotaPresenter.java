/*
 * Decides what the storage quota bar shows when a view attaches, based on the stored user details
 * and on whether the user has any albums. If there are details, an effective tier and at least one
 * album, it builds a StoragePlan and passes its values to showStorageQuota; in every other case
 * the bar is hidden. In each branch it subscribes once to the view's upgrade clicks, opens the
 * price plans on every click, and keeps the subscription with the presenter's other disposables.
 */
package storagequota;

import android.content.Context;

import cj.l_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.AccountType;
import com.elnevex.network.retrofit.UserDetails;

import gj.Disposable;

import app.storage.plan.StoragePlan;

import app.base.BasePresenter;

import ok.Intrinsics;

import album.state.AlbumStatus;

public final class StorageQuotaPresenter extends BasePresenter<StorageQuotaPresenter.StorageQuotaView> {
    
    private final UserPreferences userPreferences;
    private final Context context;
    private final AlbumStatus relationshipUseCase;
    
    public StorageQuotaPresenter(UserPreferences userPreferences, Context context, AlbumStatus relationshipUseCase) {
        super();
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(relationshipUseCase, "relationshipUseCase");
        this.userPreferences = userPreferences;
        this.context = context;
        this.relationshipUseCase = relationshipUseCase;
    }
    
    /**
     * Ignores the click value: every emission that passes the view's throttle opens the price
     * plans.
     */
    private static final void onUpgradeClicked(StorageQuotaPresenter.StorageQuotaView view, Object click) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.openPricePlans();
    }
    
    public void attachView(StorageQuotaPresenter.StorageQuotaView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        UserDetails userDetails = this.userPreferences.getUserDetails();
        boolean hasAnyChildren = this.relationshipUseCase.hasAnyAlbums();
        // Both null checks must pass before any quota is shown. A user who has details but no
        // effective tier is treated like one with no details.
        if(userDetails != null && userDetails.getEffectiveTier() != null) {
            if (hasAnyChildren) {
                Context context = this.context;
                long storageQuota = userDetails.getStorageQuota();
                long quotaUsed = userDetails.getQuotaUsed();
                AccountType accountType = userDetails.getAccountType();
                AccountType effectiveTier = userDetails.getEffectiveTier();
                Intrinsics.checkNotNull(effectiveTier);
                // StoragePlan derives the display values from quota, usage and the account tiers.
                // Its getters map one-to-one, in order, onto showStorageQuota's parameters.
                StoragePlan plan = new StoragePlan(context, storageQuota, quotaUsed, accountType, effectiveTier, userDetails.getBelowEffectiveTier());
                view.showStorageQuota(plan.getTitleRes(), plan.getProviderLabel(), plan.getUsagePercent(), plan.getFormattedSize(), plan.getProgressDrawable(), plan.getCrownIcon(), plan.needsUpgrade(), plan.getButtonRes(), plan.getCoveredLabel());
            } else {
                view.hideUpsell();
            }
            // This branch returns right after subscribing, so the subscription below runs only
            // when details or the tier are absent. Each attach therefore subscribes exactly once.
            Disposable disposable = view.upgradeClicks().subscribe(click -> onUpgradeClicked(view, click));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            this.addDisposable(disposable);
            return;
        }
        else {
            view.hideUpsell();
        }
        Disposable disposable = view.upgradeClicks().subscribe(click -> onUpgradeClicked(view, click));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }
    
    /**
     * Contract the fragment fulfils; upgradeClicks is subscribed on every attachView call.
     */
    public interface StorageQuotaView {
        void showStorageQuota(int titleRes,  String providerLabel,  float usagePercent,  String formattedStorageQuota,  int progressDrawable,  int crownIcon,  boolean needsUpgrade,  int buttonRes,  String coveredLabel);
        
        void hideUpsell();
        
        void openPricePlans();
        
        l_2 upgradeClicks();
    }
}
