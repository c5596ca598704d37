// Stands in for androidx.lifecycle's ViewModelProvider pieces (ViewModel, ViewModelStore, factory,
// KClass reference, creation extras, saved-state factory) and its lock and keyed stores.
package unnamed

open class ScopedModel {
    protected open fun onCleared() {}

    fun clear() = onCleared()
}

class ClassRef(@JvmField val jClass: Class<out ScopedModel>) {
    fun isInstance(value: Any?) = jClass.isInstance(value)
}

class ModelStore {
    @JvmField val models = HashMap<String, ScopedModel>()
}

open class Extras(@JvmField val map: MutableMap<Any, Any?> = LinkedHashMap())

class MutableExtras(initial: Extras) : Extras(LinkedHashMap(initial.map))

object ExtrasKeys {
    @JvmField val viewModelKey = Any()
}

interface ModelFactory {
    fun create(modelClass: Class<out ScopedModel>): ScopedModel
    fun createWithExtras(modelClass: Class<out ScopedModel>, extras: Extras): ScopedModel = create(modelClass)
    fun createFromRef(modelClass: ClassRef, extras: Extras): ScopedModel = createWithExtras(modelClass.jClass, extras)
}

/** A factory whose models get saved state from [stateRegistry] while [lifecycle] lives. */
abstract class StateRestoringFactory(@JvmField val lifecycle: Any?, @JvmField val stateRegistry: Any?) : ModelFactory

object StateHandles {
    private val attached = java.util.WeakHashMap<ScopedModel, Any>()

    @JvmStatic
    fun attachIfNeeded(model: ScopedModel, registry: Any, lifecycle: Any) {
        synchronized(attached) { attached.getOrPut(model) { registry } }
    }
}

class LockObject(@JvmField val kind: Byte)

class KeyedStore : LinkedHashMap<Any, Any?>()

/** The owner callback of a SearchIndexLoader of kind 6. */
class OwnerCallback(@JvmField val owner: SearchIndexLoader, @JvmField val kind: Byte)
