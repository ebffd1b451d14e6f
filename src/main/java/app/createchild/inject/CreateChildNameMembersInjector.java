/*
 * Declares one hook that fills the dependencies of a CreateChildNameActivity.
 */
package app.createchild.inject;

import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;

public interface CreateChildNameMembersInjector {
   void injectMembers(CreateChildNameActivity instance);
}
