/*
 * Hosts a WebView that loads a URL taken from the "url" argument, adding a fromapp query parameter
 * and extra headers to the request. webClient intercepts navigation. Mail, share and tel links go
 * to ShareUtils or the dialer. Links outside Beitar open in a custom tab, and Beitar links are
 * passed to listener without being loaded here. Page JavaScript reaches the bridge object as
 * "BeitarApp" to update the cart count through CartUtils and notify cartListener. The inflated
 * view is cached in fragmentView, so the page loads only on the first onCreateView and is not
 * reloaded when the view is recreated.
 */
package il.co.dorsavex.fc_beitar.fragments

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.interfaces.WebFragmentListener
import il.co.dorsavex.fc_beitar.utils.CartUtils
import il.co.dorsavex.fc_beitar.utils.OtherUtils
import il.co.dorsavex.fc_beitar.utils.ShareUtils
import il.co.dorsavex.fc_beitar.utils.UrlUtils
import il.co.dorsavex.fc_beitar.utils.openUsingChromeCustomTab
import org.json.JSONObject

open class WebViewFragment : Fragment() {

    /**
     * Stays null until onCreateView inflates the layout and findViews looks it up. Every later use
     * goes through this reference.
     */
    var webView: WebView? = null
    private var progressbar: ProgressBar? = null
    /**
     * Starts empty and is replaced by the "url" argument in onCreateView when one is present.
     * onResume reports this value.
     */
    var url: String = ""
    var listener: WebFragmentListener? = null
    var cartListener: CartInterface? = null
    /**
     * Holds the first inflated view, so a later onCreateView returns it with the page still loaded
     * instead of inflating and loading again.
     */
    private var fragmentView: View? = null

    /**
     * WebView calls these methods from a background thread, so each one moves its work onto the UI
     * thread with runOnUiThread before touching the context or listeners.
     */
    private val javaScriptInterface = object {
            @JavascriptInterface
            fun cartItems(items: Int) {
                activity?.runOnUiThread {
                    context?.let {
                        // The integer from the page is passed directly as the cart count, and
                        // cartListener is notified afterwards.
                        CartUtils.addProductToCart(it, items)
                        cartListener?.cartHasBeenChanged()
                    }
                }
            }

            @JavascriptInterface
            fun removeFromCart(json: String) {
                // Calls that arrive after the fragment is detached are dropped, and context!!
                // below relies on this check.
                if(isAdded && activity != null)
                    activity?.runOnUiThread {
                        Log.i("check", "cart = $json")
                        try {
                            // The JSON needs an integer "quantity". For example, {"quantity":3}
                            // passes 3. Malformed JSON or a missing key throws, the exception is
                            // swallowed, and the cart and listener are left untouched.
                            val cartJson = JSONObject(json);
                            CartUtils.addProductToCart(context!!, cartJson.getInt("quantity"));
                            cartListener?.cartHasBeenChanged()
                        } catch (e: Exception) {
                        }
                    }

            }

            @JavascriptInterface
            fun addToCart(json: String) {
                if(isAdded && activity != null)
                    activity?.runOnUiThread {
                        Log.i("check", "cart = $json")
                        try {
                            val cartJson = JSONObject(json)
                            // Same parsing as removeFromCart. For example, {"quantity":2} passes 2
                            // to CartUtils and then notifies cartListener.
                            val quantity = cartJson.getInt("quantity")
                            CartUtils.addProductToCart(context!!, quantity)
                            cartListener?.cartHasBeenChanged()
                        } catch (e: Exception) {
                        }
                    }
            }}

    private var webClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.i("check", "url $url and original url : ${view?.originalUrl}")
            url?.let {
                // The purchase callback fires for any URL containing the order-received path. It
                // runs before any routing and does not stop the navigation by itself.
                if (it.contains("beitarfc.co.il/checkout/order-received"))
                    listener?.itemDidPurchase()
                // When the view has no current page yet, the default handling lets the request
                // load, so the first page is not intercepted.
                if(view!!.originalUrl == null)
                    return super.shouldOverrideUrlLoading(view, url)

                // Branches are checked in order, and each one returns true, which cancels the
                // WebView's own navigation. For example, "tel:123" goes to the dialer and is not
                // loaded.
                when {
                    it.startsWith("mailto:") -> {
                        val subject = UrlUtils.getSubjectFromEmailShare(it)
                        val message = UrlUtils.getMessageFromEmailShare(it)
                        val to = UrlUtils.getToFromEmailShare(it)
                        ShareUtils().shareViaMail(subject, message, to)
                        return true
                    }
                    it.startsWith("https://wa.me/") -> {
                        val message = UrlUtils.getWhatsappMessageFromUrl(it)
                        ShareUtils().shareViaWhatsapp(message)
                        return true
                    }
                    it.contains("facebook.com/sharer/") -> {
                        val message = UrlUtils.getFacebookMessageFromUrl(it)
                        ShareUtils().shareViaFacebook(message)
                        return true
                    }
                    it.contains("tel:") -> {
                        activity?.let {activity ->
                            OtherUtils.openDialer(activity, it)
                        }
                        return true
                    }
                    else -> {
                        // UrlUtils decides which host counts as Beitar. Beitar URLs are handed to
                        // listener and are never loaded in this WebView by this client.
                        if (!UrlUtils.isBeitarUrl(it)) {
                            activity?.let { activity ->
                                activity.openUsingChromeCustomTab(it)
                            }
                        } else {
                            listener?.newUrlDidClick(it)
                        }
                        return true
                    }
                }
            }
            // Reached only when url is null.
            return super.shouldOverrideUrlLoading(view, url)
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Cookies are synced after every finished page so that sessions set by the site
            // persist.
            CookieSyncManager.getInstance().sync()
        }
    }
    private var purchaseWebClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private var chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is hidden once progress passes 60 percent. Nothing here makes it visible
            // again.
            if (newProgress > 60) {
                progressbar?.visibility = View.GONE
            }

        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (fragmentView == null) {
            val view = inflater.inflate(R.layout.webview_layout, container, false)
            fragmentView = view
            findViews(view)
            setWebViewSettings()
            // A missing argument leaves the current url value, which a caller may have set
            // directly.
            arguments?.getString("url")?.let { url = it }
            loadUrl(url)
        }
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so listener hears the fragment's url each time it returns to the
        // foreground.
        listener?.webViewFragmentLoaded(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings() {
        // Remote debugging of web contents is on only for debuggable builds. With no context the
        // flags fall back to 0, which disables it.
        val appFlags = context?.applicationInfo?.flags ?: 0
        WebView.setWebContentsDebuggingEnabled((appFlags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.pluginState = WebSettings.PluginState.ON
        webView?.settings?.useWideViewPort = true
        webView?.webViewClient = webClient
        webView?.webChromeClient = chromeClient
        webView?.setBackgroundColor(Color.BLACK)

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are accepted only for this webView instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // "BeitarApp" is the global object name under which page scripts call the
        // javaScriptInterface methods.
        webView?.addJavascriptInterface(javaScriptInterface, "BeitarApp")
    }

    private fun findViews(view: View?) {
        webView = view?.findViewById(R.id.web_view)
        progressbar = view?.findViewById(R.id.progress_bar)
        // findViews must run before setWebViewSettings, because the settings are applied through
        // the webView field set here.
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView?.settings?.javaScriptEnabled = true
    }

    fun loadUrl(url: String) {
        val extraHeaders = HashMap<String, String>()
        extraHeaders["beitarapp"] = "beitarapp"
        extraHeaders["cache-control"] = "no-cache"
        extraHeaders["postman-token"] = "50057e5a-e313-059b-47eb-633ce08f47c5"
        // The extra headers are passed along with this loadUrl request only. Links the page
        // follows later go through webClient.
        webView?.loadUrl(addQueryToUrl(url), extraHeaders)
        Log.i("check", "new url is: " + addQueryToUrl(url))
    }

    fun addQueryToUrl(url: String): String {
        // Always appends the parameter, even if it is already present. For example, "page?id=5"
        // becomes "page?id=5&fromapp=beitarapp".
        return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("fromapp", "beitarapp")
                .build()
                .toString()
    }

    fun backButtonDidPress(): Boolean {
        // Returns true when the WebView consumed the back press by going back in its history. It
        // requires the view to have been created, because webView!! throws otherwise.
        return if (webView!!.canGoBack()) {
            webView?.goBack()
            true
        } else
            false
    }

    companion object {

        /**
         * Stores the url in the arguments bundle, which survives fragment recreation and is read
         * back in onCreateView.
         */
        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
