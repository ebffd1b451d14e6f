/*
 * Keeps per-user app state in one SharedPreferences store: session and user ids, server config,
 * billing payloads, dialog and feature flags, dates, counters and cached album lists. The
 * constructor picks the backing store once, and every accessor then reads or writes a single key
 * through prefs, which setPreferences can replace. Simple values are stored as primitives. Objects
 * and collections are stored as Gson JSON and parsed again on each read, so every getter returns a
 * fresh object. Print settings live inside the stored Config and change only by reading it,
 * mutating the copy and writing all of it back.
 */
package com.elnevex.android.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.errorreport.CrashlyticsLogger;
import app.util.DeviceIds;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.network.retrofit.AWSIdentity;
import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.Config;
import com.elnevex.network.retrofit.TransformationDefinitionsResponse;
import com.elnevex.network.retrofit.UserDetails;
import com.elnevex.network.retrofit.UserSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import gifting.GiftInfo;
import legacyprefs.LegacyPreferences;
import logging.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class UserPreferences {

    /**
     * Used only by getDeviceId; the constructor works from its parameter, not from this field.
     */
    private final Context context;

    public UserPreferences(Context context) {
        this.context = context;

        // The androidx encrypted preferences need API 23 or later, so older devices go straight to
        // the legacy store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // getOrCreate returns the alias of an AES-256-GCM key held in the Android keystore
                // and creates the key on first use, so later launches reuse it and can decrypt
                // values written earlier.
                String masterKeyAlias =
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

                // AES-256-SIV is deterministic, so the same key name always maps to the same
                // stored entry. Values use AES-256-GCM.
                setPreferences(EncryptedSharedPreferences.create(
                        "lifecake_secret_shared_prefs",
                        masterKeyAlias,
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM));
            } catch (GeneralSecurityException e) {
                // Both failure branches behave the same way: print, report, then fall back to the
                // legacy store, so prefs is still set and later accessors have a store to use.
                e.printStackTrace();
                CrashlyticsLogger.recordException(e);
                initLegacyPreferences(context);
            } catch (IOException e) {
                e.printStackTrace();
                CrashlyticsLogger.recordException(e);
                initLegacyPreferences(context);
            }
        } else {
            Logger.log("ENCRYPTED_MIGRATION using old preferences...");
            initLegacyPreferences(context);
        }
    }

    /**
     * Backing store for every accessor. It is assigned only through setPreferences, first during
     * construction.
     */
    private SharedPreferences prefs;

    /**
     * Fallback store, used below API 23 and whenever the encrypted store can't be created.
     */
    private void initLegacyPreferences(Context context) {
        setPreferences(new LegacyPreferences(context, "", "lifecake_user_pref_file"));
    }

    /**
     * Removes all listed keys in one editor and commits with apply(), which does not wait for the
     * disk write. The list covers each key the accessors below write, including install_time,
     * launch_count and rating_enabled, so the rating countdown starts over too. A key added to an
     * accessor must also be added here, or it survives clearUserData.
     */
    private void clearPreferences(SharedPreferences preferences) {
        preferences.edit()
                .remove("user_id")
                .remove("session_id")
                .remove("user_details")
                .remove("user_settings")
                .remove("billing_payload")
                .remove("gifting_billing_payload")
                .remove("user_has_started_vip_purchase_breadcrumb")
                .remove("verified_purchase_token")
                .remove("timeline_mtime_v2")
                .remove("transformations_mtime")
                .remove("timeline_fav_filter")
                .remove("timeline_transformations_filter")
                .remove("timeline_media_filter")
                .remove("user_has_shared")
                .remove("last_time_warp_date")
                .remove("last_remember_this_date")
                .remove("last_side_by_side_date")
                .remove("do_not_show_again_remove_gem_warning")
                .remove("no_time_warps_found")
                .remove("no_side_by_side_found")
                .remove("no_remember_this_found")
                .remove("treasure_dialog_add_more_shown")
                .remove("treasure_dialog_come_back_shown")
                .remove("treasure_dialog_welcome_shown")
                .remove("treasure_new_gems_available")
                .remove("treasure_new_remember_this_available")
                .remove("treasure_new_side_by_side_available")
                .remove("treasure_albums")
                .remove("install_time")
                .remove("launch_count")
                .remove("rating_enabled")
                .remove("config")
                .remove("onboarding_upload_done")
                .remove("invite_partner_shown")
                .remove("need_to_show_invite_partner")
                .remove("invite_partner_flow_started")
                .remove("is_timeline_placeholder_visible")
                .remove("invite_code_breadcrumb")
                .remove("invite_id_breadcrumb")
                .remove("invited_children_names")
                .remove("transformation_definitions")
                .remove("height_asset_url")
                .remove("Weight_asset_url")
                .remove("transformations_full_downloaded_albums")
                .remove("timeline_full_downloaded_albums")
                .remove("timeline_albums")
                .remove("transformations_albums")
                .remove("aws_identity")
                .remove("order_id")
                .apply();
    }

    /**
     * Zero stands for "not recorded": saveInstallTimeIfMissing writes only when it sees 0, and
     * shouldShowRating then measures from 0.
     */
    private long getInstallTime() {
        return prefs.getLong("install_time", 0);
    }

    public String getTimelineMtime() {
        return prefs.getString("timeline_mtime_v2", null);
    }

    /**
     * This is a read-modify-write on the stored Config. getConfig parses a new object on each
     * call, so the change is kept only because setConfig writes the whole config back. If the
     * config, its print config or the print user is missing, nothing is written.
     */
    public void setPrintCreationResumeId(String creationResumeId) {
        if (getConfig() != null && getConfig().getPrintConfig() != null && getConfig().getPrintConfig().getUser() != null) {
            // The null checks above each parse their own copy, so this parse gives the single
            // object that gets mutated and saved.
            final Config config = getConfig();
            config.getPrintConfig().getUser().setCreationResumeId(creationResumeId);
            setConfig(config);
        }
    }

    /**
     * With no stored filter, it returns a new list of IMAGE, VIDEO and TEXT. A stored empty array
     * "[]" is non-empty text, so it parses to an empty collection rather than to this default.
     */
    public List getTimelineMediaFilter() {
        Type collectionType = new TypeToken<Collection<TimelineItemType>>() {
        }.getType();

        String json = prefs.getString("timeline_media_filter", "");
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, collectionType);
        } else {
            List<TimelineItemType> result = new ArrayList<>(
                    Arrays.asList(TimelineItemType.IMAGE, TimelineItemType.VIDEO,
                            TimelineItemType.TEXT));

            return result;
        }
    }

    /**
     * Replaces the store used by every later call. Values held in the previous store are not
     * carried over.
     */
    public void setPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Gson returns null for the empty default, so this stays null until
     * setTransformationDefinitions has stored something.
     */
    public TransformationDefinitionsResponse getTransformationDefinitions() {
        return new Gson().fromJson(prefs.getString("transformation_definitions", ""),
                TransformationDefinitionsResponse.class);
    }

    public void setSessionId(String sessionId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("session_id", sessionId);
        editor.apply();
    }

    /**
     * Logs the raw JSON on each call, then parses it as a collection of strings. With nothing
     * stored, it returns an empty list.
     */
    public Collection getTransformationsAlbums() {
        Type collectionType = new TypeToken<Collection<String>>() {
        }.getType();
        String json = prefs.getString("transformations_albums", "");
        Logger.log("TRANSFORMATIONS_NEW_FULL timeline fetchAlbums" + json);
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, collectionType);
        } else {
            // A new list on each call, so callers can change it without touching what is stored.
            return new ArrayList<String>();
        }
    }

    /**
     * Gson turns a null argument into the text null, which getTimelineAlbums then parses back to
     * null rather than to an empty list.
     */
    public void setTimelineAlbums(Collection albums) {
        String json = new Gson().toJson(albums);
        prefs.edit().putString("timeline_albums", json).apply();
    }

    public Collection getTransformationsFullDownloadedAlbums() {
        Type collectionType = new TypeToken<Collection<String>>() {
        }.getType();
        String json = prefs.getString("transformations_full_downloaded_albums", "");
        Logger.log("TRANSFORMATIONS_NEW_FULL full downloaded" + json);
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, collectionType);
        } else {
            return new ArrayList<String>();
        }
    }

    public void setTimelineFavFilter(boolean enable) {
        prefs.edit().putBoolean("timeline_fav_filter", enable).apply();
    }

    public String getTransformationsMtime() {
        final String mTime = prefs.getString("transformations_mtime", null);
        Logger.log("TR_MTIME %s", mTime);
        return mTime;
    }

    public void setTimelineFullDownloadedAlbums(Collection albums) {
        String json = new Gson().toJson(albums);
        prefs.edit().putString("timeline_full_downloaded_albums", json).apply();
    }

    /**
     * Same parse-or-empty pattern as the other album lists, but without logging.
     */
    public Collection getTreasureAlbums() {
        Type collectionType = new TypeToken<Collection<String>>() {
        }.getType();
        String json = prefs.getString("treasure_albums", "");
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, collectionType);
        } else {
            return new ArrayList<String>();
        }
    }

    public void setTimelineMtime(String mTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("timeline_mtime_v2", mTime);
        editor.apply();
    }

    /**
     * Null until setUserDetails has stored a value, because the empty default parses to null;
     * getUserSettings behaves the same way.
     */
    public UserDetails getUserDetails() {
        return new Gson().fromJson(prefs.getString("user_details", ""), UserDetails.class);
    }

    public void setTimelineMediaFilter(Collection filter) {
        String json = new Gson().toJson(filter);
        prefs.edit().putString("timeline_media_filter", json).apply();
    }

    /**
     * Defaults to an empty string, unlike getOrderId and the invite breadcrumbs, which default to
     * null.
     */
    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    public void setTimelinePlaceholderVisible(boolean visible) {
        prefs.edit().putBoolean("is_timeline_placeholder_visible", visible).apply();
    }

    public UserSettings getUserSettings() {
        return new Gson().fromJson(prefs.getString("user_settings", ""), UserSettings.class);
    }

    public void setTransformationDefinitions(TransformationDefinitionsResponse definitions) {
        prefs.edit().putString("transformation_definitions", new Gson().toJson(definitions)).apply();
    }

    public String getVerifiedPurchaseToken() {
        return prefs.getString("verified_purchase_token", "");
    }

    public void setTransformationsAlbums(Collection albums) {
        String json = new Gson().toJson(albums);
        prefs.edit().putString("transformations_albums", json).apply();
    }

    public boolean isVipPurchaseStarted() {
        return prefs.getBoolean("user_has_started_vip_purchase_breadcrumb", false);
    }

    public void setTimelineTransformationsFilter(boolean enable) {
        prefs.edit().putBoolean("timeline_transformations_filter", enable).apply();
    }

    /**
     * The key starts with a capital W, and clearPreferences removes it under the same spelling, so
     * both must change together.
     */
    public String getWeightAssetUrl() {
        return prefs.getString("Weight_asset_url", "");
    }

    public void setTransformationsFullDownloadedAlbums(Collection albums) {
        String json = new Gson().toJson(albums);
        prefs.edit().putString("transformations_full_downloaded_albums", json).apply();
    }

    /**
     * Defaults to true, so a user with nothing stored counts as having shared.
     */
    public boolean hasShared() {
        return prefs.getBoolean("user_has_shared", true);
    }

    public void setTransformationsMtime(String mTime) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("transformations_mtime", mTime);
        editor.apply();
    }

    /**
     * shouldShowRating needs this count above 5, and resetLaunchCount sets it back to 0.
     */
    public void incrementLaunchCount() {
        final int launchCount = prefs.getInt("launch_count", 0);
        prefs.edit().putInt("launch_count", launchCount + 1).apply();
    }

    public void setTreasureAlbums(Collection albums) {
        String json = new Gson().toJson(albums);
        prefs.edit().putString("treasure_albums", json).apply();
    }

    public boolean isInvitePartnerShown() {
        return prefs.getBoolean("invite_partner_shown", false);
    }

    public void setTreasureDialogAddMoreShown() {
        prefs.edit().putBoolean("treasure_dialog_add_more_shown", true).apply();
    }

    /**
     * Trace: with no config, print config or print user, the result is false. If an order id is
     * stored, the user's last order id must be non-null and contained in it, or the result is
     * false. For example, order id "A-42" with last order id "42" passes, and with "7" it fails.
     * If no order id is stored, this check is skipped. Every passing case returns the print user's
     * basket-present flag.
     */
    public boolean hasBasketPresent() {

        if (getConfig() != null && getConfig().getPrintConfig() != null && getConfig().getPrintConfig().getUser() != null) {
            String orderId = getOrderId();
            if (orderId != null) {
                String orderIdStorage =
                        getConfig().getPrintConfig().getUser().getLastOrderId();
                // The empty branch means the ids match, and control falls through to the basket
                // flag below.
                if (orderIdStorage != null && orderId.contains(orderIdStorage)) {

                } else {
                    return false;
                }
            }

            return getConfig().getPrintConfig().getUser().getBasketPresent();
        } else {
            return false;
        }
    }

    public void setTreasureDialogComeBackShown() {
        prefs.edit().putBoolean("treasure_dialog_come_back_shown", true).apply();
    }

    /**
     * An unset or empty session id both count as logged out. getSessionId reads the store once for
     * each check.
     */
    public boolean isLoggedIn() {
        return getSessionId() != null && !getSessionId().isEmpty();
    }

    public void setTreasureDialogWelcomeShown() {
        prefs.edit().putBoolean("treasure_dialog_welcome_shown", true).apply();
    }

    /**
     * Tolerates a null config, which happens when nothing is stored.
     */
    public boolean isPrintEnabled() {
        final Config config = getConfig();
        // One parsed config serves both the null check and the flag.
        return config != null && config.getPrintEnabled();
    }

    public void setUserDetails(UserDetails userDetails) {
        prefs.edit().putString("user_details", new Gson().toJson(userDetails)).apply();
    }

    /**
     * Any false stored under rating_enabled, for example by disableRating, turns rating off,
     * whatever the counts say.
     */
    public boolean shouldShowRating() {
        if (!prefs.getBoolean("rating_enabled", true)) {
            return false;
        }

        int launchCount = prefs.getInt("launch_count", 0);
        // 15 days is 15 × 24 × 60 × 60 × 1000 = 1,296,000,000 ms, which still fits in int before
        // it is added to the long install time.
        long futureInstallDateInMs = getInstallTime() + 15 * 24 * 60 * 60 * 1000;

        // At least 6 launches and more than 15 days since install are needed. If install_time was
        // never saved, the base is 0, the date test passes, and only the launch count decides.
        return launchCount > 5 && System.currentTimeMillis() > futureInstallDateInMs;
    }

    public void setUserHasShared(boolean share) {
        prefs.edit().putBoolean("user_has_shared", share).apply();
    }

    public boolean isTimelineFavFilter() {
        return prefs.getBoolean("timeline_fav_filter", false);
    }

    public void setInvitePartnerFlowStarted(boolean started) {
        prefs.edit().putBoolean("invite_partner_flow_started", started).apply();
    }

    public boolean isNeedToShowInvitePartner() {
        return prefs.getBoolean("need_to_show_invite_partner", false);
    }

    public void setUserId(String userId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_id", userId);
        editor.apply();
    }

    public boolean isNoDorviTroFound() {
        return prefs.getBoolean("no_remember_this_found",
                false);
    }

    public void setUserSettings(UserSettings userSettings) {
        prefs.edit().putString("user_settings", new Gson().toJson(userSettings)).apply();
    }

    public boolean isNoSideBySideFound() {
        return prefs.getBoolean("no_side_by_side_found",
                false);
    }

    public void setVerifiedPurchaseToken(String token) {
        prefs.edit().putString("verified_purchase_token", token).apply();
    }

    public boolean isNoTimeWarpsFound() {
        return prefs.getBoolean("no_time_warps_found",
                false);
    }

    public void setUserHasStartedVipPurchaseBreadcrumb(boolean state) {
        prefs.edit().putBoolean("user_has_started_vip_purchase_breadcrumb", state).apply();
    }

    public boolean isOnboardingUploadDone() {
        return prefs.getBoolean("onboarding_upload_done", false);
    }

    public void setWeightAssetUrl(String assetUrl) {
        prefs.edit().putString("Weight_asset_url", assetUrl).apply();
    }

    /**
     * Clears keys in the current store only. A store swapped out earlier through setPreferences
     * keeps its values.
     */
    public void clearUserData() {
        clearPreferences(prefs);
    }

    /**
     * Writes 0 rather than removing the key. Reads default to 0 anyway, so shouldShowRating sees
     * the same value either way.
     */
    public void resetLaunchCount() {
        prefs.edit().putInt("launch_count", 0).apply();
    }

    /**
     * getAwsIdentity returns null until this has stored a value.
     */
    public void setAwsIdentity(AWSIdentity awsIdentity) {
        prefs.edit().putString("aws_identity", new Gson().toJson(awsIdentity)).apply();
    }

    public boolean isTimelinePlaceholderVisible() {
        return prefs.getBoolean("is_timeline_placeholder_visible", false);
    }

    public void disableRating() {
        prefs.edit().putBoolean("rating_enabled", false).apply();
    }

    public void setInvitedChildrenNames(Collection invitedChildrenNames) {
        String json = new Gson().toJson(invitedChildrenNames);
        prefs.edit().putString("invited_children_names", json).apply();
    }

    /**
     * Defaults to true, while the favourite filter defaults to false.
     */
    public boolean isTimelineTransformationsFilter() {
        return prefs.getBoolean("timeline_transformations_filter", true);
    }

    /**
     * The treasure gem being shared, for the share chooser's callback. This version keeps none, so
     * the callback reports the share without a gem.
     */
    public com.elnevex.android.feature.treasure.domain.model.Gem getGem() {
        return null;
    }

    public boolean getDoNotShowAgainRemoveGemWarning() {
        return prefs.getBoolean("do_not_show_again_remove_gem_warning", false);
    }

    public void setBillingPayload(BillingPayload billingPayload) {
        prefs.edit()
                .putString("billing_payload", new Gson().toJson(billingPayload))
                .apply();
    }

    public boolean isTreasureDialogAddMoreShown() {
        return prefs.getBoolean("treasure_dialog_add_more_shown", false);
    }

    public AWSIdentity getAwsIdentity() {
        return new Gson().fromJson(prefs.getString("aws_identity", ""), AWSIdentity.class);
    }

    /**
     * Overwrites the whole stored config. The print setters rely on this after editing a fresh
     * copy from getConfig.
     */
    public void setConfig(Config config) {
        prefs.edit().putString("config", new Gson().toJson(config)).apply();
    }

    public boolean isTreasureDialogComeBackShown() {
        return prefs.getBoolean("treasure_dialog_come_back_shown", false);
    }

    /**
     * Same parse-or-empty pattern as the album lists, without logging.
     */
    public Collection getInvitedChildrenNames() {
        Type collectionType = new TypeToken<Collection<String>>() {
        }.getType();
        String json = prefs.getString("invited_children_names", "");
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, collectionType);
        } else {
            return new ArrayList<>();
        }
    }

    public void setOrderId(String orderId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("order_id", orderId);
        editor.apply();
    }

    public boolean isTreasureDialogWelcomeShown() {
        return prefs.getBoolean("treasure_dialog_welcome_shown", false);
    }

    public BillingPayload getBillingPayload() {
        return new Gson().fromJson(prefs.getString("billing_payload", ""), BillingPayload.class);
    }

    public void setDoNotShowAgainRemoveGemAlert(boolean doNotShow) {
        prefs.edit().putBoolean("do_not_show_again_remove_gem_warning", doNotShow).apply();
    }

    public boolean isInvitePartnerFlowStarted() {
        return prefs.getBoolean("invite_partner_flow_started", false);
    }

    /**
     * Parses the stored JSON on every call, so each call returns an independent object, and edits
     * to it are lost unless passed to setConfig.
     */
    public Config getConfig() {
        return new Gson().fromJson(prefs.getString("config", ""), Config.class);
    }

    public void setGiftingBillingPayload(GiftInfo giftInfo) {
        prefs.edit()
                .putString("gifting_billing_payload", new Gson().toJson(giftInfo))
                .apply();
    }

    /**
     * The null default matters: hasBasketPresent skips the order-id match when this is null.
     */
    public String getOrderId() {
        return prefs.getString("order_id", null);
    }

    public void setHeightAssetUrl(String assetUrl) {
        prefs.edit().putString("height_asset_url", assetUrl).apply();
    }

    public GiftInfo getGiftingBillingPayload() {
        return new Gson().fromJson(prefs.getString("gifting_billing_payload", ""), GiftInfo.class);
    }

    /**
     * Records the current time once. Later calls see a non-zero value and do nothing, until
     * clearUserData removes install_time again.
     */
    public void saveInstallTimeIfMissing() {
        long installTime = getInstallTime();
        if (installTime == 0) {
            prefs.edit().putLong("install_time", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Delegates to DeviceIds with the stored context. No key in prefs is involved.
     */
    public String getDeviceId() {
        return DeviceIds.getAndroidId(context);
    }

    public void setInviteCodeBreadcrumb(String inviteCode) {
        prefs.edit().putString("invite_code_breadcrumb", inviteCode).apply();
    }

    public String getHeightAssetUrl() {
        return prefs.getString("height_asset_url", "");
    }

    public void setInviteIdBreadcrumb(String inviteId) {
        prefs.edit().putString("invite_id_breadcrumb", inviteId).apply();
    }

    public void setInvitePartnerShown() {
        prefs.edit().putBoolean("invite_partner_shown", true).apply();
    }

    public String getInviteCodeBreadcrumb() {
        return prefs.getString("invite_code_breadcrumb", null);
    }

    /**
     * Same read-modify-write on the print user as setPrintCreationResumeId. It does nothing
     * without a config, print config and print user.
     */
    public void setBasketPresent2(boolean basketPresent) {
        if (getConfig() != null && getConfig().getPrintConfig() != null && getConfig().getPrintConfig().getUser() != null) {
            final Config config = getConfig();
            config.getPrintConfig().getUser().setBasketPresent(basketPresent);

            setConfig(config);
        }
    }

    public String getInviteIdBreadcrumb() {
        return prefs.getString("invite_id_breadcrumb", null);
    }

    public void setLastDorviTroDate(String date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_remember_this_date", date);
        editor.apply();
    }

    /**
     * Returns an empty string, not null, before any date is stored. The side-by-side and time-warp
     * dates below behave the same way.
     */
    public String getLastDorviTroDate() {
        return prefs.getString("last_remember_this_date", "");
    }

    public void setLastSideBySideDate(String date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_side_by_side_date", date);
        editor.apply();
    }

    public String getLastSideBySideDate() {
        return prefs.getString("last_side_by_side_date", "");
    }

    public void setLastTimeWarpDate(String date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("last_time_warp_date", date);
        editor.apply();
    }

    public String getLastTimeWarpDate() {
        return prefs.getString("last_time_warp_date", "");
    }

    public void setNeedToShowInvitePartner(boolean needToShowInvitePartner) {
        prefs.edit()
                .putBoolean("need_to_show_invite_partner", needToShowInvitePartner)
                .apply();
    }

    /**
     * Callers can't tell an unset counter from a value stored with another type, because both read
     * as 0. The side-by-side and gems counters below follow the same pattern.
     */
    public int getTreasureNewDorviTroAvailable() {
        int count = 0;
        try {
            count = prefs.getInt("treasure_new_remember_this_available", 0);
        } catch (ClassCastException e) {
            // stored value is not an int; fall back to 0
        }

        return count;
    }

    public void setTreasureNewDorviTroAvailable(int treasureNewItemsAvailable) {
        prefs.edit()
                .putInt("treasure_new_remember_this_available", treasureNewItemsAvailable)
                .apply();
    }

    public int getTreasureNewSideBySideAvailable() {
        int count = 0;
        try {
            count = prefs.getInt("treasure_new_side_by_side_available", 0);
        } catch (ClassCastException e) {
            // stored value is not an int; fall back to 0
        }

        return count;
    }

    public void setTreasureNewSideBySideAvailable(int treasureNewItemsAvailable) {
        prefs.edit()
                .putInt("treasure_new_side_by_side_available", treasureNewItemsAvailable)
                .apply();
    }

    public int getTreasureNewGemsAvailable() {
        int count = 0;
        try {
            count = prefs.getInt("treasure_new_gems_available", 0);
        } catch (ClassCastException e) {
            // stored value is not an int; fall back to 0
        }

        return count;
    }

    public void setTreasureNewGemsAvailable(int treasureNewItemsAvailable) {
        prefs.edit()
                .putInt("treasure_new_gems_available", treasureNewItemsAvailable)
                .apply();
    }

    /**
     * Returns null when the print config or its user is missing, as getCreationResumeId also
     * does.
     */
    public String getCountry() {
        if (getConfig() != null && getConfig().getPrintConfig() != null && getConfig().getPrintConfig().getUser() != null) {
            return getConfig().getPrintConfig().getUser().getCountry();
        }

        return null;
    }

    public void setNoDorviTroFound(boolean hasNoRemembers) {
        prefs.edit().putBoolean("no_remember_this_found", hasNoRemembers).apply();
    }

    public String getCreationResumeId() {
        if (getConfig() != null && getConfig().getPrintConfig() != null && getConfig().getPrintConfig().getUser() != null) {
            return getConfig().getPrintConfig().getUser().getCreationResumeId();
        }

        return null;
    }

    public void setNoSideBySideFound(boolean hasNoRemembers) {
        prefs.edit().putBoolean("no_side_by_side_found", hasNoRemembers).apply();
    }

    /**
     * The empty default is what isLoggedIn treats as logged out.
     */
    public String getSessionId() {
        return prefs.getString("session_id", "");
    }

    public void setNoTimeWarpsFound(boolean hasNoTimeWarps) {
        prefs.edit().putBoolean("no_time_warps_found", hasNoTimeWarps).apply();
    }

    /**
     * Logs the raw JSON before parsing. With nothing stored, it returns a new empty list, as the
     * other album getters do.
     */
    public Collection getTimelineAlbums() {
        Type collectionType = new TypeToken<Collection<String>>() {
        }.getType();
        String json = prefs.getString("timeline_albums", "");
        Logger.log("TIMELINE_NEW_FULL timeline fetchAlbums" + json);
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, collectionType);
        } else {
            return new ArrayList<String>();
        }
    }

    public void setOnboardingUploadDone() {
        prefs.edit().putBoolean("onboarding_upload_done", true).apply();
    }

    public Collection getTimelineFullDownloadedAlbums() {
        Type collectionType = new TypeToken<Collection<String>>() {
        }.getType();
        String json = prefs.getString("timeline_full_downloaded_albums", "");
        Logger.log("TIMELINE_NEW_FULL full downloaded" + json);
        if (!json.isEmpty()) {
            return new Gson().fromJson(json, collectionType);
        } else {
            return new ArrayList<String>();
        }
    }

    /**
     * Same read-modify-write as setBasketPresent2. A country set before any config with a print
     * user is stored is not saved anywhere.
     */
    public void setCountry2(String value) {
        if (getConfig() != null && getConfig().getPrintConfig() != null && getConfig().getPrintConfig().getUser() != null) {
            final Config config = getConfig();
            config.getPrintConfig().getUser().setCountry(value);
            setConfig(config);
        }
    }
}
