package io.dalnorio.rightcar.domain.models.inner.register

/*\
|*| Модель заголовка,
|*| при желании можно удалить и привести все модели к одной
\*/
data class RegisterTitleItem(override val title: String? = null) :
    RegisterInnerData(title, title)
