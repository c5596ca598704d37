// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the form the app's Kotlin lambdas override:
// create(completion, value) and invokeSuspend(result: Any?). Extends the real SuspendLambda; a subclass's
// invokeSuspend(Any?) is the JVM override of the real invokeSuspend (its file suppresses ACCIDENTAL_OVERRIDE).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invokeSuspendAny")
    abstract fun invokeSuspend(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>
}
