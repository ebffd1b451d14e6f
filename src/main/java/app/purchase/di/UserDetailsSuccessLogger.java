/*
 * Success callback for PurchaseManager.fetchUserDetails, shared through INSTANCE. It ignores the
 * UserDetailsResponse and only passes a fixed message to ul.a_2.a. invoke casts its argument, so
 * it must only receive that response type.
 */
package app.purchase.di;

import com.elnevex.network.retrofit.UserDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserDetailsSuccessLogger extends Lambda implements Function1 {
  public static final UserDetailsSuccessLogger INSTANCE = new UserDetailsSuccessLogger();

  UserDetailsSuccessLogger() {
    super(1);
  }

  public final void logUserDetailsUpdated(UserDetailsResponse detailsResponse) {
    ul.a_2.a("vip updated user details");
  }

  @Override
  public Object invoke(Object o) {
    logUserDetailsUpdated((UserDetailsResponse) o);
    return Unit.INSTANCE;
  }
}
