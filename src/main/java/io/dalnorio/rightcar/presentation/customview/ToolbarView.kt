/*
 * A toolbar view that inflates its layout into itself and sets up a title, a back arrow, a
 * progress indicator and an info button, first from XML attributes and then through public
 * setters. Back and info taps go to nullable callback fields, and these are read only at tap time.
 * Setting a callback also shows its button. The title goes into one of two text views,
 * start-aligned or centred, and the other one is hidden.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewToolbarSimpleBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.StringInner

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both callbacks start as null, so a tap before a listener is registered does nothing; they
     * can be replaced at any time because the click handlers read them on each tap.
     */
    private var onToolbarBackClick: (() -> Unit)? = null
    private var onToolbarInfoClick: (() -> Unit)? = null

    private val binding: ViewToolbarSimpleBinding

    init {
        // Because the layout is attached to this view, bind(this) finds its children here; binding
        // must be set before initAttrs, since every setter goes through it.
        LayoutInflater.from(context).inflate(R.layout.view_toolbar_simple, this, true)
        binding = ViewToolbarSimpleBinding.bind(this)
        initAttrs(attrs, defStyleAttr, defStyleRes)
        binding.toolbarBackArrowLeft.setOnClickListener {
            onToolbarBackClick?.let {
                it()
            }
        }
        binding.toolbarInfoBtn.setOnClickListener {
            onToolbarInfoClick?.let {
                it()
            }
        }
    }

    /**
     * Showing uses changeVisibility(true), but hiding uses changeVisibilityInvisible instead of
     * changeVisibility(false), unlike the progress and info setters.
     */
    fun setBackVisible(isVisible: Boolean) {
        if (isVisible) binding.toolbarBackArrowLeft.changeVisibility(true)
        else binding.toolbarBackArrowLeft.changeVisibilityInvisible()
    }

    fun setProgressVisible(isVisible: Boolean) {
        binding.toolbarLoaderRight.changeVisibility(isVisible)
    }

    fun setInfoVisible(isVisible: Boolean) {
        binding.toolbarInfoBtn.changeVisibility(isVisible)
    }

    /**
     * The button is made visible before the listener is stored; the parameter is non-null, so this
     * method cannot clear a callback once set.
     */
    fun setOnBackClickListener(listener: () -> Unit) {
        setBackVisible(true)
        onToolbarBackClick = listener
    }

    fun setOnInfoClickListener(listener: () -> Unit) {
        setInfoVisible(true)
        onToolbarInfoClick = listener
    }

    /**
     * Exactly one title view gets the text: for example, ("Cars", true) hides toolbarTitle and
     * passes "Cars" to toolbarTitleCenter.
     */
    fun setTitleText(title: StringInner, isCentered: Boolean = false) {
        val titleText = title.getReadyText(context)
        if (isCentered) {
            binding.toolbarTitle.changeVisibility(false)
            binding.toolbarTitleCenter.showTextOrGoneView(titleText)
        } else {
            binding.toolbarTitle.showTextOrGoneView(titleText)
            binding.toolbarTitleCenter.changeVisibility(false)
        }
    }

    fun setTitleText(title: String, isCentered: Boolean = false) {
        setTitleText(StringInner.createSimpleText(title), isCentered)
    }

    /**
     * With null attrs nothing is applied, and all child visibilities stay as the inflated layout
     * defines them.
     */
    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                it, R.styleable.ToolbarView, defStyleAttr, defStyleRes
            )
            try {
                // A missing string attribute becomes "", so the isBlank checks below need no null
                // handling.
                val title: String = typedArray.getString(R.styleable.ToolbarView_titleStartText) ?: ""
                val titleCentered: String = typedArray.getString(R.styleable.ToolbarView_titleCenterText) ?: ""
                val isBackVisible: Boolean = typedArray.getBoolean(R.styleable.ToolbarView_isBackVisible, false)
                val isProgressVisible: Boolean = typedArray.getBoolean(R.styleable.ToolbarView_isProgressVisible, false)
                val isInfoVisible: Boolean = typedArray.getBoolean(R.styleable.ToolbarView_isInfoVisible, false)
                setBackVisible(isBackVisible)
                setProgressVisible(isProgressVisible)
                setInfoVisible(isInfoVisible)

                // If both title attributes are set, the start title wins; if both are blank, no
                // title setter runs.
                if (!title.isBlank()) {
                    setTitleText(title, false)
                } else if (!titleCentered.isBlank()) {
                    setTitleText(titleCentered, true)
                }
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws.
                typedArray.recycle()
            }
        }
    }
}
