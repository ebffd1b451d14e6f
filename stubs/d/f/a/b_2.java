// Stand-in for d.f.a.b_2: com.squareup.otto.Bus (i = post), the Otto bus of the older network
// requests; it hands on to the real Otto bus.
package d.f.a;

public class b_2 extends com.squareup.otto.Bus {

    /** post */
    public void i(Object event) {
        post(event);
    }
}
