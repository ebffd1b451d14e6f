/*
 * Keeps the banner notices of the current session in memory and sends banner, alert-notice and
 * notice-status requests to the remote service. fetchBanners requests the banners and keeps only
 * undismissed message banners with a usable destination. It stores them in lastLoadedBanners and
 * wraps that list with r_2.m, and getBanners reads the same cache. markNotice sends a status
 * change and, for levels other than ALERT, mirrors it onto the cached Notice objects, both when
 * called and again through NoticeStatusSuccessHandler or back through NoticeStatusErrorHandler.
 * Every request reads the session id from UserPreferences at call time, and
 * updateLocalNoticeStatus needs fetchBanners to have stored a list first.
 */
package app.albums;

import cj.r_2;

import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.BannerNoticesResponse;
import com.elnevex.network.retrofit.Notice;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import notice.NotificationLevel;
import notice.NotificationStatus;
import notice.NotificationType;

import yj.b_2;

public final class BannerNoticeRepository {
   private final RetrofitElneVexService retrofitService;
   private final UserPreferences userPreferences;
   /**
    * Stays null until a fetchBanners response is mapped, and most readers throw while it is null.
    * The mapper and the DISMISSED branch replace it with a new list, while the other statuses
    * change the Notice objects it already holds.
    */
   private List lastLoadedBanners;
   private final b_2 bannersSubject;

   public BannerNoticeRepository(RetrofitElneVexService retrofitElneVexService,
         UserPreferences userPreferences) {
      Intrinsics.checkNotNullParameter(retrofitElneVexService, "retrofitElneVexService");
      Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
      this.retrofitService = retrofitElneVexService;
      this.userPreferences = userPreferences;
      b_2 create = b_2.q0();
      Intrinsics.checkNotNullExpressionValue(create, "create(...)");
      this.bannersSubject = create;
   }

   /**
    * Finds the cached notice with the given id and sets the flag matching the status to value. If
    * ids repeat, the first match wins; if none matches, get(0) throws IndexOutOfBoundsException;
    * any other status changes nothing.
    */
   private final void updateLocalNoticeStatus(String noticeId, NotificationStatus notificationStatus,
         boolean value) {
      List list = this.lastLoadedBanners;
      // Kotlin lateinit check: this throws if no fetchBanners result has been stored yet, before
      // any search is made.
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lastLoadedBanners");
         list = null;
      }
      Iterable<Object> iterable = (Iterable) list;
      Collection destination = new ArrayList();
      for (Object obj : iterable) {
         if (Intrinsics.areEqual(((Notice) obj).getId(), noticeId)) {
            destination.add(obj);
         }
      }
      Notice notice = (Notice) ((List) destination).get(0);
      if (notificationStatus == NotificationStatus.VIEWED) {
         notice.setViewed(value);
         return;
      }
      if (notificationStatus == NotificationStatus.EXPANDED) {
         notice.setExpanded(value);
         return;
      }
      if (notificationStatus == NotificationStatus.ACTIONED) {
         notice.setActioned(value);
         return;
      }
      // Besides the flag, DISMISSED rebuilds the cache without dismissed notices. Example: cache
      // [A, B, C] with B dismissed true becomes a new list [A, C]; a list handed out earlier by
      // getBanners still holds B.
      if (notificationStatus == NotificationStatus.DISMISSED) {
         notice.setDismissed(value);
         List list2 = this.lastLoadedBanners;
         if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastLoadedBanners");
            list2 = null;
         }
         Iterable<Object> iterable2 = (Iterable) list2;
         Collection collection = new ArrayList();
         for (Object obj2 : iterable2) {
            if (!((Notice) obj2).getDismissed()) {
               collection.add(obj2);
            }
         }
         this.lastLoadedBanners = (List) collection;
      }
   }

   /**
    * These static helpers let a Function1 be passed to r_2.f, r_2.k and r_2.h; each only forwards
    * obj, and lambda$1 casts the result to SingleSource.
    */
   private static final void fetchBanners$lambda$0(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final SingleSource fetchBanners$lambda$1(Function1 function1, Object obj) {
      return (SingleSource) function1.invoke(obj);
   }

   private static final void fetchAlertNotices$lambda$2(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void markNotice$lambda$3(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   private static final void markNotice$lambda$4(Function1 function1, Object obj) {
      function1.invoke(obj);
   }

   /**
    * Builds the chain: the service call for the current session, BannersErrorLogger attached with
    * r_2.f, then bannersMapper attached with r_2.k. The cache changes only when bannersMapper runs
    * on a response, not when this method returns.
    */
   public final r_2 fetchBanners() {
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 bannerNotices = retrofitElneVexService.getBannerNotices(sessionId);
      Function1 errorLogger = BannersErrorLogger.INSTANCE;
      r_2 doOnError = bannerNotices.f(obj -> fetchBanners$lambda$0(errorLogger, obj));
      final BannerNoticeRepository bannerNoticeRepository = this;
      final Function1 bannersMapper = new Function1() {
         // Keeps undismissed message banners whose in-app destination, if any, is known.
         public final SingleSource mapBanners(BannerNoticesResponse bannersResponse) {
            Intrinsics.checkNotNullParameter(bannersResponse, "bannersResponse");
            // An absent response sets the cache to an empty list, so banners from an earlier fetch
            // are not kept.
            if (bannersResponse.isPresent()) {
               Iterable banners = (Iterable) bannersResponse.getBanners();
               ArrayList filtered = new ArrayList();
               for (Object obj : banners) {
                  Notice notice = (Notice) obj;
                  // The category is lowercased with Locale.ROOT and must equal
                  // NotificationType.MESSAGE.getType(); every other category is dropped.
                  String lowerCase = notice.getCategory().toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                  if (Intrinsics.areEqual(lowerCase, NotificationType.MESSAGE.getType())) {
                     // A notice with a destinationUrl, or with neither field, skips this test. One
                     // with only a destination is kept only if that destination, lowercased, is in
                     // NavigationBundle's list; for example, "Albums" is compared as "albums".
                     if (notice.getDestinationUrl() == null &&
                           notice.getDestination() != null) {
                        if (notice.getDestination() == null) {
                           continue;
                        }
                        String[] destinations = NavigationBundle.Companion.getDestinations();
                        String destination = notice.getDestination();
                        Intrinsics.checkNotNull(destination);
                        String lowerCase2 = destination.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (!ArraysKt.contains(destinations, lowerCase2)) {
                           continue;
                        }
                     }
                     // Dismissed notices are left out even when the server still returns them.
                     if (!notice.getDismissed()) {
                        filtered.add(obj);
                     }
                  }
               }
               bannerNoticeRepository.lastLoadedBanners = filtered;
            } else {
               bannerNoticeRepository.lastLoadedBanners = CollectionsKt.emptyList();
            }
            List list = bannerNoticeRepository.lastLoadedBanners;
            if (list == null) {
               Intrinsics.throwUninitializedPropertyAccessException("lastLoadedBanners");
               list = null;
            }
            // The Notice objects in the wrapped list are the cached ones, so later flag changes by
            // updateLocalNoticeStatus show through them.
            return r_2.m(list);
         }

         @Override
         public Object invoke(Object obj) {
            return mapBanners((BannerNoticesResponse) obj);
         }
      };
      r_2 flatMap = doOnError.k(obj -> fetchBanners$lambda$1(bannersMapper, obj));
      Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
      return flatMap;
   }

   /**
    * Returns the cached list, or an empty list before the first mapped fetch; unlike
    * updateLocalNoticeStatus it does not throw on a missing cache.
    */
   public final List getBanners() {
      List list = this.lastLoadedBanners;
      if (list != null) {
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastLoadedBanners");
            list = null;
         }
         return list;
      }
      return CollectionsKt.emptyList();
   }

   /**
    * Alert notices get only AlertNoticesErrorLogger attached and are not stored in
    * lastLoadedBanners.
    */
   public final r_2 fetchAlertNotices() {
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 alertNotice = retrofitElneVexService.getAlertNotice(sessionId);
      Function1 errorLogger = AlertNoticesErrorLogger.INSTANCE;
      r_2 doOnError = alertNotice.f(obj -> fetchAlertNotices$lambda$2(errorLogger, obj));
      Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
      return doOnError;
   }

   /**
    * noticeLevel is lowercased with Locale.ROOT before each comparison with the ALERT level, here
    * and in both handlers.
    */
   public final r_2 markNotice(String noticeId, String noticeLevel,
         NotificationStatus noticeStatus) {
      Intrinsics.checkNotNullParameter(noticeId, "noticeId");
      Intrinsics.checkNotNullParameter(noticeLevel, "noticeLevel");
      Intrinsics.checkNotNullParameter(noticeStatus, "noticeStatus");
      String lowerCase = noticeLevel.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
      // For a non-alert, non-dismiss change, the cached flag is set to true at once, before any
      // request is built; the error handler sets it back to false. Example: level "info" with
      // VIEWED marks the cached notice viewed immediately. A non-alert id that is missing from the
      // cache throws here. DISMISSED is applied only by the success handler.
      if (!Intrinsics.areEqual(lowerCase, NotificationLevel.ALERT.getLevel()) &&
            noticeStatus != NotificationStatus.DISMISSED) {
         updateLocalNoticeStatus(noticeId, noticeStatus, true);
      }
      RetrofitElneVexService retrofitElneVexService = this.retrofitService;
      String sessionId = this.userPreferences.getSessionId();
      Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
      r_2 markNotice = retrofitElneVexService.markNotice(sessionId, noticeId,
            noticeStatus.getStatus());
      Function1 successHandler = new NoticeStatusSuccessHandler(noticeLevel, this, noticeId,
            noticeStatus);
      r_2 doOnSuccess = markNotice.h(obj -> markNotice$lambda$3(successHandler, obj));
      Function1 errorHandler = new NoticeStatusErrorHandler(noticeLevel, noticeStatus, this,
            noticeId);
      r_2 doOnError = doOnSuccess.f(obj -> markNotice$lambda$4(errorHandler, obj));
      Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
      return doOnError;
   }

   public final b_2 getBannersSubject() {
      return this.bannersSubject;
   }

   /**
    * These read and write the field directly, so the getter returns null before the first fetch
    * instead of throwing.
    */
   public static final List access$getLastLoadedBanners(BannerNoticeRepository bannerNoticeRepository) {
      return bannerNoticeRepository.lastLoadedBanners;
   }

   public static final void access$setLastLoadedBanners(BannerNoticeRepository bannerNoticeRepository, List list) {
      bannerNoticeRepository.lastLoadedBanners = list;
   }

   /**
    * NoticeStatusSuccessHandler and NoticeStatusErrorHandler call this to reach the private
    * updateLocalNoticeStatus.
    */
   public static final void access$setNoticeStatusLocally(BannerNoticeRepository bannerNoticeRepository, String noticeId, NotificationStatus notificationStatus, boolean value) {
      bannerNoticeRepository.updateLocalNoticeStatus(noticeId, notificationStatus, value);
   }
}
