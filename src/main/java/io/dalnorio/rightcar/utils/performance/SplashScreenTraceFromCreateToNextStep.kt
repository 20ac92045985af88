package io.dalnorio.rightcar.utils.performance

import com.google.firebase.perf.metrics.Trace

class SplashScreenTraceFromCreateToNextStep {

    /**
     * Each instance owns one trace, so create a new instance for each measurement.
     */
    private var trace: Trace =
        PerformanceUtils.createTrace("splash_screen_from_create_to_next_state")
    /**
     * All four setters write this same key, so the last call before stopTrace decides the recorded
     * step.
     */
    private val traceAttrNextStep = "next_step"

    /**
     * Стартует измерение времени на сплеш экране до перехода на следующий
     */
    fun startTrace() {
        trace.start()
    }

    /**
     * Останавливает измерение времени на сплеш экране
     */
    fun stopTrace() {
        // Set the next-step attribute before this call so it is sent with the trace.
        trace.stop()
    }

    /**
     * Устанавливает в аттрибуты переход в *Регистрация*
     */
    fun setNextStateRegistration() {
        trace.putAttribute(traceAttrNextStep, "registration")
    }

    /**
     * Устанавливает в аттрибуты переход в *Главный*
     */
    fun setNextStateMain() {
        trace.putAttribute(traceAttrNextStep, "main")
    }

    /**
     * Устанавливает в аттрибуты переход в *Как пользоваться*
     */
    fun setNextStateHowToUse() {
        trace.putAttribute(traceAttrNextStep, "how_to_use")
    }

    /**
     * Устанавливает в аттрибуты переход в *Логин*
     */
    fun setNextStateLogin() {
        trace.putAttribute(traceAttrNextStep, "login")
    }
}
