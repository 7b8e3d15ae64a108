/*
 * Declares a continuation contract: a coroutine context plus resumeWith taking an untyped result.
 */
package app.coroutines

import kotlin.SinceKotlin
import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
interface CoroutineContinuation<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Any?)
}
