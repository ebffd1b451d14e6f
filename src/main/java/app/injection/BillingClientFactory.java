/*
 * Supplies the value of AppModule.getBillingClient, typed as com.android.billingclient.api.a_2 and
 * passed through bj.b_2.d on each get() call; only the module is needed.
 */
package app.injection;

public final class BillingClientFactory implements bj.c_2 {
  private final AppModule component;

  public BillingClientFactory(AppModule component) {
    this.component = component;
  }

  public static BillingClientFactory create(AppModule component) {
    return new BillingClientFactory(component);
  }

  public static com.android.billingclient.api.a_2 provideInstance(AppModule component) {
    return bj.b_2.d(component.getBillingClient());
  }

  @Override public com.android.billingclient.api.a_2 get() {
    return provideInstance(component);
  }
}
