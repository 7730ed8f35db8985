/*
 * Login screen: two text fields gate two login views, a click sends the credentials through
 * LoginApi, and the LoginInterface callbacks end the wait. The views start disabled, and
 * afterTextChanged enables them only while both fields are non-empty. A click shows the progress
 * bar and disables the views until either loginSuccess notifies beitaristListener, or loginFailed
 * shows a top-aligned error dialog and enables them again. Every onResume reports
 * BeitarApp.LIVE_URL to listener.
 */
package il.co.dorsavex.fc_beitar.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import il.co.dorsavex.fc_beitar.BeitarApp
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.custom_views.CustomTouch
import il.co.dorsavex.fc_beitar.databinding.BeitaristFragmentLayoutBinding
import il.co.dorsavex.fc_beitar.interfaces.LoginInterface
import il.co.dorsavex.fc_beitar.interfaces.WebFragmentListener
import il.co.dorsavex.fc_beitar.managers.AnalyticsManager
import il.co.dorsavex.fc_beitar.network.LoginApi

class BeitaristFragment : Fragment(),View.OnClickListener,TextWatcher,LoginInterface {

    private lateinit var binding : BeitaristFragmentLayoutBinding
    var listener:WebFragmentListener? = null
    /**
     * Receives only true from this class; a failure is handled locally by loginFailed.
     */
    var beitaristListener:BeitaristLoginInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment's host adds the returned root itself.
        binding = BeitaristFragmentLayoutBinding.inflate(LayoutInflater.from(context),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both fields start empty, so both views start disabled until the text watchers see input
        // in each field.
        enableLoginButton(false)
        addListeners()
    }

    override fun onResume() {
        super.onResume()
        listener?.webViewFragmentLoaded(BeitarApp.LIVE_URL)
    }

    private fun addListeners(){
        // Both views start a login through onClick, and enableLoginButton enables or disables both.
        binding.beitaristButton.setOnClickListener(this)
        binding.loginTextview.setOnClickListener(this)
        binding.loginTextview.setOnTouchListener(CustomTouch())
        binding.usernameEdittext.addTextChangedListener(this)
        binding.passwordEdittext.addTextChangedListener(this)
    }

     /**
      * One handler serves both views. It reads the fields as typed, without trimming, and creates
      * a new LoginApi for each click with this fragment as the callback. Disabling the views right
      * after the call blocks a second request while one is pending, and they stay disabled after a
      * success.
      */
     override fun onClick(v: View?) {
         val email =  binding.usernameEdittext.text.toString()
         val password = binding.passwordEdittext.text.toString()
        val api = LoginApi(this)
        api.login(email, password)
        binding.progressBar.visibility = View.VISIBLE
        enableLoginButton(false)
        AnalyticsManager.sendEvent("entrance_button_click")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after every edit in either field. For example, username "a" with an empty password
     * makes isValid false, so the views stay at half alpha and unclickable.
     */
    override fun afterTextChanged(s: Editable?) {
        enableLoginButton(isValid())
    }

    private fun isValid():Boolean{
        val hasUsername = binding.usernameEdittext.text.toString().isNotEmpty()
        val hasPassword = binding.passwordEdittext.text.toString().isNotEmpty()
        return hasUsername && hasPassword
    }

    /**
     * Each view gets isEnabled and isClickable set together, with alpha 1 when enabled and 0.5
     * when disabled.
     */
    fun enableLoginButton(isEnable:Boolean){
        binding.loginTextview.isEnabled = isEnable
        binding.loginTextview.isClickable = isEnable
        binding.loginTextview.alpha = if(isEnable) 1F else 0.5F
        binding.beitaristButton.isEnabled = isEnable
        binding.beitaristButton.isClickable = isEnable
        binding.beitaristButton.alpha = if(isEnable) 1F else 0.5F
    }

    // LoginInterface
    override fun loginSuccess() {
        binding.progressBar.visibility = View.GONE
        beitaristListener?.onBeitaristLogin(true)
    }

    override fun loginFailed() {
        binding.progressBar.visibility = View.GONE
        showErrorDialog()
        // Enabling the views again lets the user retry with the same text without editing a field.
        enableLoginButton(true)
    }


    private fun showErrorDialog(){
        // No dialog when the failure arrives after the fragment has detached.
        val dialog = Dialog(context ?: return, R.style.dialogStyle)

        dialog.setContentView(R.layout.error_dialog)
        val closeBtn = dialog.findViewById(R.id.close_button) as ImageView
        closeBtn.setOnTouchListener(CustomTouch())

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        val confirmBtn = dialog.findViewById(R.id.confirm_button) as TextView
        confirmBtn.setOnTouchListener(CustomTouch())
        confirmBtn.setOnClickListener {
            dialog.dismiss()
        }
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // dismiss it.
        dialog.setCancelable(false)
        val window = dialog.window
        // The window attributes are read, given top gravity and set back, which places the dialog
        // at the top of the screen.
        val layoutParams = window?.attributes
        layoutParams?.gravity =Gravity.TOP
        window?.attributes = layoutParams
        dialog.show()
    }

}
