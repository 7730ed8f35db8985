/*
 * Bottom-bar tab that shows an icon and a label, and switches between an on and an off drawable
 * whenever isOn is set. The drawables, label and url come from the Bootom_Bar_Attr XML attributes
 * or from the five-argument constructor. Each of these paths stores the values before calling
 * initView, which inflates the layout and applies them. The one- and three-argument constructors
 * leave both drawables null. After the first layout with a nonzero height, the label size is
 * derived from that height, and onClick toggles the state when this object is set as a click
 * listener.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.databinding.BottomBarItemLayoutBinding

class BottomBarItem : ConstraintLayout,View.OnClickListener {
    var text: String? = ""
    var textColor = android.R.color.black

        set(textColor) {
            // Takes a color resource id, not a color value, and resolves it through resources.
            binding.textview?.setTextColor(resources.getColor(textColor))
            field = textColor
        }
    /**
     * JvmName gives Java callers getIsOn and setIsOn instead of the default isOn and setOn
     * accessor names.
     */
    @get:JvmName("getIsOn")
    @set:JvmName("setIsOn")
    var isOn = false
        set(value) {
            field = value
            if (value)
                binding.imageView.setImageDrawable(imageOnDrawable)
            else
                binding.imageView.setImageDrawable(imageOffDrawable)

        }
    var url = ""
    private var imageOnDrawable: Drawable? = null
    private var imageOffDrawable: Drawable? = null
    private lateinit var binding: BottomBarItemLayoutBinding


    constructor(context: Context) : super(context) {
        initView()
    }

    @SuppressLint("Recycle", "ResourceAsColor")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Bootom_Bar_Attr,
            0, 0
        )

        imageOnDrawable = array.getDrawable(R.styleable.Bootom_Bar_Attr_src_on)
        imageOffDrawable = array.getDrawable(R.styleable.Bootom_Bar_Attr_src_off)
        text = array.getString(R.styleable.Bootom_Bar_Attr_text)
        // When the attribute is absent, url keeps its default empty string.
        if (array.getString(R.styleable.Bootom_Bar_Attr_url) != null)
            url = array.getString(R.styleable.Bootom_Bar_Attr_url)!!
        array.recycle()
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(
        context: Context,
        imageOn: Int,
        imageOff: Int,
        text: String,
        url: String
    ) : super(context) {
        imageOnDrawable = context.resources?.getDrawable(imageOn)
        imageOffDrawable = context.resources?.getDrawable(imageOff)
        this.text = text
        this.url = url

        initView()

    }

    private fun initView() {
        // The two-argument binding inflate adds the layout's views directly to this view.
        binding = BottomBarItemLayoutBinding.inflate(LayoutInflater.from(context), this)
        // The property initializer does not run the custom setter, so this self-assignment is what
        // first shows the off drawable.
        isOn = isOn
        binding.textview.text = text

        // Font size depends on the measured height, so wait for the first layout
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays registered through any layout passes that happen before the
                // view has a height.
                if(height != 0) {
                    setFontSize()
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                }

            }
        })

    }

    /**
     * The label size is the pixel height divided by 15 using integer division, then clamped to
     * 12–20 sp. For example, a height of 150 gives 10, raised to 12; 240 gives 16; and 450 gives
     * 30, lowered to 20.
     */
    private fun setFontSize() {
        var res = height / 15
        if (res < 12)
            res = 12
        if (res > 20)
            res = 20
        binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, res.toFloat())
    }

    override fun onClick(v: View?) {
        isOn = !isOn
    }
}
