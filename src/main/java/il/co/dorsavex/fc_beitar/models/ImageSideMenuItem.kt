/*
 * Side menu entry that carries an image url beside its name and url.
 */
package il.co.dorsavex.fc_beitar.models

class ImageSideMenuItem(name: String, url: String, var imageUrl : String, newTab: Boolean) : SideMenuItem(name, url, newTab) {

}
