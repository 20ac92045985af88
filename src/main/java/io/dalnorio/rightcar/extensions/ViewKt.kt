/*
 * Extension helpers that change a view's visibility, text, color, enabled state, elevation or
 * bottom-sheet state, many of them writing only when the new value differs. The fade helpers start
 * an animation from the anim resources and then set the final visibility at once. The toolbar and
 * slide helpers run a vertical translation by the view's own height. The text overloads lead into
 * the String and SpannableString versions.
 */
package io.dalnorio.rightcar.extensions

import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner

/**
[View.showViewWithAnimation] - показывает вью через анимацию, только если она не видна (Visibility != VISIBLE)
 */
fun View.showViewWithAnimation() {
    if (this.visibility != View.VISIBLE) {
        val showAnimation: Animation =
            AnimationUtils.loadAnimation(this.context, R.anim.fadein_100)
        this.startAnimation(showAnimation)
        this.visibility = View.VISIBLE
    }
}

/**
[View.hideViewWithAnimation] - скрывает вью через анимацию, только если она ещё не скрыта (Visibility != INVISIBLE)
 */
fun View.hideViewWithAnimation() {
    if (this.visibility != View.INVISIBLE) {
        val hideAnimation: Animation =
            AnimationUtils.loadAnimation(this.context, R.anim.fadeout)
        this.startAnimation(hideAnimation)
        this.visibility = View.INVISIBLE
    }
}

/**
[View.showButtonWithAnimation] - показывает кнопку через анимацию, только если кнопка не видна (Visibility != VISIBLE)
 */
fun View.showButtonWithAnimation() {
    if (this.visibility != View.VISIBLE) {
        val showAnimation: Animation =
            AnimationUtils.loadAnimation(this.context, R.anim.fadein_medium_time)
        this.startAnimation(showAnimation)
        this.visibility = View.VISIBLE
    }
}

/**
[View.hideButtonWithAnimation] - скрывает кнопку через анимацию (Visibility = GONE)
 */
fun View.hideButtonWithAnimation() {
    // Unlike the other hide helpers it checks nothing, so each call replays the fade, even on a
    // view that is already gone.
    val hideAnimation: Animation =
        AnimationUtils.loadAnimation(this.context, R.anim.fadeout_medium_time)
    this.startAnimation(hideAnimation)
    this.visibility = View.GONE
}

/**
[View.goneViewWithAnimation] - скрывает вью через анимацию, только если она ещё не скрыта (Visibility != GONE)
 */
fun View.goneViewWithAnimation() {
    if (this.visibility != View.GONE) {
        val hideAnimation: Animation =
            AnimationUtils.loadAnimation(this.context, R.anim.fadeout_100)
        this.startAnimation(hideAnimation)
        this.visibility = View.GONE
    }
}

/**
 * Starts one view-height above its place and slides down in 300 ms, for example from -120 px when
 * the height is 120. A view not yet laid out has height 0 and does not move.
 */
fun View.showToolbar() {
    this.visibility = View.VISIBLE
    val to = 0f
    val from = this.height.toFloat()
    val valueAnimation = TranslateAnimation(0f, 0f, -from, to).apply {
        duration = 300
        fillAfter = true
    }
    this.startAnimation(valueAnimation)
}

/**
 * Returns early unless VISIBLE, and afterwards visibility stays VISIBLE; fillAfter keeps the view
 * drawn one height above its place until another animation replaces it.
 */
fun View.hideToolbar() {
    if (this.visibility != View.VISIBLE) return
    val from = 0f
    val to = this.height.toFloat()
    val valueAnimation = TranslateAnimation(0f, 0f, from, -to).apply {
        duration = 300
        fillAfter = true
    }
    this.startAnimation(valueAnimation)
}

/**
 * The fade helper runs first, so the view is VISIBLE before the slide; the translation started
 * next becomes the view's current animation.
 */
fun View.showView() {
    this.showViewWithAnimation()
    val to = 0f
    val from = this.height.toFloat()
    val valueAnimation = TranslateAnimation(0f, 0f, -from, to).apply {
        duration = 300
        fillAfter = true
    }
    this.startAnimation(valueAnimation)
}

/**
 * Unlike hideToolbar, this one ends with the view GONE, so it no longer takes up layout space.
 */
fun View.hideView() {
    val from = 0f
    val to = this.height.toFloat()
    val valueAnimation = TranslateAnimation(0f, 0f, from, -to).apply {
        duration = 500
        fillAfter = true
    }
    this.startAnimation(valueAnimation)
    this.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.fadeout_100))
    this.visibility = View.GONE
}

fun View.changeVisibility(isVisible: Boolean) {
    // false maps to GONE, not INVISIBLE; use changeVisibilityInvisible to keep the space.
    val visibility = if (isVisible) View.VISIBLE else View.GONE
    if (this.visibility != visibility) this.visibility = visibility
}

fun View.changeVisibilityInvisible() {
    if (this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}

fun View.changeElevation(elevation: Float) {
    if (this.getElevation() == elevation) {
        return
    }
    this.setElevation(elevation)
}

fun TextView.changeText(newText: String?) {
    if (this.text != newText) this.text = newText
}

fun TextView.changeText(newText: SpannableString?) {
    if (this.text != newText) this.text = newText
}

fun TextView.changeText(newText: StringInner?) {
    changeText(newText?.getReadyText(context))
}

fun TextView.changeTextColorRes(newColorRes: Int) {
    val newColor = ContextCompat.getColor(context, newColorRes)
    if (currentTextColor != newColor) setTextColor(newColor)
}

fun TextView.changeTextColorList(newColorStateList: ColorStateList?) {
    if (textColors != newColorStateList) setTextColor(newColorStateList)
}

fun TextView.showTextOrGoneView(text: String?) {
    // Null, empty and whitespace-only text all hide the view with GONE.
    if (!text.isNullOrBlank()) {
        changeText(text)
        changeVisibility(true)
    } else changeVisibility(false)
}

fun Button.showTextOrGoneView(text: String?) {
    if (!text.isNullOrBlank()) {
        setText(text)
        changeVisibility(true)
    } else changeVisibility(false)
}

fun View.changeEnabledState(value: Boolean) {
    if (value != this.isEnabled) this.isEnabled = value
}

fun BottomSheetBehavior<*>.changeState(@BottomSheetBehavior.State newState: Int) {
    // Only values 1 to 6, the range of the library's state constants, are applied; any other value
    // is ignored.
    if (newState in 1..6) if (state != newState) state = newState
}

/**
 * reified lets the `is T` check run at runtime. The search starts at the parent, so the view
 * itself is never matched, and it returns null once the root, whose parent is null, is passed.
 */
inline fun <reified T> View.findParentOfType(): T? {
    var p = parent
    while (p != null && p !is T) {
        p = p.parent
    }
    return p as T?
}
