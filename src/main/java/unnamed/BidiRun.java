/*
 * Immutable value made of a start, an end and a right-to-left flag. It is compared and hashed on
 * all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    /**
     * No check ties start to end; both are stored exactly as given.
     */
    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    /**
     * Combines the fields as (start·31 + end)·31 + flag hash, where Boolean.hashCode gives 1231
     * for true and 1237 for false. For example, start 2, end 5 and false yield 67·31 + 1237 =
     * 3314.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isRtl) + ((Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31)) * 31);
    }

    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }
}
