/*
 * Block heading with a visibility flag, title text, and button label and url.
 */
package il.co.dorsavex.fc_beitar.models

class Title(var showTitle:Boolean, var blockTitle:String, var buttonText:String, var buttonUrl:String) {
}
