// Stand in for kotlin's SuspendLambda in the two forms the app's Kotlin lambdas override (create(completion, value),
// invokeSuspend(result: Any?)); both extend the real SuspendLambda. A subclass's file needs
// @file:Suppress("ACCIDENTAL_OVERRIDE"): its invokeSuspend(Any?) is the JVM override of the real invokeSuspend.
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
