/*
 * Item decoration that pads every RecyclerView item by the same pixel amount on all four sides,
 * read once from a dimension resource, so neighbouring items end up two spacings apart.
 */
package app.ageview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridSpacingDecoration(Resources res) {
        this.spacing = res.getDimensionPixelSize(R.dimen.gridlayout_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = this.spacing;
        outRect.bottom = this.spacing;
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }
}
