/*
 * Supplies the BillingFlowParams.Builder returned by AppModule.getBillingParamsBuilder, passed
 * through bj.b_2.d on each get() call. Whether callers share one builder depends on what that
 * module method returns.
 */
package app.injection;

public final class BillingListenerFactory implements bj.c_2 {
  private final AppModule component;

  public BillingListenerFactory(AppModule component) {
    this.component = component;
  }

  public static BillingListenerFactory create(AppModule component) {
    return new BillingListenerFactory(component);
  }

  public static com.android.billingclient.api.BillingFlowParams.Builder provideInstance(
      AppModule component) {
    return bj.b_2.d(component.getBillingParamsBuilder());
  }

  @Override public com.android.billingclient.api.BillingFlowParams.Builder get() {
    return provideInstance(component);
  }
}
