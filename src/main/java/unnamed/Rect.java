/*
 * Immutable float rectangle given by its left, top, right and bottom edges; every geometry helper
 * returns a new instance. Points, offsets and sizes travel packed in one long: the raw float bits
 * of the x or width value fill the high 32 bits, and those of the y or height value fill the low
 * 32 bits. contains and overlaps treat right and bottom as exclusive.
 */
package unnamed;

public final class Rect {
    /**
     * Zero-size rect at the origin; isEmpty reports true for it because left equals right.
     */
    public static final Rect EMPTY = new Rect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Bits 1, 4 and 8 of the mask keep this rect's left, right and bottom; top is always kept.
    public static Rect copy(Rect rect, float left, float right, float bottom, int mask) {
        // With mask 9, left and bottom come from rect and right comes from the argument:
        // copy(Rect(1,2,3,4), 10, 20, 30, 9) gives Rect(1,2,20,4).
        if ((mask & 1) != 0) {
            left = rect.left;
        }
        float top = rect.top;
        if ((mask & 4) != 0) {
            right = rect.right;
        }
        return new Rect(left, top, right, (mask & 8) != 0 ? rect.bottom : bottom);
    }

    public final boolean contains(long point) {
        // The edge tests are half-open, so a point on the left or top edge is inside but one on
        // the right or bottom edge is not.
        float intBitsToFloat = Float.intBitsToFloat((int) (point >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (point & 4294967295L));
        return intBitsToFloat >= this.left & intBitsToFloat < this.right & intBitsToFloat2 >= this.top & intBitsToFloat2 < this.bottom;
    }

    public final long bottomCenter() {
        return ((long) Float.floatToRawIntBits(((this.right - this.left) / 2.0f) + this.left) << 32) | (Float.floatToRawIntBits(this.bottom) & 4294967295L);
    }

    public final long center() {
        // For Rect(10,20,30,60) this packs x = (30−10)/2 + 10 = 20 and y = (60−20)/2 + 20 = 40.
        // The & 4294967295L mask stops sign extension of a negative y's int bits from overwriting
        // x in the high half.
        return ((long) Float.floatToRawIntBits(((this.right - this.left) / 2.0f) + this.left) << 32) | (Float.floatToRawIntBits(((this.bottom - this.top) / 2.0f) + this.top) & 4294967295L);
    }

    /**
     * abs lets inverted edges still give a positive length: Rect(0,0,4,−3) gives min(4, 3) = 3.
     */
    public final float shortestSide() {
        return Math.min(Math.abs(this.right - this.left), Math.abs(this.bottom - this.top));
    }

    public final String toString() {
        return "Rect.fromLTRB(" + FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom) + ')';
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect)) {
            return false;
        }
        Rect rect = (Rect) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0f from −0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0 && Float.compare(this.right, rect.right) == 0 && Float.compare(this.bottom, rect.bottom) == 0;
    }

    public final long packedSize() {
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    public final long packedTopLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    /**
     * Disjoint inputs give inverted edges rather than EMPTY: (0,0,10,10) with (20,0,30,10) yields
     * (20,0,10,10), which isEmpty reports as empty.
     */
    public final Rect intersect(Rect other) {
        return new Rect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    /**
     * The high half of offset is added to left and right, and the low half to top and bottom.
     */
    public final Rect translatePacked(long offset) {
        return new Rect(this.left + Float.intBitsToFloat((int) (offset >> 32)), this.top + Float.intBitsToFloat((int) (offset & 4294967295L)), this.right + Float.intBitsToFloat((int) (offset >> 32)), this.bottom + Float.intBitsToFloat((int) (offset & 4294967295L)));
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + Strings.mixHash(this.right, Strings.mixHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final boolean isEmpty() {
        // A NaN edge makes both comparisons false, so such a rect is not reported empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(Rect rect) {
        // Strict comparisons mean rects that only share an edge do not overlap: (0,0,10,10) and
        // (10,0,20,10) give false because 10 < 10 fails.
        return this.left < rect.right & rect.left < this.right & this.top < rect.bottom & rect.top < this.bottom;
    }

    public final Rect translate(float dx, float dy) {
        return new Rect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }
}
