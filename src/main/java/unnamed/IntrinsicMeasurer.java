/*
 * Declares four int size queries: minimum and maximum width from a Density, and minimum and
 * maximum height from a Density plus a LayoutDirection.
 */
package unnamed;

public interface IntrinsicMeasurer {
    int maxIntrinsicHeight(Density measurable, LayoutDirection intrinsicSize);

    int maxIntrinsicWidth(Density measurable);

    int minIntrinsicHeight(Density measurable, LayoutDirection intrinsicSize);

    int minIntrinsicWidth(Density measurable);
}
