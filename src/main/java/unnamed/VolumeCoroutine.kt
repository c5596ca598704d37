/*
 * Animates a controller fully on or off, then reports completion.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VolumeCoroutine(
    private val controller: FractionAnimator,
    private val enabled: Boolean,
    private val options: MotionSpec,
    private val callback: CompletionCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val level = if (enabled) 1.0f else 0.0f
        controller.animateTo(level, options)
        // Runs only after animateTo returns, so the callback sees the finished level.
        callback.onComplete()
    }
}
