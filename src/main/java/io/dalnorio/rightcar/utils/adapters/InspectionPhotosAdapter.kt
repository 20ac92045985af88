/*
 * Shows inspection photo tiles in a RecyclerView and hands a tapped tile's PhotoInspectionInfo to
 * the constructor's listener. updateData diffs the new list against itemsList, stores a copy and
 * then dispatches the changes. Each PhotoInspectionViewHolder shows either the add-photo
 * placeholder or the image loaded from the item's path.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.InspectionImageItemBinding
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.utils.glide.GlideUtils

/**
 * Адаптер для адаптации списка фотографий для осмотра
 *
 * constructor - конструктор
 * listener - обратный вызов для реализации колбека для нажатого торца
 */
class InspectionPhotosAdapter(private val listener: (PhotoInspectionInfo) -> Unit) :
    RecyclerView.Adapter<InspectionPhotosAdapter.PhotoInspectionViewHolder>() {

    // список данных
    private var itemsList: List<PhotoInspectionInfo> = emptyList()

    // создание нового ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoInspectionViewHolder {

        val binding =
            InspectionImageItemBinding.inflate(LayoutInflater.from(parent.context))
        return PhotoInspectionViewHolder(binding)
    }

    // Замена содержимого существующего ViewHolder
    override fun onBindViewHolder(holder: PhotoInspectionViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount() = itemsList.size

    // обновить данные адаптера
    fun updateData(data: List<PhotoInspectionInfo>) {
        // создаем calback для DiffUtils
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Tiles are matched by id, so a photo whose path changes under the same id is
                // updated in place rather than removed and reinserted.
                return itemsList[oldItemPosition].id == data[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A matched tile is rebound only when its hash code differs from the new item's.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // The diff is computed while itemsList still holds the old list, which the callback reads.
        val result = DiffUtil.calculateDiff(diffCallback)

        // Stored as a copy so that later edits to the caller's list cannot bypass the diff.
        itemsList = ArrayList(data)

        result.dispatchUpdatesTo(this)
    }

    /**
     * Вьюхолдер на основе View Binding
     *
     * binding - обьект биндинг макета
     */
    inner class PhotoInspectionViewHolder(private var binding: InspectionImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(photoInspectionInfo: PhotoInspectionInfo) {
            // A placeholder item gets the fixed camera drawable and skips loading by path.
            if (photoInspectionInfo.isDefaultAddingButton) {
                GlideUtils.setDrawableResToImageView(binding.photoImage,
                    drawableRes = R.drawable.ic_camera_card)
            } else {
                // A null path is replaced by an empty string, and ic_broken_image_black_48dp is
                // given as the fallback drawable.
                GlideUtils.loadImageWithDefaultDrawable(binding.photoImage,
                    url = photoInspectionInfo.path ?: "",
                    defaultDrawable = R.drawable.ic_broken_image_black_48dp)
            }

            // The click is set on cardPhoto. The listener also receives the placeholder item, with
            // isDefaultAddingButton set.
            binding.cardPhoto.setOnClickListener { listener(photoInspectionInfo) }
        }
    }
}
