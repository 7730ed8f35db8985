/*
 * Android extension helpers: color string parsing, dp-to-pixel conversion, opening links in a
 * Custom Tab and night-mode detection. Each works only on its receiver and keeps no state.
 */
package il.co.dorsavex.fc_beitar.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.util.DisplayMetrics
import android.webkit.URLUtil

import androidx.browser.customtabs.CustomTabsIntent

fun Color.parseColor(color: String): Int {
    val finalString: String

    // Adds the missing '#', so "f0a" and "#f0a" take the same path.
    if (!color.startsWith("#")) {
        finalString = "#$color"
    } else {
        finalString = color
    }

    if (finalString.length == 7)
        return Color.parseColor(finalString)

    // Expand shorthand "#rgb" by doubling each of its three digits
    var newColor = "#"
    // For example, "#f0a" becomes "#ff00aa".
    for (i in 1..3)
        newColor += "${finalString[i]}${finalString[i]}"

    return Color.parseColor(newColor)
}

fun Resources.convertToPX(value_in_dp: Float): Int {
    // DENSITY_DEFAULT is 160, so 10 dp at 480 dpi gives 10 × 3 = 30 px; toInt drops any fraction.
    val px = value_in_dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return px.toInt()
}

fun Context.openUsingChromeCustomTab(url: String?) {
    var newUrl = url

    // A bare www host gets https added in front; null or invalid URLs open nothing.
    if (newUrl?.startsWith("www") == true) {
        newUrl = "https://$newUrl"
    }

    if (newUrl != null) {
        if (URLUtil.isValidUrl(newUrl)) {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(Color.BLACK)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(this@openUsingChromeCustomTab, Uri.parse(newUrl))
        }
    }
}

fun Context.isDatkMode(): Boolean {
    val uiMode = resources.configuration.uiMode
    // Only the night bits of uiMode are compared, so the other mode flags are ignored.
    val isDarkMode = uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    return isDarkMode
}
