/*
 * Draws a three-line menu icon: the outer lines rotate by opposite 45-degree angles while the
 * middle line fades and all three shift between white and black. setup inflates the binding and,
 * once each outer line has a size, pins its pivot to its bottom-right corner. changeButtonState
 * then sets rotation, alpha and colour directly from one offset, so a caller can drive it
 * continuously. animateColor gives a timed colour change based on duration.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout

import il.co.dorsavex.fc_beitar.databinding.MenuButtonLayoutBinding

class MenuButton : LinearLayout {

    //Base animation duration
    var duration: Long = 300

    private lateinit var binding: MenuButtonLayoutBinding
    private lateinit var upperAnimation: RotateAnimation
    private lateinit var bottomAnimation: RotateAnimation
    private lateinit var upperBackAnimation: RotateAnimation
    private lateinit var bottomBackAnimation: RotateAnimation
    var isOpen = false

    constructor(context: Context?) : super(context) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    private fun setup() {
        binding =
            MenuButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        //Setup animations
        upperAnimation = RotateAnimation(0f, -45f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f)
        upperAnimation.duration = duration
        upperAnimation.fillAfter = true

        upperBackAnimation = RotateAnimation(-45f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f)
        upperBackAnimation.duration = duration
        upperBackAnimation.fillAfter = true

        bottomAnimation = RotateAnimation(0f, 45f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f)
        bottomAnimation.duration = duration
        bottomAnimation.fillAfter = true

        bottomBackAnimation = RotateAnimation(45f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f)
        bottomBackAnimation.duration = duration
        bottomBackAnimation.fillAfter = true

        //Set the rotation pivots once the lines are laid out
        binding.upperLine.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A width of 0 means the line is not laid out yet. The listener stays until a pass
                // gives a real size, then removes itself so the pivot is set only once.
                if (binding.upperLine.width != 0) {
                    binding.upperLine.pivotY =  binding.upperLine.height.toFloat()
                    binding.upperLine.pivotX = binding.upperLine.width.toFloat()
                    binding.upperLine.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        binding.bottomLine.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.bottomLine.width != 0) {
                    binding.bottomLine.pivotY =  binding.bottomLine.height.toFloat()
                    binding.bottomLine.pivotX = binding.bottomLine.width.toFloat()
                    binding.bottomLine.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

    }

    fun changeButtonState(offset: Float) {

        // At offset 0 the middle line is opaque and the outer lines are flat. At 1 it is invisible
        // and they sit at -45 and 45 degrees.
        binding.middleLine.alpha = 1 - offset
        binding.upperLine.rotation = -45 * offset
        binding.bottomLine.rotation = 45 * offset

        // Blend each colour channel between white and black by the offset
        val color = StringBuilder()
        color.append("#")

        val startColor: String = "#000000"
        val endColor = "#FFFFFF"
        var ratio = offset
        var i = 0
        while (i < 3) {
            // Each channel is black times offset plus white times (1 - offset). At 0.5 that is
            // 127.5, truncated to 127, giving #7F7F7F. Offset 0 gives #FFFFFF and offset 1 gives
            // #000000.
            val channel: Int = (Integer.valueOf(startColor.substring(i * 2 + 1, i * 2 + 3), 16) * ratio
                    + Integer.valueOf(endColor.substring(i * 2 + 1, i * 2 + 3), 16) * (1 - ratio)).toInt()
            val channelHex: String = Integer.toString(channel, 16)
            // A single hex digit gets a leading zero, so 10 becomes 0A and each channel stays two
            // digits in the #RRGGBB string that parseColor reads.
            if (channelHex.length == 1) {
                color.append("0")
            }
            color.append(channelHex.uppercase())
            i++
        }
        val menuColor = Color.parseColor(color.toString())
        binding.upperLine.setBackgroundColor(menuColor)
        binding.bottomLine.setBackgroundColor(menuColor)
        binding.middleLine.setBackgroundColor(menuColor)


    }

    fun animateColor(view:View , color1:Int , color2: Int){
        val valueAnimator = ValueAnimator()
        valueAnimator.setIntValues(color1 , color2)
        valueAnimator.setEvaluator(ArgbEvaluator())
        valueAnimator.addUpdateListener { valueAnimator ->
            view.setBackgroundColor(valueAnimator.animatedValue as Int)
        }
        // The fade runs 200 ms shorter than duration, which is 100 ms at the default of 300.
        valueAnimator.setDuration(duration - 200).start()
    }

    private fun switchToCloseMode(){
        isOpen = false
    }

    private fun switchToOpenMode(){
        isOpen = true
    }

    fun rgb(red: Float, green: Float, blue: Float): Int {
        // Packs fractions into an opaque ARGB int: -0x1000000 sets alpha to 0xFF, and each channel
        // is scaled to 255 and rounded by adding 0.5, so (1, 0.5, 0) gives 0xFFFF8000.
        return -0x1000000 or ((red * 255.0f + 0.5f).toInt() shl 16) or ((green * 255.0f + 0.5f).toInt() shl 8) or
                (blue * 255.0f + 0.5f).toInt()
    }

}
