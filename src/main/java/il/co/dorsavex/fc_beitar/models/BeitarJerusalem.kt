/*
 * Pairs a Title heading with its list of image link items.
 */
package il.co.dorsavex.fc_beitar.models

import java.util.ArrayList

class BeitarJerusalem(var title: Title, var items : ArrayList<BeitarJerusalemItem>) {

}
