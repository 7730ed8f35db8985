package il.co.dorsavex.fc_beitar.utils

import il.co.dorsavex.fc_beitar.BeitarApp

import java.net.URL
import java.net.URLDecoder

class UrlUtils {
    companion object {
        /* returns whether the given url is from the club's live server */
        fun isBeitaristUrl(url: String) : Boolean {
            /* if it has '//live' then it is from the live server */
            if (url.contains("//live")) {
                return true
            }

            return false
        }

        /* Gets the portion that is after the "text=" in the url string, without the last character */
        fun getWhatsappMessageFromUrl(url: String) : String {
            var message = url
            var urlLen = url.length
            var startingIndex = url.indexOf("text=")

            if (startingIndex != -1) {
                startingIndex += 5
                // Skips the 5 characters of "text=" and drops the final character, e.g.
                // "send?text=Hi%20all/" gives "Hi%20all", and "send?text=" gives "". The result is
                // not decoded.
                message = url.substring(startingIndex, maxOf(startingIndex, urlLen - 1))
            }

            return message

        }

        /* Gets the portion starting at the "u=" in the url string, without the last character */
        fun getFacebookMessageFromUrl(url: String) : String {
            var message = url
            var urlLen = url.length
            var startingIndex = url.indexOf("u=")

            if (startingIndex != -1) {
                // Unlike the WhatsApp variant, the "u=" itself is kept, e.g. "share?u=abc/" gives
                // "u=abc".
                message = url.substring(startingIndex, urlLen - 1)
            }

            return message
        }

        fun getSubjectFromEmailShare(url: String): String {
            val subjectParamText = "?subject="
            val bodyParamText = "&body="

            val subjectParamIndex = url.indexOf(subjectParamText)

            var subject = ""

            if (subjectParamIndex != -1) {
                // The subject runs from after "?subject=" up to "&body=", or to the end when no
                // body follows.
                val fromSubparam = url.substring(subjectParamIndex + subjectParamText.length, url.length)
                val bodyParamIndex = fromSubparam.indexOf(bodyParamText)
                subject = fromSubparam.substring(0, if(bodyParamIndex != -1) bodyParamIndex else fromSubparam.length)
            }

            // Decoding happens only when a "%" escape is present.
            if (subject.contains("%")) {
                subject = URLDecoder.decode(subject, "UTF-8")
            }

            return subject
        }

        fun getMessageFromEmailShare(url: String): String {
            val bodyParamText = "&body="
            var body = ""
            var bodyParamIndex = url.indexOf(bodyParamText)

            if (bodyParamIndex != -1) {
                body = url.substring(bodyParamIndex + bodyParamText.length, url.length)
                val subjectParamIndex = body.indexOf("?subject")
                if (subjectParamIndex != -1) {
                    body = body.substring(0, subjectParamIndex)
                }
            }

            if (body.contains("%")) {
                body = URLDecoder.decode(body, "UTF-8")
            }

            return body
        }

        fun getToFromEmailShare(url: String): String {
            val mailToStartIndex = url.indexOf("mailto:")
            val mailEndIndex = url.indexOf("?")
            var to = ""

            if (mailToStartIndex != -1) {
                val startIndex = mailToStartIndex + 7
                to = url.substring(startIndex, if (mailEndIndex != -1) mailEndIndex else url.length)
            }

            return to
        }

        /*
         * returns the value of the "v" parameter, up to the next "&"
         * like: watch?v=s4mNl2kVFrQ&feature=youtu.be
         * in the above string, the answer is "s4mNl2kVFrQ"
         * */
        fun getYouTubeIdFromUrl(url: String): String {
            // the parameters of the actual id
            var vParamStart: Int = url.indexOf("v=")
            val addSize = "v=".length
            var youTubeId = ""

            if (vParamStart != -1) {
                vParamStart += addSize
                val fromIdToEnd = url.substring(vParamStart)
                // in case of more parameters we get only the value of the video id
                val fromIdToNextParamOnly = fromIdToEnd.split("&")
                if (fromIdToNextParamOnly.size > 0) {
                    youTubeId = fromIdToNextParamOnly[0]
                }
            }
            return youTubeId
        }

        fun getHostFromUrl(url: String): String {
            // URL throws MalformedURLException for a string with no recognised protocol.
            var host: String = URL(url).host

            return host
        }

        fun isBeitarUrl(url: String): Boolean {
            return getHostFromUrl(url) == getHostFromUrl(BeitarApp.BASE_URL)
        }
    }
}
