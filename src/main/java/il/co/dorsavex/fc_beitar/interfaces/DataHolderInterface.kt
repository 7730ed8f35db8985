/*
 * Callback contract that hands a finished list of mixed-type items to a consumer.
 */
package il.co.dorsavex.fc_beitar.interfaces

import java.util.ArrayList

interface DataHolderInterface
{
    fun onDataReady(items : ArrayList<Any>)
}
