package app.printing.review2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LandscapeCalReviewItemBinding;
import app.montage.PageReorderController;

import java.util.List;

import ok.l_2;

import yj.b_2;

/**
 * One row per calendar page: the cover at position 0, then the months. Element taps (page,
 * element), layout taps (page), the loaded cover bitmap and colour taps (page) go to the four
 * streams the screen hands in, so they outlive a replaced adapter.
 */
public final class CalendarReviewAdapter extends RecyclerView.Adapter<CalendarReviewViewHolder> {
    private final List pages;
    private final List pageSettings;
    private final String yearText;
    private final boolean layoutVisible;
    private final List dragAndDropHelpers;
    private final int height;
    private final b_2 itemSelected;
    private final b_2 layoutSelected;
    private final b_2 coverLoaded;
    private final b_2 colourButtonSelected;

    /**
     * dragAndDropHelpers holds one PageReorderController per page, at the page's position.
     */
    public CalendarReviewAdapter(List pages, List pageSettings, String yearText, boolean layoutVisible, List dragAndDropHelpers, int height, b_2 itemSelected, b_2 layoutSelected, b_2 coverLoaded, b_2 colourButtonSelected) {
        l_2.f(pages, "pages");
        l_2.f(dragAndDropHelpers, "dragAndDropHelpers");
        this.pages = pages;
        this.pageSettings = pageSettings;
        this.yearText = yearText;
        this.layoutVisible = layoutVisible;
        this.dragAndDropHelpers = dragAndDropHelpers;
        this.height = height;
        this.itemSelected = itemSelected;
        this.layoutSelected = layoutSelected;
        this.coverLoaded = coverLoaded;
        this.colourButtonSelected = colourButtonSelected;
    }

    @Override
    public CalendarReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        l_2.f(parent, "parent");
        LandscapeCalReviewItemBinding inflate = LandscapeCalReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.e(inflate, "inflate(...)");
        return new CalendarReviewViewHolder(inflate);
    }

    /**
     * No month picture is drawn under the grid (icon 0).
     */
    @Override
    public void onBindViewHolder(CalendarReviewViewHolder holder, int position) {
        l_2.f(holder, "holder");
        holder.setIsRecyclable(false);
        holder.bind((List) this.pages.get(position), this.pageSettings, position, this.itemSelected, this.layoutSelected, this.height, 0, this.yearText, (PageReorderController) this.dragAndDropHelpers.get(position), this.layoutVisible, this.coverLoaded, this.colourButtonSelected);
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }
}
