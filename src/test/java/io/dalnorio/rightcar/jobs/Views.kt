package io.dalnorio.rightcar.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The view and every view below it. */
internal fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The non-blank texts that the shown views below this one show. */
internal fun View.texts() = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }

/** The fragment of type [F] whose view is shown. */
internal inline fun <reified F : Fragment> FragmentActivity.find(): F? =
    supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view?.isShown == true }
