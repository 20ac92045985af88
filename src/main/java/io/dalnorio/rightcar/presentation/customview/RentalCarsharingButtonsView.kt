/*
 * Shows a vertical, centred stack of full-width MaterialButtons built from RentalButtonConfig
 * items, and passes a button's ButtonActionConfig to a callback when it is tapped. setButtons
 * either keeps the buttons on screen and only rebinds their listeners, or clears the layout and
 * adds them again. getOrCreateButton reuses a button from buttonCache when cachedMatches finds its
 * text and theme unchanged.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.managers.constructor.buttons.ButtonActionConfig
import io.dalnorio.rightcar.utils.managers.constructor.buttons.ButtonStyle
import io.dalnorio.rightcar.utils.managers.constructor.buttons.RentalButtonConfig

class RentalCarsharingButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Action strings of the buttons added by the last rebuild, compared with a new list's keys in
     * setButtons.
     */
    private val currentButtonKeys: MutableSet<String> = mutableSetOf()

    private val marginHorizontal = context.resources
        .getDimensionPixelSize(R.dimen.spacing_16)
    private val paddingVertical = context.resources
        .getDimensionPixelSize(R.dimen.spacing_8)
    /**
     * Removing views does not clear this cache, so a button dropped from the screen can be reused
     * if its config returns.
     */
    private val buttonCache = mutableMapOf<RentalButtonConfig, MaterialButton>()

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)
    }

    fun setButtons(
        buttons: List<RentalButtonConfig>,
        onAction: (action: ButtonActionConfig) -> Unit
    ) {
        // The keys are action strings collected into a set, so order and duplicates are ignored. A
        // list with the same actions in a new order, whose cached buttons all still match and are
        // the ones on screen, is not rebuilt.
        if (buttons.map { it.buttonAction.action.toString() }.toSet() == currentButtonKeys) {
            // For example, with A and B shown, a list [B, A] of the same configs passes this
            // check. The screen keeps the order A, B and only the listeners change.
            val isSame = buttons.all { newItem ->
                // проверка на совпадение содержимого
                cachedMatches(newItem) && buttonCache[newItem]?.parent == this
            }

            if (isSame) {
                // The buttons stay; each takes this call's onAction, which may hold another object.
                buttons.forEach { getOrCreateButton(it, onAction) }
                return // обновлять не нужно
            }
        }

        // Иначе — полностью пересоздаём
        removeAllViews()
        currentButtonKeys.clear()

        buttons.forEach { data ->
            val button = getOrCreateButton(data, onAction)
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(marginHorizontal, 0, marginHorizontal, 0)
            }
            addView(button, params)
            currentButtonKeys.add(data.buttonAction.action.toString())
        }
    }

    /**
     * A match needs the cached text to equal the config's resolved text. The button's
     * ContextThemeWrapper theme must also equal the style for the config's ButtonStyle. No cache
     * entry means no match.
     */
    private fun cachedMatches(data: RentalButtonConfig): Boolean {
        val cached = buttonCache[data] ?: return false
        return cached.text == data.buttonText.getReadyText(context) &&
            cached.context is ContextThemeWrapper &&
            (cached.context as ContextThemeWrapper).themeResId ==
            getStyleResId(data.buttonStyle)
    }

    private fun getOrCreateButton(
        data: RentalButtonConfig,
        onAction: (action: ButtonActionConfig) -> Unit
    ): MaterialButton {
        val cached = buttonCache[data]
        // A reused button gets the onAction passed on this call as its click listener.
        if (cached != null && cachedMatches(data)) return cached.apply { setOnClickListener { onAction.invoke(data.buttonAction) } }

        // The theme set here is what cachedMatches reads back later; a stale cache entry for this
        // config is overwritten below.
        val wrapper = ContextThemeWrapper(context, getStyleResId(data.buttonStyle))
        val newButton = MaterialButton(wrapper, null, 0).apply {
            text = data.buttonText.getReadyText(context)
            setOnClickListener { onAction.invoke(data.buttonAction) }
        }
        buttonCache[data] = newButton
        return newButton
    }

    private fun getStyleResId(buttonStyle: ButtonStyle): Int {
        return when (buttonStyle) {
            ButtonStyle.Main -> R.style.MaterialButtonMain
            ButtonStyle.Secondary -> R.style.MaterialButtonSecondary
            ButtonStyle.SecondaryDangerous -> R.style.MaterialButtonSecondary_Dangerous
            ButtonStyle.Complete -> R.style.MaterialButtonRentComplete
        }
    }
}
