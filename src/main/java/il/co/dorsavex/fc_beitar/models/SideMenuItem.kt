/*
 * Holds a side menu entry's name, link and new-tab flag, and is open so it can be subclassed.
 */
package il.co.dorsavex.fc_beitar.models

open class SideMenuItem (
    var name: String,
    var url: String,
    var newTab: Boolean
)
