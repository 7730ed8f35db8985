/*
 * Starts mail, messaging-app and web share intents from one activity that all ShareUtils instances
 * share. init must run before the share methods; until then activity is null and the ?. calls make
 * every share do nothing, with no error.
 */
package il.co.dorsavex.fc_beitar.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ShareUtils {

    companion object {
        /**
         * Lives in the companion, so one init serves every ShareUtils instance, and a later init
         * replaces the earlier activity.
         */
        private var activity: Activity? = null

        /**
         * Keeps the activity that starts the share intents.
         */
        fun init(activity: Activity) {
            this.activity = activity
        }
    }

    fun shareViaMail(subject: String, message: String, to: String) {
        // The address is placed after mailto: as given, so it must already be a valid mailto
        // address.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        activity?.startActivity(intent)
    }

    fun shareViaWhatsapp(msg: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // startActivity throws ActivityNotFoundException if no app with this package takes the
        // intent; nothing here catches it.
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        activity?.startActivity(intent)
    }

    /**
     * msg keeps its "u=" (see UrlUtils.getFacebookMessageFromUrl), so it is the sharer's query.
     */
    fun shareViaFacebook(msg: String) {
        // msg is appended after the ? without encoding, so any escaping has to be done by the
        // caller.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?$msg"))
        activity?.startActivity(intent)
    }
}
