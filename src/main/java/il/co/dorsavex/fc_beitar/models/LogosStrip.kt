/*
 * Holds logo entries typed as Any, so readers must cast each one.
 */
package il.co.dorsavex.fc_beitar.models

import java.util.ArrayList

class LogosStrip(var logos : ArrayList<Any>) {

}
