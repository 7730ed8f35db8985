/*
 * Start screen that waits for two separate results, the remote settings and the home-page data,
 * before it moves on to MainActivity. Each callback sets its own flag and then checks isValid, so
 * whichever result arrives second starts the move, in either order. The home-page request starts
 * from connectionAvailable, and the list it returns is stored in DataHolder for later screens. A
 * url extra from the launching intent is passed on unchanged.
 */
package il.co.dorsavex.fc_beitar.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.WindowManager
import il.co.dorsavex.fc_beitar.DataHolder
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.managers.RemoteConfigManager
import il.co.dorsavex.fc_beitar.network.HomePageListener
import il.co.dorsavex.fc_beitar.network.HomePageRequest

class SplashActivity : BaseActivity() , HomePageListener{

    val testAdUnit = "YOUR_TEST_AD_UNIT_ID"
    val adUnit = "YOUR_AD_UNIT_ID"
    var isDataReady : Boolean  = false
    var isRemoteConfigReady : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity_layout)
        // Runs one second after creation, on the looper of the creating thread, since Handler()
        // binds to the current thread.
        Handler().postDelayed({
            adjustFontScale(resources.configuration)
        },1000)

        RemoteConfigManager().getSettings(complitionHandler = {
            isRemoteConfigReady = true
            if(isValid()) {
                goToMainActivity()
            }
        })
    }

    override fun connectionAvailable() {
        super.connectionAvailable()
        getHomePageData()
    }

    private fun getHomePageData(){
        val request = HomePageRequest()
        request.listener = this
        request.getHomePageData()
    }

    override fun dataReady(items: ArrayList<Any>) {
        DataHolder.instance.items = items
        isDataReady = true
        if(isValid()){
            goToMainActivity()
        }
    }

    override fun onFooterDataReady(items: ArrayList<Any>) {

    }

    fun adjustFontScale(configuration: Configuration) {
        val fontScale = configuration.fontScale
        // 0.85 small size, 1 normal, 1.15 big etc
        configuration.fontScale = 1f

        val metrics = resources.displayMetrics
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // The user's scale is read before the configuration is reset to 1. For example, a scale of
        // 1.15 on density 2 gives a scaledDensity of 2.3, which is then pushed into the base
        // context's resources.
        metrics.scaledDensity = fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    private fun goToMainActivity(){
        val extras = intent.extras
        val url = extras?.getString("url")
        val newIntent = Intent(this, MainActivity::class.java)
        newIntent.putExtra("url", url)
        startActivity( newIntent)
        // finish takes the splash off the back stack, so pressing back in MainActivity does not
        // return here.
        finish()
    }
    
    private fun isValid() : Boolean{
        return isRemoteConfigReady && isDataReady
    }
}
