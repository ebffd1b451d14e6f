/*
 * Base list row for gem cards that can be drawn to bitmaps. Subclasses supply renderShareImage and
 * renderSaveImage, while captureView and captureImage do the measure, layout and draw work.
 * showGemMenu inflates the gem actions menu and routes the chosen item to onMenuItemClick. That
 * method asks the holder for the matching bitmap and publishes the gem, alone or with the bitmap,
 * on one of the given subjects.
 */
package app.scheduling;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.Gem;
import com.facebook.drawee.view.SimpleDraweeView;

import yj.b_2;

public abstract class GemViewHolder extends RecyclerView.ViewHolder {
    public GemViewHolder(ViewBinding $binding) {
        super($binding.getRoot());
        ok.l_2.f($binding, "binding");
    }

    // Measures and lays out the view at the given size, then draws it into a new bitmap.
    protected final Bitmap captureView(View view, int width, int height) {
        ok.l_2.f(view, "view");
        // EXACTLY forces the view to exactly width by height, whatever its layout params request.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Keeps the view's current left and top but forces its right and bottom to match the
        // requested size.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 1920 capture allocates 8,294,400
        // bytes; a zero width or height makes createBitmap throw.
        Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ok.l_2.e(targetBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(targetBitmap);
        // Shifts the drawing by the view's scroll offset so the scrolled content lands at the
        // bitmap's origin.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return targetBitmap;
    }

    protected final Bitmap captureImage(SimpleDraweeView imageView) {
        ok.l_2.f(imageView, "imageView");
        // Uses the view's current laid-out size, which is zero before the first layout.
        return captureView(imageView, imageView.getWidth(), imageView.getHeight());
    }

    protected final void showGemMenu(PopupMenu popupMenu, boolean saveVisibility, b_2 saveSelected, Gem gem, b_2 shareSelected, b_2 deleteSelected) {
        ok.l_2.f(popupMenu, "popupMenu");
        ok.l_2.f(gem, "gem");
        ok.l_2.f(shareSelected, "shareSelected");
        ok.l_2.f(deleteSelected, "deleteSelected");
        popupMenu.inflate(R.menu.gem_actions);
        // The save item exists in the menu resource and is only shown when the caller asks for it.
        popupMenu.getMenu().findItem(R.id.saveAction).setVisible(saveVisibility);
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(saveSelected, gem, this, shareSelected, deleteSelected, item));
        popupMenu.show();
    }

    // Emits the gem (with a rendered bitmap for save and share) on the subject matching the chosen menu item.
    private static boolean onMenuItemClick(b_2 saveSelected, Gem gem, GemViewHolder holder, b_2 shareSelected,
            b_2 deleteSelected, MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = true;
        if (itemId != R.id.deleteAction) {
            if (itemId != R.id.saveAction) {
                if (itemId != R.id.shareAction) {
                    handled = false;
                } else {
                    Bitmap bitmap = holder.renderShareImage();
                    shareSelected.b(new ak.l_2(gem, bitmap));
                }
            } else {
                // Save requires a non-null saveSelected and a non-null bitmap from
                // renderSaveImage, both checked by ok.l_2.c before publishing.
                ok.l_2.c(saveSelected);
                Bitmap bitmap = holder.renderSaveImage();
                ok.l_2.c(bitmap);
                saveSelected.b(new ak.l_2(gem, bitmap));
            }
        } else {
            deleteSelected.b(gem);
        }
        // Returns false only for an item that is none of delete, save or share, so other menu
        // listeners may still handle it.
        return handled;
    }

    public abstract Bitmap renderShareImage();

    public abstract Bitmap renderSaveImage();
}
