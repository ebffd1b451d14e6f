// Stand-in for yi.EventBus: org.greenrobot.eventbus.EventBus, the same bus as yi.b_2.
package yi;

public class EventBus extends b_2 {
}
