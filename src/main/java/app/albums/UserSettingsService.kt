/*
 * Wraps the remote user-settings calls so each one sends the stored session id and, when it
 * succeeds, writes what the server returned back into UserPreferences, logging failures. Each
 * public method builds its call from retrofitElneVexService and attaches doOnSuccess and doOnError
 * hooks, so the caller gets the same result type the service returns, with those side effects
 * added. fetchUserDetails refreshes details, settings and config together and then may clear the
 * saved order id. editUserDetails merges the reply into the stored details rather than replacing
 * them.
 */
package app.albums

import com.elnevex.android.storage.UserPreferences
import com.elnevex.network.retrofit.EditUserDetailsRequest
import com.elnevex.network.retrofit.EditUserDetailsResponse
import com.elnevex.network.retrofit.MarketingPreferencesEditRequest
import com.elnevex.network.retrofit.MarketingSignUpPreference
import com.elnevex.network.retrofit.NotificationsPreferencesEditRequest
import com.elnevex.network.retrofit.RemindersPreferencesEditRequest
import com.elnevex.network.retrofit.RetrofitElneVexService
import com.elnevex.network.retrofit.UserDetails
import com.elnevex.network.retrofit.UserDetailsResponse
import com.elnevex.network.retrofit.UserSettings
import cj.r_2 as Single
import logging.Logger2
import v8.EmailNotificationsPreferences
import v8.PushNotificationsPreferences

class UserSettingsService(
    private val retrofitElneVexService: RetrofitElneVexService,
    private val userPreferences: UserPreferences
) {

    var listener: EmailNotificationsPreferences? = null
    var callback: PushNotificationsPreferences? = null

    private fun logMarketingSuccess(response: Any?) {
        Logger2.log("Setting marketing preference success")
    }

    private fun logDeleteSuccess(response: Any?) {
        Logger2.log("Delete account request success")
    }

    /**
     * On success the server's returned UserSettings replace the stored copy, so later reads of
     * userPreferences.userSettings reflect what the server accepted rather than what was
     * requested.
     */
    fun updateMarketingPreferences(
        userSettingsEditRequest: MarketingPreferencesEditRequest
    ): Single<UserSettings> =
        retrofitElneVexService.setMarketingPreferences(userPreferences.sessionId, userSettingsEditRequest)
            .doOnSuccess { userSettings -> userPreferences.userSettings = userSettings }
            .doOnError { throwable -> Logger2.error(throwable, "Error setting marketing preferences") }

    /**
     * Unlike the other preference updates, the reply here is only logged and nothing is written to
     * userPreferences.
     */
    fun updateMarketingSignUpPreference(
        preference: MarketingSignUpPreference
    ): Single<*> =
        retrofitElneVexService.setMarketingSignUpPreference(userPreferences.sessionId, preference)
            .doOnSuccess(::logMarketingSuccess)
            .doOnError { throwable ->
                Logger2.error(throwable, "Error setting marketing preference")
            }

    fun updateNotificationsPreferences(
        userSettingsEditRequest: NotificationsPreferencesEditRequest
    ): Single<UserSettings> =
        retrofitElneVexService.setNotificationsPreferences(userPreferences.sessionId, userSettingsEditRequest)
            .doOnSuccess { userSettings -> userPreferences.userSettings = userSettings }
            .doOnError { throwable -> Logger2.error(throwable, "Error setting marketing preferences") }

    fun updateRemindersPreferences(
        userSettingsEditRequest: RemindersPreferencesEditRequest
    ): Single<UserSettings> =
        retrofitElneVexService.setRemindersPreferences(userPreferences.sessionId, userSettingsEditRequest)
            .doOnSuccess { userSettings -> userPreferences.userSettings = userSettings }
            .doOnError { throwable -> Logger2.error(throwable, "Error setting reminders preferences") }

    /**
     * The success hooks run in the order they are attached, so the order-id check below reads
     * userPreferences.config after this response has replaced it. Moving that hook above the
     * config write would test the previous config.
     */
    fun fetchUserDetails(): Single<UserDetailsResponse> =
        retrofitElneVexService.userDetails(userPreferences.sessionId)
            .doOnSuccess { response -> userPreferences.userDetails = response.userDetails }
            .doOnSuccess { response -> userPreferences.userSettings = response.userSettings }
            .doOnSuccess { response -> userPreferences.config = response.config }
            .doOnSuccess {
                // Drop the locally saved order once the server reports it as the user's last order
                val userOrderId = userPreferences.config.printConfig?.user?.lastOrderId
                // The saved order id is cleared only when the server reports a lastOrderId and the
                // saved value contains it. A null on either side leaves the saved id untouched.
                if (
                    userOrderId != null && userPreferences.orderId?.contains(userOrderId) == true
                ) {
                    Logger2.log("clearing saved order id")
                    userPreferences.orderId = null
                }
            }
            .doOnError { Logger2.logThrowable(it) }

    /**
     * Only logs the outcome; the session and other stored preferences are left as they are here.
     */
    fun deleteAccount(): Single<*> = retrofitElneVexService.deleteAccount(
        userPreferences.sessionId
    ).doOnSuccess { response -> logDeleteSuccess(response) }
        .doOnError { throwable -> Logger2.error(throwable, "Delete account request failed") }

    fun editUserDetails(
        userDetails: EditUserDetailsRequest
    ): Single<EditUserDetailsResponse> =
        retrofitElneVexService.editUserDetails(userPreferences.sessionId, userDetails)
            .doOnSuccess { response ->
                userPreferences.userDetails = response.toUserDetails(userPreferences)
            }
            .doOnError { throwable -> Logger2.error(throwable, "Error editing user details") }

    companion object {

        /**
         * Mutates the UserDetails object already held in preferences, overwriting only email,
         * first name and last name. It returns that same instance, so any other fields keep their
         * stored values.
         */
        private fun EditUserDetailsResponse.toUserDetails(preferences: UserPreferences): UserDetails {
            return with(preferences.userDetails) {
                emailAddress = this@toUserDetails.email
                firstName = this@toUserDetails.firstName
                lastName = this@toUserDetails.lastName
                // Returns from toUserDetails itself, because with is inline.
                return this
            }
        }
    }
}
