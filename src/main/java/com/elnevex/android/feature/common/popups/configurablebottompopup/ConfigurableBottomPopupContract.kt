package com.elnevex.android.feature.common.popups.configurablebottompopup

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.popup.wiring.PopupOrder
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams

class ConfigurableBottomPopupContract :
    ActivityResultContract<ConfigurableBottomPopupParams, PopupOrder>() {

    override fun createIntent(context: Context, params: ConfigurableBottomPopupParams): Intent {
        return ConfigurableBottomPopup.companion.createIntent(context, params)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PopupOrder {
        // A null intent yields null and the cast to non-null PopupOrder throws; resultCode is
        // never checked, so every exit must return the extra.
        return intent?.getSerializableExtra("SELECTED_BUTTON") as PopupOrder
    }

    companion object
}
