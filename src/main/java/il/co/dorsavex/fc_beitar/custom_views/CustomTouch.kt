/*
 * Dims a view to 60% opacity while it is pressed and restores full opacity on release or cancel.
 * Because it returns true, it consumes the touch stream, so ACTION_UP must call performClick
 * itself to fire the view's click listener.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.util.Log
import android.view.MotionEvent
import android.view.View

class CustomTouch : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        Log.i("check", "" + event.action)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v?.alpha = 0.6f
            MotionEvent.ACTION_CANCEL -> {
                v?.alpha = 1f
                return false
            }
            MotionEvent.ACTION_UP -> {
                v?.alpha = 1f
                v?.performClick()
            }
        }
        return true
    }
}
