/*
 * Shows profile registration entries in a single-layout RecyclerView, each row holding a
 * description and an action button. The button's visibility, label and enabled state come from the
 * ProfileRegistrationView. Clicking the button passes that row's getProfileRegistrationInfo() to
 * the constructor's listener. updateData diffs the new list against the current one, matching rows
 * by levelId and comparing contents by hashCode, then swaps in the list and dispatches the
 * changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemProfileRegistrationBinding
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationView
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class ProfileRegistrationsAdapter(
    private val listener: (ProfileRegistrationInfo) -> Unit,
) : RecyclerView.Adapter<ProfileRegistrationsAdapter.RegistrationItemHolder>() {

    /**
     * Replaced only in updateData, which keeps it in step with what the adapter has dispatched.
     */
    private var itemsList: List<ProfileRegistrationView> = listOf()

    inner class RegistrationItemHolder(
        private val binding: ItemProfileRegistrationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        // Every view property is set on each call because holders are reused, and the click lambda
        // captures this call's item, so a recycled row reports the entry it currently shows.
        fun bind(
            profileRegistrationView: ProfileRegistrationView,
            listener: (ProfileRegistrationInfo) -> Unit,
        ) {
            val context = binding.root.context
            with(binding)
            {
                content.changeText(profileRegistrationView.getDescriptionText(context))
                button.also { btn ->
                    btn.changeVisibility(profileRegistrationView.isButtonVisible())
                    btn.changeText(profileRegistrationView.getButtonText(context))
                    btn.setOnClickListener { listener(profileRegistrationView.getProfileRegistrationInfo()) }
                    // A button set to disabled here does not deliver clicks, so the listener
                    // attached above only fires while isButtonEnabled is true.
                    btn.changeEnabledState(profileRegistrationView.isButtonEnabled)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RegistrationItemHolder {
        val binding = ItemProfileRegistrationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RegistrationItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RegistrationItemHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount() = itemsList.size

    /**
     * For example, old [level 1, level 2] and new [level 2, level 3] gives one removal, one kept
     * row (rebound only if its hashCode changed) and one insertion.
     */
    fun updateData(data: List<ProfileRegistrationView>) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemsList[oldItemPosition].levelId == data[newItemPosition].levelId

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })
        // The assignment follows the diff, which reads the old list, and precedes dispatch, whose
        // rebinds read the new one.
        itemsList = data.toMutableList()
        diff.dispatchUpdatesTo(this)
    }
}
