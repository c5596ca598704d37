// Stands in for kotlinx's StartedWhileSubscribed(stopTimeout): hands on to the real SharingStarted.WhileSubscribed.
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class ti2(stopTimeoutMillis: Long) : SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis)
