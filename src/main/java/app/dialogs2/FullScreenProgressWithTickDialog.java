/*
 * Shows a full-screen progress dialog that reports how it ended, either after a tick animation or
 * at once. The caller shows it and later calls setLoading or dismissWithAnimation with true or
 * false. Both paths hand that value to dismissSubject.b and then call dismiss.
 * getDismissObservable returns that same object, so subscribers learn the outcome. The view comes
 * from FullScreenProgressBinding through createBinding, onViewCreated gives the window a 40
 * percent transparent black background, and onStart stretches it to full size. Companion and
 * Factory each only build new instances.
 */
package app.dialogs2;

import android.animation.Animator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.elnevex.android.R;

import java.util.Objects;

import app.base.BaseViewBindingFragment;
import app.databinding.FullScreenProgressBinding;

import app.bars.BarsController.TextInputDialogListener;

public final class FullScreenProgressWithTickDialog extends BaseViewBindingFragment<FullScreenProgressBinding>
        implements TextInputDialogListener {

    public static final Factory FACTORY = new Factory();
    public static final Companion Companion = new Companion();
    /**
     * Created once per dialog in the constructor and returned unchanged by getDismissObservable,
     * so subscribers see every value dismissWithAnimation passes to it.
     */
    private final yj.b_2<Boolean> dismissSubject;

    public FullScreenProgressWithTickDialog() {
        dismissSubject = yj.b_2.q0();
    }

    @Override
    public FullScreenProgressBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FullScreenProgressBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, because setStyle only affects dialogs created after
        // the call.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenProgressWithTickDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Null when the fragment is not shown as a dialog, and the resize is then skipped.
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * True plays the tick, then closes. False hands the result to dismissSubject and closes at
     * once.
     */
    public void dismissWithAnimation(boolean result) {
        if (result) {
            // The tick view is made visible first so its animation can be seen; the progress
            // spinner is hidden only once the animation actually starts.
            getBinding().tickAnim.setVisibility(View.VISIBLE);

            // A new listener is added on each true call, so calling this twice with true attaches
            // two listeners. The result is reported and the dialog dismissed only when the tick
            // animation ends, not when this method returns.
            getBinding()
                    .tickAnim
                    .addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull Animator animator) {
                            getBinding().progressAnim.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(@NonNull Animator animator) {
                            // result is always true on this path.
                            dismissSubject.b(result);
                            dismiss();
                        }

                        @Override
                        public void onAnimationCancel(@NonNull Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(@NonNull Animator animator) {
                        }
                    });

            getBinding().tickAnim.playAnimation();
        } else {
            // result is false here; no animation plays and the progress spinner is never hidden.
            dismissSubject.b(result);
            dismiss();
        }
    }

    /**
     * Ends the loading: true when the work succeeded (tick, then close), false when it failed.
     */
    public void setLoading(boolean loading) {
        dismissWithAnimation(loading);
    }

    /**
     * Returns the field itself typed as cj.l_2, so every subscriber shares the one object created
     * in the constructor.
     */
    public cj.l_2<Boolean> getDismissObservable() {
        return dismissSubject;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDialog is non-null only when the fragment is shown as a dialog; otherwise
        // requireNonNull throws.
        Objects.requireNonNull(getDialog())
                .getWindow()
                .setBackgroundDrawable(
                        new ColorDrawable(
                                ContextCompat.getColor(
                                        Objects.requireNonNull(getContext()),
                                        R.color.black_40_percent_transparent)));
    }

    public static final class Companion {
        private Companion() {
        }

        public FullScreenProgressWithTickDialog newInstance() {
            return new FullScreenProgressWithTickDialog();
        }

        public FullScreenProgressWithTickDialog create() {
            return new FullScreenProgressWithTickDialog();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public FullScreenProgressWithTickDialog create() {
            return new FullScreenProgressWithTickDialog();
        }
    }
}
