package unnamed;

// The theme under its named form (ComposeLambda, DragHandlePainter): colours and shapes.
public class ThemeHolder {
    public final lb1.Colors colors;
    public final lb1.Shapes shapes;

    public ThemeHolder(lb1.Colors colors, lb1.Shapes shapes) {
        this.colors = colors;
        this.shapes = shapes;
    }
}
