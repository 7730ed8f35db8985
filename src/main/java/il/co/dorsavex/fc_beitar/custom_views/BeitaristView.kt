/*
 * Card for one Beitarist with a title, HTML-rendered text, a button and an image loaded with
 * Glide. initItem fills the inflated binding and makes this view the button's click listener. A
 * button tap then passes the item's url and newTab flag to clickListener, always with false as the
 * third argument. The view's own area does not forward clicks.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide

import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.databinding.BeitaristLayoutBinding
import il.co.dorsavex.fc_beitar.models.Beitarist

class BeitaristView : LinearLayout, View.OnClickListener{
    var beitarist: Beitarist? = null
    var binding: BeitaristLayoutBinding? = null
    var clickListener: ItemClickInterface? = null

    constructor(context: Context): super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    private fun setup() {
        binding =
            BeitaristLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onClick(v: View?) {

        val url = beitarist?.url
        // Throws if initItem has not run or url is null.
        clickListener?.itemDidClick(url!!, beitarist!!.newTab, false)
    }

    fun initItem(beitarist: Beitarist) {
        this.beitarist = beitarist
        binding?.titleTextview?.text = beitarist.title
        // FROM_HTML_MODE_LEGACY turns the text's HTML tags into styled spans, so a part inside <b>
        // shows bold.
        binding?.subtitleTextview?.text = HtmlCompat.fromHtml(beitarist.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding?.button?.text = beitarist.buttonText

        // Android hands touches to this listener before click handling, so onClick runs only if
        // CustomTouch's onTouch returns false for the gesture.
        binding?.button?.setOnTouchListener(CustomTouch())
        binding?.button?.setOnClickListener(this)
        binding?.imageView?.let{
            Glide.with(context).load(beitarist.imageUrl).into(it)}

    }
}
