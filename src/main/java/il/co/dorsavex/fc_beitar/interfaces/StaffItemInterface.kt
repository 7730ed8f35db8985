/*
 * Read-only contract for a clickable item: its text, string colors, target url and a new-tab flag.
 */
package il.co.dorsavex.fc_beitar.interfaces

interface StaffItemInterface {
    val title : String
    val description : String
    val bgColor : String
    val textColor : String
    val url : String
    val isNewTab : Boolean
}
