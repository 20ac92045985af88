/*
 * Renders a registration form as a list of mixed rows (titles, photo slots, single text fields and
 * a region button) and reports user actions on them through one listener. getItemViewType maps
 * each RegisterInnerData subtype to a type code, onCreateViewHolder inflates the matching holder
 * for that code, and onBindViewHolder casts the item back to its subtype. Text-field rows write
 * typed text into the bound item's inputText before passing the item to the listener, so the
 * listed items are changed in place. updateData diffs the old and new lists by fieldName and
 * hashCode and dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.RegistrationPhotoItemBinding
import io.dalnorio.rightcar.databinding.RegistrationRegionItemBinding
import io.dalnorio.rightcar.databinding.RegistrationTextAreaItemSingleBinding
import io.dalnorio.rightcar.databinding.RegistrationTitleItemBinding
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInnerData
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInputTextItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterRegionItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterTitleItem
import io.dalnorio.rightcar.domain.models.inner.register.RegistrationTextFieldSealed
import io.dalnorio.rightcar.extensions.afterTextChanged
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

class RegistrationItemsAdapter(
    private val listener: (RegisterInnerData) -> Unit
) : RecyclerView.Adapter<RegistrationItemsAdapter.Holder>() {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; any other value makes
     * onCreateViewHolder throw.
     */
    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_PHOTO = 2
        private const val TYPE_EDIT_TEXT = 3
        private const val TYPE_REGION = 4
    }

    private var itemsList: List<RegisterInnerData> = listOf()

    /**
     * Common base so the adapter can work with a single holder type for all four row kinds.
     */
    open inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class RegistrationTitleItemHolder(private var binding: RegistrationTitleItemBinding) :
        Holder(binding.root) {
        fun bind(itemInfo: RegisterTitleItem) {
            binding.title.text = itemInfo.title
        }
    }

    inner class RegistrationEditTextItemHolder(
        private var binding: RegistrationTextAreaItemSingleBinding
    ) : Holder(binding.root) {

        val context: Context = binding.root.context

        /**
         * Item that the text watcher writes into; it is null while a bind is in progress.
         */
        private var currentItem: RegisterInputTextItem? = null
        /**
         * The watcher is attached once per holder because holders are recycled, and a second
         * watcher would report every edit twice.
         */
        private var isWatcherAdded = false

        fun bind(
            itemInfo: RegisterInputTextItem,
            listener: (itemInfo: RegisterInnerData) -> Unit
        ) {
            with(binding) {
                // Cleared first so the watcher returns early when setText below changes the field;
                // otherwise the previous row's item would receive the new row's text.
                currentItem = null
                if (!isWatcherAdded) {
                    isWatcherAdded = true
                    // The lambda keeps the listener from the first bind, and later binds only
                    // change currentItem.
                    inputTextView.textAreaET.afterTextChanged {
                        val item = currentItem ?: return@afterTextChanged
                        // Reports only real changes; for example, setting "abc" over "abc" does
                        // nothing. The item is changed in place, which can also change its
                        // hashCode.
                        if (it != item.inputText) {
                            item.inputText = it
                            listener.invoke(item)
                        }
                    }
                }
                inputTextView.textAreaTIL.hint = itemInfo.title

                // Helper text and input settings are chosen by fieldName, so two rows with the
                // same fieldName are configured alike.
                val textFieldSealed: RegistrationTextFieldSealed =
                    RegistrationTextFieldSealed.getTypeByFieldName(itemInfo.fieldName)
                textFieldSealed.setupHelperText(inputTextView.textAreaTIL)
                textFieldSealed.setupEditText(inputTextView.textAreaET)
                inputTextView.textAreaET.setText(itemInfo.inputText)
                // Set last, after the text is in place, so that only user edits from here on are
                // reported.
                currentItem = itemInfo
            }
        }
    }

    inner class RegistrationPhotoItemHolder(private var binding: RegistrationPhotoItemBinding) :
        Holder(binding.root) {

        fun bind(
            itemInfo: RegisterPhotoItem,
            listener: (itemInfo: RegisterInnerData) -> Unit
        ) {
            // A null or blank path counts as missing. The title is then drawn in the secondary
            // colour, and the camera drawable is passed as the image default.
            val isPhotoMissing = itemInfo.absoluteFilePath.isNullOrBlank()

            with(binding) {
                GlideUtils.loadImageWithDefaultDrawable(
                    photoImage,
                    itemInfo.absoluteFilePath.orEmpty(),
                    R.drawable.ic_photo_camera
                )
                // Tags the image with its fieldName so the view can be matched to its form field.
                photoImage.tag = itemInfo.fieldName
                photoTitle.text = itemInfo.title
                photoTitle.setTextColor(
                    MaterialResourceUtils.getColorFromResource(
                        photoTitle,
                        if (isPhotoMissing) {
                            R.color.color_text_secondary
                        } else {
                            R.color.color_text_primary
                        }
                    )
                )
                // The whole row and the image itself both report the same item.
                root.setOnClickListener { listener.invoke(itemInfo) }
                photoImage.setOnClickListener { listener.invoke(itemInfo) }
            }
        }
    }

    inner class RegistrationRegionItemHolder(private var binding: RegistrationRegionItemBinding) :
        Holder(binding.root) {

        val context: Context = binding.root.context

        fun bind(
            itemInfo: RegisterRegionItem,
            listener: (itemInfo: RegisterInnerData) -> Unit
        ) {
            binding.registrationRegionButton.text = itemInfo.regionTitle
            binding.registrationRegionButton.setOnClickListener { listener.invoke(itemInfo) }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> {
                RegistrationTitleItemHolder(
                    RegistrationTitleItemBinding.inflate(inflater, parent, false)
                )
            }
            TYPE_PHOTO -> {
                RegistrationPhotoItemHolder(
                    RegistrationPhotoItemBinding.inflate(inflater, parent, false)
                )
            }
            TYPE_EDIT_TEXT -> {
                RegistrationEditTextItemHolder(
                    RegistrationTextAreaItemSingleBinding.inflate(inflater, parent, false)
                )
            }
            TYPE_REGION -> {
                RegistrationRegionItemHolder(
                    RegistrationRegionItemBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // Reached only for a code that getItemViewType never returns.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = itemsList[position]

        // Each cast relies on getItemViewType having picked the holder from the same item's
        // subtype.
        when (holder) {
            is RegistrationTitleItemHolder -> {
                holder.bind(data as RegisterTitleItem)
            }
            is RegistrationPhotoItemHolder -> {
                holder.bind(data as RegisterPhotoItem, listener)
            }
            is RegistrationEditTextItemHolder -> {
                holder.bind(data as RegisterInputTextItem, listener)
            }
            is RegistrationRegionItemHolder -> {
                holder.bind(data as RegisterRegionItem, listener)
            }
        }
    }

    override fun getItemCount(): Int = itemsList.size

    override fun getItemViewType(position: Int): Int {
        val data = itemsList[position]

        // Subtypes not listed here get a title row, so they must be RegisterTitleItem for the cast
        // in onBindViewHolder to succeed.
        return when (data) {
            is RegisterPhotoItem -> { TYPE_PHOTO }
            is RegisterInputTextItem -> { TYPE_EDIT_TEXT }
            is RegisterRegionItem -> { TYPE_REGION }
            else -> TYPE_TITLE
        }
    }

    fun updateData(data: List<RegisterInnerData>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size

            override fun getNewListSize() = data.size

            // Rows are matched across lists by fieldName, and a hashCode difference marks a
            // matched row for rebinding.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].fieldName == data[newItemPosition].fieldName

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })
        // Replaced after the diff has read the old list and before dispatch, so rebinds read the
        // new list.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }
}
