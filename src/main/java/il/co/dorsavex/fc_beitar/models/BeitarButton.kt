/*
 * Groups a Title heading with its list of button items.
 */
package il.co.dorsavex.fc_beitar.models

import java.util.ArrayList

class BeitarButton(var title: Title, var items: ArrayList<BeitarButtonItem>) {

}
