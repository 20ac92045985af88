package io.dalnorio.rightcar.utils

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

/**
 * TextInputEditText for the inputs inside a TextInputLayout. Meizu firmware before Android 8.1
 * reads the hint through getHint while the view is being set up and crashes on the hint that
 * TextInputLayout supplies there, so on those devices the hint is read from TextView's own field.
 */
class FixedTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    override fun getHint(): CharSequence? {
        // Locale.ROOT keeps the match fixed. In a Turkish locale, "meizu" would become "MEİZU" and
        // fail to match.
        val isAffectedDevice = Build.MANUFACTURER.uppercase(Locale.ROOT).contains("MEIZU") &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1
        // Every other device keeps the normal hint.
        if (!isAffectedDevice) return super.getHint()

        return try {
            // Reads a private framework field. If the field is missing on that firmware or access
            // is refused, the catch falls back to super.
            val hintField = TextView::class.java.getDeclaredField("mHint")
            hintField.isAccessible = true
            // A null or non-text field value gives no hint.
            hintField.get(this) as? CharSequence
        } catch (e: Exception) {
            super.getHint()
        }
    }
}
