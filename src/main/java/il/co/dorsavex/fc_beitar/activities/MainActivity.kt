/*
 * Runs the app's main screen: a home list loaded by HomePageRequest, a right-side drawer menu, a
 * bottom bar, a cart badge, and a container where web, video, tab and login fragments are swapped
 * in. Clicks from the list adapter, side menu, bottom bar and child fragments all go through
 * itemDidClick, which chooses a fragment, an in-app web view or a Chrome custom tab based on the
 * URL, and keeps the bottom bar in step through updateBottomBarIfNeeded. The home page counts as
 * shown only while the container holds no fragment, and this decides how back presses and logo
 * taps behave. A restored instance, or a return after more than BeitarApp.resetTime minutes in the
 * background, restarts through SplashActivity instead of rebuilding this screen. It also requests
 * notification permission, subscribes to a messaging topic, and can build notifications whose
 * large icon is loaded by Glide before posting.
 */
package il.co.dorsavex.fc_beitar.activities

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging

import il.co.dorsavex.fc_beitar.BeitarApp
import il.co.dorsavex.fc_beitar.DataHolder
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.adapters.HomePageAdapter
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.custom_views.CustomTouch
import il.co.dorsavex.fc_beitar.databinding.ActivityMainBinding
import il.co.dorsavex.fc_beitar.fragments.BeitaristFragment
import il.co.dorsavex.fc_beitar.fragments.BeitaristLoginInterface
import il.co.dorsavex.fc_beitar.fragments.CartInterface
import il.co.dorsavex.fc_beitar.fragments.LiveFragment
import il.co.dorsavex.fc_beitar.fragments.TabsFragment
import il.co.dorsavex.fc_beitar.fragments.WebViewFragment
import il.co.dorsavex.fc_beitar.interfaces.WebFragmentListener
import il.co.dorsavex.fc_beitar.managers.AnalyticsManager
import il.co.dorsavex.fc_beitar.network.HomePageListener
import il.co.dorsavex.fc_beitar.network.HomePageRequest
import il.co.dorsavex.fc_beitar.utils.CartUtils
import il.co.dorsavex.fc_beitar.utils.OtherUtils
import il.co.dorsavex.fc_beitar.utils.ShareUtils
import il.co.dorsavex.fc_beitar.utils.UrlUtils
import il.co.dorsavex.fc_beitar.utils.isDatkMode
import il.co.dorsavex.fc_beitar.utils.openUsingChromeCustomTab
import il.co.dorsavex.fragments.SideMenuFragment

import java.util.Calendar
import java.util.Random

class MainActivity : BaseActivity(), ItemClickInterface, HomePageListener, WebFragmentListener, View.OnClickListener, BeitaristLoginInterface, CartInterface {

    /**
     * Replaced with a new instance on every dataReady call; footer items are appended to whichever
     * instance is current.
     */
    private var adapter: HomePageAdapter? = null
    /**
     * Stays null if onCreate returns early for a restored instance, which is why every access uses
     * a safe call.
     */
    var binding: ActivityMainBinding? = null
    /**
     * Registered as a property initializer so registration happens before the activity starts; the
     * permission result is not used.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }
    /**
     * One request object serves both home data and footer data; getFooterItems makes this activity
     * its listener, so later refreshes also report back to dataReady.
     */
    var dataRequest: HomePageRequest = HomePageRequest()
    /**
     * -1 means the activity has not been paused yet, so onResume skips the timeout check until the
     * first onPause.
     */
    private var backgroundTime: Long = -1
    /**
     * Channel ids: NO_SOUND_CHANNEL is the builder's default, and createChannel and the O+ branch
     * of showNotification switch to SOUND_CHANNEL when sound is wanted.
     */
    private val NO_SOUND_CHANNEL = "1"
    private val SOUND_CHANNEL = "2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShareUtils.init(this)

        askNotificationPermission()
        Firebase.messaging.subscribeToTopic("beitar");


        // A restored instance is sent back through the splash screen, and the return keeps the
        // layout from being inflated, so binding stays null.
        if (savedInstanceState != null) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
            return
        }
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        binding?.let {
            setContentView(it.root)
        }
        // Font scaling is fixed before any fragment or view content is created.
        adjustFontScale(resources.configuration)
        addSideMenu()
        initItems()
        initLogo()
        lockSideMenu()
        // Called directly so the badge shows the stored cart count at launch, not only after a
        // change.
        cartHasBeenChanged()
        // initItems runs first, so cached DataHolder items already have an adapter when footer
        // data arrives; without an adapter, onFooterDataReady does nothing.
        getFooterItems()

        // A missing or blank "url" extra sends the screen to the home page with a scroll to the
        // top.
        handlePushIfNeeded(intent.extras?.getString("url"))


        binding?.cartLayout?.setOnTouchListener(CustomTouch())
        binding?.cartLayout?.setOnClickListener {
            AnalyticsManager.sendEvent("shopping_cart_click")
            goToWebViewFragment(BeitarApp.CART_URL)
        }
        addSwipeRefresh()
    }

    /**
     * On API 33 and above the system dialog is launched only when permission is missing and no
     * rationale is due; when a rationale should be shown, nothing is asked.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private fun showNotification(pushTitle: String?, pushDescription: String?, url: String?, image: String?, hasSound: Boolean, sentTime: Long) {
        val app = BeitarApp.instance.applicationContext
        // The custom RemoteViews layout is colored by hand, white under isDatkMode and black
        // otherwise, so its text stays readable.
        val textColor = if (app.isDatkMode()) Color.WHITE else Color.BLACK

        val views = RemoteViews(packageName, R.layout.notification_small)
        views.setTextViewText(R.id.textview, pushTitle)
        views.setTextColor(R.id.textview, textColor)
        views.setTextColor(R.id.title_textview, textColor)

        views.setTextViewText(R.id.date_textview, "1.5.2019")
        views.setTextColor(R.id.date_textview, textColor)


        // Tapping the notification opens this activity with "PUSH" and an optional "URL" extra;
        // showSplashScreen is what reads "URL".
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("PUSH", "fromPush");
        if (url != null)
            intent.putExtra("URL", url);


        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, so a newer notification's extras replace those of earlier ones that are
        // still showing.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder = NotificationCompat.Builder(this, NO_SOUND_CHANNEL).apply {
            setSmallIcon(R.drawable.icon)
            setContentTitle(pushTitle)
            setContentText(pushDescription)
            setAutoCancel(true)
            setCustomContentView(views)
            setContentIntent(pendingIntent)
            if (hasSound) {
                setSound(soundUri)
            }
            
        }

        mBuilder.setSmallIcon(R.drawable.icon)
        mBuilder.color = resources.getColor(R.color.yellow)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Below Android O sound comes from setSound on the builder; from O on it comes from the
        // channel, whose sound and importance the system keeps once the channel exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = createChannel(hasSound)
            notificationManager.createNotificationChannel(channel)
            mBuilder.setChannelId(if (hasSound) SOUND_CHANNEL else NO_SOUND_CHANNEL)
        }

        // The notification is posted only from the image callback, on success and on failure
        // alike, so a failed image load still posts it, just without a large icon.
        loadImage(applicationContext, image) { bitmap, _ ->
            // Post the notification once the image request has finished
            if (bitmap != null) {
                mBuilder.setLargeIcon(bitmap)
            }
            mBuilder.setCustomContentView(views)
            // A random id keeps each notification from replacing the previous one; nextInt spans
            // the whole Int range, negatives included.
            notificationManager.notify(generateRandomNumber(), mBuilder.build())
        }
    }


    /**
     * With hasSound true it returns channel "2" at IMPORTANCE_HIGH; otherwise channel "1" at
     * IMPORTANCE_LOW with its sound removed.
     */
    fun createChannel(hasSound: Boolean): NotificationChannel {
            val importance = if (hasSound) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(if (hasSound) SOUND_CHANNEL else NO_SOUND_CHANNEL, "channel", importance)
            mChannel.description = "description"
            mChannel.setShowBadge(true)
            if (!hasSound) {
                mChannel.setSound(null, null)
            }
            mChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        return mChannel
    }


    fun generateRandomNumber(): Int {
        val random = Random()
        return random.nextInt()
    }

    /**
     * submit() starts the request without a view target; both listener methods return false, which
     * leaves Glide's default handling in place after the callback runs.
     */
    private fun loadImage(ctx: Context, largeIconUrl: String?, onResponseListener: (bitmap: Bitmap?, isLoaded: Boolean) -> Unit) {
        Glide.with(ctx)
            .asBitmap()
            .load(largeIconUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    onResponseListener(null, false)
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onResponseListener(resource, true)
                    return false
                }
            })
            .submit()

    }


    /**
     * Pull to refresh fetches the home data again, and dataReady turns the spinner off when the
     * data arrives.
     */
    private fun addSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        dataRequest.getHomePageData()
    }

    private fun showSplashScreen() {
        val url = intent.getStringExtra("URL")
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("pushData", url)
        startActivity(intent)
        finish()
    }

    private fun handlePushIfNeeded(pushData: String?) {
        if (pushData != null && !pushData.isBlank()) {
            // isNewTab is true when the URL lacks the host of BASE_URL: a link on that host opens
            // inside the app, and any other link opens in a custom tab.
            itemDidClick(pushData, !pushData.contains(UrlUtils.getHostFromUrl(BeitarApp.BASE_URL)), false)
        } else {
            backToHomePage(true)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handler() binds to the main looper here, so the push is handled in a later message
        // rather than inside onNewIntent itself.
        Handler().post {
            handlePushIfNeeded(intent?.getStringExtra("url"))
        }
    }


    private fun initLogo() {
        binding?.icon?.setOnTouchListener(CustomTouch())
        binding?.icon?.setOnClickListener(this)
    }

    private fun getFooterItems() {
        dataRequest.listener = this
        dataRequest.getFooterData()
    }

    /**
     * Cached items are shown at once if present; the bottom bar reports its clicks to this
     * activity.
     */
    private fun initItems() {
        val items = DataHolder.instance.items
        if (items != null) {

            dataReady(items)
        }
        binding?.bottomView?.clickListener = this
    }

    /**
     * The drawer listener only keeps the menu button's animation in step with the drawer's slide
     * offset.
     */
    private fun lockSideMenu() {
        binding?.drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                binding?.menuButton?.changeButtonState(slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

    private fun addSideMenu() {
        val layoutParams = binding?.sideMenuContainer?.layoutParams
        // The drawer is 65% of the screen width; for example, 1080 px gives (1080 * 0.65).toInt()
        // = 702.
        layoutParams?.width = (OtherUtils.getScreenWidth() * 0.65).toInt()

        val sideMenuFragment = SideMenuFragment()
        // commit() is asynchronous; the click listener is set on the fragment instance right after
        // the commit is queued.
        supportFragmentManager.beginTransaction().replace(R.id.side_menu_container, sideMenuFragment).commit()
        sideMenuFragment.setOnSideMenuItemClick(this)
    }

    /**
     * Opening the URL already shown in the current WebViewFragment does nothing, and any exception
     * from building or committing the transaction is dropped, leaving the current screen
     * unchanged.
     */
    private fun goToWebViewFragment(url: String) {
        try {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            val webViewFragment = WebViewFragment()
            if (currentFragment != null && currentFragment is WebViewFragment && currentFragment.url == url) {
                return
            }
            webViewFragment.url = url
            webViewFragment.listener = this
            webViewFragment.cartListener = this
            // Every pushed fragment goes onto the back stack, so Back returns to the previous
            // screen.
            supportFragmentManager.beginTransaction().replace(R.id.container, webViewFragment)
                .addToBackStack("test").commit()
        } catch (e: Exception) {
        }
    }

    private fun goToBeitaristFragment() {
        val beitaristFragment = BeitaristFragment()
        beitaristFragment.listener = this
        beitaristFragment.beitaristListener = this
        supportFragmentManager.beginTransaction().replace(R.id.container, beitaristFragment)
            .addToBackStack("").commit()
    }

    private fun goToVideosFragment() {
        val videosFragment = LiveFragment()
        videosFragment.clickListener = this
        supportFragmentManager.beginTransaction().replace(R.id.container, videosFragment)
            .addToBackStack("").commit()
    }

    /**
     * Back closes an open drawer first; inside a fragment, a WebViewFragment decides whether it
     * handles Back, and on the home page the default behavior applies.
     */
    override fun onBackPressed() {
        printStackCount()
        if (binding?.drawerLayout?.isDrawerOpen(Gravity.RIGHT) == true) {
            binding?.drawerLayout?.closeDrawers()
            return
        }
        if (!isInHomePage()) {
            getCurrentFragment()?.let { currentFragment ->
                if (currentFragment is WebViewFragment) {
                    // A false result means the web fragment did not handle Back, so the fragment
                    // itself is popped.
                    if (currentFragment.backButtonDidPress().not()) {
                        onBackDidPressed()
                    }
                } else {
                    onBackDidPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun onBackDidPressed() {
        // A count of 1 means this pop reaches the home page, so the bottom bar is reset to
        // BASE_URL beforehand.
        if (supportFragmentManager.backStackEntryCount == 1) {
            updateBottomBarIfNeeded(BeitarApp.BASE_URL)
        }
        super.onBackPressed()
    }

    override fun newUrlDidClick(url: String) {
        updateBottomBarIfNeeded(url)
        itemDidClick(url, false, false)
    }

    fun printStackCount() {
        Log.i("check", "backStack ${supportFragmentManager.backStackEntryCount}")
    }

    /**
     * The home list sits behind the container, so an empty container means home is showing.
     */
    fun isInHomePage(): Boolean {
        return getCurrentFragment() == null
    }

    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.container)
    }

    /**
     * Toggles the drawer, which opens from the right edge; the analytics event is sent for both
     * opening and closing.
     */
    fun sideMenuDidClick(v: View) {
        AnalyticsManager.sendEvent("open_side_menu")
        if (binding?.drawerLayout?.isDrawerOpen(Gravity.RIGHT) == true) {
            binding?.drawerLayout?.closeDrawers()
            return
        }
        binding?.drawerLayout?.openDrawer(Gravity.RIGHT)
    }

    override fun webViewFragmentLoaded(url: String?) {
        // A null URL is passed to the bottom bar as an empty string.
        updateBottomBarIfNeeded(url ?: "")
    }

    /**
     * Each call builds a fresh adapter from items alone and stops the refresh spinner; footer
     * items arrive only through onFooterDataReady.
     */
    override fun dataReady(items: ArrayList<Any>) {
        binding?.swipeRefresh?.setRefreshing(false)
        adapter = HomePageAdapter(items)
        adapter?.listener = this
        val layoutManager = LinearLayoutManager(this)
        layoutManager.initialPrefetchItemCount = 10
        binding?.recyclerview?.setLayoutManager(layoutManager)
        binding?.recyclerview?.setAdapter(adapter)
        binding?.recyclerview?.visibility = View.VISIBLE
        binding?.recyclerview?.setItemViewCacheSize(20)
    }

    /**
     * Appends to the current adapter's list and rebinds the whole list; this does nothing when no
     * adapter exists yet.
     */
    override fun onFooterDataReady(items: ArrayList<Any>) {
        adapter?.items?.addAll(items)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The logo leaves any open fragment, or scrolls to the top when home is already showing.
     */
    override fun onClick(v: View?) {
        if (v == binding?.icon) {
            if (!isInHomePage()) {
                backToHomePage()
            } else {
                scrollToTop()
            }
            AnalyticsManager.sendEvent("logo_clicked")

        }
    }

    private fun scrollToTop() {
        binding?.recyclerview?.smoothScrollToPosition(0)
    }

    /**
     * The checks run in order, so special URLs never reach the web view: a URL accepted by
     * isBeitaristUrl opens LiveFragment, one containing BEITAR_TV opens BeitaristFragment, and one
     * containing PIXELLOT opens TabsFragment.
     */
    override fun itemDidClick(url: String, isNewTab: Boolean, isSideMenu: Boolean) {
        if (!isNewTab) {
            updateBottomBarIfNeeded(url)
        }
        if (isSideMenu) {
            binding?.drawerLayout?.closeDrawers()

        }
        if (UrlUtils.isBeitaristUrl(url)) {
            goToVideosFragment()
            return
        }
        if (url.contains(BeitarApp.BEITAR_TV)) {
            goToBeitaristFragment()
            return
        }
        if (url.contains(BeitarApp.PIXELLOT)) {
            supportFragmentManager.beginTransaction().replace(R.id.container, TabsFragment())
                .addToBackStack("").commit()
            return
        }
        // Only an exact match with BASE_URL goes home; for example, BASE_URL with a trailing query
        // falls through to the web view.
        if (url == BeitarApp.BASE_URL) {
            backToHomePage()
        } else {
            if (!isNewTab) {
                // With isNewTab false, a URL that does not start with "http" is not opened, and
                // only the bottom bar is updated.
                if (url.startsWith("http")) {
                    goToWebViewFragment(url)
                }
            } else {
                openUsingChromeCustomTab(url)
            }
        }
    }


    private fun updateBottomBarIfNeeded(url: String) {
        binding?.bottomView?.urlDidClick(url)
    }

    /**
     * If home is already showing, it only scrolls (when asked) and resets the bottom bar;
     * otherwise it removes the current fragment and clears the back stack.
     */
    private fun backToHomePage(scrollToTop: Boolean = false) {

        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            if (scrollToTop) {
                scrollToTop()
            }
            updateBottomBarIfNeeded(BeitarApp.BASE_URL)
            return
        } else {
            supportFragmentManager.findFragmentById(R.id.container)?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE pops every entry; it is
            // asynchronous, so the loop count is read before any pop runs and printStackCount logs
            // that same value.
            for (i in 0 until supportFragmentManager.backStackEntryCount) {
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                printStackCount()
            }
        }
        // The scroll runs at once, while the queued removal and pops are still pending.
        if (scrollToTop) {
            scrollToTop()
        }
        updateBottomBarIfNeeded(BeitarApp.BASE_URL)

    }

    override fun itemDidPurchase() {
    }

    /**
     * Vimeo and non-Vimeo links both open in the in-app web view.
     */
    override fun videoUrlDidClick(url: String) {
        if (url.contains("vimeo")) {
            goToWebViewFragment(url)

        } else {
            goToWebViewFragment(url)
        }
    }

    /**
     * A count of 0 shows an empty badge; for example, 3 products show "3".
     */
    override fun cartHasBeenChanged() {
        val products = CartUtils.getProducts(this)
        binding?.cartTextview?.text = if (products == 0) "" else "" + products
    }

    /**
     * A failed login leaves the current screen as it is.
     */
    override fun onBeitaristLogin(success: Boolean) {
        if (success) {
            goToVideosFragment()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onRestoreInstanceState to send a restored activity through SplashActivity.
        outState.putBoolean("isRestore", true)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.getBoolean("isRestore")) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // resetTime is in minutes; for example, 30 gives 30 * 1000 * 60 = 1,800,000 ms since the
        // last onPause.
        if (backgroundTime != -1L && Calendar.getInstance().timeInMillis - backgroundTime > BeitarApp.resetTime * 1000 * 60) {
            resetApp()
        }
    }

    private fun resetApp() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    override fun onPause() {
        super.onPause()
        saveBackgroundTime()
    }

    private fun saveBackgroundTime() {
        backgroundTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Ignores the user's system text size by forcing fontScale to 1 and pushing that configuration
     * into the base context's resources.
     */
    fun adjustFontScale(configuration: Configuration) {
        val currentScale = configuration.fontScale
        configuration.fontScale = 1f
        val metrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Refreshes metrics from the default display first, so density is current before
        // scaledDensity is derived from it.
        wm.defaultDisplay.getMetrics(metrics)
        // The configuration's fontScale is set to 1, and scaledDensity follows it. Density 2.0 with
        // a user fontScale of 1.3 gives a scaledDensity of 2.0.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }
}
