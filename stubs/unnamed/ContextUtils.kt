// Stands in for kotlin.coroutines.CoroutineContext.plus as the app calls it. Other owners add their own members
// (isValidArchive, ...) in place.
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** A dictzip file whose listed chunks fit in it (DICT). */
    @JvmStatic fun isValidArchive(file: java.io.RandomAccessFile): Boolean = DictZip.isDictZip(file)
}
