/*
 * Inflates a title row into this ConstraintLayout and fills it from a Title model: either the
 * whole view is hidden, or the block title shows with an optional button. The binding is public so
 * hosts such as VideoSectionView can attach their own click handling to the button.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import il.co.dorsavex.fc_beitar.databinding.TitleViewBinding
import il.co.dorsavex.fc_beitar.models.Title

class TitleView @JvmOverloads constructor(context: Context,  attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    lateinit var binding: TitleViewBinding

    init {
        setup()
    }

    private fun setup() {
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * An empty buttonText hides both the button text and its arrow. When showTitle is false, only
     * the whole view becomes GONE and its children are left untouched.
     */
    fun initItem(title:Title){
        if(title.showTitle) {
            binding.blockTextview.text = title.blockTitle
            if (title.buttonText.isEmpty()) {
                binding.buttonTextview.visibility = View.GONE
                binding.arrowImageview.visibility = View.GONE
            } else {
                binding.buttonTextview.text = title.buttonText
                binding.buttonTextview.setOnTouchListener(CustomTouch())
            }
        }
        else{
            visibility = View.GONE
        }
    }
}
