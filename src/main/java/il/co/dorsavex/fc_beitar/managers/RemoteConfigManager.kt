/*
 * Loads ad and timing flags from Firebase Remote Config into BeitarApp's static settings, then
 * calls the caller's handler. getSettings sets a minimum fetch interval of 3600 seconds, or one
 * hour, and then fetches and activates. It reads the "settings" value as a JSON string and copies
 * four of its fields into BeitarApp.
 */
package il.co.dorsavex.fc_beitar.managers

import android.os.Looper
import android.util.Log

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import il.co.dorsavex.fc_beitar.BeitarApp

import org.json.JSONObject

class RemoteConfigManager
{
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun getSettings(complitionHandler: () -> Unit)
    {
        if(Thread.currentThread() == Looper.getMainLooper().thread)
            Log.i("check", "this is  main ")
        else
            Log.i("check", "this is back  thread")

        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =  FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The handler runs once the fetch completes, whether it succeeded or failed; a cancelled
        // fetch runs it from the cancel listener alone.
        remoteConfig.fetchAndActivate().addOnCompleteListener{ task ->
            if (task.isCanceled) return@addOnCompleteListener
            remoteConfig.activate()
            // The fields are set in order, so a missing key or bad JSON stops at that field.
            // Fields assigned before it keep their new values, and the fields after it keep their
            // old ones.
            try {
                val configObj = remoteConfig.getString("settings")
                val json = JSONObject(configObj)
                BeitarApp.showInterstitials = json.getBoolean("showInterstital")
                BeitarApp.showBanner = json.getBoolean("showBanner")
                BeitarApp.showTestAds = json.getBoolean("showTestAds")
                BeitarApp.resetTime = json.getLong("resetTime")
            } catch (ex : Exception) { }
            complitionHandler()
        }
            .addOnCanceledListener {
                complitionHandler()
            }
    }
}
