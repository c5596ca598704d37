// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (second form: create(Continuation<*>, Any?)).
// Same scheme as SuspendLambda.kt: extends the real SuspendLambda.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

abstract class BaseSuspendLambda(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as Continuation<Any?>?) {

    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<*>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invokeSuspendAny")
    abstract fun invokeSuspend(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion, value) as Continuation<Unit>
}
