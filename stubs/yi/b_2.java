// Stands in for org.greenrobot.eventbus.EventBus (minified yi.b_2): i = post, j = register, l = unregister.
package yi;

public class b_2 extends org.greenrobot.eventbus.EventBus {
  public void i(Object event) {
    post(event);
  }

  public void j(Object subscriber) {
    register(subscriber);
  }

  public void l(Object subscriber) {
    unregister(subscriber);
  }
}
