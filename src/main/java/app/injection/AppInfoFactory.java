/*
 * Builds the UserAgentInterceptor from two inputs resolved when they are needed. get() pulls the
 * client version and version code from their providers at call time. The static provideAppInfo
 * then hands both values to the module and passes the result through bj.b_2.d.
 */
package app.injection;

import app.download.UserAgentInterceptor;

import javax.inject.Provider;

public final class AppInfoFactory implements bj.c_2<UserAgentInterceptor> {
    private final AppModule module;

    private final Provider<String> clientVersionProvider;

    private final Provider<Integer> versionCodeProvider;

    public AppInfoFactory(AppModule module, Provider<String> clientVersionProvider,
            Provider<Integer> versionCodeProvider) {
        this.module = module;
        this.clientVersionProvider = clientVersionProvider;
        this.versionCodeProvider = versionCodeProvider;
    }

    public static AppInfoFactory create(AppModule module, Provider<String> clientVersionProvider,
            Provider<Integer> versionCodeProvider) {
        return new AppInfoFactory(module, clientVersionProvider, versionCodeProvider);
    }

    public static UserAgentInterceptor provideAppInfo(AppModule module, String clientVersion,
            int versionCode) {
        return bj.b_2.d(module.provideAppInfo(clientVersion, versionCode));
    }

    @Override
    public UserAgentInterceptor get() {
        // versionCodeProvider yields an Integer that is unboxed to int on this line, so a null
        // from that provider throws NullPointerException.
        return provideAppInfo(module, clientVersionProvider.get(), versionCodeProvider.get());
    }
}
