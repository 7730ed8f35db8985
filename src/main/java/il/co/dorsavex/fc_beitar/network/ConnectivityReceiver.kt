/*
 * Reports connectivity changes to one optional listener: on each CONNECTIVITY_ACTION broadcast it
 * checks the active network and calls connectionAvailable or connectionLost.
 */
package il.co.dorsavex.fc_beitar.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityReceiver : BroadcastReceiver() {

    var listener: NetworkListener? = null

    override fun onReceive(context:Context?, intent:Intent?) {
        // check if received action is what we need
        if (intent != null && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

            // The context is force-unwrapped here, so a null context on a matching broadcast
            // throws.
            if (isNetworkConnected(context!!)) {
                if (listener != null)
                listener?.connectionAvailable()
            } else {
                if (listener != null)
                listener?.connectionLost()
            }

        }
    }

    /**
     * Returns true only when the active network has cellular or Wi-Fi transport; no active
     * network, missing capabilities or any other transport gives false.
     */
    fun isNetworkConnected(context:Context):Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val isConnected = activeNetwork?.let {
            val networkCapabilities = cm.getNetworkCapabilities(it) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
        return isConnected ?: false
    }

    /**
     * The owner implements this and assigns it to listener before broadcasts arrive.
     */
    public interface NetworkListener {
        fun connectionAvailable()
        fun connectionLost()
    }

}
