/*
 * Presenter for the account settings menu. attach builds the item list from the user details and
 * album state, then hands the list and the title to the view. After that it routes each clicked
 * item to the matching view navigation by comparing the item's id with five fixed keys. The price
 * plan entry needs user details with an effective tier, at least one album, and a StoragePlan that
 * reports needsUpgrade. The export entry needs at least one album and a subscription that is not
 * frozen.
 */
package app.settings;

import android.content.Context;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.AccountType;
import com.elnevex.network.retrofit.UserDetails;

import app.base.BasePresenter;
import album.state.AlbumStatus;
import app.storage.plan.StoragePlan;
import app.snapshot.ItemSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.elnevex.android.R;

import java.util.ArrayList;
import java.util.List;

public final class SettingsMenuPresenter extends BasePresenter {
    private final Context context;
    /**
     * Reused across attach calls. buildMenu clears it before refilling it, and this same instance
     * is passed to showMenuItems.
     */
    private final ArrayList menuItems;
    private final AlbumStatus relationshipUseCase;
    /**
     * Each key becomes the id of its ItemSnapshot and is compared again in attach's click handler,
     * so the five strings must stay distinct.
     */
    private final String personalDetailsKey = "personalDetails";
    private final String managePricePlanKey = "managePricePlan";
    private final String manageChildrenKey = "manageChildren";
    private final String exportMemoriesKey = "exportMemories";
    private final String changePasswordKey = "changePassword";
    private final UserPreferences userPreferences;

    public interface View2 {
        void openManageChildren();

        void openDownloadAll();

        void openChangePassword();

        void openEditAccount();

        void showMenuItems(List list);

        void openManagePricePlan();

        cj.l_2 menuClicks();

        void setTitle(int i);
    }

    public SettingsMenuPresenter(UserPreferences userPreferences, AlbumStatus relationshipUseCase, Context context) {
        super();
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(relationshipUseCase, "relationshipUseCase");
        Intrinsics.checkNotNullParameter(context, "context");
        this.userPreferences = userPreferences;
        this.relationshipUseCase = relationshipUseCase;
        this.context = context;
        this.menuItems = new ArrayList();
    }

    /**
     * These static accessors take an instance and return one of its key fields.
     */
    public static final String getChangePasswordKey(SettingsMenuPresenter $this) {
        return $this.changePasswordKey;
    }

    public static final String getExportMemoriesKey(SettingsMenuPresenter $this) {
        return $this.exportMemoriesKey;
    }

    public static final String getManageChildrenKey(SettingsMenuPresenter $this) {
        return $this.manageChildrenKey;
    }

    public static final String getManagePricePlanKey(SettingsMenuPresenter $this) {
        return $this.managePricePlanKey;
    }

    public static final String getPersonalDetailsKey(SettingsMenuPresenter $this) {
        return $this.personalDetailsKey;
    }

    private final boolean canExportMemories() {
        // Because && short-circuits, isSubscriptionFrozen is not checked when there are no albums.
        // An account with albums but a frozen subscription gets no export entry.
        return this.relationshipUseCase.hasAnyAlbums() && !isSubscriptionFrozen();
    }

    private final boolean canShowPricePlan() {
        boolean showPricePlan;
        UserDetails userDetails = this.userPreferences.getUserDetails();
        boolean hasAlbums = this.relationshipUseCase.hasAnyAlbums();
        // Any missing part gives false. For example, a user with a tier but no albums never sees
        // the price plan entry.
        if (userDetails == null || userDetails.getEffectiveTier() == null || !hasAlbums) {
            showPricePlan = false;
        } else {
            Context context = this.context;
            long storageQuota = userDetails.getStorageQuota();
            long quotaUsed = userDetails.getQuotaUsed();
            AccountType accountType = userDetails.getAccountType();
            AccountType effectiveTier = userDetails.getEffectiveTier();
            // Cannot be null here, because the branch above already handled a null tier.
            Intrinsics.checkNotNull(effectiveTier);
            showPricePlan = new StoragePlan(context, storageQuota, quotaUsed, accountType, effectiveTier, userDetails.getBelowEffectiveTier()).needsUpgrade();
        }
        return showPricePlan;
    }

    private final boolean isSubscriptionFrozen() {
        UserDetails userDetails = this.userPreferences.getUserDetails();
        // Having no stored user details counts as not frozen.
        return userDetails != null && userDetails.isSubscriptionFrozen();
    }

    /**
     * Clears the list first, so a second call does not duplicate entries. The order is personal
     * details, price plan if allowed, manage children, export memories if allowed, then change
     * password.
     */
    private final void buildMenu() {
        this.menuItems.clear();
        this.menuItems.add(new ItemSnapshot(R.string.settings_menu_personal_details, this.personalDetailsKey, R.drawable.ic_personal_details, true));
        if (canShowPricePlan()) {
            this.menuItems.add(new ItemSnapshot(R.string.settings_menu_price_plan, this.managePricePlanKey, R.drawable.ic_price_plan, true));
        }
        this.menuItems.add(new ItemSnapshot(R.string.settings_menu_manage_children, this.manageChildrenKey, R.drawable.ic_children, true));
        if (canExportMemories()) {
            this.menuItems.add(new ItemSnapshot(R.string.settings_menu_export_memories, this.exportMemoriesKey, R.drawable.ic_export_memories, true));
        }
        this.menuItems.add(new ItemSnapshot(R.string.settings_menu_change_password, this.changePasswordKey, R.drawable.ic_change_password, true));
    }

    public void attach(final View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        // Rebuilt on every attach, so the menu reflects the user details and albums at that
        // moment.
        buildMenu();
        // The items must be shown before menuClicks is called below, because showMenuItems creates
        // the adapter that menuClicks reads.
        view.showMenuItems(this.menuItems);
        view.setTitle(R.string.settings_menu_account);

        // Routes a tapped menu item to the screen matching its key
        final Function1<ItemSnapshot, Unit> itemClicked = new Function1<>() {
            @Override
            public Unit invoke(ItemSnapshot item) {
                // The id is the key that buildMenu gave this item.
                final String index = item.getId();

                // An id that matches none of the keys falls through and does nothing.
                if (Intrinsics.areEqual(index, personalDetailsKey)) {
                    view.openEditAccount();
                } else if (Intrinsics.areEqual(index, managePricePlanKey)) {
                    view.openManagePricePlan();
                } else if (Intrinsics.areEqual(index, manageChildrenKey)) {
                    view.openManageChildren();
                } else if (Intrinsics.areEqual(index, exportMemoriesKey)) {
                    view.openDownloadAll();
                } else if (Intrinsics.areEqual(index, changePasswordKey)) {
                    view.openChangePassword();
                }
                return Unit.INSTANCE;
            }
        };


        cj.l_2 kObservable2 = view.menuClicks();
        // Each value from the view's click source is cast to ItemSnapshot and passed to
        // itemClicked; the handle returned by S goes to addSubscription.
        gj.b_2 subscription = kObservable2.S((obj) -> {
            Intrinsics.checkNotNullParameter(itemClicked, "$tmp0");
            itemClicked.invoke((ItemSnapshot) obj);
        });

        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addSubscription(subscription);
    }
}
