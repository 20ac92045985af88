/*
 * Combines event logging and activity-based setup into one contract for each backend.
 */
package io.dalnorio.rightcar.utils.analytics.loggers

interface AnalyticFullInterface : AnalyticLogger, AnalyticInit
