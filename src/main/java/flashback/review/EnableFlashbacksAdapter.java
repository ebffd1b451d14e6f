/*
 * Wraps a FlashbackView as a one-argument function. invoke unboxes the Boolean it receives,
 * forwards it to the view's enableFlashbacks and returns Unit.
 */
package flashback.review;

import ak.Unit;

import nk.Function1;

import ok.FunctionReferenceImpl;

final class EnableFlashbacksAdapter extends FunctionReferenceImpl implements Function1 {
    EnableFlashbacksAdapter(Object receiver) {
        // The descriptor (Z)V names a method that takes a boolean and returns void.
        super(1, receiver, FlashbackPresenter.FlashbackView.class, "enableFlashbacks", "enableFlashbacks(Z)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A non-Boolean argument fails this cast.
        enableFlashbacks(((Boolean) p0).booleanValue());
        return Unit.INSTANCE;
    }

    public final void enableFlashbacks(boolean p0) {
        ((FlashbackPresenter.FlashbackView) this.receiver).enableFlashbacks(p0);
    }
}
