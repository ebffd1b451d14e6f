/*
 * Binds the activity_invite_success layout, giving typed access to a Lottie animation view, two
 * buttons and a title under a ConstraintLayout root. bind looks up the four children in order and
 * throws a NullPointerException naming the first missing id. The inflate overloads build the
 * layout, optionally attach it, then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class InviteSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView babyConfettiAnim;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final MaterialButton inviteAnotherButton;

    @NonNull
    public final MaterialTextView inviteSuccessTitle;

    /**
     * containerLayout is the root itself, not a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    private InviteSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView babyConfettiAnim, @NonNull MaterialButton doneButton,
            @NonNull MaterialButton inviteAnotherButton,
            @NonNull MaterialTextView inviteSuccessTitle,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.babyConfettiAnim = babyConfettiAnim;
        this.doneButton = doneButton;
        this.inviteAnotherButton = inviteAnotherButton;
        this.inviteSuccessTitle = inviteSuccessTitle;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first. If babyConfettiAnim is found but doneButton is not, the
        // break leaves id at R.id.doneButton and the message names doneButton. inviteAnotherButton
        // and inviteSuccessTitle are never searched in that case.
        missingId: {
            id = R.id.babyConfettiAnim;
            LottieAnimationView babyConfettiAnim = ViewBindings.findChildViewById(rootView, id);
            if (babyConfettiAnim == null) {
                break missingId;
            }

            id = R.id.doneButton;
            MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.inviteAnotherButton;
            MaterialButton inviteAnotherButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteAnotherButton == null) {
                break missingId;
            }

            id = R.id.inviteSuccessTitle;
            MaterialTextView inviteSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteSuccessTitle == null) {
                break missingId;
            }

            // containerLayout needs no lookup because it is the root, and this cast succeeds
            // exactly when the root cast on the next statement does.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new InviteSuccessBinding((ConstraintLayout) rootView, babyConfettiAnim,
                    doneButton, inviteAnotherButton, inviteSuccessTitle, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InviteSuccessBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is inflated detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static InviteSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_success, parent, false);
        // parent must be non-null on this path because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
