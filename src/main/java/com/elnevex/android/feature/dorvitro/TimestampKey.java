/*
 * Secondary sort key for DorviTroWorker: it returns the item's time value unchanged, so among
 * equally popular images the smaller time sorts first.
 */
package com.elnevex.android.feature.dorvitro;

import com.elnevex.android.storage.entities.TimelineItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimestampKey extends Lambda implements Function1 {
        final Comparable timestamp(TimelineItem it) {
            return it.getTimeValue();
        }

        @Override
        public Object invoke(Object p1) {
            return this.timestamp((TimelineItem) p1);
        }

        /**
         * Shared instance; the class keeps no state.
         */
        public static final TimestampKey INSTANCE = new TimestampKey();

        TimestampKey() {
            super(1);
        }
    }
