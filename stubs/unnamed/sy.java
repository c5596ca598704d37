// Stands in for kotlin.coroutines.CoroutineContext (second short name, used by async's context parameter).
package unnamed;

public interface sy extends py {
}
