package io.dalnorio.rightcar.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A text that is kept unresolved (plain text, a string resource, a pattern with its arguments or a
 * plural) and only turned into a String against a Context in getReadyText, so it follows the
 * current locale and resources. Data classes, so equal texts compare equal.
 */
sealed class StringInner : Parcelable {

    /**
     * Resolved anew on every call, so a locale change shows up on the next call.
     */
    abstract fun getReadyText(context: Context): String

    /**
     * Only a plain text can be empty without a Context; a resource always counts as a text.
     */
    fun isNotEmpty(): Boolean = this !is Simple || text.isNotEmpty()

    /**
     * Parcelable, so a text can go into a Bundle and outlive recreation unresolved.
     */
    @Parcelize
    data class Simple(val text: String) : StringInner() {
        override fun getReadyText(context: Context): String = text
    }

    sealed class Resource : StringInner() {

        @Parcelize
        data class Single(@StringRes val stringRes: Int) : Resource() {
            override fun getReadyText(context: Context): String = context.getString(stringRes)
        }

        /**
         * The args fill the pattern's placeholders in order.
         */
        @Parcelize
        data class Pattern(@StringRes val patternId: Int, val args: List<String>) : Resource() {
            /**
             * Fewer args than the pattern has placeholders make getString throw.
             */
            override fun getReadyText(context: Context): String =
                context.getString(patternId, *args.toTypedArray())
        }

        /**
         * Like Pattern, but each argument is itself a StringInner resolved against the same Context.
         */
        @Parcelize
        data class PatternInner(@StringRes val patternId: Int, val args: List<StringInner>) :
            Resource() {
            /**
             * The inner texts are resolved first, against the same Context, so nested texts follow
             * the same locale.
             */
            override fun getReadyText(context: Context): String =
                context.getString(patternId, *args.map { it.getReadyText(context) }.toTypedArray())
        }

        /**
         * The quantity chooses the plural form, the args fill its placeholders.
         */
        @Parcelize
        data class Plural(
            @PluralsRes val pluralsId: Int,
            val quantity: Int,
            val args: List<String>
        ) : Resource() {
            /**
             * quantity only picks the form; to show the number it must also be in args, e.g.
             * quantity 3 with args ["3"].
             */
            override fun getReadyText(context: Context): String =
                context.resources.getQuantityString(pluralsId, quantity, *args.toTypedArray())
        }
    }

    companion object {

        /**
         * isNotEmpty is false for this one.
         */
        fun createEmpty(): Simple = Simple("")

        /**
         * A null text gives an empty text.
         */
        fun createSimpleText(text: String?): Simple = Simple(text.orEmpty())

        fun createStringRes(@StringRes stringRes: Int): Resource.Single = Resource.Single(stringRes)

        /**
         * The single argument becomes a one-element list.
         */
        fun createPatternStringRes(@StringRes patternId: Int, args: String): Resource.Pattern =
            Resource.Pattern(patternId, listOf(args))

        fun createPatternStringRes(@StringRes patternId: Int, args: List<String>): Resource.Pattern =
            Resource.Pattern(patternId, args)

        fun createPatternStringResInner(
            @StringRes patternId: Int,
            args: List<StringInner>
        ): Resource.PatternInner = Resource.PatternInner(patternId, args)

        /**
         * The single argument becomes a one-element list.
         */
        fun createPluralStringRes(
            @PluralsRes pluralsId: Int,
            quantity: Int,
            args: String
        ): Resource.Plural = Resource.Plural(pluralsId, quantity, listOf(args))
    }
}
