/*
 * Base screen that watches connectivity broadcasts for its whole lifetime and covers itself with a
 * full-screen dialog while the connection is reported lost. The receiver is created and registered
 * in onCreate with this activity as its listener, and it calls back connectionLost or
 * connectionAvailable. Subclasses that override these should call super to keep the dialog in
 * step.
 */
package il.co.dorsavex.fc_beitar.activities

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import il.co.dorsavex.fc_beitar.custom_views.CustomTouch
import il.co.dorsavex.fc_beitar.databinding.NoConnectionLayoutBinding
import il.co.dorsavex.fc_beitar.network.ConnectivityReceiver

open class BaseActivity : AppCompatActivity() , ConnectivityReceiver.NetworkListener{

    protected var noConnectionDialog : Dialog? = null
    private lateinit var receiver : ConnectivityReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForConnectionListener()
    }

    private fun registerForConnectionListener(){
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        receiver = ConnectivityReceiver()
        receiver.listener = this
        registerReceiver(receiver,filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. The dialog is also dismissed so it is not left
        // attached to a destroyed window.
        unregisterReceiver(receiver)
        noConnectionDialog?.dismiss()
    }

    /**
     * Each call dismisses the dialog shown before and builds a new one, so connectionAvailable
     * dismisses the only one.
     */
    fun showNoConnectionDialog(context: Context){
        noConnectionDialog?.dismiss()
        noConnectionDialog = Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        NoConnectionLayoutBinding.inflate(LayoutInflater.from(this)).let {
            noConnectionDialog?.setContentView(it.root)
            // It cannot be cancelled, so back does not close it. It stays until
            // connectionAvailable, a later call here or onDestroy dismisses it.
            noConnectionDialog?.setCancelable(false)
            it.refreshLayout.setOnTouchListener(CustomTouch())
            it.refreshLayout.setOnClickListener {

            }
        }
        noConnectionDialog?.show()
    }

    override fun connectionAvailable() {
        noConnectionDialog?.dismiss()
    }

    override fun connectionLost() {
        showNoConnectionDialog(this)
    }
}
