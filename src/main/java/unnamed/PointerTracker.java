/*
 * Writes alignment line values into the owner's lazily created AlignmentLines table, kept as
 * parallel arrays of keys b, values c and state bytes d, with the count in a. New keys get state
 * 3, changed values get state 1, and rewriting an equal value turns state 2 into 0. Keys other
 * than the anchor are gathered once each in pendingPoints, and density queries go to the owner.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class PointerTracker implements Density {
	public final LookaheadCapablePlaceable owner;
	public final AlignmentLine anchor;
	public MutableScatterSet pendingPoints;
	public long minTime;
	public long maxTime;
	public boolean consumed;

	public PointerTracker(LookaheadCapablePlaceable owner, AlignmentLine anchor) { this.owner = owner; this.anchor = anchor; this.minTime = 9223372034707292159L; this.maxTime = 0L; }

	/** Stores [value] for [key] in the owner's table and remembers keys other than the anchor. */
	public final void recordValue(AlignmentLine key, float value) {
		LookaheadCapablePlaceable owner = this.owner;
		AlignmentLines values = owner.u;
		if (values == null) { values = new AlignmentLines(); owner.u = values; }
		int index = ArraysKt.indexOf(values.b, key);
		if (index < 0) {
			int size = values.a;
			AlignmentLine[] keys = values.b;
			// Full arrays double together, e.g. four slots grow to eight, so all three keep the
			// same length.
			if (size == keys.length) {
				int newSize = size << 1;
				values.b = Arrays.copyOf(keys, newSize);
				values.c = Arrays.copyOf(values.c, newSize);
				values.d = Arrays.copyOf(values.d, newSize);
			}
			values.b[size] = key;
			values.d[size] = 3;
			values.c[size] = value;
			values.a++;
		} else {
			float[] stored = values.c;
			if (stored[index] == value) {
				byte[] states = values.d;
				if (states[index] == 2) states[index] = 0;
			} else {
				stored[index] = value;
				values.d[index] = 1;
			}
		}
		AlignmentLine anchor = this.anchor;
		// With a null anchor nothing is recorded as pending.
		if (anchor != null && !Intrinsics.areEqual(key, anchor)) {
			MutableScatterSet pending = this.pendingPoints;
			if (pending == null) { pending = new MutableScatterSet(2); this.pendingPoints = pending; }
			if (!pending.e(key)) pending.a(key);
		}
	}

	@Override public /* override */ float b() { return owner.b(); }
	@Override public /* override */ float q() { return owner.q(); }
}
