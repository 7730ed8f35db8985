/*
 * Logs named events to Firebase Analytics through the app's shared instance and echoes each one to
 * logcat, carrying an optional parameter as the content type.
 */
package il.co.dorsavex.fc_beitar.managers

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

import il.co.dorsavex.fc_beitar.BeitarApp

class AnalyticsManager {

    companion object
    {
        fun sendEvent(eventName : String, param : String = "")
        {
            val bundle = Bundle()
            // An empty param sends an empty bundle, so the event carries no content type.
            if(param.isNotEmpty())
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, param)
            BeitarApp.instance.firebaseAnalytics.logEvent(eventName, bundle)
            Log.i("analytics", "eventName : $eventName params $param")
        }
    }
}
