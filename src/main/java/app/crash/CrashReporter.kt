/*
 * Registers crash, error and ANR handlers with ReportRegistry, but only when reporting is enabled
 * in Features. Each handler receives a Boolean and does nothing when it is false. The crash
 * handler flushes the log buffer, then starts FensaTix and the thread checker, each only if the
 * registry has that report type enabled.
 */
package app.crash

import androidx.annotation.RestrictTo
import app.anr.AnrReporter
import app.concurrent.ReportRegistry
import app.concurrent.ReportRegistry.ReportType
import app.fensatix.FensaTix
import app.features.Features
import app.logging.LogBuffer
import app.reports.ErrorReporter
import app.threading.ThreadChecker

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object CrashReporter {

    @JvmStatic
    fun registerReports() {
        // When reporting is off, nothing is registered, so none of the private handlers below can
        // be reached.
        when (Features.isReportingEnabled) {
            true -> {
                ReportRegistry.register(ReportType.CrashReport) { handleCrashReport(it) }
                ReportRegistry.register(ReportType.ErrorReport) { handleErrorReport(it) }
                ReportRegistry.register(ReportType.AnrReport) { handleAnrReport(it) }
            }
            else -> {}
        }
    }

    private fun handleCrashReport(enabled: Boolean) {
        when (enabled) {
            true -> {
                // The log buffer is flushed before either optional check starts.
                LogBuffer.flush()

                when {
                    // FensaTix and ThreadCheck are checked separately, so either can run
                    // without the other.
                    ReportRegistry.isEnabled(ReportType.FensaTix) -> {
                        // The analyzer is initialised before FensaTix is enabled, and both are
                        // skipped together unless the FensaTix type is enabled.
                        CrashAnalyzer.init()
                        FensaTix.enable()
                    }
                }

                when {
                    ReportRegistry.isEnabled(ReportType.ThreadCheck) -> {
                        ThreadChecker.start()
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleErrorReport(enabled: Boolean) {
        when (enabled) {
            // Only true triggers a report; false leaves the reporter untouched.
            true -> { ErrorReporter.report() }
            else -> {}
        }
    }

    private fun handleAnrReport(enabled: Boolean) {
        when (enabled) {
            true -> { AnrReporter.report() }
            else -> {}
        }
    }
}
