/*
 * Holds list data and a listener for the whole process, shared through one mutable instance that
 * other screens read and write.
 */
package il.co.dorsavex.fc_beitar

import il.co.dorsavex.fc_beitar.interfaces.DataHolderInterface

class DataHolder private constructor() {
    var items : ArrayList<Any>? = null

    var listenr : DataHolderInterface? = null

    var logoItems : ArrayList<Any>? = null

    companion object {
        var instance = DataHolder()
    }
}
