/*
 * Contract for filling a type story activity's injected members.
 */
package app.typestory;

import com.elnevex.android.feature.upload.typestory.TypeStoryActivity;

public interface TypeStoryActivityMembersInjector {
  void injectMembers(TypeStoryActivity instance);
}
