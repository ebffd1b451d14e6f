/*
 * Holds typed references to a count text view and two image views beneath a ConstraintLayout root.
 * bind searches under the root for each id in turn. It either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find. There is no inflate method, so the
 * view tree must already exist when bind is called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class CounterBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView countTextView;

    @NonNull
    public final SimpleDraweeView minusIcon;

    @NonNull
    public final SimpleDraweeView plusIcon;

    private CounterBinding2(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView countTextView, @NonNull SimpleDraweeView minusIcon,
            @NonNull SimpleDraweeView plusIcon) {
        this.rootView = rootView;
        this.countTextView = countTextView;
        this.minusIcon = minusIcon;
        this.plusIcon = plusIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CounterBinding2 bind(@NonNull View rootView) {
        int id;
        // With countTextView present but minusIcon absent, the break leaves id equal to
        // R.id.minusIcon. plusIcon is then never looked up, and the message reports minusIcon.
        missingId: {
            id = R.id.countTextView;
            MaterialTextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.minusIcon;
            SimpleDraweeView minusIcon = ViewBindings.findChildViewById(rootView, id);
            if (minusIcon == null) {
                break missingId;
            }

            id = R.id.plusIcon;
            SimpleDraweeView plusIcon = ViewBindings.findChildViewById(rootView, id);
            if (plusIcon == null) {
                break missingId;
            }

            return new CounterBinding2((ConstraintLayout) rootView, countTextView, minusIcon,
                    plusIcon);
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
