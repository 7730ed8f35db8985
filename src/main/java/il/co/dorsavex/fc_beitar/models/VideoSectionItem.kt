/*
 * Mutable video entry with a title, an image url and a link url.
 */
package il.co.dorsavex.fc_beitar.models

class VideoSectionItem(var title:String, var imageUrl:String, var  url:String) {
}
