/*
 * Drives the push-notification settings screen, which has two groups (the user's own children and
 * other children), each with three on/off categories (favourites, comments, uploads) and one
 * frequency picker. bindView loads the stored preferences through the use case, derives each
 * group's picker frequency and pushes dividers, pickers, picker enablement and item lists to the
 * view. It then registers four handlers, one each for the two pickers and the two item lists.
 * Every handler reloads the preferences and edits only its own group's fields. The picker handlers
 * also record the chosen value in myFrequency or otherFrequency, and the click handlers reuse that
 * value when they turn a category back on.
 */
package com.elnevex.android.feature.settings.notifications.managenotifications;

import ak.t_2;

import android.content.Context;

import bk.n_2;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.NotificationsFrequency;

import app.base.BasePresenter;
import app.notifications.NotificationItem;
import app.notifications.NotificationPreferencesSync;
import v8.PushNotificationsPreferences;

import java.util.ArrayList;
import java.util.List;

import ok.l_2;
import ok.m_2;

import gj.b_2;

public final class ManageNotificationsPresenter extends BasePresenter {
    private final Context context;
    /**
     * Holds the values a picker position maps to, in the same order as frequencyLabels, so
     * position 0 is IMMEDIATE and 1 is DAILY.
     */
    private final List frequencies;
    private final List frequencyLabels;
    /**
     * A one-element list holding the "never" label, handed to the view next to the frequency
     * labels.
     */
    private final List neverLabels;
    private final NotificationPreferencesSync useCase;
    /**
     * Rebuilt by buildItems and handed to the view as the own-children rows; otherItems plays the
     * same role for the other group.
     */
    private final ArrayList myItems = new ArrayList();
    private final ArrayList otherItems = new ArrayList();
    /**
     * These six keys tag the NotificationItem rows, and the click handlers compare an item's key
     * against them to pick which preference field to flip.
     */
    private final String myContentKey = "myContent";
    private final String myFavouriteKey = "myFavourite";
    private final String myCommentKey = "myComment";
    private final String otherContentKey = "otherContent";
    private final String otherFavouriteKey = "otherFavourite";
    private final String otherCommentKey = "otherComment";
    /**
     * WEEKLY is only the value before bindView runs, which overwrites both fields from the loaded
     * preferences.
     */
    private NotificationsFrequency myFrequency = NotificationsFrequency.WEEKLY;
    private NotificationsFrequency otherFrequency = NotificationsFrequency.WEEKLY;

    public ManageNotificationsPresenter(NotificationPreferencesSync useCase, Context context) {
        l_2.f(useCase, "useCase");
        l_2.f(context, "context");
        this.useCase = useCase;
        this.context = context;
        // Labels below are built in this same order, so a label index and a frequencies index name
        // the same value.
        List listOf = n_2.l(
                new NotificationsFrequency[]{NotificationsFrequency.IMMEDIATE, NotificationsFrequency.DAILY}
        );
        this.frequencies = listOf;
        this.frequencyLabels = n_2.l(
                new String[]{context.getString(R.string.frequency_immediately),
                        context.getString(R.string.frequency_daily_digest)}
        );
        this.neverLabels = n_2.d(context.getString(R.string.frequency_never));
    }

    /**
     * Any value other than OFF, including WEEKLY, counts as on, both for an item's enabled flag
     * and for enabling a picker.
     */
    private final boolean isEnabled(NotificationsFrequency frequency) {
        return frequency != NotificationsFrequency.OFF;
    }

    // Lowest of the three "my children" frequencies, starting from DAILY.
    private final NotificationsFrequency computeMyFrequency(PushNotificationsPreferences prefs) {
        // Comparison uses enum declaration order, and OFF takes part like any other value. If
        // favourite sorts at or after DAILY, the start is DAILY; comment and then content replace
        // it only when they sort strictly earlier, so the earliest of the three wins and the
        // result never sorts after DAILY.
        NotificationsFrequency freq =
                prefs.getPushParentFavourite().compareTo(NotificationsFrequency.DAILY) < 0 ? prefs.getPushParentFavourite() :
                        NotificationsFrequency.DAILY;

        if (prefs.getPushParentComment().compareTo(freq) < 0) {
            freq = prefs.getPushParentComment();
        }

        if (prefs.getPushParentContent().compareTo(freq) < 0) {
            freq = prefs.getPushParentContent();
        }

        return freq;
    }

    // Lowest of the three "other children" frequencies, starting from DAILY.
    private final NotificationsFrequency computeOtherFrequency(PushNotificationsPreferences prefs) {
        // Same reduction as computeMyFrequency, over the family fields instead of the parent
        // fields.
        NotificationsFrequency freq =
                prefs.getPushFamilyFavourite().compareTo(NotificationsFrequency.DAILY) < 0 ? prefs.getPushFamilyFavourite() :
                        NotificationsFrequency.DAILY;

        if (prefs.getPushFamilyComment().compareTo(freq) < 0) {
            freq = prefs.getPushFamilyComment();
        }

        if (prefs.getPushFamilyContent().compareTo(freq) < 0) {
            freq = prefs.getPushFamilyContent();
        }

        return freq;
    }

    public void bindView(ManageNotificationsView view) {
        l_2.f(view, "view");
        // Attaching comes first because updateMyToggle and updateOtherToggle reach the view
        // through getView, not through the parameter.
        super.attachView(view);
        PushNotificationsPreferences prefs = this.useCase.loadPushPreferences();
        this.myFrequency = this.computeMyFrequency(prefs);
        this.otherFrequency = this.computeOtherFrequency(prefs);
        view.setMyChildrenDivider(R.string.your_children_divider);
        view.setOtherChildrenDivider(R.string.other_children_divider);
        // The derived frequencies are passed as enum ordinals, which the view uses as the initial
        // picker indices.
        view.setUpFrequencyPickers(
                this.frequencyLabels,
                this.neverLabels,
                this.myFrequency.ordinal(),
                this.otherFrequency.ordinal()
        );
        this.updateMyToggle(prefs);
        this.updateOtherToggle(prefs);
        view.setUpMyNotificationsList();
        view.setUpOtherNotificationsList();
        // Rows are built from the same preferences snapshot used for the toggles, so row states
        // and picker enablement agree at bind time.
        this.buildItems(prefs);
        view.showMyNotificationItems(this.myItems);
        view.showOtherNotificationItems(this.otherItems);
        cj.l_2 observable = view.myFrequencySelections();

        class MyFrequencyAction extends m_2 implements nk.l_2 {
            /**
             * Receives the selected picker position and maps it through frequencies, so a position
             * outside 0..1 makes get throw.
             */
            public void handle(Integer position) {
                PushNotificationsPreferences prefs =
                        ManageNotificationsPresenter.this.useCase.loadPushPreferences();
                // Only categories that are currently on get the new frequency; an OFF category
                // stays OFF, so changing the picker never turns a category on.
                if (ManageNotificationsPresenter
                        .this.isEnabled(prefs.getPushParentFavourite())) {
                    List frequencies = ManageNotificationsPresenter.this.frequencies;
                    l_2.c(position);
                    prefs.setPushParentFavourite((NotificationsFrequency) frequencies.get(position));
                }

                if (ManageNotificationsPresenter
                        .this.isEnabled(prefs.getPushParentComment())) {
                    List frequencies = ManageNotificationsPresenter.this.frequencies;
                    l_2.c(position);
                    prefs.setPushParentComment((NotificationsFrequency) frequencies.get(position));
                }

                if (ManageNotificationsPresenter
                        .this.isEnabled(prefs.getPushParentContent())) {
                    List frequencies = ManageNotificationsPresenter.this.frequencies;
                    l_2.c(position);
                    prefs.setPushParentContent((NotificationsFrequency) frequencies.get(position));
                }

                // Recorded even when all three categories are OFF, so a later item click turns a
                // category on at this most recent choice.
                List frequencies = ManageNotificationsPresenter.this.frequencies;
                l_2.c(position);
                ManageNotificationsPresenter.this.myFrequency = (NotificationsFrequency) frequencies
                        .get(position);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Integer) value);
                return t_2.a;
            }

            MyFrequencyAction() {
                super(1);
            }
        }

        // The subscription handle is stored with addDisposable, the same as for the other three
        // handlers below.
        MyFrequencyAction myFrequencyAction = new MyFrequencyAction();
        b_2 myFrequencyDisposable = observable.S(o -> myFrequencyAction.invoke(o));
        l_2.e(myFrequencyDisposable, "subscribe(...)");
        this.addDisposable(myFrequencyDisposable);
        observable = view.otherFrequencySelections();

        class OtherFrequencyAction extends m_2 implements nk.l_2 {
            /**
             * Mirror of MyFrequencyAction for the family fields and otherFrequency; for example,
             * position 1 sets every family category that is on to DAILY.
             */
            public void handle(Integer position) {
                PushNotificationsPreferences prefs =
                        ManageNotificationsPresenter.this.useCase.loadPushPreferences();
                if (ManageNotificationsPresenter
                        .this.isEnabled(prefs.getPushFamilyFavourite())) {
                    List frequencies = ManageNotificationsPresenter.this.frequencies;
                    l_2.c(position);
                    prefs.setPushFamilyFavourite((NotificationsFrequency) frequencies.get(position));
                }

                if (ManageNotificationsPresenter
                        .this.isEnabled(prefs.getPushFamilyComment())) {
                    List frequencies = ManageNotificationsPresenter.this.frequencies;
                    l_2.c(position);
                    prefs.setPushFamilyComment((NotificationsFrequency) frequencies.get(position));
                }

                if (ManageNotificationsPresenter
                        .this.isEnabled(prefs.getPushFamilyContent())) {
                    List frequencies = ManageNotificationsPresenter.this.frequencies;
                    l_2.c(position);
                    prefs.setPushFamilyContent((NotificationsFrequency) frequencies.get(position));
                }

                List frequencies = ManageNotificationsPresenter.this.frequencies;
                l_2.c(position);
                ManageNotificationsPresenter.this.otherFrequency = (NotificationsFrequency) frequencies
                        .get(position);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Integer) value);
                return t_2.a;
            }

            OtherFrequencyAction() {
                super(1);
            }
        }

        OtherFrequencyAction otherFrequencyAction = new OtherFrequencyAction();
        b_2 otherFrequencyDisposable = observable.S(o -> otherFrequencyAction.invoke(o));
        l_2.e(otherFrequencyDisposable, "subscribe(...)");
        this.addDisposable(otherFrequencyDisposable);
        observable = view.myNotificationItemClicks();

        class MyItemClickAction extends m_2 implements nk.l_2 {
            /**
             * Toggles the preference named by the clicked row's key: an on value becomes OFF, and
             * an OFF value becomes the group's current myFrequency.
             */
            public void handle(NotificationItem item) {
                PushNotificationsPreferences prefs =
                        ManageNotificationsPresenter.this.useCase.loadPushPreferences();
                String key = item.getKey();
                // Keys are matched one at a time, so a key that matches none of the three changes
                // nothing, but the picker enablement is still refreshed below.
                if (l_2.a(key, ManageNotificationsPresenter.this.myFavouriteKey)) {
                    l_2.c(prefs);
                    prefs.setPushParentFavourite(
                            ManageNotificationsPresenter
                                    .this.isEnabled(prefs.getPushParentFavourite()) ? NotificationsFrequency.OFF
                                    : ManageNotificationsPresenter.this.myFrequency
                    );
                } else if (l_2.a(
                        key,
                        ManageNotificationsPresenter.this.myCommentKey
                )) {
                    l_2.c(prefs);
                    prefs.setPushParentComment(
                            ManageNotificationsPresenter
                                    .this.isEnabled(prefs.getPushParentComment()) ? NotificationsFrequency.OFF
                                    : ManageNotificationsPresenter.this.myFrequency
                    );
                } else if (l_2.a(key, ManageNotificationsPresenter.this.myContentKey)) {
                    l_2.c(prefs);
                    prefs.setPushParentContent(
                            ManageNotificationsPresenter
                                    .this.isEnabled(prefs.getPushParentContent()) ? NotificationsFrequency.OFF
                                    : ManageNotificationsPresenter.this.myFrequency
                    );
                }

                // Recomputed after the edit, so switching off the last enabled category disables
                // the own-children picker and switching one on enables it again.
                l_2.c(prefs);
                ManageNotificationsPresenter.this.updateMyToggle(prefs);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((NotificationItem) value);
                return t_2.a;
            }

            MyItemClickAction() {
                super(1);
            }
        }

        MyItemClickAction myItemClickAction = new MyItemClickAction();
        b_2 myItemClickDisposable = observable.S(o -> myItemClickAction.invoke(o));
        l_2.e(myItemClickDisposable, "subscribe(...)");
        this.addDisposable(myItemClickDisposable);
        observable = view.otherNotificationItemClicks();

        class OtherItemClickAction extends m_2 implements nk.l_2 {
            /**
             * Mirror of MyItemClickAction for the family fields: an on value becomes OFF, and an
             * OFF value takes otherFrequency.
             */
            public void handle(NotificationItem item) {
                PushNotificationsPreferences prefs =
                        ManageNotificationsPresenter.this.useCase.loadPushPreferences();
                String key = item.getKey();
                if (l_2.a(key, ManageNotificationsPresenter.this.otherFavouriteKey)) {
                    l_2.c(prefs);
                    prefs.setPushFamilyFavourite(
                            ManageNotificationsPresenter
                                    .this.isEnabled(prefs.getPushFamilyFavourite()) ? NotificationsFrequency.OFF
                                    : ManageNotificationsPresenter.this.otherFrequency
                    );
                } else if (l_2.a(
                        key,
                        ManageNotificationsPresenter.this.otherCommentKey
                )) {
                    l_2.c(prefs);
                    prefs.setPushFamilyComment(
                            ManageNotificationsPresenter
                                    .this.isEnabled(prefs.getPushFamilyComment()) ? NotificationsFrequency.OFF
                                    : ManageNotificationsPresenter.this.otherFrequency
                    );
                } else if (l_2.a(
                        key,
                        ManageNotificationsPresenter.this.otherContentKey
                )) {
                    l_2.c(prefs);
                    prefs.setPushFamilyContent(
                            ManageNotificationsPresenter
                                    .this.isEnabled(prefs.getPushFamilyContent()) ? NotificationsFrequency.OFF
                                    : ManageNotificationsPresenter.this.otherFrequency
                    );
                }

                // Recomputed after the edit, so the other-children picker stays enabled only while
                // at least one family category is on.
                l_2.c(prefs);
                ManageNotificationsPresenter.this.updateOtherToggle(prefs);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((NotificationItem) value);
                return t_2.a;
            }

            OtherItemClickAction() {
                super(1);
            }
        }

        OtherItemClickAction otherItemClickAction = new OtherItemClickAction();
        b_2 otherItemClickDisposable = observable.S(o -> otherItemClickAction.invoke(o));
        l_2.e(otherItemClickDisposable, "subscribe(...)");
        this.addDisposable(otherItemClickDisposable);
    }

    /**
     * Enables the own-children picker when any of the three parent categories is not OFF; when all
     * three are OFF the picker is disabled.
     */
    private final void updateMyToggle(PushNotificationsPreferences prefs) {
        ((ManageNotificationsView) this.getView()).setMyFrequencyPickerEnabled(
                this.isEnabled(prefs.getPushParentFavourite()) || this.isEnabled(prefs.getPushParentComment())
                        || this.isEnabled(prefs.getPushParentContent())
        );
    }

    private final void buildItems(PushNotificationsPreferences prefs) {
        // Clearing first keeps a repeated bindView from adding a second set of rows to the same
        // lists.
        this.myItems.clear();
        this.otherItems.clear();
        // Each group gets three rows in the order favourites, comments, uploads, and each row's
        // enabled flag comes from the matching preference not being OFF.
        NotificationItem item = new NotificationItem(
                R.string.push_favourites_notifications, this.myFavouriteKey, R.drawable.ic_heart
        );
        item.setEnabled(this.isEnabled(prefs.getPushParentFavourite()));
        this.myItems.add(item);
        item = new NotificationItem(
                R.string.push_comments_notifications, this.myCommentKey, R.drawable.ic_comments
        );
        item.setEnabled(this.isEnabled(prefs.getPushParentComment()));
        this.myItems.add(item);
        item = new NotificationItem(
                R.string.push_uploads_notifications, this.myContentKey, R.drawable.ic_uploads
        );
        item.setEnabled(this.isEnabled(prefs.getPushParentContent()));
        this.myItems.add(item);
        // The family rows reuse the same labels and icons as the parent rows; only the keys tell
        // the click handlers which group and field a row belongs to.
        item = new NotificationItem(
                R.string.push_favourites_notifications, this.otherFavouriteKey, R.drawable.ic_heart
        );
        item.setEnabled(this.isEnabled(prefs.getPushFamilyFavourite()));
        this.otherItems.add(item);
        item = new NotificationItem(
                R.string.push_comments_notifications, this.otherCommentKey, R.drawable.ic_comments
        );
        item.setEnabled(this.isEnabled(prefs.getPushFamilyComment()));
        this.otherItems.add(item);
        item = new NotificationItem(
                R.string.push_uploads_notifications, this.otherContentKey, R.drawable.ic_uploads
        );
        item.setEnabled(this.isEnabled(prefs.getPushFamilyContent()));
        this.otherItems.add(item);
    }

    /**
     * Same rule as updateMyToggle, applied to the three family fields and the other-children
     * picker.
     */
    private final void updateOtherToggle(PushNotificationsPreferences prefs) {
        ((ManageNotificationsView) this.getView()).setOtherFrequencyPickerEnabled(
                this.isEnabled(prefs.getPushFamilyFavourite()) || this.isEnabled(
                        prefs.getPushFamilyComment()
                ) || this.isEnabled(prefs.getPushFamilyContent())
        );
    }

    /**
     * Implemented by the screen; the four stream methods supply picker positions (as Integer) and
     * clicked NotificationItem rows, and the remaining methods receive setup and state from
     * bindView and the toggle helpers.
     */
    public interface ManageNotificationsView {
        cj.l_2 myFrequencySelections();

        cj.l_2 otherFrequencySelections();

        cj.l_2 myNotificationItemClicks();

        cj.l_2 otherNotificationItemClicks();

        /**
         * The two index arguments are the derived frequencies' enum ordinals, used as the starting
         * selection of each picker.
         */
        void setUpFrequencyPickers(
                List frequencyLabels, List neverLabels, int myFrequencyIndex,
                int otherFrequencyIndex
        );

        void setMyFrequencyPickerEnabled(boolean enabled);

        void setOtherFrequencyPickerEnabled(boolean enabled);

        void setUpMyNotificationsList();

        void setUpOtherNotificationsList();

        void setMyChildrenDivider(int titleRes);

        void setOtherChildrenDivider(int titleRes);

        void showMyNotificationItems(List items);

        void showOtherNotificationItems(List items);
    }
}
