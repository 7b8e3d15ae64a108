/*
 * Suppressing invisible-member errors lets this file reference the internal BaseContinuationImpl
 * class. Loading CoroutineDebugInit's companion runs checkForProguard once; that function logs a
 * new exception and resolves two class names, keeping literal names as fallbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debug

import app.logging.DebugLog
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class CoroutineDebugInit {
    companion object {
        const val DEFAULT_VALUE = 0

        init {
            checkForProguard()
        }
    }
}

private const val KOROUTINES_CONTINUATION = "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
private const val KOROUTINES_STACKTRACE_RECOVERY = "kotlinx.coroutines.internal.StackTraceRecoveryKt"

private fun checkForProguard() {
    // The exception is created but never thrown, so its stack trace records this call site for the
    // log.
    val  sException = kotlin.Exception()
    DebugLog.log(DebugLog::class.java.simpleName, sException)

    // Resolve the class names, falling back to the literal names when the lookup fails
    val baseContinuityClass = runCatching {
        BaseContinuationImpl::class.java.canonicalName
    }.getOrElse { KOROUTINES_CONTINUATION }
    val stackTraceRecoveryClass = runCatching {
        CoroutineDebugInit::class.java.canonicalName
    }.getOrElse { KOROUTINES_STACKTRACE_RECOVERY }
}
