/*
 * Mutable data for one button: its text, target url, string colors and a tab flag.
 */
package il.co.dorsavex.fc_beitar.models

class BeitarButtonItem(var title: String, var description : String, var url : String, var backgroundColor: String, var textColor : String, var newTab : Boolean) {

}
