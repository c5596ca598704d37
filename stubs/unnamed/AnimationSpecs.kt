// Stands in for Compose animation-core (AnimationVector, FloatAnimationSpec, per-component
// vectorized specs) and the nested-scroll fling pieces (Velocity, nested scroll node).
package unnamed

/**
 * Holds any number of components, where Compose's AnimationVector1D to AnimationVector4D hold one
 * to four fixed fields.
 */
class AnimVector(vararg values: Float) {
    private val values = values.copyOf()

    fun size() = values.size
    fun get(index: Int) = values[index]
    fun set(value: Float, index: Int) {
        values[index] = value
    }
    fun newVector() = AnimVector(*FloatArray(values.size))
}

interface SingleSpec {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun valueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun velocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        velocityFromNanos(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

fun interface SpecProvider {
    fun get(index: Int): SingleSpec
}

/** The same spec for every component. */
class UniformSpecs(private val spec: SingleSpec, @Suppress("UNUSED_PARAMETER") kind: Byte) : SpecProvider {
    override fun get(index: Int) = spec
}

interface AnimationVectorSpec {
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

class PackedVelocity(@JvmField val packed: Long)

interface ScrollNode {
    fun findParent(): ScrollNode?
    suspend fun onPreFling(available: PackedVelocity): PackedVelocity
    suspend fun onPostFling(consumed: PackedVelocity, available: PackedVelocity): PackedVelocity
}
