/*
 * Callbacks that tell a caller whether loading videos succeeded or failed.
 */
package il.co.dorsavex.fc_beitar.network

interface VideoListener {
    fun videosReady()
    fun videosDidFailed()
}
