/*
 * Derives the texts, icons and numbers for a storage settings screen from used bytes, capacity, a
 * covered count and two account tiers: the account's own type and the effective tier. Button and
 * upgrade logic read accountType, while the crown, progress bar and title read effectiveTier. When
 * the two tiers differ, the grey crown and the provider label are used. The context is used only
 * to resolve strings, and hasUpgradePath and isUpgradePending are both set true in the
 * constructor.
 */
package app.storage.plan;

import android.content.Context;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.AccountType;

import java.io.Serializable;
import java.util.Arrays;

import ok.Intrinsics;
import ok.StringCompanionObject;

import wk.StringsKt;

public final class StoragePlan implements Serializable {

    private final Context context;
    private final long usedStorage;
    private final long capacity;
    private final AccountType accountType;
    private final AccountType effectiveTier;
    private final int coveredCount;
    private final boolean hasUpgradePath;
    private final boolean isUpgradePending;

    public StoragePlan(Context context, long usedStorage, long capacity, AccountType accountType, AccountType effectiveTier,int coveredCount) {
        Intrinsics.f(context, "context");
        Intrinsics.f(accountType, "accountType");
        Intrinsics.f(effectiveTier, "effectiveTier");
        this.context = context;
        this.usedStorage = usedStorage;
        this.capacity = capacity;
        this.accountType = accountType;
        this.effectiveTier = effectiveTier;
        this.coveredCount = coveredCount;
        this.hasUpgradePath = true;
        this.isUpgradePending = true;
    }

    private final boolean isTwoTb() {
        return this.accountType == AccountType._2TB;
    }

    private final boolean isBasic() {
        return this.accountType == AccountType.BASIC;
    }

    private final boolean isEffectiveBasic() {
        return this.effectiveTier == AccountType.BASIC;
    }

    private final boolean isPremium() {
        return this.accountType == AccountType.PREMIUM;
    }

    private final boolean isEffectivePremium() {
        return this.effectiveTier == AccountType.PREMIUM;
    }

    /**
     * Divides capacity by usedStorage as floats. A usedStorage of 0 gives Infinity, or NaN when
     * capacity is also 0, and getUsagePercent turns both into 100.
     */
    private final float usageRatio() {
        return ((float) this.capacity) / ((float) this.usedStorage);
    }

    /**
     * Any effective tier other than BASIC counts here.
     */
    private final boolean isVip() {
        return !isEffectiveBasic();
    }

    private final boolean isTierChanged() {
        return this.accountType != this.effectiveTier;
    }

    /**
     * With both flags set true in the constructor, this is true exactly when accountType is BASIC.
     */
    public final boolean needsUpgrade() {
        return isBasic() || (isPremium() && !this.isUpgradePending) || (isTwoTb() && !this.hasUpgradePath);
    }

    /**
     * The order decides the result. Effective BASIC gives 0 rather than a drawable id before the
     * tier change is checked; then a changed tier gives grey, effective PREMIUM gives gold, and
     * every other effective tier gives perrywinkle.
     */
    public final int getCrownIcon() {
        return isEffectiveBasic() ? 0 : isTierChanged() ? R.drawable.ic_crown_grey : isEffectivePremium() ? R.drawable.ic_crown_gold : R.drawable.ic_crown_perrywinkle;
    }

    /**
     * A count of 0 gives an empty string and 1 gives the single-form string. Any other count,
     * negatives included, passes the multi-form template to StringsKt.s together with the
     * "{{count}}" token and the count formatted with %d.
     */
    public final String getCoveredLabel() {
        if (this.coveredCount != 0) {
            if (this.coveredCount != 1) {
                String template = this.context.getString(R.string.settings_label_covered_multi);
                Intrinsics.e(template, "getString(...)");
                StringCompanionObject stringCompanion = StringCompanionObject.a;
                String count = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(this.coveredCount)}, 1));
                Intrinsics.e(count, "format(...)");
                return StringsKt.s(template, "{{count}}", count, false, 4, null);
            }
            String single = this.context.getString(R.string.settings_label_covered_single);
            Intrinsics.c(single);
            return single;
        }
        return "";
    }

    /**
     * Example: capacity 50 and used 200 give a ratio of 0.25 and 25.0 percent; a ratio of 1 or
     * more, or NaN, gives 100.
     */
    public final float getUsagePercent() {
        return usageRatio() < 1.0f ? 100.0f * usageRatio() : 100.0f;
    }

    public final int getTitleRes() {
        return isVip() ? R.string.settings_storage_title_vip_plan : R.string.settings_storage_title_free_plan;
    }

    /**
     * With the fixed flags, this picks subscribe for BASIC, 2TB-coming for PREMIUM, 3TB-coming for
     * _2TB and upgrade for every other account type.
     */
    public final int getButtonRes() {
        if (isBasic()) {
            return R.string.settings_storage_subscribe_button;
        }
        if (isPremium() && this.isUpgradePending) {
            return R.string.settings_storage_2TBcoming_button;
        }
        return ((!isPremium() || this.isUpgradePending) && isTwoTb() && this.hasUpgradePath) ? R.string.settings_storage_3TBcoming_button : R.string.settings_storage_upgrade_button;
    }

    public final int getProgressDrawable() {
        // Red for effective BASIC, gold for effective PREMIUM, lavender for any other effective
        // tier.
        return isEffectiveBasic() ? R.drawable.storage_progress_red : isEffectivePremium() ? R.drawable.storage_progress_gold : R.drawable.storage_progress_lavender;
    }

    public final String getProviderLabel() {
        // The provider title appears only when the account type differs from the effective tier.
        if (isTierChanged()) {
            String s = this.context.getString(R.string.settings_storage_title_provider);
            Intrinsics.e(s, "getString(...)");
            return s;
        }
        return "";
    }

    public final String getFormattedSize() {
        // Values under 1024 print as exact bytes with a space, for example "512 B".
        if (((double) this.usedStorage) < 1024.0d) {
            return this.usedStorage + " B";
        }
        // Divide by 1024 until the value fits its unit, at most up to exabytes.
        double size = (double) this.usedStorage;
        // i counts the divisions after the first one and indexes into "kMGTPE", and the loop stops
        // once size is below 1024 or i reaches 5. Example: 5,000,000 is about 4882.8 after one
        // division and about 4.77 after the next, so i is 1 and the result is "5MB".
        int i = 0;
        while (true) {
            size /= 1024.0d;
            if (size < 1024.0d || i == 5) {
                break;
            }
            i++;
        }
        StringBuilder sb = new StringBuilder(9);
        StringCompanionObject stringCompanion = StringCompanionObject.a;
        // %.0f rounds to a whole number in the default locale, so 1536 bytes, which is 1.5 after
        // one division, prints as "2kB".
        String number = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(size)}, 1));
        Intrinsics.e(number, "format(...)");
        sb.append(number);
        sb.append("kMGTPE".charAt(i));
        sb.append('B');
        String result = sb.toString();
        Intrinsics.e(result, "toString(...)");
        return result;
    }
}
