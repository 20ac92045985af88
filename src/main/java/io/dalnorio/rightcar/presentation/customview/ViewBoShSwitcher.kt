/*
 * A two-option switch between sharing and booking modes, with isBookingActive as the only stored
 * state. The initial mode comes from an XML attribute. setState changes it only when the value
 * differs, and updateView restyles both buttons. The active button gets the thumb drawable and
 * primary text colour, and the other gets the inactive drawable and stroke colour. Taps do nothing
 * until setOnClickListeners is called. After that, a tap only acts when it switches away from the
 * current mode.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewBoshSwitcherLayoutBinding
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class ViewBoShSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With no attrs, updateView never runs, so the buttons keep the layout's styling even though
     * this field says sharing is active.
     */
    private var isBookingActive: Boolean = false
    private val binding: ViewBoshSwitcherLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bosh_switcher_layout, this, true)
        binding = ViewBoshSwitcherLayoutBinding.bind(this)
        initAttrs(attrs, defStyleAttr, defStyleRes)
    }


    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.ViewBoShSwitcher, defStyleAttr, defStyleRes
            )
            try {
                val activityState: Boolean = typedArray.getBoolean(R.styleable.ViewBoShSwitcher_isBookingActive, false)
                // The field is set and updateView is called directly, because setState(false)
                // would skip the restyle when the value equals the initial false.
                isBookingActive = activityState
                updateView(activityState)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Same-value calls are ignored, and no callback fires from here; callbacks come only from
     * taps.
     */
    fun setState(isBookingActive: Boolean) {
        if (isBookingActive != this.isBookingActive) {
            this.isBookingActive = isBookingActive
            updateView(isBookingActive)
        }
    }

    fun setOnClickListeners(
        onSharingClick: (() -> Unit)?,
        onBookingClick: (() -> Unit)?
    ) {
        // Tapping the already-active option is ignored; for example, with booking active, tapping
        // sharing calls setState(false), restyles, then calls onSharingClick, so the callback sees
        // the new state.
        binding.sharingBtn.setOnClickListener {
            if (isBookingActive) {
                setState(false)
                onSharingClick?.invoke()
            }
        }
        binding.bookingBtn.setOnClickListener {
            if (!isBookingActive) {
                setState(true)
                onBookingClick?.invoke()
            }
        }
    }

    private fun updateView(isBookingActive: Boolean) {
        if (isBookingActive) {
            with(binding) {
                sharingBtn.background =
                    ContextCompat.getDrawable(context, R.drawable.view_bosh_switcher_thumb_inactive)
                sharingText.setTextColor(ContextCompat.getColor(context, R.color.color_stroke))

                bookingBtn.background =
                    ContextCompat.getDrawable(context, R.drawable.view_bosh_switcher_thumb)
                bookingText.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary))
            }
        } else {
            with(binding) {
                sharingBtn.background =
                    ContextCompat.getDrawable(context, R.drawable.view_bosh_switcher_thumb)
                sharingText.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary))

                bookingBtn.background =
                    MaterialResourceUtils.getDrawableFromResources(context, R.drawable.view_bosh_switcher_thumb_inactive)
                bookingText.setTextColor(ContextCompat.getColor(context, R.color.color_stroke))
            }
        }
    }
}
