package app.login2

import app.preferences.ConsentSettings
import app.preferences.NamedValueStore
import app.repository.RemoteApi
import app.strings.MutableStringRepository
import app.strings.StringRepositoryHolder
import java.util.Locale

class PreLoginCallsUseCase(
    private val dataManager: RemoteApi,
    private val termsStorageManager: NamedValueStore,
    private val configStorageManager: ConsentSettings
) {
    private var resourcesLoaded = false

    /**
     * Loads all app resources and handles the associated logic for specific keys.
     */
    suspend fun handleResourcesCall() {
        val resources = tryGetResources()
        // A null or empty result leaves resourcesLoaded false, so the next startPreLoginCalls
        // fetches again.
        if (resources.isNullOrEmpty()) return
        val mutableResources = resources as MutableMap<String, String>

        val locale = Locale.getDefault()
        val repository = StringRepositoryHolder.stringRepository
        if (repository is MutableStringRepository) {
            // Retrieve the map of strings for the current locale and add all resources
            val localeStringsMap = repository.stringsByLocale()[locale]
            // When the current locale has no string map, nothing is merged, but the flags below
            // are still applied.
            localeStringsMap?.putAll(mutableResources)

            // Apply feature flags and the seasonal mode from the resources
            var isEasterMode = false
            var isChristmasMode = false
            // If both mode keys are true, whichever of them this iteration visits later sets the
            // policy version.
            mutableResources.forEach { (key, value) ->
                when (key) {
                    "is_leaderboard_feature_on" -> configStorageManager.setFirstLaunch(
                        value.toBoolean()
                    )

                    "is_xp_points_feature_on" -> configStorageManager.setConsentGiven(
                        value.toBoolean()
                    )

                    "is_dailybonus_feature_on" -> configStorageManager.setDebugMode(
                        value.toBoolean()
                    )

                    "in_app_rating" -> configStorageManager.setTrackingEnabled(value.toBoolean())

                    "is_easter_mode" -> {
                        // String.toBoolean() is true only for "true" in any letter case. Any other
                        // value, such as "1" or "yes", reads as false.
                        isEasterMode = value.toBoolean()
                        if (isEasterMode) {
                            configStorageManager.setPolicyVersion("SEASONABLE_MODE_EASTER")
                        }
                    }

                    "is_christmas_mode_new" -> {
                        isChristmasMode = value.toBoolean()
                        if (isChristmasMode) {
                            configStorageManager.setPolicyVersion("SEASONABLE_MODE_CHRISTMAS")
                        }
                    }

                    "is_lockdown_era" -> configStorageManager.setDataCollectionEnabled(
                        value.toBoolean()
                    )
                }
            }

            // The policy version is cleared only when neither mode key is present with a true
            // value. A missing key counts as false.
            if (!isEasterMode && !isChristmasMode) {
                configStorageManager.setPolicyVersion("")
            }
            resourcesLoaded = true
        } else {
            throw IllegalStateException("Your custom repository needs to implement MutableStringsRepository!")
        }
    }

    /**
     * Starts the sequence of pre-login calls.
     * This includes checking for stored terms and loading application resources.
     *
     * @param onShowTermsOfUse Callback to be executed when no terms are stored.
     * @return True if the terms callback was invoked, false otherwise.
     */
    suspend fun startPreLoginCalls(onShowTermsOfUse: () -> Unit): Boolean {
        val termsString = termsStorageManager.getValue()

        // Without stored terms, hand over to the terms callback
        if (termsString.isNullOrEmpty()) {
            onShowTermsOfUse()
            return true
        }

        // Load resources if they haven't been loaded yet
        if (!resourcesLoaded) {
            handleResourcesCall()
        }
        return false
    }

    /**
     * Fetches app resources, with a fallback to translations if the primary call fails.
     *
     * @return A map of resources or translations.
     */
    private suspend fun tryGetResources(): Map<String, String>? {
        return try {
            dataManager.getSettings()
        } catch (e: Exception) {
            // Any exception from getResources falls back to this call. A failure here reaches the
            // caller.
            dataManager.getTranslations()
        }
    }
}
