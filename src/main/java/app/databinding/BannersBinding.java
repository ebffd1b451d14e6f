/*
 * Wraps a layout whose root is a ConstraintLayout holding one ViewPager2, and gives typed access
 * to both. bind looks the pager up under a given root. If the pager is absent, bind throws a
 * NullPointerException naming the id. inflate builds the tree from fragment_banners, attaches it
 * to parent only on request, then hands the new root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevex.android.R;

public final class BannersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 bannersViewPager;

    private BannersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 bannersViewPager) {
        this.rootView = rootView;
        this.bannersViewPager = bannersViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannersBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after the break it still holds the id that was not
        // found. The lines below turn that id into a resource name for the message.
        missingId: {
            id = R.id.bannersViewPager;
            ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannersViewPager == null) {
                break missingId;
            }

            return new BannersBinding((ConstraintLayout) rootView, bannersViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BannersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_banners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
