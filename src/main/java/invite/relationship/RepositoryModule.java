/*
 * Supplies the invite code's ApiService by reading getPurchaseStore from the application-wide
 * component on each call.
 */
package invite.relationship;

import com.elnevex.android.ElneVexApplication;

import app.albums.ApiService;

public final class RepositoryModule {
    public ApiService provideRepository() {
        return ElneVexApplication.getApplicationComponent().getPurchaseStore();
    }
}
