/*
 * Shows a paged gallery of media content with a dots indicator, up to two corner labels, an
 * optional fixed aspect ratio and optional timed auto-scrolling. Either updateData overload hands
 * the list to the pager adapter, jumps to the selected page and re-evaluates auto-scroll.
 * Auto-scroll is one runnable posted on a main-thread handler. Each start removes any pending copy
 * first, so at most one is queued; dragging, disabling or detaching removes it.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.MediaGalleryLayoutBinding
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryFullData
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.media.MediaContentClick
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.disableParentIntercept
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.media.MediaGalleryViewPagerAdapter

class MediaGalleryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: MediaGalleryLayoutBinding
    private lateinit var imagesAdapter: MediaGalleryViewPagerAdapter

    /**
     * This starts as a no-op. The adapter lambda in init reads this field on every click, so a
     * listener set later takes effect without recreating the adapter.
     */
    private var onMediaContentClickListener: (MediaContentClick) -> Unit = {}

    private var aspectRatio: Float = 0f

    /**
     * Property initializers run in declaration order before the init block, so these defaults are
     * assigned first and then overwritten by initAttrs when XML supplies the attributes. The
     * interval is in milliseconds.
     */
    private var autoScrollEnabled = false
    private var autoScrollInterval: Long = 5000
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Advances one page and wraps around: with 4 items, page 3 goes to (3 + 1) % 4 = 0. It reposts
     * itself only while auto-scroll is enabled and there is more than one item, so the chain ends
     * on its own once either condition fails.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (autoScrollEnabled && imagesAdapter.itemCount > 1) {
                val currentItem = binding.viewPager2.currentItem
                val nextItem = (currentItem + 1) % imagesAdapter.itemCount
                binding.viewPager2.setCurrentItem(nextItem, true)
                autoScrollHandler.postDelayed(this, autoScrollInterval)
            }
        }
    }

    private fun getCurrentPosition(): Int {
        return binding.viewPager2.currentItem
    }

    private val pageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Pause auto-scroll when user starts dragging
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    stopAutoScroll()
                }

                // The runnable's own smooth scroll also ends in IDLE, so this restarts the timer
                // after every settled page; the interval then counts from when the page stops, not
                // from the previous post.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (autoScrollEnabled) {
                        startAutoScroll()
                    }
                }
            }
        }
    }

    init {
        binding = MediaGalleryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        initAttrs(attrs, defStyleAttr, defStyleRes)

        // Initialize ViewPager2 and its adapter
        imagesAdapter =
            MediaGalleryViewPagerAdapter { onMediaContentClickListener(it) }
        // The inner RecyclerView that ViewPager2 holds as a child gets nested scrolling turned
        // off; the as? cast and ?. skip the assignment if no such child is found.
        binding.viewPager2.apply {
            adapter = imagesAdapter
            isUserInputEnabled = true // Enable swiping
            (binding.viewPager2.children.find { it is RecyclerView } as? RecyclerView)
                ?.isNestedScrollingEnabled = false

            registerOnPageChangeCallback(pageChangeCallback)
        }

        binding.wormDotsIndicator.attachTo(binding.viewPager2)
    }

    fun updateData(
        mediaContent: List<MediaContent>,
        isImageFullScreenEnable: Boolean = false,
        selectedPosition: Int = 0
    ) {
        // Dots appear only for two or more items. This overload carries no labels, so both label
        // views are hidden in case an earlier GalleryFullData call showed them.
        binding.wormDotsIndicator.changeVisibility(mediaContent.size > 1)
        binding.labelRight1.changeVisibility(false)
        binding.labelRight2.changeVisibility(false)
        imagesAdapter.updateData(mediaContent, isImageFullScreenEnable)
        setCurrentItemPosition(selectedPosition)
        refreshAutoScroll()
    }

    fun updateData(galleryFullData: GalleryFullData, isImageFullScreenEnable: Boolean = false) {
        val mediaContent = galleryFullData.getMediaContent()
        binding.wormDotsIndicator.changeVisibility(mediaContent.size > 1)
        // Labels are applied by position, and getOrNull yields null for a missing entry. With one
        // label, the second view gets null; labels beyond the second are ignored.
        if (galleryFullData.getLabels(context).isEmpty()) {
            binding.labelRight1.changeVisibility(false)
            binding.labelRight2.changeVisibility(false)
        } else {
            binding.labelRight1.showTextOrGoneView(galleryFullData.getLabels(context).getOrNull(0))
            binding.labelRight2.showTextOrGoneView(galleryFullData.getLabels(context).getOrNull(1))
        }
        imagesAdapter.updateData(mediaContent, isImageFullScreenEnable)
        setCurrentItemPosition(galleryFullData.selectedPosition)
        refreshAutoScroll()
    }

    fun setOnContentClickListener(onContentClick: (MediaContentClick) -> Unit) {
        this.onMediaContentClickListener = onContentClick
    }

    /**
     * Positions outside 0 until itemCount are ignored and the current page stays as it is; for 3
     * items, both 5 and -1 do nothing. The jump is made without animation.
     */
    fun setCurrentItemPosition(position: Int) {
        if (position >= 0 && position < imagesAdapter.itemCount) {
            binding.viewPager2.setCurrentItem(position, false)
        }
    }

    fun setAspectRatio(ratio: Float) {
        this.aspectRatio = ratio
        requestLayout()
    }

    fun setAspectRatio(ratio: String) {
        parseAspectRatio(ratio)
        requestLayout()
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.MediaGalleryView, defStyleAttr, defStyleRes
            ).apply {
                try {
                    getString(R.styleable.MediaGalleryView_aspectRatio)?.let { ratio ->
                        parseAspectRatio(ratio)
                    }
                    autoScrollEnabled = getBoolean(
                        R.styleable.MediaGalleryView_autoScrollEnabled, false
                    )
                    autoScrollInterval = getInteger(
                        R.styleable.MediaGalleryView_autoScrollInterval, 5000
                    ).toLong()
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Turns "16:9" into 16 / 9 ≈ 1.78. A colon form with a zero height, a non-numeric side or more
     * than two parts leaves the previous ratio untouched. A plain non-numeric string resets the
     * ratio to 0, which onMeasure treats as no fixed ratio.
     */
    private fun parseAspectRatio(ratio: String) {
        if (ratio.contains(":")) {
            val parts = ratio.split(":")
            if (parts.size == 2) {
                val width = parts[0].toFloatOrNull()
                val height = parts[1].toFloatOrNull()
                if (width != null && height != null && height != 0f) {
                    aspectRatio = width / height
                }
            }
        } else {
            aspectRatio = ratio.toFloatOrNull() ?: 0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)

            // Width wins when it is constrained: the height is forced to width / ratio, so 1080 at
            // 16:9 gives 607. Otherwise a constrained height forces width = height × ratio. When
            // both are unspecified, normal measurement applies.
            when {
                widthMode != MeasureSpec.UNSPECIFIED -> {
                    val calculatedHeight = (width / aspectRatio).toInt()
                    super.onMeasure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY)
                    )
                }

                heightMode != MeasureSpec.UNSPECIFIED -> {
                    val calculatedWidth = (height * aspectRatio).toInt()
                    super.onMeasure(
                        MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
                        heightMeasureSpec
                    )
                }

                else -> {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** Enables or disables auto-scrolling */
    fun enableAutoScroll(enable: Boolean, intervalMs: Long = 5000) {
        autoScrollEnabled = enable
        autoScrollInterval = intervalMs
        // Enabling with one item or none still posts the runnable once, but run finds too few
        // items and does not repost.
        if (enable) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    /** Keeps auto-scroll refreshed when data changes */
    private fun refreshAutoScroll() {
        if (autoScrollEnabled && imagesAdapter.itemCount > 1) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    private fun startAutoScroll() {
        stopAutoScroll()
        autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollInterval)
    }

    private fun stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScrollEnabled) startAutoScroll()
        binding.viewPager2.disableParentIntercept()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the pending runnable stops page changes while detached; onAttachedToWindow
        // posts it again if auto-scroll is still enabled.
        stopAutoScroll()
    }

}
