/*
 * Holds an email string fixed at construction and hands it to a new UnknownEmailPresenter on every
 * create call.
 */
package app.unknownemail;

import com.elnevex.android.feature.unknownemail.UnknownEmailPresenter;

import ok.Intrinsics;

public final class UnknownEmailModule {

    private final String email;

    public UnknownEmailModule(String email) {
        Intrinsics.f(email, "email");
        this.email = email;
    }

    public final UnknownEmailPresenter create() {
        return new UnknownEmailPresenter(email);
    }
}
