/*
 * Binds the dialog_invite_partner_bottom_sheet layout: a ConstraintLayout root holding a nested
 * container, an included header, two buttons, an image, a text view and two plain views. inflate
 * builds the tree detached, attaches it to parent only if asked, then calls bind. bind resolves
 * every child id in order and either returns a full binding or throws a NullPointerException
 * naming the first missing id. The header is stored as its own binding, built through
 * HeaderBinding.bind as soon as its root is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class InvitePartnerSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayoutContainer;

    /**
     * Holds the binding of the included header rather than its root view; the header's contents
     * are reached through this object.
     */
    @NonNull
    public final HeaderBinding headerLayout;

    @NonNull
    public final MaterialButton invitePartnerButton;

    @NonNull
    public final AppCompatImageButton invitePartnerCloseButton;

    @NonNull
    public final AppCompatImageView invitePartnerImage;

    @NonNull
    public final AppCompatTextView invitePartnerTextView;

    /**
     * weightViewBottom and weightViewTop are typed as plain View, so bind checks only that they
     * exist, not their class.
     */
    @NonNull
    public final View weightViewBottom;

    @NonNull
    public final View weightViewTop;

    private InvitePartnerSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayoutContainer, @NonNull HeaderBinding headerLayout,
            @NonNull MaterialButton invitePartnerButton,
            @NonNull AppCompatImageButton invitePartnerCloseButton,
            @NonNull AppCompatImageView invitePartnerImage,
            @NonNull AppCompatTextView invitePartnerTextView, @NonNull View weightViewBottom,
            @NonNull View weightViewTop) {
        this.rootView = rootView;
        this.bottomLayoutContainer = bottomLayoutContainer;
        this.headerLayout = headerLayout;
        this.invitePartnerButton = invitePartnerButton;
        this.invitePartnerCloseButton = invitePartnerCloseButton;
        this.invitePartnerImage = invitePartnerImage;
        this.invitePartnerTextView = invitePartnerTextView;
        this.weightViewBottom = weightViewBottom;
        this.weightViewTop = weightViewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitePartnerSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomLayoutContainer;
            ConstraintLayout bottomLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutContainer == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            // The header is located as a plain View because HeaderBinding.bind is what receives
            // it; this lookup only has to prove the included root exists.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so anything HeaderBinding.bind throws
            // surfaces before a later missing id in this layout could be reported.
            HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

            id = R.id.invitePartnerButton;
            MaterialButton invitePartnerButton = ViewBindings.findChildViewById(rootView, id);
            if (invitePartnerButton == null) {
                break missingId;
            }

            id = R.id.invitePartnerCloseButton;
            AppCompatImageButton invitePartnerCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (invitePartnerCloseButton == null) {
                break missingId;
            }

            id = R.id.invitePartnerImage;
            AppCompatImageView invitePartnerImage = ViewBindings.findChildViewById(rootView, id);
            if (invitePartnerImage == null) {
                break missingId;
            }

            id = R.id.invitePartnerTextView;
            AppCompatTextView invitePartnerTextView = ViewBindings.findChildViewById(rootView, id);
            if (invitePartnerTextView == null) {
                break missingId;
            }

            id = R.id.weightViewBottom;
            View weightViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (weightViewBottom == null) {
                break missingId;
            }

            id = R.id.weightViewTop;
            View weightViewTop = ViewBindings.findChildViewById(rootView, id);
            if (weightViewTop == null) {
                break missingId;
            }

            return new InvitePartnerSheetBinding((ConstraintLayout) rootView, bottomLayoutContainer,
                    binding_headerLayout, invitePartnerButton, invitePartnerCloseButton,
                    invitePartnerImage, invitePartnerTextView, weightViewBottom, weightViewTop);
        }
        // This line is reached only through a break, and id then holds the first id whose lookup
        // returned null. For example, if the image is the first view missing, id is
        // R.id.invitePartnerImage and the message ends in that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InvitePartnerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false still lets parent supply layout params while
        // leaving attaching to the addView below. That path needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_invite_partner_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
