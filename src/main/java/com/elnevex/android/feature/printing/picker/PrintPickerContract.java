/*
 * Adapts PrintPickerActivity to the AndroidX activity result API. The input is a list of items to
 * replace, sent through createReplaceIntent, and the output is the list found in the result
 * intent, or null.
 */
package com.elnevex.android.feature.printing.picker;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrintPickerContract extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, Object obj) {
        // This is the untyped entry point. The cast assumes a List, and a null input passes the
        // cast but then fails the parameter check.
        return createIntent(context, (List) obj);
    }

    public Intent createIntent(Context context, List replaceItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(replaceItem, "replaceItem");
        return PrintPickerActivity.Companion.createReplaceIntent(context, replaceItem);
    }

    @Override
    public List parseResult(int resultCode, Intent intent) {
        if (intent != null) {
            // resultCode is ignored. The key REPLACE_ITEM_CONTRACT differs from the
            // EXTRA_REPLACE_ITEM input key, so a result intent without it yields null, just as a
            // null intent does.
            return intent.getParcelableArrayListExtra("REPLACE_ITEM_CONTRACT");
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
