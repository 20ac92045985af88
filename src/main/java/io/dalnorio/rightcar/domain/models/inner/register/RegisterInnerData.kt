package io.dalnorio.rightcar.domain.models.inner.register

/*\
|*| Базовый класс полей анкеты,
|*| при желании можно удалить и привести все модели к одной
\*/
sealed class RegisterInnerData(open val title: String? = null, open val fieldName: String? = null)
