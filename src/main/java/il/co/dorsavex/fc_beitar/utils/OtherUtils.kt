/*
 * Static helpers for intents, screen sizes, unit conversion, price display and app version lookup.
 * Each works only from its arguments. openVideo and openUrl swallow any failure to start an
 * activity, while openDialer lets it propagate.
 */
package il.co.dorsavex.fc_beitar.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView

import il.co.dorsavex.fc_beitar.BeitarApp
import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.models.Price

class OtherUtils {

    companion object {

        fun openVideo(activity: Activity, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Any exception, such as no app being able to open the URL, is ignored and nothing is
            // shown.
            try {
                activity.startActivity(intent)

            } catch (e: Exception) {
            }
        }

        fun getScreenWidth(): Int {
            // System resources give the whole display's metrics, not those of one window.
            return Resources.getSystem().displayMetrics.widthPixels
        }

        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }

        fun openUrl(activity: Activity, url: String) {
            try {
                val intent : Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)

            } catch (e: Exception) {
            }
        }

        /**
         * Uses the display density: at density 3.0, 10 dp becomes 30 px, and pxToDp maps 30 px
         * back to 10 dp.
         */
        fun dpToPx(context: Context, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

        fun pxToDp(context: Context, px: Float): Float =
            px / context.resources.displayMetrics.density

        fun isExtenrnalUrl(url: String) : Boolean {

            // A plain substring test: a URL counts as internal if it contains BeitarApp.BASE_URL
            // anywhere.
            val isExternalUrl = !url.contains(BeitarApp.BASE_URL)

            return isExternalUrl

        }

        fun openDialer(activity: Activity, phone: String) {
            var formattedPhone: String

            // ACTION_DIAL only fills in the dialer; the user still places the call.
            val intent = Intent(Intent.ACTION_DIAL)

            // tel: is added only when missing, so "tel:123" and "123" give the same URI.
            if (phone.startsWith("tel:")) {
                formattedPhone = phone

            } else {
                formattedPhone = "tel:$phone"
            }

            intent.data = Uri.parse(formattedPhone)
            activity.startActivity(intent)

        }

        fun getSoftButtonsHeight(activity: Activity) : Int {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val usableHeight = metrics.heightPixels
            // usableHeight must be read before this call, because it overwrites the same metrics
            // object. For example, real 2340 and usable 2214 give 126.
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            val realHeight = metrics.heightPixels
            return if (realHeight > usableHeight)
                realHeight - usableHeight
            else
                0
        }

        fun handlePrice(originalTextView : TextView?, priceTextView : TextView?, price: Price) {

            // Nothing changes unless originalTextView is present, since its context supplies the
            // currency string.
            if (originalTextView?.context != null) {
                val context = originalTextView.context

                // With a range, minPrice shows as the price and maxPrice is struck through; when
                // the prices are equal the original field is emptied.
                if (price.minPrice != price.maxPrice) {
                    priceTextView?.text = price.minPrice + " " + context.resources.getString(R.string.ils_sign)
                    originalTextView.text = price.maxPrice + " " + context.resources.getString(R.string.ils_sign)
                    originalTextView.paintFlags = originalTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    originalTextView.text = ""
                    priceTextView?.text = price.minPrice + " " + context.resources.getString(R.string.ils_sign)
                }

            }
        }

        fun getVersionNumber(context: Context): String {
            var appVersion = ""
            try {
                // Returns an empty string when the package is not found or has no versionName.
                appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
            }

            return appVersion
        }

        fun decode(value: String) {
            Base64.decode("MTIzNDU2QUJD", Base64.DEFAULT)
        }

        fun encode(value: String) {
            Base64.decode(value, Base64.DEFAULT)
        }
    }

}
