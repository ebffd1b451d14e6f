// Stand-in for d.f.a.b_2: com.squareup.otto.Bus (i = post). Delivery is the event bus stand-in's
// (yi.b_2): posted events go to the registered subscribers' methods marked with yi.h_2.
package d.f.a;

public class b_2 extends yi.b_2 {
}
