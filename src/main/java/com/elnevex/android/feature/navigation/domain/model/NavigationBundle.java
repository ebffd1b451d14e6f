/*
 * Carries a navigation destination string, plus an optional origin and a clear-top flag, between
 * screens as a Parcelable. AlertPresenter builds one from a notice's lowercased destination, and
 * AlertActivity hands it to NavigationActivity. Parceling goes out through writeToParcel and back
 * in through NavigationBundleCreator. A static list of destination names is shared through
 * Companion.
 */
package com.elnevex.android.feature.navigation.domain.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ok.l_2;

@SuppressLint("ParcelCreator")
public final class NavigationBundle implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<NavigationBundle> CREATOR = new NavigationBundleCreator();
    /**
     * Every entry is lowercase, the same form AlertPresenter produces with
     * toLowerCase(Locale.ROOT).
     */
    private static final String[] destinations;
    private final String destination;
    private String origin;
    private boolean clearTop;

    static {
        destinations = new String[]{"timeline", "whatsnew", "account", "share", "appstore", "upload", "randomslideshow", "login", "vip", "settings", "vipgift", "referral", "treasure", "children", "timelinemigration", "print", "basket"};
    }

    public NavigationBundle(String destination) {
        l_2.f(destination, "destination");
        this.destination = destination;
    }

    public final String getDestination() {
        return destination;
    }

    public final String getOrigin() {
        return origin;
    }

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setClearTop(boolean clearTop) {
        this.clearTop = clearTop;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    // Only the destination is written to the parcel.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        l_2.f(out, "out");
        out.writeString(destination);
    }

    public static final class NavigationBundleCreator implements Parcelable.Creator {
        @Override
        public final NavigationBundle createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            // Reads back the single string that writeToParcel wrote; any field added to one side
            // must be read here in the same order.
            return new NavigationBundle(parcel.readString());
        }

        @Override
        public final NavigationBundle[] newArray(int size) {
            return new NavigationBundle[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String[] getDestinations() {
            // Returns the shared static array itself, so writing into the result changes it for
            // every caller.
            return NavigationBundle.destinations;
        }
    }
}
