/*
 * Immutable selection between two AnchorInfo ends with a handlesCrossed flag; copy builds a new
 * instance that keeps chosen fields from an existing one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a selection range.
 */
public final class Selection {

    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set bit of changeMask keeps the old field: 1 for start, 2 for end, 4 for
     * handlesCrossed. For example, mask 5 keeps start and handlesCrossed and takes the new end.
     */
    public static Selection copy(Selection selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int changeMask) {
        AnchorInfo newStart = (changeMask & 1) != 0 ? selection.start : start;
        AnchorInfo newEnd = (changeMask & 2) != 0 ? selection.end : end;
        boolean newHandlesCrossed = (changeMask & 4) != 0 ? selection.handlesCrossed : handlesCrossed;

        selection.getClass();
        return new Selection(newStart, newEnd, newHandlesCrossed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Selection)) return false;
        Selection other = (Selection) o;
        if (!Intrinsics.areEqual(start, other.start)) return false;
        if (!Intrinsics.areEqual(end, other.end)) return false;
        return handlesCrossed == other.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // start and end are dereferenced, so hashing needs both to be non-null, unlike equals,
        // which compares them null-safely.
        int hash = start.hashCode();
        hash = hash * 31 + end.hashCode();
        hash = hash * 31 + Boolean.hashCode(handlesCrossed);
        return hash;
    }

    @Override
    public final String toString() {
        return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")";
    }
}
