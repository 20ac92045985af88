/*
 * Maps a registration form field's name to a variant that configures that field's EditText input
 * and the helper text in its TextInputLayout. Callers get a variant from getTypeByFieldName, then
 * call setupEditText and setupHelperText on the views. Variants that do not override a method fall
 * back to plain text input or an empty helper.
 */
package io.dalnorio.rightcar.domain.models.inner.register

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.setDigits
import io.dalnorio.rightcar.extensions.setEmailInputType
import io.dalnorio.rightcar.extensions.setFIOInputTypes
import io.dalnorio.rightcar.extensions.setMaxLength
import io.dalnorio.rightcar.extensions.setPhoneInputType
import io.dalnorio.rightcar.extensions.setTextInputType

sealed class RegistrationTextFieldSealed(val fieldName: String) {

    /**
     * This is the default input setup, used by Other, Email's sibling ContractDate and every
     * variant without an override.
     */
    open fun setupEditText(editText: EditText) {
        editText.setTextInputType()
    }

    open fun setupHelperText(textInputLayout: TextInputLayout) {
        // Sets empty helper text for every variant except Email and ContractDate.
        textInputLayout.setHelperText("")
    }

    /**
     * Other is left out of the lookup list, so its marker is never matched; it is only the
     * fallback result.
     */
    data object Other : RegistrationTextFieldSealed("_other_")
    data object Fio : RegistrationTextFieldSealed("[name]") {
        override fun setupEditText(editText: EditText) {
            editText.setFIOInputTypes()
        }
    }
    data object Email : RegistrationTextFieldSealed("[email]") {
        override fun setupEditText(editText: EditText) {
            editText.setEmailInputType()
        }

        override fun setupHelperText(textInputLayout: TextInputLayout) {
            textInputLayout.setHelperText(textInputLayout.context.resources.getString(R.string.registration_mini_email_helper))
        }
    }

    data object Snils : RegistrationTextFieldSealed("[snils]") {
        override fun setupEditText(editText: EditText) {
            editText.setPhoneInputType()
            // Uses a phone keyboard, a cap of 11 characters and digits only; Inn uses the same
            // setup with a cap of 12.
            editText.setMaxLength(11)
            editText.setDigits("0123456789")
        }
    }
    data object Inn : RegistrationTextFieldSealed("[inn]") {
        override fun setupEditText(editText: EditText) {
            editText.setPhoneInputType()
            editText.setMaxLength(12)
            editText.setDigits("0123456789")
        }
    }
    data object ContractDate : RegistrationTextFieldSealed("[contract_date]") {
        override fun setupHelperText(textInputLayout: TextInputLayout) {
            textInputLayout.setHelperText(textInputLayout.context.resources.getString(R.string.registration_contract_date_helper))
        }
    }

    companion object {
        // First known field whose marker occurs in the name (case-insensitive), otherwise Other
        fun getTypeByFieldName(fieldName: String?) : RegistrationTextFieldSealed{
            // Null or blank names return Other. List order decides ties: for "[name] [email]", Fio
            // wins. "Contact [EMAIL]" yields Email.
            return fieldName?.takeIf { it.isNotBlank() }?.let {
                listOf(
                    Fio,
                    Email,
                    Snils,
                    Inn,
                    ContractDate
                ).firstOrNull { item -> it.contains(item.fieldName, true) }
            } ?: Other
        }
    }


}
