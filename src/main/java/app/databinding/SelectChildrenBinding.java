/*
 * Binds the activity_select_children layout. Its FrameLayout root holds a RecyclerView, a
 * NestedScrollView, an included loading view and an included header. It also holds partner texts
 * and a switch, a subtitle, a next button and two plain views. The two included layouts are kept
 * as their own bindings, each built through its bind method as soon as its root is found. bind
 * resolves every id in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id. The one-argument inflate is the detached,
 * parentless form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SelectChildrenBinding implements ViewBinding {
    /**
     * The root is a FrameLayout, and bind casts to that type, so a root of another class fails
     * there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView childrenRecyclerView;

    @NonNull
    public final NestedScrollView childrenScrollView;

    /**
     * Stored as the included layout's binding, not its root view; its contents are reached through
     * this object.
     */
    @NonNull
    public final FullScreenLoadingBinding fullScreenLoading;

    @NonNull
    public final HeaderBinding headerLayout;

    @NonNull
    public final MaterialTextView isAPartnerDescription;

    @NonNull
    public final MaterialTextView isAPartnerText;

    @NonNull
    public final SwitchMaterial partnerSwitch;

    @NonNull
    public final MaterialTextView subtitleTextView;

    @NonNull
    public final MaterialButton viewNext;

    /**
     * weightViewBottom and weightViewTop are plain Views, so bind checks only that they exist.
     */
    @NonNull
    public final View weightViewBottom;

    @NonNull
    public final View weightViewTop;

    private SelectChildrenBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView childrenRecyclerView, @NonNull NestedScrollView childrenScrollView,
            @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderBinding headerLayout,
            @NonNull MaterialTextView isAPartnerDescription,
            @NonNull MaterialTextView isAPartnerText, @NonNull SwitchMaterial partnerSwitch,
            @NonNull MaterialTextView subtitleTextView, @NonNull MaterialButton viewNext,
            @NonNull View weightViewBottom, @NonNull View weightViewTop) {
        this.rootView = rootView;
        this.childrenRecyclerView = childrenRecyclerView;
        this.childrenScrollView = childrenScrollView;
        this.fullScreenLoading = fullScreenLoading;
        this.headerLayout = headerLayout;
        this.isAPartnerDescription = isAPartnerDescription;
        this.isAPartnerText = isAPartnerText;
        this.partnerSwitch = partnerSwitch;
        this.subtitleTextView = subtitleTextView;
        this.viewNext = viewNext;
        this.weightViewBottom = weightViewBottom;
        this.weightViewTop = weightViewTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectChildrenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.childrenRecyclerView;
            RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childrenRecyclerView == null) {
                break missingId;
            }

            id = R.id.childrenScrollView;
            NestedScrollView childrenScrollView = ViewBindings.findChildViewById(rootView, id);
            if (childrenScrollView == null) {
                break missingId;
            }

            id = R.id.fullScreenLoading;
            // Included roots are fetched as plain Views because their own bind is handed the view.
            // That nested bind runs before later ids are checked, so anything it throws surfaces
            // ahead of a later missing id here.
            View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenLoading == null) {
                break missingId;
            }
            FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

            id = R.id.headerLayout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

            id = R.id.isAPartnerDescription;
            MaterialTextView isAPartnerDescription = ViewBindings.findChildViewById(rootView, id);
            if (isAPartnerDescription == null) {
                break missingId;
            }

            id = R.id.isAPartnerText;
            MaterialTextView isAPartnerText = ViewBindings.findChildViewById(rootView, id);
            if (isAPartnerText == null) {
                break missingId;
            }

            id = R.id.partnerSwitch;
            SwitchMaterial partnerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (partnerSwitch == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            // The resource id is view_next while the field is viewNext; the layout must use the id
            // name for this lookup to succeed.
            id = R.id.view_next;
            MaterialButton viewNext = ViewBindings.findChildViewById(rootView, id);
            if (viewNext == null) {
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

            return new SelectChildrenBinding((FrameLayout) rootView, childrenRecyclerView,
                    childrenScrollView, binding_fullScreenLoading, binding_headerLayout,
                    isAPartnerDescription, isAPartnerText, partnerSwitch, subtitleTextView,
                    viewNext, weightViewBottom, weightViewTop);
        }
        // id holds the first id whose lookup came back null. For example, if only weightViewTop is
        // missing, every earlier lookup and both nested binds complete first, and the message
        // names weightViewTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SelectChildrenBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is inflated detached and addView is
        // never reached.
        return inflate(inflater, null, false);
    }

    public static SelectChildrenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_select_children, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
