/*
 * Models one photo field of the form; absoluteFilePath is mutable so the chosen file can be
 * recorded, and markers in fieldName decide the selfie kind.
 */
package io.dalnorio.rightcar.domain.models.inner.register

/*\
|*| Модель поля с фото,
|*| при желании можно удалить и привести все модели к одной
\*/
data class RegisterPhotoItem(
    override val title: String? = null,
    override val fieldName: String? = null,
    val isRequired: Boolean = false,
    val innerPosition: Int,
    val fileName: String,
    var absoluteFilePath: String? = null,
    val gestureLink: String? = null,
    val photoMaxSize: String? = null
) :
    RegisterInnerData(title, fieldName) {

        /**
         * Case-sensitive match; a null fieldName gives false.
         */
        fun isItSelfieGesture(): Boolean = fieldName?.contains("[selfie_gesture]") ?: false

        /**
         * "[selfie_gesture]" alone does not match this marker, since "_" follows "selfie".
         */
        fun isItSelfiePassport(): Boolean = fieldName?.contains("[selfie]") ?: false

        /**
         * Null for a non-gesture field, even if gestureLink is set.
         */
        val selphieGesture: String? get() = if (isItSelfieGesture()) { gestureLink } else null
    }
