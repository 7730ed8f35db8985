/*
 * Turns a mixed list of home page model objects into a scrolling list of cells, each shown by its
 * own custom view or data-binding layout. getItemViewType maps each model's runtime class to a
 * numeric type. onCreateViewHolder builds the matching view and holder for that number, and
 * onBindViewHolder sends the item by class to a show method. Each show method checks the holder
 * class and view class before handing over the shared listener and the data. Cells for the next
 * match also get a timer that starts when the view is attached to the window and stops when it is
 * detached.
 */
package il.co.dorsavex.fc_beitar.adapters

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide

import il.co.dorsavex.fc_beitar.R
import il.co.dorsavex.fc_beitar.custom_views.BeitarJerusalemView
import il.co.dorsavex.fc_beitar.custom_views.ButtonsView
import il.co.dorsavex.fc_beitar.custom_views.CustomTouch
import il.co.dorsavex.fc_beitar.custom_views.LogosView
import il.co.dorsavex.fc_beitar.custom_views.NewSliderView
import il.co.dorsavex.fc_beitar.custom_views.NewsTickerView
import il.co.dorsavex.fc_beitar.custom_views.NextMatchView
import il.co.dorsavex.fc_beitar.custom_views.ProductView
import il.co.dorsavex.fc_beitar.custom_views.PromotionView
import il.co.dorsavex.fc_beitar.custom_views.ShopSectionView
import il.co.dorsavex.fc_beitar.custom_views.SliderView
import il.co.dorsavex.fc_beitar.custom_views.StaffBeitaristView
import il.co.dorsavex.fc_beitar.custom_views.VideoSectionView
import il.co.dorsavex.fc_beitar.databinding.ShirtSectionLayoutBinding
import il.co.dorsavex.fc_beitar.databinding.SocialLayoutBinding
import il.co.dorsavex.fc_beitar.models.BeitarButton
import il.co.dorsavex.fc_beitar.models.BeitarJerusalem
import il.co.dorsavex.fc_beitar.models.LogosStrip
import il.co.dorsavex.fc_beitar.models.NewsSlider
import il.co.dorsavex.fc_beitar.models.NewsTicker
import il.co.dorsavex.fc_beitar.models.NextMatch
import il.co.dorsavex.fc_beitar.models.Product
import il.co.dorsavex.fc_beitar.models.PromotionBox
import il.co.dorsavex.fc_beitar.models.ShirtSection
import il.co.dorsavex.fc_beitar.models.ShopSection
import il.co.dorsavex.fc_beitar.models.SliderPosts
import il.co.dorsavex.fc_beitar.models.Social
import il.co.dorsavex.fc_beitar.models.StaffBeitarist
import il.co.dorsavex.fc_beitar.models.VideoSection

class HomePageAdapter(var items:ArrayList<Any>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared click callback for every cell. Most cells copy it into their view when they are
     * bound, so changing it later only reaches cells bound afterwards. The shirt section's click
     * handler reads it at click time instead.
     */
    var listener: ItemClickInterface? = null

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; they must stay
     * distinct. None is 0, so the default type 0 from super.getItemViewType never matches any of
     * them.
     */
    private val NEWS_SLIDER: Int = 1
    private val STAFF_BEITARIST: Int = 2
    private val VIDEO_SECTION: Int = 3
    private val SHIRT_SECTION: Int = 4
    private val SHOP_SECTION:Int = 5
    private val BEITAR_JERUSALEM:Int = 6
    private val SOCIAL:Int = 7
    private val BUTTONS:Int = 8
    private val SLIDER:Int = 9
    private val PROMOTION:Int = 10
    private val NEXT_MATCH:Int = 11
    private val PRODUCT:Int = 12
    private val LOGOS:Int = 13
    private val NEWS_TICKER:Int = 14

    /**
     * Tests the type in the same order as the constants. Each branch creates a fresh view and
     * wraps it in the holder class that its show method later checks for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == STAFF_BEITARIST) {
            val view = StaffBeitaristView(parent.context)
            // The full-width, content-height layout params are set here because a view created in
            // code has none of its own.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return StaffBeitaristViewHolder(view)
        }else if(viewType == NEWS_SLIDER){
            val view = NewSliderView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewPagerHolder(view)
        }else if(viewType == NEWS_TICKER){
            val view = NewsTickerView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return NewsTickerViewHolder(view)
        }
        else if (viewType == VIDEO_SECTION){
            // No layout params are set for this view or for the shop section, unlike the other
            // code-built views.
            val view = VideoSectionView(parent.context)
            return VideoSectionViewHolder(view)
        }
        else if (viewType == SHIRT_SECTION){
            // Inflating with the parent but attachToParent false gives the root the parent's
            // layout param type without adding it, since RecyclerView adds the view itself. The
            // next statement then replaces those params with plain full-width ones.
            val binding = ShirtSectionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ShirtSectionViewHolder(binding)
        }
        else if (viewType == SHOP_SECTION){
            val view = ShopSectionView(parent.context)
            return ShopSectionViewHolder(view)
        }
        else if (viewType == BEITAR_JERUSALEM){
            val view = BeitarJerusalemView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return BeitarJerusalemViewHolder(view)
        }
        else if (viewType == SOCIAL){
            // The social root keeps the params produced by inflation; none are set afterward.
            val binding = SocialLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
             return SocialViewHolder(binding)
        }
        else if (viewType == BUTTONS){
            val buttonsView = ButtonsView(parent.context)
            buttonsView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ButtonsViewHolder(buttonsView)
        }
        else if (viewType == SLIDER){
            val sliderView = SliderView(parent.context)
            sliderView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return SliderViewHolder(sliderView)
        }
        else if (viewType == PROMOTION){
            val promotionView = PromotionView(parent.context)
            promotionView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return PromotionViewHolder(promotionView)
        }
        else if (viewType == NEXT_MATCH){
            val nextMatchView = NextMatchView(parent.context)
            nextMatchView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return NextMatchViewHolder(nextMatchView)
        }
        else if (viewType == PRODUCT){
            val productView = ProductView(parent.context)
            productView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ProductViewHolder(productView)
        }
        else if (viewType == LOGOS){
            val logosView = LogosView(parent.context)
            logosView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Logo strips use FooterViewHolder, and showLogoStripCell checks for that class.
            return FooterViewHolder(logosView)
        }
        // Fallback for any other type, such as 0 for an unrecognized model class. It is an empty
        // View in a ViewPagerHolder, so every show method's class checks fail and nothing is bound
        // into it.
        val view = View(parent.context)
        return ViewPagerHolder(view)
    }

    /**
     * Counts exactly the model items, with no extra header or footer rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatches on the item's class, the same test getItemViewType used, so the holder normally
     * matches. An item of an unlisted class matches no branch and its holder is left as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.get(position)
        // Logs the item's toString on every bind, including rebinds while scrolling.
        Log.i("jdoe", item.toString());

        when(item){
            is NewsSlider -> showNewsSliderCell(item, holder)
            is StaffBeitarist ->  showStaffBeitaristCell(item, holder)
            is VideoSection -> showVideoSectionCell(item, holder)
            is ShirtSection -> showShirtSectionCell(item, holder)
            is ShopSection -> showShopSection(item, holder)
            is BeitarJerusalem -> showBeitarCell(item, holder)
            is Social -> showSocialCell(item, holder)
            is BeitarButton -> showButtonCell(item, holder)
            is SliderPosts -> showSliderCell(item, holder)
            is PromotionBox -> showPromotionBoxCell(item, holder)
            is NextMatch -> showNextMatchCell(item, holder)
            is Product -> showProductCell(item, holder)
            is LogosStrip -> showLogoStripCell(item, holder)
            is NewsTicker -> showTickerView(item, holder)
        }
    }

    /**
     * Binds a logo strip: the listener is stored on the view first, then the logos list is handed
     * over. If either the holder or view class differs, the call does nothing.
     */
    private fun showLogoStripCell(item: LogosStrip, holder: RecyclerView.ViewHolder){
        if (holder is FooterViewHolder) {
            if(holder.itemView is LogosView){
                (holder.itemView as LogosView).clickListenr = listener
                (holder.itemView as LogosView).onFooterDataReady(item.logos)
            }
        }
    }

    /**
     * Starts the next-match timer, passing 0, each time such a cell is attached. A detached and
     * recycled view is restarted when it comes back.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is NextMatchViewHolder) {
            (holder.itemView as? NextMatchView)?.startTime(0)
        }
    }

    /**
     * Stops the timer when the cell leaves the window, so each start on attach is paired with a
     * stop.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is NextMatchViewHolder) {
            (holder.itemView as? NextMatchView)?.stopTimer()
        }
    }

    /**
     * Same pattern as the other cells: the holder and view classes are both checked, then the
     * listener is assigned before the product is passed to initItem.
     */
    private fun showProductCell(item: Product, holder: RecyclerView.ViewHolder){
        if (holder is ProductViewHolder) {
            if(holder.itemView is ProductView){
                (holder.itemView as ProductView).clickListener = listener
                (holder.itemView as ProductView).initItem(item)
            }
        }
    }

    /**
     * Binds the match data only. The timer is started and stopped from the attach and detach
     * callbacks, not here.
     */
    private fun showNextMatchCell(item: NextMatch, holder: RecyclerView.ViewHolder){
        if (holder is NextMatchViewHolder) {
            if(holder.itemView is NextMatchView){
                (holder.itemView as NextMatchView).clickListener = listener
                (holder.itemView as NextMatchView).initItems(item)
            }
        }
    }

    private fun showPromotionBoxCell(item: PromotionBox, holder: RecyclerView.ViewHolder){
        if (holder is PromotionViewHolder) {
            if(holder.itemView is PromotionView){
                (holder.itemView as PromotionView).clickListener = listener
                (holder.itemView as PromotionView).initItems(item)
            }
        }
    }

    private fun showSliderCell(item: SliderPosts, holder: RecyclerView.ViewHolder){
        if (holder is SliderViewHolder) {
            if(holder.itemView is SliderView){
                (holder.itemView as SliderView).clickListener = listener
                (holder.itemView as SliderView).initItems(item)
            }
        }
    }

    /**
     * The buttons view takes the listener through a property named listener rather than
     * clickListener.
     */
    private fun showButtonCell(item: BeitarButton, holder: RecyclerView.ViewHolder){
        if (holder is ButtonsViewHolder) {
            if(holder.itemView is ButtonsView){
                (holder.itemView as ButtonsView).listener = listener
                (holder.itemView as ButtonsView).initItems(item)
            }
        }
    }

    /**
     * Passes the whole ticker model to the view along with the click listener.
     */
    private fun showTickerView(item:NewsTicker, holder: RecyclerView.ViewHolder){
        if(holder is NewsTickerViewHolder){
            if(holder.itemView is NewsTickerView){
                (holder.itemView as NewsTickerView).clickListener = listener
                (holder.itemView as NewsTickerView).initItems(item)
            }
        }
    }
    /**
     * The social cell gets only its title through the binding's titleView; no listener is given to
     * it here.
     */
    private fun  showSocialCell(item:Social, holder: RecyclerView.ViewHolder){
        if(holder is SocialViewHolder){
            holder.binding.titleView.initItem(item.title)
        }
    }

    /**
     * Passes item.items, the inner list, rather than the model itself.
     */
    private fun showBeitarCell(item:BeitarJerusalem, holder: RecyclerView.ViewHolder){
        if(holder is BeitarJerusalemViewHolder){
            if(holder.itemView is BeitarJerusalemView){
                (holder.itemView as BeitarJerusalemView).listener = listener
                (holder.itemView as BeitarJerusalemView).initItems(item.items)
            }
        }

    }



    /**
     * Hands the whole shop model to initShopSection after storing the listener.
     */
    private fun showShopSection(item:ShopSection,  holder: RecyclerView.ViewHolder){
        if(holder is ShopSectionViewHolder){
            if(holder.itemView is ShopSectionView){
                (holder.itemView as ShopSectionView).clickListener = listener
                (holder.itemView as ShopSectionView).initShopSection(item)
            }
        }
    }

    /**
     * Binds the shirt cell directly through its layout binding instead of a custom view.
     */
    private fun showShirtSectionCell(item: ShirtSection, holder: RecyclerView.ViewHolder){
        if(holder is ShirtSectionViewHolder){
            // Glide loads the image URL into the bound ImageView. Calling into on the same
            // ImageView during a rebind replaces any earlier request for it.
            Glide.with(holder.itemView.context).load(item.imageUrl).into(holder.binding.itemImageView)
            // Builds one string so the two titles can be colored separately. For example,
            // yellowTitle "Home" and whiteTitle "Kit" give "Home Kit >>", which has 11 characters.
            val fullText = "${item.yellowTitle} ${item.whiteTitle} >>"
            val spannableString = SpannableString(fullText)
            // The span runs from the end of the yellow title to the end of the string. In the
            // example that is indices 4 to 11, so " Kit >>" is white and "Home" keeps the
            // TextView's own color.
            spannableString.setSpan(
                ForegroundColorSpan(Color.WHITE),
                item.yellowTitle.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.shirtTextview.text = spannableString
            // A new CustomTouch is attached on every bind, replacing the one set on the previous
            // bind.
            holder.binding.shirtTextview.setOnTouchListener(CustomTouch());
            // The lambda reads the adapter's listener when it is clicked, not when it is bound. It
            // sends the item's url and its newTab flag as isNewTab, with false as the third
            // argument, and does nothing while listener is null.
            holder.binding.shirtTextview.setOnClickListener{
                listener?.itemDidClick(item.url, isNewTab = item.newTab,false)
            }
            holder.binding.titleView.initItem(item.title)
        }
    }

    /**
     * Gives the listener and the full video model to the view.
     */
    private fun showVideoSectionCell(item:VideoSection, holder: RecyclerView.ViewHolder){
        if(holder is VideoSectionViewHolder){
            if(holder.itemView is VideoSectionView){
                (holder.itemView as VideoSectionView).clickListener = listener
                (holder.itemView as VideoSectionView).initVideoSection(item)
            }
        }
    }

    /**
     * The staff view takes the listener through its listener property.
     */
    private fun showStaffBeitaristCell(item:StaffBeitarist, holder: RecyclerView.ViewHolder){
        if(holder is StaffBeitaristViewHolder){
            if(holder.itemView is StaffBeitaristView){
                (holder.itemView as StaffBeitaristView).listener = listener
                (holder.itemView as StaffBeitaristView).initItems(item)
            }
        }
    }

    /**
     * The news slider lives in a ViewPagerHolder, the same holder class as the fallback. The
     * NewSliderView check is what tells the two apart.
     */
    private fun showNewsSliderCell(item:NewsSlider,  holder: RecyclerView.ViewHolder){
        if(holder is ViewPagerHolder){
            if(holder.itemView is NewSliderView){
                (holder.itemView as NewSliderView).clickListener = listener
                (holder.itemView as NewSliderView).initItem(item)
            }
        }
    }

    /**
     * Chooses the type from the item's runtime class. For example, a Product at any position
     * yields PRODUCT, 12, which onCreateViewHolder turns into a ProductView in a
     * ProductViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == items.size) {
            return LOGOS
        }

        // Any class not listed falls to super.getItemViewType, which returns 0 and leads
        // onCreateViewHolder to its empty fallback view.
        val item = items.get(position)
        return when(item){
            is NewsSlider-> NEWS_SLIDER
            is StaffBeitarist ->  STAFF_BEITARIST
            is VideoSection -> VIDEO_SECTION
            is ShirtSection -> SHIRT_SECTION
            is ShopSection -> SHOP_SECTION
            is BeitarJerusalem -> BEITAR_JERUSALEM
            is Social -> SOCIAL
            is BeitarButton -> BUTTONS
            is SliderPosts -> SLIDER
            is PromotionBox -> PROMOTION
            is NextMatch -> NEXT_MATCH
            is Product -> PRODUCT
            is LogosStrip -> LOGOS
            is NewsTicker -> NEWS_TICKER
            else ->  super.getItemViewType(position)
        }
    }

    /**
     * Keeps the binding so showShirtSectionCell can reach the image, text and title views without
     * lookups.
     */
    class ShirtSectionViewHolder(val binding: ShirtSectionLayoutBinding) : RecyclerView.ViewHolder(binding.root){
    }

    class BeitarJerusalemViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    class ShopSectionViewHolder(view:View): RecyclerView.ViewHolder(view) {
    }

    class VideoSectionViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    /**
     * The three lookups run once, when the holder is built. Each is null if the view has no child
     * with that id.
     */
    class StaffBeitaristViewHolder(view:View): RecyclerView.ViewHolder(view) {
        var titleTextView:TextView? = view.findViewById<TextView>(R.id.title_textview)
        var subTitleTextView:TextView? =  view.findViewById<TextView>(R.id.subtitle_textview)
        var arrowImageView:ImageView? = view.findViewById<ImageView>(R.id.arrow_imageview)
    }

    /**
     * Shared by the news slider and the fallback View. For the fallback, all three lookups find
     * nothing and stay null.
     */
    class ViewPagerHolder(view:View): RecyclerView.ViewHolder(view) {
        var viewPager:ViewPager? = view.findViewById<ViewPager>(R.id.pager_view)
        var rightImageView:ImageView? = view.findViewById<ImageView>(R.id.right_image_view)
        var leftImageView:ImageView? = view.findViewById<ImageView>(R.id.left_image_view)
    }

    class NewsTickerViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    /**
     * Keeps the social binding so its titleView can be set on bind.
     */
    class SocialViewHolder(val binding: SocialLayoutBinding): RecyclerView.ViewHolder(binding.root) {

    }

    class ButtonsViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    class SliderViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    class PromotionViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    class NextMatchViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    class ProductViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }

    /**
     * Wraps the LogosView created for the LOGOS type.
     */
    class FooterViewHolder(view:View): RecyclerView.ViewHolder(view) {

    }
}
