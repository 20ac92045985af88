package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.CustomPhotosAddingViewBinding
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.InspectionPhotosAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

/**
 * A titled row of photos with an "add" cell. A tap on the add cell asks for a new photo; a tap on a
 * photo offers to retake or delete it. What happens is left to the Listener.
 */
class CustomPhotosAddingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CustomPhotosAddingViewBinding =
        CustomPhotosAddingViewBinding.inflate(LayoutInflater.from(context), this)
    private val photosAdapter: InspectionPhotosAdapter
    private var listener: Listener? = null

    init {
        // The adapter is created after binding, and its click callback goes back to this view.
        photosAdapter = InspectionPhotosAdapter { photoInfo -> onPhotoClick(photoInfo) }

        with(binding.imagesRV) {
            // A layout manager set in the layout XML is kept. Only when there is none does the
            // list default to horizontal.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            adapter = photosAdapter
            // The decoration is added only here, because adding it again would double the gaps.
            addItemDecoration(
                MySpaceItemDecoration(
                    8.toDp(context),
                    MySpaceItemDecoration.Orientation.HORIZONTAL
                )
            )
            // This keeps the list out of a parent's nested scrolling.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Replaces any earlier listener. Only one listener is kept.
     */
    fun setClickListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * A null or empty title hides the label.
     */
    fun updateTitle(title: String?) {
        binding.imagesLabel.text = title
        binding.imagesLabel.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The add cell is just one of these items, flagged isDefaultAddingButton. The view adds none
     * of its own, so the caller must include it in the list.
     */
    fun updatePhotosInfo(photos: List<PhotoInspectionInfo>) {
        photosAdapter.updateData(photos)
    }

    private fun onPhotoClick(photoInfo: PhotoInspectionInfo) {
        // The add cell opens the camera at once, with no dialog.
        if (photoInfo.isDefaultAddingButton) {
            listener?.useCamera()
            return
        }

        // Items are in this order: retake, delete.
        MaterialDialogsHelper.createAndShowItemsListDialog(
            context = context,
            items = arrayOf(
                context.getString(R.string.photo_update_list_change),
                context.getString(R.string.photo_update_list_delete)
            ),
            isDialogCancelable = true
        ) { position ->
            when (position) {
                // Positions follow the order of the items array above. With no listener set, a
                // choice does nothing.
                0 -> listener?.useCameraForUpdate(photoInfo)
                1 -> listener?.deletePhoto(photoInfo)
            }
        }
    }

    interface Listener {
        /** Take a new photo for the add cell. */
        fun useCamera()

        /** Take a photo again in place of this one. */
        fun useCameraForUpdate(photoInfo: PhotoInspectionInfo)

        /**
         * The view does not remove the photo itself. The caller must pass the new list to
         * updatePhotosInfo.
         */
        fun deletePhoto(photoInfo: PhotoInspectionInfo)
    }
}
