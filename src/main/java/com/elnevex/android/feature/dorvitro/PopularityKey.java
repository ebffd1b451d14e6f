/*
 * Primary sort key for DorviTroWorker: the negated sum of favourite and comment counts, so
 * ascending order puts the image with the highest sum first.
 */
package com.elnevex.android.feature.dorvitro;

import com.elnevex.android.storage.entities.TimelineItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PopularityKey extends Lambda implements Function1 {
        public static final PopularityKey INSTANCE = new PopularityKey();

        final Comparable popularity(TimelineItem it) {
            return -(it.getFavouriteCount() + it.getCommentCount());
        }

        @Override
        public Object invoke(Object p) {
            return this.popularity((TimelineItem) p);
        }

        PopularityKey() {
            // Arity 1 matches the single item argument of invoke.
            super(1);
        }
    }
