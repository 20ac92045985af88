/*
 * Shows contact and social channels as icon buttons and reports a tapped channel to the listener.
 * In bind, each ContactsInnerModel subtype maps to a fixed drawable, so the model type alone
 * decides the icon. updateData diffs by plain equality, stores a copy of the new list and
 * dispatches the changes to the RecyclerView.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemContactsIconBinding
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsInnerModel
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialInstagram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialTwitter
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialVk
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialYouTube
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportEmail
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportPhone
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportTelegram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportWhatsApp
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ContactsItemsAdapter(
    private val listener: (ContactsInnerModel) -> Unit
) : RecyclerView.Adapter<ContactsItemsAdapter.ContactsItemHolder>() {

    /**
     * Empty until the first updateData, so the list starts with no rows.
     */
    private var itemsList: List<ContactsInnerModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsItemHolder {
        val binding = ItemContactsIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactsItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactsItemHolder, position: Int) {
        val contactsItem = itemsList[position]
        holder.bind(contactsItem, listener)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<ContactsInnerModel>) {
        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity and contents both use equals, so a changed item is never reported as an
                // in-place change. It goes out as a removal and comes back in as an insertion.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        }
        // Computed before itemsList is reassigned, because the callback reads the old list through
        // that field. Swapping first would make it diff the new list against itself.
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        val listCopy = ArrayList(data)
        itemsList = listCopy

        // Dispatched after the swap so that the getItemCount and onBindViewHolder calls these
        // notifications trigger see the new list.
        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class ContactsItemHolder(
        private val binding: ItemContactsIconBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            contactsItem: ContactsInnerModel,
            listener: (ContactsInnerModel) -> Unit
        ) {
            // As a when expression with no else branch, it must cover every subtype. A new
            // ContactsInnerModel kind therefore needs its own icon here before the code compiles.
            val iconRes = when (contactsItem) {
                is ContactsSupportEmail -> R.drawable.ic_contacts_email
                is ContactsSupportPhone -> R.drawable.ic_contacts_phone
                is ContactsSupportWhatsApp -> R.drawable.ic_contacts_whatsapp
                is ContactsSupportTelegram -> R.drawable.ic_contacts_telegram
                is ContactsSupportFacebook -> R.drawable.ic_contacts_facebook
                is ContactsSocialFacebook -> R.drawable.ic_social_facebook
                is ContactsSocialVk -> R.drawable.ic_social_vk
                is ContactsSocialYouTube -> R.drawable.ic_social_youtube
                is ContactsSocialTwitter -> R.drawable.ic_social_x
                is ContactsSocialInstagram -> R.drawable.ic_social_instragram
            }

            GlideUtils.setDrawableResToImageView(binding.icon, iconRes)

            // Reset on every bind so that a recycled holder passes the contact it currently shows,
            // not one it held before.
            binding.root.setOnClickListener { listener(contactsItem) }
        }
    }
}
