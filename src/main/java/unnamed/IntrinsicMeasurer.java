package unnamed;

/**
 * Height queries also take intrinsicSize, while width queries take only the measurable.
 */
public interface IntrinsicMeasurer {
    int maxIntrinsicHeight(j30 measurable, u01 intrinsicSize);

    int maxIntrinsicWidth(j30 measurable);

    int minIntrinsicHeight(j30 measurable, u01 intrinsicSize);

    int minIntrinsicWidth(j30 measurable);
}
