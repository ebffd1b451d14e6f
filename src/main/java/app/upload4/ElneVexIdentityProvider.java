/*
 * Supplies a Cognito developer identity from the app's own server. The identity id and token come
 * from the service's getAWSIdentity call for the current session and are cached in
 * UserPreferences. getIdentityId serves the cached id and calls the server only when none is
 * stored. refresh always fetches and hands the new id and token to update. The provider name is
 * the developerProvider given at construction.
 */
package app.upload4;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.AWSIdentity;
import com.elnevex.network.retrofit.AWSIdentityResponse;
import com.elnevex.network.retrofit.RetrofitElneVexService;

public final class ElneVexIdentityProvider extends AWSAbstractCognitoDeveloperIdentityProvider {
    private final String developerProvider;
    private final RetrofitElneVexService service;
    private final UserPreferences userPreferences;

    public ElneVexIdentityProvider(String accountId, String identityPoolId, String developerProvider, Regions region, UserPreferences userPreferences, RetrofitElneVexService service) {
        super(accountId, identityPoolId, region);
        ok.l_2.f(identityPoolId, "identityPoolId");
        ok.l_2.f(developerProvider, "developerProvider");
        ok.l_2.f(region, "region");
        ok.l_2.f(userPreferences, "userPreferences");
        ok.l_2.f(service, "service");
        this.developerProvider = developerProvider;
        this.userPreferences = userPreferences;
        this.service = service;
    }

    @Override
    public String getIdentityId() {
        // The stored id is copied into the inherited identityId field before the null check, so a
        // null is copied too.
        String value = this.userPreferences.getAwsIdentity().getIdentityId();
        this.identityId = value;
        if (value == null) {
            return fetchAwsIdentity().getIdentityId();
        }
        return value;
    }

    @Override
    public String getProviderName() {
        return this.developerProvider;
    }

    @Override
    public String refresh() {
        // The old token is cleared before fetching, so a fetch that throws leaves no old token
        // behind.
        setToken(null);
        AWSIdentity awsIdentity = fetchAwsIdentity();
        update(awsIdentity.getIdentityId(), awsIdentity.getToken());
        return awsIdentity.getToken();
    }

    /**
     * A null response stores an AWSIdentity with a null id and token, so callers then read nulls.
     * The value returned is always read back from UserPreferences rather than taken from the
     * response.
     */
    private final AWSIdentity fetchAwsIdentity() {
        AWSIdentityResponse response = this.service.getAWSIdentity(this.userPreferences.getSessionId()).c();
        if (response != null) {
            this.userPreferences.setAwsIdentity(response.getAwsIdentity());
        } else {
            this.userPreferences.setAwsIdentity(new AWSIdentity((String) null, (String) null));
        }
        AWSIdentity awsIdentity = this.userPreferences.getAwsIdentity();
        ok.l_2.e(awsIdentity, "getAWSIdentity(...)");
        return awsIdentity;
    }
}
