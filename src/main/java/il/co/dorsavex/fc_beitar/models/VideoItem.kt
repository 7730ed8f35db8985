/*
 * Immutable video entry holding a title, an image address and a url.
 */
package il.co.dorsavex.fc_beitar.models

class VideoItem( val title: String,  val image: String,  val url: String) {



}
