package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.MarkerWithLabelLayoutBinding

/**
 * A map marker drawn as a view: the marker icon (markerImageRes) with its label (markerLabelText)
 * under it, as the marker_with_label_layout lays them out. Without a label only the icon shows.
 */
class CustomMarkerWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout.
     */
    private val binding: MarkerWithLabelLayoutBinding =
        MarkerWithLabelLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // When built from code there are no attributes, so the layout's default icon stays and the
        // label is hidden.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomMarkerWithLabel)
            try {
                val imageRes = typedArray.getResourceId(R.styleable.CustomMarkerWithLabel_markerImageRes, 0)
                // A resource id of 0 means markerImageRes was not given, and the layout's own icon
                // is kept.
                if (imageRes != 0) {
                    binding.markerIcon.setImageResource(imageRes)
                }
                // getString gives null when markerLabelText is absent, which hides the label card.
                setLabel(typedArray.getString(R.styleable.CustomMarkerWithLabel_markerLabelText))
            } finally {
                // This runs in finally so the TypedArray is recycled even if reading fails.
                typedArray.recycle()
            }
        } else {
            setLabel(null)
        }
    }

    /**
     * A null or empty label hides the label card.
     */
    private fun setLabel(label: String?) {
        binding.markerLabel.text = label
        // An empty string counts as no label and is hidden as well.
        binding.markerLabelContainer.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
