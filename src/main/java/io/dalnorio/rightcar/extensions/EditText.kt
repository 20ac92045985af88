/*
 * Extension helpers that set up an EditText: a callback on each text change, a length limit, an
 * allowed character set, and preset inputType values for names, email, phone and plain text. Each
 * setter assigns its property outright, so any earlier value is replaced.
 */
package io.dalnorio.rightcar.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.EditText

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The string template turns a null Editable into the text "null" before it reaches the
            // callback.
            afterTextChanged.invoke("$s")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}

fun EditText.setMaxLength(maxLength: Int) {
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun EditText.setDigits(key: String) {
    // Only characters found in key are accepted, so "0123456789" limits input to digits.
    this.keyListener = DigitsKeyListener.getInstance(key)
}

fun EditText.setFIOInputTypes() {
    // The text class is set with variation and flag bits, and any earlier inputType is
    // overwritten.
    inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
}

fun EditText.setEmailInputType() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
}

fun EditText.setPhoneInputType() {
    inputType = InputType.TYPE_CLASS_PHONE
}

fun EditText.setTextInputType() {
    inputType = InputType.TYPE_CLASS_TEXT
}
