/*
 * Callback invoked with the side menu item that the user tapped.
 */
package il.co.dorsavex.fc_beitar.interfaces

import il.co.dorsavex.fc_beitar.models.SideMenuItem

interface SideMenuClickListener {
    fun itemDidClick(sideMenuhItem: SideMenuItem)
}
