// Stands in for kotlinx.coroutines.flow.Flow (hj0) and SharedFlow (md2; state and shared flows are md2s).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface hj0<T> : Flow<T>

interface md2<T> : hj0<T>, SharedFlow<T>
