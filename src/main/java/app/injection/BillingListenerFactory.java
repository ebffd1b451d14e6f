package app.injection;

public final class BillingListenerFactory implements bj.c_2 {
  private final AppComponent component;

  public BillingListenerFactory(AppComponent component) {
    this.component = component;
  }

  public static BillingListenerFactory create(AppComponent component) {
    return new BillingListenerFactory(component);
  }

  /**
   * Returns the billing client builder from getBillingClientBuilder. The component creates it, and
   * this factory only casts it.
   */
  public static com.android.billingclient.api.BillingFlowParams.Builder provideInstance(
      AppComponent component) {
    return (com.android.billingclient.api.BillingFlowParams.Builder) bj.b_2.d(component.getBillingClientBuilder());
  }

  @Override public com.android.billingclient.api.BillingFlowParams.Builder get() {
    return provideInstance(component);
  }
}
