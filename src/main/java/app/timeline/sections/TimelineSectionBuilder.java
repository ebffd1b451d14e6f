/*
 * Turns timeline photo queries into FastScrollItems, a flat list of DATE headers and PHOTO items
 * plus a map from section label to start index. For several albums, loadSections zips the item
 * stream with a precomputed label-to-start map and interleaves headers at those starts. For a
 * single album, it derives labels from each photo's date, measured against that album's date of
 * birth. Every photo item passes through copyPrintInfo, which carries over quantity and caption
 * from the print selection and swaps the new item into it.
 */
package app.timeline.sections;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.print.template.FastScrollItems;
import app.print.template.PickerItemType;
import app.print.template.PrintPickerItem;

import com.elnevex.android.R;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.entities.TimelineItem;

import ok.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;

public final class TimelineSectionBuilder {
    private final TimelineRepository timelineRepository;
    private final PrintRepository printRepository;
    private final AlbumRepository albumRepository;
    private final Context context;

    public final cj.l_2 loadSections(boolean includeExperiences, final List filteredAlbumIds, final boolean singleAlbum) {
        l_2.f(filteredAlbumIds, "filteredAlbumIds");
        // Both queries use the same arguments, limited to IMAGE items. The first lambda argument
        // of the zip below is this item list, and the second is the map from
        // observeTimelineFromQuery.
        cj.l_2 counts = this.timelineRepository.observeTimelineQuery(filteredAlbumIds, includeExperiences, false, false, bk.n_2.d(TimelineItemType.IMAGE), true).u();
        if (!singleAlbum) {
            cj.l_2 zipped = cj.l_2.m0(counts, this.timelineRepository.observeTimelineFromQuery(filteredAlbumIds, includeExperiences, false, false, bk.n_2.d(TimelineItemType.IMAGE), true),
                    (timeline, fastScrollSupportData) -> buildSectionsFromCounts((List) timeline, (Map) fastScrollSupportData));
            l_2.e(zipped, "zip(...)");
            return zipped;
        } else {
            // Only the first album id is read. An empty filteredAlbumIds list throws
            // IndexOutOfBoundsException when the first list arrives.
            cj.l_2 mapped = counts.I(timeline -> buildSectionsByDate((List) timeline, albumRepository.getAlbum((String) filteredAlbumIds.get(0)).getDateOfBirth()));
            l_2.e(mapped, "map(...)");
            return mapped;
        }
    }

    private final FastScrollItems buildSectionsFromCounts(List timeline, Map counts) {
        List items = new ArrayList();
        // Sections are walked in the map's key order, and each value is the timeline index where
        // that section begins. Starts must rise in that order, and a start past the end of the
        // timeline makes timeline.get throw.
        Object[] dates = counts.keySet().toArray(new String[0]);
        int count = dates.length;
        int position = 0;

        // Example: with counts {A: 0, B: 2} and three photos, A's start of 0 emits nothing before
        // its header. B then emits photos 0 and 1 before its header, and the final loop adds photo
        // 2. The result is DATE A, P0, P1, DATE B, P2.
        for (int index = 0; index < count; ++index) {
            String date = (String) dates[index];
            Object sectionValue = counts.get(date);
            l_2.c(sectionValue);
            int sectionStart = ((Number) sectionValue).intValue();
            // photos before the section start are emitted ahead of its date header
            if (sectionStart > 0) {
                for (; position < sectionStart; ++position) {
                    PrintPickerItem item = new PrintPickerItem(PickerItemType.PHOTO, ((TimelineItem) timeline.get(position)).getContentIdValue());
                    item.setSubtitle(((TimelineItem) timeline.get(position)).getUrl());
                    this.copyPrintInfo(((TimelineItem) timeline.get(position)).getContentIdValue(), item);
                    items.add(item);
                }
                position = sectionStart;
            }

            items.add(new PrintPickerItem(PickerItemType.DATE, date));
        }

        // This emits the photos after the last section start, or every photo when the map is
        // empty.
        for (int size = timeline.size(); position < size; ++position) {
            PrintPickerItem item = new PrintPickerItem(PickerItemType.PHOTO, ((TimelineItem) timeline.get(position)).getContentIdValue());
            item.setSubtitle(((TimelineItem) timeline.get(position)).getUrl());
            this.copyPrintInfo(((TimelineItem) timeline.get(position)).getContentIdValue(), item);
            items.add(item);
        }

        return new FastScrollItems(items, counts);
    }

    private final FastScrollItems buildSectionsByDate(List timeline, String createdAt) {
        List items = new ArrayList();
        // position counts photos only, not headers, so the map holds the same kind of timeline
        // index that buildSectionsFromCounts reads. Example: labels X, X, Y give DATE X, P0, P1,
        // DATE Y, P2 and counts {X: 0, Y: 2}.
        LinkedHashMap counts = new LinkedHashMap();
        int position = 0;

        for (TimelineItem currentTimelineItem : (List<TimelineItem>) timeline) {
            String sectionTitle = formatDateLabel(currentTimelineItem.getDateValue(), createdAt);
            // A header is added only the first time a label appears. A photo whose label came up
            // earlier, even if it is not adjacent, joins that section without a new header.
            if (!counts.containsKey(sectionTitle)) {
                counts.put(sectionTitle, position);
                items.add(new PrintPickerItem(PickerItemType.DATE, sectionTitle));
            }

            PrintPickerItem item = new PrintPickerItem(PickerItemType.PHOTO, currentTimelineItem.getContentIdValue());
            item.setSubtitle(currentTimelineItem.getUrl());
            this.copyPrintInfo(currentTimelineItem.getContentIdValue(), item);
            items.add(item);
            ++position;
        }

        return new FastScrollItems(items, counts);
    }

    private final String formatDateLabel(String dateValue, String createdAt) {
        // Both values must be ISO local dates (year-month-day); anything else makes parse throw
        // DateTimeParseException.
        LocalDate date = LocalDate.parse(dateValue, DateTimeFormatter.ISO_LOCAL_DATE);
        LocalDate createdDate = LocalDate.parse(createdAt, DateTimeFormatter.ISO_LOCAL_DATE);
        // isAfter is strict, so a photo taken on the birth date itself falls to the plain date
        // format below.
        if (date.isAfter(createdDate)) {
            Period period = Period.between(createdDate, date);
            String yearText = "";
            // Days in the period are ignored. Zero years gives no year text, and the leading space
            // is then left out at the return.
            if (period.getYears() == 1) {
                yearText = context.getString(R.string.detailview_label_oneyear);
                l_2.e(yearText, "getString(...)");
            } else if (period.getYears() > 1) {
                yearText = context.getString(R.string.detailview_label_years);
                l_2.e(yearText, "getString(...)");
                yearText = wk.g_2.s(yearText, "{{years}}", String.valueOf(period.getYears()), false, 4, null);
            }

            String monthText = "";
            if (period.getMonths() == 1) {
                monthText = context.getString(R.string.detailview_label_onemonth);
                l_2.e(monthText, "getString(...)");
            } else {
                monthText = context.getString(R.string.detailview_label_months);
                l_2.e(monthText, "getString(...)");
                monthText = wk.g_2.s(monthText, "{{months}}", String.valueOf(period.getMonths()), false, 4, null);
            }

            return yearText + (yearText.length() != 0 ? " " : "") + monthText;
        } else {
            // This pattern uses the default locale for the month name.
            String formatted = date.format(DateTimeFormatter.ofPattern("d MMM yyyy"));
            l_2.e(formatted, "format(...)");
            return formatted;
        }
    }

    private final void copyPrintInfo(String id, PrintPickerItem printPickerItem) {
        // The whole selection is scanned once per photo, so one build costs photos times selected
        // entries.
        Iterable selectedPhotos = this.printRepository.getSelectedPhotos();
        ArrayList matches = new ArrayList();
        for (Object o : selectedPhotos) {
            if (l_2.a(((PrintPickerItem) o).getId(), id)) {
                matches.add(o);
            }
        }

        // Only the first match is used. It supplies quantity and caption and is then replaced in
        // the selection by the new item, so the selection points at the freshly built item.
        List storedTimelineItem = matches.isEmpty() ? null : matches;
        if (storedTimelineItem != null) {
            printPickerItem.setQuantity(((PrintPickerItem) storedTimelineItem.get(0)).getQuantity());
            printPickerItem.setCaption(((PrintPickerItem) storedTimelineItem.get(0)).getCaption());
            printRepository.getSelectedPhotos().remove(storedTimelineItem.get(0));
            printRepository.getSelectedPhotos().add(printPickerItem);
        }
    }

    public TimelineSectionBuilder(TimelineRepository timelineRepository, PrintRepository printRepository, AlbumRepository albumRepository, Context context) {
        l_2.f(timelineRepository, "timelineRepository");
        l_2.f(printRepository, "printRepository");
        l_2.f(albumRepository, "albumRepository");
        l_2.f(context, "context");
        this.timelineRepository = timelineRepository;
        this.printRepository = printRepository;
        this.albumRepository = albumRepository;
        this.context = context;
    }
}
