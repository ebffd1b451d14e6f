/*
 * Backs a timeline filter screen. It lists album choices, holds the chosen albums and content
 * types (image, video, text) in sets, and turns the view's event streams into changes of those
 * sets and of user preferences. attachView must run first: it stores the view and fills the album
 * list, then loadFilterState copies the stored selections into both the working and the initial
 * sets before it wires the toggle handlers. The two switch-like flags are written to
 * UserPreferences as soon as they change. Album and type choices stay in memory until
 * saveIfChanged compares them with the initial snapshot on apply or back. updatePlaceholder
 * separately chooses between a migration placeholder and an empty message.
 */
package filter;

import android.content.Context;
import android.content.pm.PackageManager;

import bk.n_2;

import com.elnevex.android.R;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;

import app.albums.AlbumRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.base.BasePresenter;

import cj.l_2;

import app.albumpicker.model.SelectableAlbum;

import util.TextUtils;

public final class TimelineFilterPresenter extends BasePresenter<TimelineFilterPresenter.FilterView> {

    /**
     * Working sets that the handlers edit, holding album id strings and TimelineItemType values as
     * loadFilterState and the click handlers put them in.
     */
    private final HashSet selectedAlbumIds;
    private final HashSet selectedItemTypes;
    /**
     * Snapshots taken in loadFilterState; saveIfChanged compares the working sets against them to
     * decide whether to write.
     */
    private final HashSet initialAlbumIds;
    private final HashSet initialItemTypes;
    /**
     * Preference values as read in loadFilterState; saveIfChanged compares them with the
     * preferences as they stand at save time.
     */
    private boolean showEmptyAlbums;
    private boolean showTrackers;

    private final AlbumRepository albumRepository;
    private final UserPreferences userPreferences;
    private final Context context;

    public TimelineFilterPresenter(AlbumRepository albumRepository,
                                   UserPreferences userPreferences,
                                   Context context) {
        this.albumRepository = albumRepository;
        this.userPreferences = userPreferences;
        this.context = context;
        this.selectedAlbumIds = new HashSet();
        this.selectedItemTypes = new HashSet();
        this.initialAlbumIds = new HashSet();
        this.initialItemTypes = new HashSet();
    }

    /**
     * Builds one SelectableAlbum list from two repository queries, the first group with the extra
     * badge drawable and the second without, all in the same colour and each carrying its album's
     * visibility flag; the view receives the combined list in that order.
     */
    private void bindAlbumItems() {
        List<Album> myChildren = albumRepository.getParentAlbumsByType(AlbumType.CHILD);
        List<Album> otherParents = albumRepository.getParentAlbumsOfType(AlbumType.CHILD);

        List<SelectableAlbum> albums = new ArrayList<>();
        for (Album album : myChildren) {
            albums.add(new SelectableAlbum(
                    album.getTitleText(),
                    album.getAlbumIdValue(),
                    R.color.primaryElectric,
                    album.isVisible(),
                    R.drawable.ic_badge_my_child
            ));
        }
        for (Album album : otherParents) {
            albums.add(new SelectableAlbum(
                    album.getTitleText(),
                    album.getAlbumIdValue(),
                    R.color.primaryElectric,
                    album.isVisible()
            ));
        }

        getView().showAlbumItems(albums);
    }

    /**
     * The snapshots are copied after the working sets are filled, so both start equal and
     * saveIfChanged sees no change until a handler edits them. Every checkbox and the label are
     * then set from the loaded state before the toggle handlers are wired.
     */
    private void loadFilterState() {
        selectedAlbumIds.clear();
        selectedAlbumIds.addAll(albumRepository.getSelectedAlbumIds());
        initialAlbumIds.clear();
        initialAlbumIds.addAll(selectedAlbumIds);

        selectedItemTypes.clear();
        selectedItemTypes.addAll(userPreferences.getTimelineMediaFilter());
        initialItemTypes.clear();
        initialItemTypes.addAll(selectedItemTypes);

        showEmptyAlbums = userPreferences.isTimelineFavFilter();
        showTrackers = userPreferences.isTimelineTransformationsFilter();

        getView().setShowEmptyAlbums(showEmptyAlbums);
        subscribeToTrackersSwitch();

        getView().setImageChecked(selectedItemTypes.contains(TimelineItemType.IMAGE));
        getView().setVideoChecked(selectedItemTypes.contains(TimelineItemType.VIDEO));
        getView().setTextChecked(selectedItemTypes.contains(TimelineItemType.TEXT));
        getView().setTrackersChecked(userPreferences.isTimelineTransformationsFilter());
        getView().setFilterLabel(buildFilterLabel());

        subscribeToToggles();
    }

    private void subscribeToToggles() {
        // Each content-type handler edits the set, then pushes the resulting membership back to
        // its checkbox, so a refused removal re-checks the box, and then it rebuilds the label.
        addDisposable(getView().imageToggleClicks().S(v -> {
            toggleItemType(TimelineItemType.IMAGE);
            getView().setImageChecked(selectedItemTypes.contains(TimelineItemType.IMAGE));
            getView().setFilterLabel(buildFilterLabel());
        }));

        addDisposable(getView().videoToggleClicks().S(v -> {
            toggleItemType(TimelineItemType.VIDEO);
            getView().setVideoChecked(selectedItemTypes.contains(TimelineItemType.VIDEO));
            getView().setFilterLabel(buildFilterLabel());
        }));

        addDisposable(getView().textToggleClicks().S(v -> {
            toggleItemType(TimelineItemType.TEXT);
            getView().setTextChecked(selectedItemTypes.contains(TimelineItemType.TEXT));
            getView().setFilterLabel(buildFilterLabel());
        }));

        addDisposable(getView().trackersToggleClicks().S(v -> {
            // The preference, not showTrackers, holds the live trackers state; it is read before
            // any change so that a refused toggle can restore the view to it. Example: trackers on
            // and no content types selected makes canToggleTrackers false, so the box is set back
            // to on.
            boolean wasOn = userPreferences.isTimelineTransformationsFilter();
            if (canToggleTrackers()) {
                boolean newState = !wasOn;
                getView().setTrackersChecked(newState);
                userPreferences.setTimelineTransformationsFilter(newState);
            } else {
                getView().setTrackersChecked(wasOn);
            }
            getView().setFilterLabel(buildFilterLabel());
        }));
    }

    private void subscribeToTrackersSwitch() {
        // Each value from this stream is written straight to the fav-filter preference, without
        // waiting for apply.
        addDisposable(getView().trackersSwitchChanges()
                .S(isShow -> userPreferences.setTimelineFavFilter((Boolean) isShow)));
    }

    // The last selected content type can only be removed while trackers are still shown.
    private void toggleItemType(TimelineItemType type) {
        // Together with canToggleTrackers this keeps at least one content type or the trackers
        // flag on: with only IMAGE selected and trackers off, tapping image leaves the set
        // unchanged.
        if (selectedItemTypes.contains(type)) {
            if (selectedItemTypes.size() > 1 || userPreferences.isTimelineTransformationsFilter()) {
                selectedItemTypes.remove(type);
            }
        } else {
            // Adding is never refused; the set ignores a duplicate.
            selectedItemTypes.add(type);
        }
    }

    private void saveIfChanged() {
        // Set equality is checked by equal size plus containsAll: {IMAGE, VIDEO} against {IMAGE,
        // TEXT} has equal size but fails containsAll, so changed is true. Any difference,
        // including one in the two flags already written by their handlers, triggers a write of
        // both the type set and the album ids.
        boolean changed = showEmptyAlbums != userPreferences.isTimelineFavFilter()
                || showTrackers != userPreferences.isTimelineTransformationsFilter()
                || selectedAlbumIds.size() != initialAlbumIds.size()
                || !initialAlbumIds.containsAll(selectedAlbumIds)
                || selectedItemTypes.size() != initialItemTypes.size()
                || !initialItemTypes.containsAll(selectedItemTypes);

        if (changed) {
            userPreferences.setTimelineMediaFilter(selectedItemTypes);
            albumRepository.updateSelectedAlbums(n_2.X(selectedAlbumIds));
        }
    }

    // Trackers can't be switched off while no content type is selected.
    private boolean canToggleTrackers() {
        return !userPreferences.isTimelineTransformationsFilter() || !selectedItemTypes.isEmpty();
    }

    /**
     * The label depends on how many types are selected and on the trackers preference. With IMAGE
     * and TEXT selected and trackers off, the result is the photos string, " & ", then the stories
     * string; with trackers on it is photos, ", " stories, " & " trackers.
     */
    private String buildFilterLabel() {
        String photos = context.getString(R.string.filter_media_photos);
        String video = context.getString(R.string.filter_media_video);
        String stories = context.getString(R.string.filter_media_stories);
        String trackers = context.getString(R.string.filter_media_trackers);

        boolean isTransformations = userPreferences.isTimelineTransformationsFilter();
        StringBuilder builder = new StringBuilder();

        if (selectedItemTypes.size() == 3) {
            if (isTransformations) {
                builder.append(photos).append(", ")
                        .append(video).append(", ")
                        .append(stories).append(" & ")
                        .append(trackers);
            } else {
                builder.append(photos).append(", ")
                        .append(video).append(" & ")
                        .append(stories);
            }
        } else if (selectedItemTypes.size() == 1) {
            if (selectedItemTypes.contains(TimelineItemType.IMAGE)) {
                builder.append(photos);
            } else if (selectedItemTypes.contains(TimelineItemType.VIDEO)) {
                builder.append(video);
            } else {
                builder.append(stories);
            }
            if (isTransformations) {
                builder.append(" & ").append(trackers);
            }
        } else {
            // Reached for zero or two types. With none selected and trackers on, only the trackers
            // string appears; with none and trackers off, the label is empty.
            String comma = isTransformations ? "," : " &";
            if (selectedItemTypes.contains(TimelineItemType.IMAGE)) {
                builder.append(photos).append(comma);
            }
            if (selectedItemTypes.contains(TimelineItemType.VIDEO)) {
                // VIDEO takes the separator itself only when it comes first, so VIDEO and TEXT
                // without trackers read video, " & ", stories.
                if (builder.length() == 0) {
                    builder.append(video).append(comma);
                } else {
                    builder.append(" ").append(video);
                }
            }
            if (selectedItemTypes.contains(TimelineItemType.TEXT)) {
                builder.append(" ").append(stories);
            }
            if (isTransformations) {
                if (builder.length() > 0) {
                    builder.append(" & ").append(trackers);
                } else {
                    builder.append(trackers);
                }
            }
        }
        return builder.toString();
    }

    private boolean isHuplyInstalled() {
        // getPackageInfo throws NameNotFoundException when the package named by the resource is
        // not installed, and the catch turns that into false.
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(context.getString(R.string.huply_package_name), 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    private void updateEmptyState() {
        // Reads emptiness from the view rather than from presenter state, so the result reflects
        // whatever the view holds when a child toggle or preference event arrives.
        if (getView().isItemsEmpty()) {
            getView().showNoAlbums();
        } else {
            getView().hideNoAlbums();
        }
    }

    public void updatePlaceholder() {
        // The migration placeholder shows only when at least one PET album exists and the package
        // checked by the method above is absent; the banner always gets the CHILD album count
        // together with that decision.
        List<Album> allPets = albumRepository.getAlbumsByType(AlbumType.PET);

        boolean shouldShowMigration = !allPets.isEmpty()
                && !isHuplyInstalled();

        int childCount = albumRepository.getAlbumsByType(AlbumType.CHILD).size();
        getView().showMigrationBanner(childCount, shouldShowMigration);

        if (shouldShowMigration) {
            List<String> petNames = new ArrayList<>();
            for (Album pet : allPets) {
                petNames.add(pet.getTitleText());
            }
            // Pet titles are joined into one string by the TextUtils helper before they go into
            // the placeholder message.
            String petsText = TextUtils.joinWithLimit$default(petNames, 30, null, false, 12, null);
            getView().showPlaceholder(
                    R.string.timeline_placeholder_migration_message,
                    petsText,
                    R.string.timeline_placeholder_tap_here
            );
        } else {
            getView().showMigrationEmpty();
        }
    }

    @Override
    public void attachView(FilterView view) {
        // The view must be taken first, since bindAlbumItems and loadFilterState reach it through
        // getView().
        super.takeView(view);

        view.setTitle(R.string.filter_title);
        view.setContentSectionTitle(R.string.filter_content_section);
        view.setChildSectionTitle(R.string.filter_child_section);
        view.showSections();

        bindAlbumItems();
        loadFilterState();

        addDisposable(view.childToggleChanges().S(v -> updateEmptyState()));
        addDisposable(view.preferenceChanges().S(v -> updateEmptyState()));
        addDisposable(view.albumIdSelections().S(selection -> {
            String albumId = (String) selection;
            // At least one album always stays selected.
            if (selectedAlbumIds.contains(albumId)) {
                if (selectedAlbumIds.size() > 1) {
                    selectedAlbumIds.remove(albumId);
                }
            } else {
                selectedAlbumIds.add(albumId);
            }
            // The checkbox is set to the real membership afterwards, so trying to deselect the
            // last album leaves it visibly checked.
            view.setAlbumChecked(albumId, selectedAlbumIds.contains(albumId));
        }));

        addDisposable(view.dismissClicks().S(v -> view.dismissView()));
        // Apply closes the view and then saves; back saves without closing; dismiss only calls
        // dismissView, so album and type edits are not written on that path.
        addDisposable(view.applyClicks().S(v -> {
            view.close();
            saveIfChanged();
        }));
        addDisposable(view.backClicks().S(v -> saveIfChanged()));
    }

    /**
     * Contract the screen implements: setters that the presenter drives, plus event streams whose
     * handlers attachView and loadFilterState register.
     */
    public interface FilterView {

        void setTitle(int titleResId);

        void showNoAlbums();

        void hideNoAlbums();

        void setAlbumChecked(String albumId, boolean isChecked);

        boolean isItemsEmpty();

        void close();

        void setImageChecked(boolean isChecked);

        void setVideoChecked(boolean isChecked);

        void setTextChecked(boolean isChecked);

        void setTrackersChecked(boolean isChecked);

        void setFilterLabel(String label);

        void setShowEmptyAlbums(boolean show);

        void setContentSectionTitle(int resId);

        void setChildSectionTitle(int resId);

        void showSections();

        void showMigrationBanner(int childCount, boolean showHuplyOption);

        void showMigrationEmpty();

        void showPlaceholder(int messageResId, String petsText, int tapHereResId);

        void showAlbumItems(List<SelectableAlbum> albums);

        void dismissView();

        l_2 preferenceChanges();

        l_2 childToggleChanges();

        l_2 trackersSwitchChanges();

        l_2 albumIdSelections();

        l_2 backClicks();

        l_2 dismissClicks();

        l_2 applyClicks();

        l_2 imageToggleClicks();

        l_2 videoToggleClicks();

        l_2 textToggleClicks();

        l_2 trackersToggleClicks();
    }
}
