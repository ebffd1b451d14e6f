/*
 * Adapts the relationship picker to the activity result API. The input's relationships and invited
 * name become the launch intent, and the result intent's RELATIONSHIP_CONTRACT extra becomes the
 * output.
 */
package com.elnevex.android.feature.invite.drarera;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.drarera.DrareRaArguments;
import com.elnevex.network.retrofit.RelationshipType;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Launches DrareRaActivity and yields the picked RelationshipType, or null when none comes
 * back.
 */
public final class DrareRaContract extends ActivityResultContract<DrareRaArguments, RelationshipType> {
    public static final Companion Companion = new Companion();

    @Override
    public Intent createIntent(Context context, DrareRaArguments drareRaArguments) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drareRaArguments, "input");
        DrareRaActivity.IntentBuilder intentBuilder = DrareRaActivity.intentBuilder;
        // Always opens the picker in edit mode, because createEditIntent sets EXTRA_IS_EDIT_MODE
        // to true.
        return intentBuilder.createEditIntent(context, drareRaArguments.getRelationships(), drareRaArguments.getInvitedName());
    }

    @Override
    public RelationshipType parseResult(int resultCode, Intent intent) {
        Serializable serializableExtra;
        // resultCode is not checked. A null intent, as when the activity finishes without result
        // data, or an absent extra gives null, and an extra of another Serializable type would
        // make the cast below throw ClassCastException.
        if (intent == null || (serializableExtra = intent.getSerializableExtra("RELATIONSHIP_CONTRACT")) == null) {
            return null;
        }
        return (RelationshipType) serializableExtra;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
