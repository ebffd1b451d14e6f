package com.elnevex.android.feature.common.popups.configurablebottompopup

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.popup.wiring.PopupOrder
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams

class ConfigurableBottomPopupContract :
    ActivityResultContract<ConfigurableBottomPopupParams, PopupOrder?>() {

    override fun createIntent(context: Context, params: ConfigurableBottomPopupParams): Intent {
        return ConfigurableBottomPopup.companion.createIntent(context, params)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PopupOrder? {
        // A popup closed with back or an outside tap returns no intent, which yields null; resultCode
        // is never checked.
        return intent?.getSerializableExtra("SELECTED_BUTTON") as PopupOrder?
    }

    companion object
}
