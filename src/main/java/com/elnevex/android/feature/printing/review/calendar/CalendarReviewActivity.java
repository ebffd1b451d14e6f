package com.elnevex.android.feature.printing.review.calendar;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Review screen of the calendar types. CalendarReviewInjector sets presenter and dragAndDropHelper.
 */
public final class CalendarReviewActivity extends AppCompatActivity {
    private static final String EXTRA_CREATION_ID = "EXTRA_CREATION_ID";
    private static final String EXTRA_EDIT = "EXTRA_EDIT";
    public static final Companion Companion = new Companion();

    public CalendarReviewPresenter presenter;
    public ArrayList dragAndDropHelper;

    /**
     * The two methods differ only in the EXTRA_EDIT flag, as on the other review screens.
     */
    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String creationId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, CalendarReviewActivity.class);
            intent.putExtra(EXTRA_CREATION_ID, creationId);
            intent.putExtra(EXTRA_EDIT, false);
            return intent;
        }

        public final Intent createEditIntent(Context context, String creationId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creationId, "creationId");
            Intent intent = new Intent(context, CalendarReviewActivity.class);
            intent.putExtra(EXTRA_CREATION_ID, creationId);
            intent.putExtra(EXTRA_EDIT, true);
            return intent;
        }
    }
}
