/*
 * Shows the next match as a card that fills from a NextMatch model and counts down to kick-off.
 * `initItems` stores the model, loads both team images with Glide, sets the texts and starts the
 * timer. `startTime` posts one shared runnable on a Handler. Each run calls `updateTime`, which
 * splits the time left into days, hours, minutes and seconds and posts itself again one second
 * later while the match is still in the future. `stopTimer` removes any pending post. A tap on the
 * button passes the model's url and `isNewTab` to `clickListener`.
 */
package il.co.dorsavex.fc_beitar.custom_views

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import il.co.dorsavex.fc_beitar.adapters.ItemClickInterface
import il.co.dorsavex.fc_beitar.databinding.NextMatchLayoutBinding
import il.co.dorsavex.fc_beitar.models.NextMatch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NextMatchView : LinearLayout, View.OnClickListener {

    /**
     * Set by `initView`, which every constructor calls, so it is ready before any other member
     * uses it.
     */
    private lateinit var binding: NextMatchLayoutBinding

    /**
     * Created in `initView` with no Looper argument, so posts run on the thread that built the
     * view.
     */
    private lateinit var nextMatchHandler : Handler
    /**
     * Stays null until `initItems` runs; the runnable and `onClick` both check it before using it.
     */
    private var nextMatch : NextMatch? = null

    var clickListener: ItemClickInterface? = null

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }

    // INIT

    private fun initView(){
        // Passing `true` attaches the inflated layout to this LinearLayout as its children.
        binding = NextMatchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        nextMatchHandler = Handler()
    }

    fun initItems(_nextMatch: NextMatch){
        nextMatch = _nextMatch

        Glide.with(context).load(_nextMatch.homeImageUrl).into(binding.homeImageview)

        Glide.with(context).load(_nextMatch.awayImageUrl).into(binding.awayImageview)

        // texts
        binding.blockTitleTextView.text = _nextMatch.blockTitle
        binding.awayTextview.text = _nextMatch.awayTeamName
        binding.homeTextview.text = _nextMatch.homeTeamName
        // The date, time and stadium go into one line with arrows between them, e.g. "2024-05-01 ⇽
        // 20:30 ⇽ Stadium".
        binding.dateTextview.text = _nextMatch.date + " ⇽ " + _nextMatch.time + " ⇽ " + _nextMatch.stadiumName
        binding.buttonTextview.text = _nextMatch.labelText

        // An empty round hides the competition label.
        binding.competitionTextview.visibility = if (_nextMatch.round.isEmpty()) View.GONE else View.VISIBLE
        binding.competitionTextview.text = _nextMatch.round

        binding.buttonTextview.setOnTouchListener(CustomTouch())
        binding.buttonTextview.setOnClickListener(this)

        // time
        binding.timeLayout.visibility = View.VISIBLE
        // A delay of 0 shows the first countdown values on the next pass of the looper, without
        // waiting a second.
        startTime(0)
    }

    // TIME
    fun startTime(delay:Long){
        nextMatchHandler.postDelayed(nextMatchRunnable, delay)
    }
    fun stopTimer(){
        // Removes only pending posts of `nextMatchRunnable`, which stops the one-second loop.
        nextMatchHandler.removeCallbacks(nextMatchRunnable)
    }

    /**
     * Kept as a single stored instance so that `removeCallbacks` in `stopTimer` can find and
     * cancel the same object that `postDelayed` queued.
     */
    private val nextMatchRunnable = Runnable {
        if (nextMatch != null){
            updateTime()
        }
    }
    private fun updateTime(){
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The timestamp is read in the device's default time zone. A string that does not match
        // the pattern makes `parse` throw.
        val matchDate: Date = dateFormat.parse(nextMatch!!.timeStamp)
        val matchCalendar = Calendar.getInstance()
        matchCalendar.time = matchDate
        val nowCalendar = Calendar.getInstance()
        val matchMillis = matchCalendar.timeInMillis
        val nowMillis = nowCalendar.timeInMillis
        val diff = matchMillis - nowMillis
        if (diff > 0){
            // Worked example: diff = 90,061,000 ms. 86,400,000 ms fit once, so days = 1. The
            // remaining 3,661,000 ms give hours = 1, the remaining 61,000 ms give minutes = 1, and
            // the remaining 1,000 ms give seconds = 1.
            val daysValue = ((diff / (24 * 60 * 60 * 1000)))
            updateNumberTextView(binding.daysTextview, binding.daysTextTextview, daysValue.toInt(), true)

            val hoursValue = ((diff - daysValue * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000))
            // `isLast` is true only when every larger unit is zero. So a zero unit turns grey only
            // once nothing larger is still counting. With 1 day and 0 hours, the hours show "00"
            // but keep their current colour.
            updateNumberTextView(binding.hoursTextview, binding.hoursTextTextview, hoursValue.toInt(), (daysValue == 0L))

            val minutesValue = ((diff - daysValue * (24 * 60 * 60 * 1000) - hoursValue * (60 * 60 * 1000)) / (60 * 1000))
            updateNumberTextView(binding.minutesTextview, binding.minutesTextTextview, minutesValue.toInt(), (daysValue == 0L && hoursValue == 0L))

            val secondsValue = ((diff - daysValue * (24 * 60 * 60 * 1000) - hoursValue * (60 * 60 * 1000) - minutesValue * (60 * 1000)) / 1000)
            binding.secondsTextview.text = "$secondsValue"
            updateNumberTextView(binding.secondsTextview, binding.secondsTextTextview, secondsValue.toInt(), (daysValue == 0L && hoursValue == 0L && minutesValue == 0L && secondsValue == 0L))

            // Posts itself again only while diff is positive, so the loop ends by itself at
            // kick-off.
            startTime(1000)
        }else{
            // At or after the match time, all four fields show "00" in grey and nothing is posted
            // again.
            binding.hoursTextview.text = "00"
            binding.minutesTextview.text = "00"
            binding.secondsTextview.text = "00"
            binding.daysTextview.text = "00"

            binding.daysTextview.setTextColor(Color.GRAY)
            binding.hoursTextview.setTextColor(Color.GRAY)
            binding.minutesTextview.setTextColor(Color.GRAY)
            binding.secondsTextview.setTextColor(Color.GRAY)
        }
    }
    /**
     * Pads one-digit values with a leading zero, e.g. 7 becomes "07" and 0 becomes "00". Values of
     * 100 or more, such as 123 days, are shown in full. A non-zero value always sets both views
     * back to black, which undoes any earlier grey.
     */
    fun updateNumberTextView(numberTextView: TextView, nameTextView: TextView, value: Int, isLast: Boolean){
        if (value == 0){
            if (isLast) {
                numberTextView.setTextColor(Color.GRAY)
                nameTextView.setTextColor(Color.GRAY)
            }
            numberTextView.text = "00"
        }else{
            numberTextView.setTextColor(Color.BLACK)
            nameTextView.setTextColor(Color.BLACK)
            numberTextView.text = (if (value < 10) "0" else "")+value
        }
    }

    override fun onClick(v: View) {
        // The third argument is always false from this view.
        if (nextMatch != null) clickListener?.itemDidClick(nextMatch!!.url, nextMatch!!.isNewTab, false)
    }
}
