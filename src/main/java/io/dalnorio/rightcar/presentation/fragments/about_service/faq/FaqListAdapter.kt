/*
 * Shows the FAQ as one flat RecyclerView list that mixes section titles with question rows that
 * open and close. updateData swaps in a new list and sends a DiffUtil diff. getItemViewType picks
 * TITLE or DATA from each entry's class, and the create and bind methods then use the matching
 * holder. Each question row stores its open state in two places: the model's isExpand flag, which
 * survives rebinding, and the chevron's tag, which the click handlers read.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.HelpItemLayoutBinding
import io.dalnorio.rightcar.databinding.HelpTitleLayoutBinding
import io.dalnorio.rightcar.domain.models.inner.faq.FaqItem
import io.dalnorio.rightcar.domain.models.inner.faq.FaqSealedModel
import io.dalnorio.rightcar.domain.models.inner.faq.FaqTitle
import io.dalnorio.rightcar.extensions.changeVisibility

class FaqListAdapter(private val listener: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class FaqType {
        TITLE,
        DATA
    }

    enum class ExpandState {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Changed only by updateData, which stores a copy of the caller's list, so later edits to that
     * list don't reach the adapter until the next update.
     */
    private var itemsList: List<FaqSealedModel> =
        emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are enum ordinals (TITLE = 0, DATA = 1), and any value other than TITLE's
        // gets a HelpHolder.
        return if (viewType == FaqType.TITLE.ordinal) {
            val itemBinding =
                HelpTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            TitleHolder(itemBinding)
        } else {
            val itemBinding =
                HelpItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            HelpHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and itemsList agreeing for the same position; an entry
        // whose class doesn't match its holder throws ClassCastException.
        when (holder) {
            is TitleHolder -> holder.bind(itemsList[position] as FaqTitle)
            is HelpHolder -> {
                holder.bind(itemsList[position] as io.dalnorio.rightcar.domain.models.inner.faq.FaqItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemsList[position] is FaqTitle)
            FaqType.TITLE.ordinal
        else
            FaqType.DATA.ordinal
    }

    fun updateData(data: List<FaqSealedModel>) {
        // The callbacks read itemsList, so the diff must be computed before the field is replaced
        // on the line that assigns it.
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Both checks use plain equality, so an entry that changed is reported as a
                // removal plus an insertion, not as an in-place update.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

        })

        this.itemsList = ArrayList(data)
        // Dispatching after the swap means the notified positions are bound against the new list.
        diffUtil.dispatchUpdatesTo(this)
    }

    /**
     * Recycled holders carry the previous item's tag, background and title style, so bind always
     * resets them from the model.
     */
    inner class HelpHolder(private val binding: HelpItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(faqItem: io.dalnorio.rightcar.domain.models.inner.faq.FaqItem) {

            // Lets taps on links in the HTML answer text open them instead of being ignored.
            binding.helpItemDescription.linksClickable = true
            binding.helpItemDescription.movementMethod = LinkMovementMethod.getInstance();

            // The row and the chevron toggle in the same way, reading the current state from the
            // chevron tag, not from the model.
            binding.helpItem.setOnClickListener {
                if (isExpandedState()) {
                    setCollapsedState(faqItem)
                } else {
                    setExpandedState(faqItem)
                }
            }

            binding.helpItemChevron.setOnClickListener {
                if (isExpandedState()) {
                    setCollapsedState(faqItem)
                } else {
                    setExpandedState(faqItem)
                }
            }

            binding.helpItemTitle.text = faqItem.item.title

            // FROM_HTML_MODE_LEGACY needs API 24 or higher.
            binding.helpItemDescription.text =
                Html.fromHtml(faqItem.item.content, Html.FROM_HTML_MODE_LEGACY)

            // Resets the recycled views to this item's saved state; for example, an item stored
            // with isExpand true shows the up chevron, tinted background and bold title again
            // after scrolling.
            if (faqItem.isExpand) {
                setExpandedState(faqItem)
            } else {
                setCollapsedState(faqItem)
            }
        }

        private fun isExpandedState(): Boolean {
            val expandState = ExpandState.EXPANDED
            // The tag is null until one of the set methods runs, so this check is only meaningful
            // after bind.
            return binding.helpItemChevron.tag == expandState
        }

        private fun setExpandedState(item: io.dalnorio.rightcar.domain.models.inner.faq.FaqItem) {

            val binding = this.binding
            val helpItem = binding.helpItem
            val chevronImage = binding.helpItemChevron

            chevronImage.tag = ExpandState.EXPANDED
            chevronImage.setImageResource(R.drawable.ic_chevron_up)
            binding.expandableLayout.changeVisibility(true)
            helpItem.setBackgroundColor(
                ContextCompat.getColor(
                    helpItem.context,
                    R.color.color_secondary_08
                )
            )

            // Writing the state back to the model keeps it when the row scrolls away and is bound
            // again.
            item.isExpand = true
            helpItem.isActivated = true

            // The bold title marks the open row; the collapse path resets it to normal.
            changeTypeFace(true)

        }


        private fun setCollapsedState(item: io.dalnorio.rightcar.domain.models.inner.faq.FaqItem) {

            val binding = this.binding
            val helpItem = binding.helpItem
            val chevronImage = binding.helpItemChevron


            chevronImage.tag = ExpandState.COLLAPSED
            chevronImage.setImageResource(R.drawable.ic_chevron_down)
            binding.expandableLayout.changeVisibility(false)
            helpItem.setBackgroundColor(
                ContextCompat.getColor(
                    helpItem.context,
                    R.color.color_white
                )
            )
            item.isExpand = false

            changeTypeFace(false)

            helpItem.isActivated = false

            // Collapsing the last item notifies the listener with its position
            if (adapterPosition == itemCount - 1)
                // Since bind also sends collapsed items through this method, binding the last row
                // while it is collapsed can call the listener as well, not only a tap.
                listener(itemCount - 1)
        }

        private fun changeTypeFace(isBoldNeed: Boolean) {

            // Rebuilding from the plain string drops the previous StyleSpan, so spans never pile
            // up on repeated toggles.
            val spanStr = SpannableString(binding.helpItemTitle.text.toString())

            if (isBoldNeed)
                spanStr.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spanStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            else
                spanStr.setSpan(
                    StyleSpan(Typeface.NORMAL),
                    0,
                    spanStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            binding.helpItemTitle.text = spanStr
        }

    }

    inner class TitleHolder(private val binding: HelpTitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Section headers only show text and have no click or expand behaviour.
         */
        fun bind(faqTitle: FaqTitle) {
            binding.helpTroubleTitle.text = faqTitle.title
        }
    }
}
