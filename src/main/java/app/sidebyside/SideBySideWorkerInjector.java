/*
 * Declares one hook that fills the dependencies of a SideBySideWorker.
 */
package app.sidebyside;

import com.elnevex.android.feature.sidebyside.SideBySideWorker;

public interface SideBySideWorkerInjector {
    void inject(SideBySideWorker worker);
}
