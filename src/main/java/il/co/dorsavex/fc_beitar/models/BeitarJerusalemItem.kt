/*
 * One link entry with a label, image url, target url and a text color string.
 */
package il.co.dorsavex.fc_beitar.models

class BeitarJerusalemItem(var title: String, var imageUrl : String, var url : String, var textColor : String) {
}
