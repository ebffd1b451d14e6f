// Stand-in for yi.h_2: org.greenrobot.eventbus.Subscribe. Methods marked with it receive the events that
// the bus stand-in yi.b_2 posts.
package yi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h_2 {
}
