// Stands in for Compose foundation/material3 building blocks the app's Kotlin screens call with an
// explicit composer: Column/Row/Box, Text, TextButton, TextField, and collectAsState.
package unnamed

import kotlinx.coroutines.flow.Flow

object UiKit {
    private fun layout(composer: Composer, modifier: Modifier, policy: MeasurePolicy, content: () -> Unit) {
        val node = composer.openNode("layout", modifier)
        node.policy = policy
        content()
        composer.p(true)
    }

    /**
     * column and row take no arrangement or alignment, unlike Compose's Column and Row; each
     * always builds its policy with zero spacing and one fixed alignment.
     */
    @JvmStatic
    fun column(composer: Composer, modifier: Modifier, content: () -> Unit) = layout(composer, modifier, ColumnMeasurePolicy(SpacedAligned(0.0f, xf(0.toByte())), z4.r), content)

    @JvmStatic
    fun row(composer: Composer, modifier: Modifier, content: () -> Unit) = layout(composer, modifier, RowMeasurePolicy(SpacedAligned(0.0f, xf(0.toByte())), z4.p), content)

    @JvmStatic
    fun box(composer: Composer, modifier: Modifier, content: () -> Unit) = layout(composer, modifier, MeasurePolicy(z4.f, false), content)

    @JvmStatic
    fun text(composer: Composer, text: String, modifier: Modifier = ModifierCompanion.e) {
        Text.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, zp.r(composer).o, composer, 0, 0, 0)
    }

    /**
     * button takes a plain label string where Material3's TextButton takes composable content, and
     * it records the label as the node's text.
     */
    @JvmStatic
    fun button(composer: Composer, label: String, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit) {
        val node = composer.openNode("button", modifier)
        node.text = label
        node.enabled = enabled
        node.onClick = tm0 { onClick(); Unit }
        composer.p(true)
    }

    @JvmStatic
    fun textField(composer: Composer, value: String, hint: String?, modifier: Modifier, onChange: (String) -> Unit, onSubmit: (String) -> Unit) {
        val node = composer.openNode("textfield", modifier)
        node.text = value
        node.props["hint"] = hint
        node.onChange = en0 { onChange(it as String); Unit }
        node.props["onSubmit"] = en0 { onSubmit(it as String); Unit }
        composer.p(true)
    }

    @JvmStatic
    fun <T> collectAsState(composer: Composer, flow: Flow<T>, initial: T): State {
        var slot = composer.M()
        if (slot === SlotMarkers.EMPTY) {
            slot = SnapshotMutableState(initial)
            composer.h0(slot)
        }
        val state = slot as SnapshotMutableState
        EffectsKt.l(in0 { _, continuation ->
            @Suppress("UNCHECKED_CAST")
            val collect: suspend () -> Unit = { flow.collect { state.setValue(it) } }
            (collect as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Unit>)
        }, composer, flow)
        return state
    }

    @JvmStatic
    fun submit(node: UiNode, text: String) {
        node.text = text
        (node.props["onSubmit"] as en0?)?.f(text)
    }
}
