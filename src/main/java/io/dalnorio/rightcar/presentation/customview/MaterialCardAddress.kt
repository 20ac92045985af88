/*
 * An address card that shows a label and an address text and can be made clickable to show a
 * route. Default label and empty-value strings are read from resources when the card is
 * constructed, and XML attributes may override them. setFullAddress decides whether the card is
 * shown, which text it displays and what a click does. setShowRouteClickListener keeps
 * clickability and the chevron's visibility in step with whether a listener is present.
 */
package io.dalnorio.rightcar.presentation.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewAddressCardBinding
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.utils.RtlUtils

class MaterialCardAddress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before the init block, so both defaults exist when initAttrs and
     * setAddressValue use them.
     */
    private val defaultLabel = context.resources.getString(R.string.object_info_directions_label)
    private val defaultValue = context.resources.getString(R.string.object_info_directions_value_empty)

    private val binding: ViewAddressCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_address_card, this, true)
        binding = ViewAddressCardBinding.bind(this)

        initAttrs(attrs)
        // Applied to the chevron after binding so that it follows right-to-left layouts.
        RtlUtils.enableSupportRTL(binding.chevronImg)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.MaterialCardAddress
            )

            try {
                val label = typedArray.getString(R.styleable.MaterialCardAddress_addressLabelText)
                // A missing label attribute falls back to the resource default. The same applies
                // to the value below.
                setLabel(label ?: defaultLabel)
                val value = typedArray.getString(R.styleable.MaterialCardAddress_addressValueText)
                setAddressValue(value ?: defaultValue)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * A custom listener, when given, replaces the default maps intent. Without a position, the
     * card stays visible but is not clickable.
     */
    fun setFullAddress(
        addressData: AddressData?,
        activity: Activity?,
        customOnClickListener: ((strAddress: String?, latLng: LatLngNew) -> Unit)? = null,
    ) {
        val strAddress = addressData?.getAddressAsText()
        val position = addressData?.position

        // The card is hidden only when both the text and the position are missing. Blank text with
        // a position still shows the card with defaultValue and a route click.
        if (strAddress.isNullOrBlank() && position == null) {
            binding.root.changeVisibility(false)
        } else {
            binding.root.changeVisibility(true)
            setAddressValue(strAddress)

            if (position != null) {
                if (customOnClickListener != null) {
                    setShowRouteClickListener {
                        customOnClickListener.invoke(
                            strAddress,
                            position
                        )
                    }
                } else {
                    setShowRouteClickListener {
                        // If activity is null, the click does nothing even though the card stays
                        // clickable.
                        activity?.openMapsIntent(position.latitude, position.longitude)
                    }
                }
            } else {
                // Clears any listener left over from an earlier call on the same card.
                setShowRouteClickListener(null)
            }
        }
    }

    private fun setLabel(label: String?) = with(binding) {
        addressLabel.changeText(label)
    }

    private fun setAddressValue(address: String?) = with(binding) {
        // Blank or null text shows the empty-value string instead.
        val value = if (address.isNullOrBlank()) defaultValue else address
        addressValue.changeText(value)
    }

    private fun setShowRouteClickListener(
        onSimpleClick: (() -> Unit)?
    ) = with(binding) {
        // Clickability and the chevron both follow the presence of a listener.
        if (onSimpleClick != null) {
            root.setOnClickListener {
                onSimpleClick.invoke()
            }
            root.isClickable = true
            chevronImg.changeVisibility(true)
        } else {
            root.setOnClickListener(null)
            root.isClickable = false
            chevronImg.changeVisibility(false)
        }
    }
}
