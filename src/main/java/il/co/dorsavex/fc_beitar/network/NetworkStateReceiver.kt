/*
 * Tracks connectivity from broadcasts in a nullable flag and notifies the listener after every
 * broadcast that carries extras.
 */
package il.co.dorsavex.fc_beitar.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkStateReceiver : BroadcastReceiver() {
    /**
     * Null until a broadcast sets it, and a null value is reported as unavailable.
     */
    protected var connected: Boolean? = null

    var listener: NetworkStateReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts without extras are dropped without notifying anyone.
        if (intent == null || intent.extras == null)
            return

        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
        val ni : NetworkInfo?  = cm.activeNetworkInfo;

        // If neither branch matches, connected keeps its earlier value and that value is reported
        // again.
        if (ni != null && ni.state == NetworkInfo.State.CONNECTED) {
            connected = true
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            connected = false
        }

        notifyState()
    }

    private fun notifyState() {
        if (connected == true) {
            listener?.networkAvailable()
        } else {
            listener?.networkUnavailable()
        }
    }

    interface NetworkStateReceiverListener {
        fun networkAvailable()
        fun networkUnavailable()
    }

     /**
      * Afterwards broadcasts still update connected but notify no one.
      */
     fun removeListener() {
        this.listener = null
    }
}
