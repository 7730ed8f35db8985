/*
 * Side menu entry that also holds a list of nested child entries.
 */
package il.co.dorsavex.fc_beitar.models

import java.util.ArrayList

class ExpandSideMenuItem(name: String, url: String, var items: ArrayList<SideMenuItem>, newTab: Boolean) : SideMenuItem(name, url, newTab) {

}
