/*
 * Function reference that forwards a Boolean to setDoNotShowAgainRemoveGemAlert on a
 * UserPreferences receiver, so the presenter can pass that setter as a Function1.
 */
package app.scheduling;

import com.elnevex.android.storage.UserPreferences;

import ak.Unit;

import nk.Function1;

import ok.FunctionReferenceImpl;

final class DoNotShowAgainSetter extends FunctionReferenceImpl implements Function1 {
    DoNotShowAgainSetter(Object receiver) {
        // Arity 1 and the signature (Z)V describe the referenced method: one boolean in, nothing
        // returned.
        super(1, receiver, UserPreferences.class, "setDoNotShowAgainRemoveGemAlert", "setDoNotShowAgainRemoveGemAlert(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        setDoNotShowAgain((Boolean) p1);
        return Unit.INSTANCE;
    }

    public final void setDoNotShowAgain(boolean doNotShowAgain) {
        ((UserPreferences) receiver).setDoNotShowAgainRemoveGemAlert(doNotShowAgain);
    }
}
