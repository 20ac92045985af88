/*
 * Layout that shows one object's image, its model name and a wrapping list of parameters. The
 * constructor sets up a RecyclerView with a flexbox layout manager, two spacing decorations and
 * one adapter kept for the view's lifetime. setObjectInfo then loads the image through GlideUtils
 * with a broken-image fallback, sets the model name and pushes the parameters into that adapter.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewObjectInfoCustomBinding
import io.dalnorio.rightcar.domain.models.inner.ObjectCardViewData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.flexbox.ObjectCardParametersFlexboxAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.FlexboxItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ViewObjectInfoCustom @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val binding: ViewObjectInfoCustomBinding

  /**
   * Created once with the view; showParameters only replaces its data and never swaps the adapter.
   */
  private var flexboxAdapter = ObjectCardParametersFlexboxAdapter()

  init {
    LayoutInflater.from(context).inflate(R.layout.view_object_info_custom, this, true)

    binding = ViewObjectInfoCustomBinding.bind(this)

    // Items are laid out left to right, starting at the left edge, and wrap onto a new row when a
    // row is full.
    val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
      flexDirection = FlexDirection.ROW
      flexWrap = FlexWrap.WRAP
      justifyContent = JustifyContent.FLEX_START
    }

    val recyclerView = binding.recyclerView
    with(recyclerView) {
      // The spacing of 4 is converted by toDp for this context once, and the same value feeds both
      // item decorations.
      val spaces = 4.toDp(binding.root.context)
      addItemDecoration(MySpaceItemDecoration(spaces, MySpaceItemDecoration.Orientation.HORIZONTAL))
      adapter = flexboxAdapter
      layoutManager = flexboxLayoutManager
      addItemDecoration(FlexboxItemDecoration(spaces))

      // The list is not meant to scroll on its own inside this layout, and blocking descendant
      // focus keeps its items from taking focus from the views around it.
      isNestedScrollingEnabled = false
      descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }
  }

  fun setObjectInfo(objectCardViewData: ObjectCardViewData) {
    loadImage(objectCardViewData.imageLink)
    binding.modelName.changeText(objectCardViewData.getModelName())

    showParameters(objectCardViewData.parameters)
  }

  private fun loadImage(url: String) {
    GlideUtils.loadInnerServerImageWithDefaultDrawable(
      binding.objectImage,
      url,
      R.drawable.ic_img_broken,
      DiskCacheStrategy.ALL
    )
  }

  private fun showParameters(parameters: List<ObjectCardParameterData>) {
    // An empty list only hides the RecyclerView, and the adapter keeps its previous items, which
    // appear again once a non-empty list arrives.
    if (parameters.isEmpty()) {
      binding.recyclerView.changeVisibility(false)
    } else {
      flexboxAdapter.updateData(parameters)
      binding.recyclerView.changeVisibility(true)
    }
  }
}
