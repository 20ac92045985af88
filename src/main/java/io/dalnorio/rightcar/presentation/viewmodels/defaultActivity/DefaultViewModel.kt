package io.dalnorio.rightcar.presentation.viewmodels.defaultActivity

import io.dalnorio.rightcar.presentation.base.BaseViewModel

/**
 * A [BaseViewModel] with no state of its own.
 */
class DefaultViewModel: BaseViewModel() {
}
