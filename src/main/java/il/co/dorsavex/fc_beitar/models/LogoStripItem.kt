/*
 * One logo with an image url and a target url; alt is only a constructor parameter and is not kept
 * as a property.
 */
package il.co.dorsavex.fc_beitar.models

class LogoStripItem(var imageUrl: String, alt: String, var url: String) {

}
