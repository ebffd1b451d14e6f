/*
 * Presents the treasure screen of gems: it loads gems from TreasureGemsUseCase, picks a welcome,
 * empty or no-gems prompt from flags in UserPreferences, and sets a subtitle counting days to
 * Wednesday. attachView must run first: it stores the view, zeroes the new-gem counters and
 * subscribes to every View input stream, routing them to the handler classes in this package or to
 * removeGem. onStart then loads gems, and further loads follow each time-warp event and each
 * removal. Every Disposable is handed to addSubscription of the base presenter.
 */
package app.scheduling;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.Gem;
import com.elnevex.android.feature.treasure.domain.model.DorviTroGem;
import com.elnevex.android.feature.treasure.domain.model.SideBySideGem;
import com.elnevex.android.feature.treasure.domain.model.TimeWarpGem;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Config;

import treasure.DorviTroGemUseCase;
import treasure.SideBySideGemUseCase;
import treasure.TimeWarpGemUseCase;
import treasure.TreasureGemsUseCase;

import album.state.AlbumStatus;

import app.base.BasePresenter;

import kotlin.Unit;

import cj.l_2;
import cj.q_2;

import gj.Disposable;

import nk.Function1;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ul.Timber;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAdjusters;

public final class TreasurePresenter extends BasePresenter<TreasurePresenter.View> {
    private final TreasureGemsUseCase fetchGemsUseCase;
    private final TimeWarpGemUseCase timeWarpGemUseCase;
    private final DorviTroGemUseCase dorviTroGemUseCase;
    private final SideBySideGemUseCase sideBySideGemUseCase;
    private final AlbumStatus userPermissions;
    /**
     * uiScheduler is passed to K and ioScheduler to W or f in the chains below.
     */
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    /**
     * Holds the dialog-shown flags, the not-found flags, the new-item counters, the
     * do-not-show-again choice and the Config used for VIP status.
     */
    private final UserPreferences userPreferences;
    private final Context context;

    public TreasurePresenter(
            TreasureGemsUseCase fetchGemsUseCase,
            TimeWarpGemUseCase timeWarpGemUseCase,
            DorviTroGemUseCase dorviTroGemUseCase,
            SideBySideGemUseCase sideBySideGemUseCase,
            AlbumStatus userPermissions,
            q_2 uiScheduler,
            q_2 ioScheduler,
            UserPreferences userPreferences,
            Context context) {
        this.fetchGemsUseCase = fetchGemsUseCase;
        this.timeWarpGemUseCase = timeWarpGemUseCase;
        this.dorviTroGemUseCase = dorviTroGemUseCase;
        this.sideBySideGemUseCase = sideBySideGemUseCase;
        this.userPermissions = userPermissions;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.userPreferences = userPreferences;
        this.context = context;
    }

    /**
     * Static bridge so the handler classes in this package can reach the private keyFor.
     */
    public static final String gemKey(TreasurePresenter presenter, Gem gem) {
        return presenter.keyFor(gem);
    }

    /**
     * A null Config counts as non-VIP; otherwise either family or direct VIP is enough.
     */
    private boolean isVipUser() {
        Config config = userPreferences.getConfig();
        return config != null && (config.getVipInFamily() || config.getDirectVip());
    }

    private void loadGems() {
        // Gems come from observeGems, with ioScheduler given to W and uiScheduler to K; each
        // emitted list is handled in S.
        Disposable disposable = fetchGemsUseCase.observeGems()
                .W(ioScheduler)
                .K(uiScheduler)
                .S(gems -> {
                    Timber.a("TW_TREASURE show gems %d", gems.size());
                    if (!gems.isEmpty()) {
                        // The welcome dialog appears only while it is unshown and at least one of
                        // the add-more and come-back dialogs is also unshown; setting its flag
                        // right after keeps later loads from showing it again.
                        if (!userPreferences.isTreasureDialogWelcomeShown()
                                && (!userPreferences.isTreasureDialogAddMoreShown() || !userPreferences.isTreasureDialogComeBackShown())) {
                            getView().showFirstGem();
                            userPreferences.setTreasureDialogWelcomeShown();
                        }
                        getView().showGems((List) gems);

                        int days = computeDaysUntilWednesday();
                        // True on an even current millisecond, false on an odd one.
                        boolean showAnimation = System.currentTimeMillis() % 2 == 0L;
                        // Example: 0 gives the today label, 1 the singular label, and any other
                        // count, such as 6 or the 7 returned on a Wednesday after a time warp, the
                        // plural label with that number.
                        switch (days) {
                            case 0:
                                getView().showTodaySubtitle(R.string.tc_subtitle_label_today, R.string.tc_subtitle_label_today_pattern);
                                break;
                            case 1:
                                getView().showSubtitle(days, R.string.tc_subtitle_label_singular, showAnimation);
                                break;
                            default:
                                getView().showSubtitle(days, R.string.tc_subtitle_label_plural, showAnimation);
                                break;
                        }
                    } else {
                        // The no-gems prompt needs all three not-found flags set and shared albums
                        // present; it then marks the add-more dialog shown and clears the three
                        // flags, so the next empty load gets the empty prompt unless the flags are
                        // set again.
                        if (userPreferences.isNoTimeWarpsFound()
                                && userPreferences.isNoDorviTroFound()
                                && userPreferences.isNoSideBySideFound()
                                && hasPermission()) {
                            getView().showNoGemsPrompt();
                            userPreferences.setTreasureDialogAddMoreShown();
                            userPreferences.setNoTimeWarpsFound(false);
                            userPreferences.setNoDorviTroFound(false);
                            userPreferences.setNoSideBySideFound(false);
                        } else {
                            // Any other empty result shows the empty prompt and records the
                            // come-back dialog as shown, which feeds the welcome condition above.
                            getView().showEmptyPrompt();
                            userPreferences.setTreasureDialogComeBackShown();
                        }
                    }
                });
        addSubscription(disposable);
    }

    // On a Wednesday: 7 if the last time warp date is today, else 0.
    // Otherwise: days left until the next Wednesday, counting today.
    private int computeDaysUntilWednesday() {
        if (isWednesday()) {
            // Objects.equals tolerates a null stored date; the stored value must match the
            // unpadded format of todayDateString for 7 to be returned.
            if (Objects.equals(todayDateString(), userPreferences.getLastTimeWarpDate())) {
                return 7;
            }
            return 0;
        }
        LocalDate today = LocalDate.now();
        Timber.a("TW today %s", today);
        LocalDate nextWednesday = today.with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY));
        Timber.a("TW next wednesday %s", nextWednesday);
        // Measures from now to 00:01 on the next Wednesday at the current offset, and toDays drops
        // partial days. Example: Monday 10:00 is 1 day 14h01m away, giving 1, plus 1 is 2; Tuesday
        // 10:00 gives 0, plus 1 is 1, the singular case.
        long diff = Duration.between(
                Instant.now(),
                nextWednesday.atTime(0, 1).toInstant(OffsetDateTime.now().getOffset())
        ).toDays();
        return (int) diff + 1;
    }

    /**
     * Keys join gem fields with ';' after a type prefix; they name saved and shared images, so
     * changing a format changes the key for the same gem.
     */
    private String rememberKey(DorviTroGem gem) {
        return "remember_this:" + gem.getYear() + ";" + gem.getId();
    }

    /**
     * Side-by-side keys list younger date, older date, then the younger and the older album id.
     */
    private String sideBySideKey(SideBySideGem gem) {
        return "sidebyside:" + gem.getYoungerImageDate() + ";" + gem.getOlderImageDate() + ";"
                + gem.getYoungerAlbum().getAlbumId() + ";" + gem.getOlderAlbum().getAlbumId();
    }

    /**
     * Time-warp keys hold the old image date, then the recent one, then the album id.
     */
    private String timeWarpKey(TimeWarpGem gem) {
        return "timewarp:A;" + gem.getOldImageDate() + ";" + gem.getRecentImageDate() + ";" + gem.getAlbum().getAlbumId();
    }

    // format: {year}-{month}-{day of month}, without zero padding
    private String todayDateString() {
        LocalDate today = LocalDate.now();
        String todayDate = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();

        Timber.a("TW date %s", todayDate);
        return todayDate;
    }

    /**
     * Dispatches on the runtime subtype; a Gem of any other subtype falls through to the final
     * return.
     */
    private String keyFor(Gem gem) {
        if (gem instanceof TimeWarpGem) {
            return timeWarpKey((TimeWarpGem) gem);
        } else if (gem instanceof DorviTroGem) {
            return rememberKey((DorviTroGem) gem);
        } else if (gem instanceof SideBySideGem) {
            return sideBySideKey((SideBySideGem) gem);
        }
        return "";
    }

    private boolean hasPermission() {
        return userPermissions.hasSharedAlbums();
    }

    /**
     * Uses the system default zone, as LocalDate.now() does in the day count.
     */
    private boolean isWednesday() {
        return LocalDate.now(ZoneId.systemDefault()).getDayOfWeek() == DayOfWeek.WEDNESDAY;
    }

    /**
     * Zeroes the three new-item counters each time a view attaches.
     */
    private void resetCounters() {
        userPreferences.setTreasureNewGemsAvailable(0);
        userPreferences.setTreasureNewDorviTroAvailable(0);
        userPreferences.setTreasureNewSideBySideAvailable(0);
    }

    public void attachView(View view) {
        // takeView runs first because loadGems and the other callbacks reach the view through
        // getView().
        super.takeView(view);
        resetCounters();
        view.prepareView();

        // Every emission from observeTimeWarps triggers a fresh loadGems.
        Disposable timeWarpGemSubscription = timeWarpGemUseCase.observeTimeWarps()
                .K(uiScheduler)
                .S(event -> loadGems());
        addSubscription(timeWarpGemSubscription);

        Function1 showLoading = new ShowLoading(view);
        Function1 shareGemHandler = new ShareGemHandler(view, this);
        // Share pipeline: each item from observeLoadStart first reaches ShowLoading through o,
        // then passes g(2L, TimeUnit.SECONDS) and K(uiScheduler) before ShareGemHandler, which
        // turns loading back off.
        Disposable gemForSharingSubscription = view.observeLoadStart()
                .o(pair -> showLoading.invoke(pair))
                .g(2L, TimeUnit.SECONDS)
                .K(uiScheduler)
                .S(pair -> shareGemHandler.invoke(pair));
        addSubscription(gemForSharingSubscription);

        Function1 saveGemHandler = new SaveGemHandler(view, this);
        // Items from observeViewAttached carry the Gem and Bitmap that SaveGemHandler writes and
        // then shows.
        Disposable saveGemSubscription = view.observeViewAttached()
                .S(pair -> saveGemHandler.invoke(pair));
        addSubscription(saveGemSubscription);

        Disposable someGemClickSubscription = view.observeGemSelected()
                .S(gem -> {
                    // With the do-not-show-again choice set, a tap removes the gem at once;
                    // otherwise the dialog asks first, and its confirmation arrives on
                    // observeRemoveGem.
                    if (userPreferences.getDoNotShowAgainRemoveGemWarning()) {
                        removeGem(gem);
                    } else {
                        view.showGemDialog(gem);
                    }
                });
        addSubscription(someGemClickSubscription);

        Function1 gemOpenedHandler = new GemOpenedHandler(view);
        Disposable someGemDialogShowSubscription = view.observeGemIdSelected()
                .S(gem -> gemOpenedHandler.invoke(gem));
        addSubscription(someGemDialogShowSubscription);

        Disposable dialogOkClick = view.observeRemoveGem()
                .S(gem -> {
                    // reloadGems is asked for right away, while removeGem also passes a loadGems
                    // callback to the use case chain.
                    removeGem(gem);
                    view.reloadGems();
                });
        addSubscription(dialogOkClick);

        Disposable refreshSubscription = view.observeReloads()
                .S(event -> view.reloadGems());
        addSubscription(refreshSubscription);

        Function1 doNotShowAgainSetter = new DoNotShowAgainSetter(userPreferences);
        // Each emitted Boolean is written to UserPreferences through DoNotShowAgainSetter.
        Disposable doNotShowAgainSubscription = view.observeDoNotShowAgain()
                .S(doNotShowAgain -> doNotShowAgainSetter.invoke(doNotShowAgain));
        addSubscription(doNotShowAgainSubscription);

        Disposable unlockGemsSubscription = view.observeUnlockClicks()
                .S(event -> {
                    view.hideAll();
                    view.showNoGems();
                    view.clearSelection();
                });
        addSubscription(unlockGemsSubscription);

        Disposable closeSubscription = view.observeCloseClicks()
                .S(event -> view.dismiss());
        addSubscription(closeSubscription);

        Disposable backSubscription = view.observeBackPress()
                .S(event -> view.refreshList());
        addSubscription(backSubscription);

        Disposable shareSubscription = view.observeShareClicks()
                .S(event -> view.refreshList());
        addSubscription(shareSubscription);

        Disposable refreshSubscription2 = view.observeRefresh()
                .S(event -> {
                    view.hideAll();
                    view.clearSelection();
                });
        addSubscription(refreshSubscription2);

        Disposable closeClickSubscription = view.closeClicks()
                .S(event -> view.hideAll());
        addSubscription(closeClickSubscription);

        Disposable backClickSubscription = view.observeBackClicks()
                .S(event -> view.dismissMenu());
        addSubscription(backClickSubscription);

        // VIP status is read from Config on each event, not cached.
        Disposable vipCheckSubscription = view.observeVipChecks()
                .S(event -> {
                    if (isVipUser()) {
                        view.showGemsUnlocked();
                    } else {
                        view.showUpgradePrompt();
                    }
                });
        addSubscription(vipCheckSubscription);
    }

    @Override
    public void onStart() {
        // super.onStart runs first; gems then load on every start.
        super.onStart();
        loadGems();
    }

    /**
     * Routes a gem to the use case of its subtype; the result of useGem gets ioScheduler through
     * f, and g receives a loadGems callback and Timber::d. Any other subtype leads to no call at
     * all.
     */
    private void removeGem(Gem gem) {
        if (gem instanceof TimeWarpGem) {
            addSubscription(timeWarpGemUseCase
                    .useGem((TimeWarpGem) gem)
                    .f(ioScheduler)
                    .g(() -> loadGems(), Timber::d));
        } else if (gem instanceof DorviTroGem) {
            addSubscription(dorviTroGemUseCase
                    .useGem((DorviTroGem) gem)
                    .f(ioScheduler)
                    .g(() -> loadGems(), Timber::d));
        } else if (gem instanceof SideBySideGem) {
            addSubscription(sideBySideGemUseCase
                    .useGem((SideBySideGem) gem)
                    .f(ioScheduler)
                    .g(() -> loadGems(), Timber::d));
        }
    }

    /**
     * Contract the presenter drives: the observe streams and closeClicks are inputs subscribed in
     * attachView, the rest are commands; saveImage returns the Uri later handed to showSavedImage.
     */
    public interface View {
        void prepareView();

        void reloadGems();

        void showEmptyPrompt();

        void showNoGemsPrompt();

        void showFirstGem();

        void showGems(List<Gem> gems);

        void showSavedImage(Bitmap bitmap, Uri savedImagePath);

        void showGemDialog(Gem gem);

        void openGem(String gemId);

        void showNoGems();

        void clearSelection();

        void shareGem(String sharingKey, List<Object> albumCovers, Bitmap gemBitmap);

        void dismiss();

        void refreshList();

        void dismissMenu();

        void showTodaySubtitle(int todayLabelId, int labelPatternId);

        void showSubtitle(int calculatedDays, int labelId, boolean showAnimation);

        void showGemsUnlocked();

        void showUpgradePrompt();

        void hideAll();

        Uri saveImage(String gemSharingKey, Bitmap gemBitmap);

        void setLoading(boolean shouldShowLoading);

        l_2<Unit> observeVipChecks();

        l_2<Gem> observeRemoveGem();

        l_2<Unit> observeCloseClicks();

        l_2<Unit> observeBackPress();

        l_2<Unit> observeBackClicks();

        l_2<Unit> observeRefresh();

        l_2<Unit> observeUnlockClicks();

        l_2<Unit> observeReloads();

        l_2<Boolean> observeDoNotShowAgain();

        l_2<Gem> observeGemSelected();

        l_2<Gem> observeGemIdSelected();

        /**
         * Emits ak.l_2 values whose c() is a Gem and d() a Bitmap, consumed by SaveGemHandler;
         * observeLoadStart has the same shape for sharing.
         */
        l_2<ak.l_2<Gem, Bitmap>> observeViewAttached();

        l_2<Unit> observeShareClicks();

        l_2<ak.l_2<Gem, Bitmap>> observeLoadStart();

        l_2<Unit> closeClicks();
    }
}
