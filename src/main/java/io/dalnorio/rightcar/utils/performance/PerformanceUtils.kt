/*
 * Creates named Firebase Performance traces and times a view's first draw. The trace starts right
 * away and stops in the first-draw callback, so it covers the span from the call until the view's
 * next frame is drawn.
 */
package io.dalnorio.rightcar.utils.performance

import android.view.View
import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import com.google.firebase.perf.util.FirstDrawDoneListener

class PerformanceUtils {
    companion object {

        /**
         * Создает трассу
         * @param traceName - имя трассы
         */
        fun createTrace(traceName: String): Trace = Firebase.performance.newTrace(traceName)

        /**
         * Стартует измерение отрисовки первого экрана (первый фрейм)
         */
        fun addTraceForTheFirstFrameDoneRendering(view: View, activityName: String) {
            // For activityName "Main" this gives the trace "Main_measure_frame_draw".
            val trace = createTrace(activityName + "_measure_frame_draw")
            trace.start()
            FirstDrawDoneListener.registerForNextDraw(view) {
                trace.stop()
            }
        }
    }
}
