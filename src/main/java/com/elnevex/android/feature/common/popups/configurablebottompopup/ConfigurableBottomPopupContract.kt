package com.elnevex.android.feature.common.popups.configurablebottompopup

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams

class ConfigurableBottomPopupContract :
    ActivityResultContract<ConfigurableBottomPopupParams, SelectedButton>() {

    override fun createIntent(context: Context, params: ConfigurableBottomPopupParams): Intent {
        return ConfigurableBottomPopup.createIntent(context, params)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SelectedButton {
        // A null intent yields null and the cast to non-null SelectedButton throws; resultCode is
        // never checked, so every exit must return the extra.
        return intent?.getSerializableExtra("SELECTED_BUTTON") as SelectedButton
    }

    companion object
}
