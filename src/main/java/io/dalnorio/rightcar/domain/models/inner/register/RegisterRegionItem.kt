package io.dalnorio.rightcar.domain.models.inner.register

/*\
|*| Модель поля с регионом,
|*| при желании можно удалить и привести все модели к одной
\*/
data class RegisterRegionItem(override val title: String? = null,
                              override val fieldName: String? = null,
                              val isRequired: Boolean = false,
                              val regionId: String,
                              val regionTitle: String) :
    RegisterInnerData(title, fieldName)
