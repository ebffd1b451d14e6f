/*
 * Success callback for BannerNoticeRepository.markNotice. When the server reports success, it sets
 * the status flag to true on the cached notice. Alert-level notices, compared after lowercasing,
 * are skipped. Unlike the error handler, it also acts on DISMISSED, which removes the notice from
 * the cached list.
 */
package app.albums;

import com.elnevex.network.retrofit.NoticeStatusResponse;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import notice.NotificationLevel;
import notice.NotificationStatus;

final class NoticeStatusSuccessHandler extends Lambda implements Function1 {
   final String noticeLevel;
   final BannerNoticeRepository repository;
   final String noticeId;
   final NotificationStatus noticeStatus;

   NoticeStatusSuccessHandler(String noticeLevel, BannerNoticeRepository bannerNoticeRepository,
         String noticeId, NotificationStatus notificationStatus) {
      super(1);
      this.noticeLevel = noticeLevel;
      this.repository = bannerNoticeRepository;
      this.noticeId = noticeId;
      this.noticeStatus = notificationStatus;
   }

   public final void invoke(NoticeStatusResponse noticeStatusResponse) {
      String lowerCase = this.noticeLevel.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
      // A response whose getSuccess is false changes nothing. A flag markNotice set early stays
      // true, and a DISMISSED notice stays cached.
      if (!Intrinsics.areEqual(lowerCase, NotificationLevel.ALERT.getLevel()) &&
            noticeStatusResponse.getSuccess()) {
         BannerNoticeRepository.access$setNoticeStatusLocally(this.repository, this.noticeId,
               this.noticeStatus, true);
      }
   }

   @Override
   public Object invoke(Object obj) {
      invoke((NoticeStatusResponse) obj);
      return Unit.INSTANCE;
   }
}
