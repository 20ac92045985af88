/*
 * A compact booking card that shows an image, a label name and a wrapping set of parameter items.
 * The init block inflates the layout, binds it and sets up the RecyclerView with a flexbox layout
 * manager, two spacing decorations and one adapter that is reused for the life of the view.
 * setBookingInfo then takes a domain object: it loads the image through Glide, sets the name and
 * builds the parameter list. That list goes to the adapter, or the RecyclerView is hidden when the
 * list is empty.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewBookingMiniInfoCustomBinding
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.domain.models.objects.utils.BookingMiniCardParameterSealed
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.flexbox.BookingMiniCardParametersFlexboxAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.FlexboxItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ViewBookingMiniInfoCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewBookingMiniInfoCustomBinding
    /**
     * Declared lateinit but always assigned in init, so it is set before setBookingInfo can run.
     */
    private lateinit var flexboxAdapter: BookingMiniCardParametersFlexboxAdapter

    init {
        // attachToRoot is true, so the inflated children become children of this view, and
        // bind(this) then finds them by id; bind must come after inflate.
        LayoutInflater.from(context).inflate(R.layout.view_booking_mini_info_custom, this, true)
        binding = ViewBookingMiniInfoCustomBinding.bind(this)
        flexboxAdapter = BookingMiniCardParametersFlexboxAdapter()

        with(binding.recyclerView) {
            val layoutManager = FlexboxLayoutManager(context)
            // ROW with WRAP places items left to right and starts a new line when the row is full,
            // instead of scrolling.
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START

            // The 4 dp spacing is converted to pixels once and passed to both decorations below,
            // so horizontal and flexbox gaps match.
            val spacingBetweenItems = 4.toDp(binding.root.context)
            val spaceItemDecoration =
                MySpaceItemDecoration(spacingBetweenItems, MySpaceItemDecoration.Orientation.HORIZONTAL)

            adapter = flexboxAdapter
            this.layoutManager = layoutManager
            addItemDecoration(spaceItemDecoration)
            addItemDecoration(FlexboxItemDecoration(spacingBetweenItems))
            // The list does not take part in nested scrolling, and its items cannot take focus
            // away from the card.
            isNestedScrollingEnabled = false
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        }
    }

    /**
     * isHistory changes which parameters generateParameters builds. A null image link becomes an
     * empty string and a null parameter list becomes an empty one, so the private helpers never
     * receive null.
     */
    fun setBookingInfo(bookingItemInfoMiniDomain: BookingItemInfoMiniDomain, isHistory: Boolean) {
        loadImage(bookingItemInfoMiniDomain.getImageLink() ?: "")
        binding.modelName.changeText(bookingItemInfoMiniDomain.getLabelName())
        val parameters = BookingMiniCardParameterSealed.generateParameters(bookingItemInfoMiniDomain, isHistory)
        showParameters(parameters ?: emptyList())
    }

    private fun loadImage(url: String) {
        val objectImage = binding.objectImage
        // ic_img_broken is the fallback drawable, and every cache strategy is enabled for the disk
        // cache.
        GlideUtils.loadInnerServerImageWithDefaultDrawable(
            objectImage,
            url,
            R.drawable.ic_img_broken,
            DiskCacheStrategy.ALL
        )
    }

    private fun showParameters(parameters: List<BookingMiniCardParameterSealed>) {
        // Returns before updating the adapter, so earlier items stay in it but are hidden until a
        // non-empty list arrives.
        if (parameters.isEmpty()) {
            binding.recyclerView.changeVisibility(false)
            return
        }
        flexboxAdapter.updateData(parameters)
        binding.recyclerView.changeVisibility(true)
    }
}
