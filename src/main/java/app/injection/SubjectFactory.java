/*
 * Exposes the module's single loginSubject through a static method, passed through bj.b_2.d.
 */
package app.injection;

public abstract class SubjectFactory implements bj.c_2<yj.b_2> {

    public static yj.b_2 provideLoginSubject(AppModule appModule) {
        return bj.b_2.d(appModule.getLoginSubject());
    }
}
