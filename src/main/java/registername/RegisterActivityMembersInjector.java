/*
 * Contract for injecting dependencies into a RegisterActivity through a single injectMembers call.
 */
package registername;

import com.elnevex.android.feature.register.name.RegisterActivity;

public interface RegisterActivityMembersInjector {
    void injectMembers(RegisterActivity registerActivity);
}
