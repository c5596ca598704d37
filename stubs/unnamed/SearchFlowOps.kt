// Stands in for kotlinx.coroutines.flow operators SearchViewModel builds inline, each handing on to kotlinx:
// qq transformLatest, qk0 combine, mj0 transform (1: transformLatest), wb distinctUntilChanged, vo conflate,
// wj0 onStart (3: onEach), uj0 catch, iu1.x flowOn(IO), nf launchIn's block; shareIn's parts: g9 SharingConfig,
// SerializerHolder/wd2 SharingStarted (a Eagerly, b Lazily), SentinelValue NO_VALUE, fh launchSharing's block;
// es viewModelScope, ik0 DEFAULT_CONCURRENCY, ml2 kotlin's lazy.
@file:OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
private fun Any.flow() = this as Flow<Any?>

@Suppress("UNCHECKED_CAST")
private fun Any.step() = this as suspend (Any?, Any?) -> Any?

class qq(
    private val transform: Any,
    private val upstream: Any,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val overflow: dn,
) : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var f: Flow<Any?> = upstream.flow().transformLatest<Any?, Any?> { transform.step()(this, it) }
        if (capacity != -2 || overflow != dn.SUSPEND) f = f.buffer(capacity, overflow.x())
        if (context != EmptyCoroutineContext) f = f.flowOn(context)
        f.collect(collector)
    }
}

class qk0(private val a: Any, private val b: Any, private val transform: Any) : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(a.flow(), b.flow()) { x, y -> transform.step()(x, y) }.collect(collector)
}

class mj0(private val upstream: Any, private val step: Any, completion: Any?, private val kind: Byte) : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = (
        if (kind.toInt() == 1) upstream.flow().transformLatest<Any?, Any?> { step.step()(this, it) }
        else upstream.flow().transform<Any?, Any?> { step.step()(this, it) }
        ).collect(collector)
}

class wb(private val upstream: Any, private val kind: Byte) : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.flow().distinctUntilChanged().collect(collector)
}

class vo(private val upstream: Any, private val kind: Byte) : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.flow().conflate().collect(collector)
}

class wj0 private constructor(private val upstream: Any, private val action: Any, private val kind: Byte) : hj0<Any?> {
    constructor(action: Any, upstream: Any) : this(upstream, action, 0.toByte())
    constructor(upstream: Flow<*>, action: Any, kind: Byte) : this(upstream as Any, action, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = (
        if (kind.toInt() == 3) upstream.flow().onEach { (action as suspend (Any?) -> Any?)(it) }
        else upstream.flow().onStart { (action as suspend (Any?) -> Any?)(this) }
        ).collect(collector)
}

class uj0(private val upstream: Any, private val handler: Any, private val kind: Byte) : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.flow().catch { handler.step()(this, it) }.collect(collector)
}

object iu1 {
    @JvmStatic
    fun x(upstream: Any): hj0<Any?> = hj0Of(upstream.flow().flowOn(Dispatchers.IO))
}

private fun hj0Of(f: Flow<Any?>): hj0<Any?> = object : hj0<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = f.collect(collector)
}

class nf(private val kind: Byte, completion: Any?, private val upstream: Any) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = upstream.flow().collect()
}

class g9(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class SerializerHolder(private val started: SharingStarted) : SharingStarted by started

object wd2 {
    @JvmField val a = SerializerHolder(SharingStarted.Eagerly)
    @JvmField val b = SerializerHolder(SharingStarted.Lazily)
}

class SentinelValue private constructor() {
    companion object {
        @JvmField val a = SentinelValue()
    }
}

class fh(
    private val started: SerializerHolder,
    private val upstream: Any,
    private val shared: MutableSharedFlow<Any?>,
    private val initialValue: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // Every start other than wd2.a waits here for the first subscriber and then collects
        // forever, as Lazily does; kotlinx's launchSharing runs any other policy, such as
        // WhileSubscribed, through that policy's command flow, which can stop the upstream and
        // restart it.
        if (started !== wd2.a) shared.subscriptionCount.first { it > 0 }
        upstream.flow().collect(shared)
        return Unit
    }
}

class es(private val scope: CoroutineScope) : zy {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}

object ik0 {
    @JvmField val a: Int = DEFAULT_CONCURRENCY
}

class ml2(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
