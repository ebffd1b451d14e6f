/*
 * Error callback for BannerNoticeRepository.markNotice that undoes the change markNotice made to
 * the cache when it was called. It passes the Throwable to a_2.e. Then, under the same test
 * markNotice used (a level other than ALERT, compared after lowercasing, and a status other than
 * DISMISSED), it clears that status flag on the cached notice through the repository accessor.
 */
package app.albums;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import notice.NotificationLevel;
import notice.NotificationStatus;

import ul.a_2;

final class NoticeStatusErrorHandler extends Lambda implements Function1 {
   final String noticeLevel;
   final NotificationStatus noticeStatus;
   final BannerNoticeRepository repository;
   final String noticeId;

   NoticeStatusErrorHandler(String noticeLevel, NotificationStatus notificationStatus,
         BannerNoticeRepository bannerNoticeRepository, String noticeId) {
      super(1);
      this.noticeLevel = noticeLevel;
      this.noticeStatus = notificationStatus;
      this.repository = bannerNoticeRepository;
      this.noticeId = noticeId;
   }

   public final void invoke(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      a_2.e(throwable, "Error setting notice status");
      String lowerCase = this.noticeLevel.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
      // This test must stay identical to the one in markNotice. Only the cases markNotice changed
      // are reverted, and for them the id was already found in the cache.
      if (!Intrinsics.areEqual(lowerCase, NotificationLevel.ALERT.getLevel()) &&
            this.noticeStatus != NotificationStatus.DISMISSED) {
         BannerNoticeRepository.access$setNoticeStatusLocally(this.repository, this.noticeId,
               this.noticeStatus, false);
      }
   }

   @Override
   public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
   }
}
