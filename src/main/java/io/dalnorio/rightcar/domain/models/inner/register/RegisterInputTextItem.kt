package io.dalnorio.rightcar.domain.models.inner.register

/*\
|*| Модель поля с ведением текста,
|*| при желании можно удалить и привести все модели к одной
\*/
data class RegisterInputTextItem(override val title: String? = null,
                                 override val fieldName: String? = null,
                                 val isRequired: Boolean = false,
                                 var inputText: String? = "") :
    RegisterInnerData(title, fieldName)
