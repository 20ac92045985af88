/*
 * Describes one form field whose inputType string selects its widget, and each is-check compares
 * that string with one companion constant. Every property is a nullable var, so a caller may
 * change any of them after construction.
 */
package io.dalnorio.rightcar.domain.entities.setup

data class SetupFieldDetails(
    var fieldName: String?,
    var label: String?,
    var hint: String?,
    var type: String?,
    var inputType: String?,
    var required: Boolean?,
    var values: Map<String, String>?,
    var defaultValue: String?
) {

    /**
     * A null inputType makes the safe call yield null, and comparing with true turns that into
     * false, as every check below does.
     */
    fun isInputTypePhoto() = this.inputType?.equals(INPUT_TYPE_PHOTO) == true

    fun isInputTypeMultiselect() = this.inputType?.equals(INPUT_TYPE_MULTISELECT) == true

    fun isInputTypeRating() = this.inputType?.equals(INPUT_TYPE_RATING) == true

    fun isInputTypeTextArea() = this.inputType?.equals(INPUT_TYPE_TEXT_AREA) == true

    fun isInputTypeSingleTextArea() = this.inputType?.equals(INPUT_TYPE_TEXT_AREA_SINGLE) == true

    fun isInputTypeSwitch() = this.inputType?.equals(INPUT_TYPE_SWITCH) == true

    companion object {
        const val INPUT_TYPE_PHOTO = "photo"
        const val INPUT_TYPE_MULTISELECT = "multiselect"
        const val INPUT_TYPE_RATING = "rating"
        const val INPUT_TYPE_TEXT_AREA = "textarea"
        const val INPUT_TYPE_TEXT_AREA_SINGLE = "input"
        const val INPUT_TYPE_SWITCH = "checkbox"
    }
}
