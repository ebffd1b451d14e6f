/*
 * Supplies the HTTP logging interceptor: get() calls the static provideHttpLoggingInterceptor,
 * which takes a newly built interceptor from the module, already set to level NONE, and returns it
 * after bj.b_2.d.
 */
package app.injection;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements bj.c_2<HttpLoggingInterceptor> {
    private final AppModule module;

    public LoggingInterceptorFactory(AppModule module) {
        this.module = module;
    }

    public static LoggingInterceptorFactory create(AppModule module) {
        return new LoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule module) {
        return bj.b_2.d(module.provideHttpLoggingInterceptor());
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor(module);
    }
}
