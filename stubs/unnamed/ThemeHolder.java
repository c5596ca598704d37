package unnamed;

// The theme under its named form (ComposeLambda, DragHandlePainter): colours and shapes.
public class ThemeHolder {
    public final MaterialTheme.Colors colors;
    public final MaterialTheme.Shapes shapes;

    public ThemeHolder(MaterialTheme.Colors colors, MaterialTheme.Shapes shapes) {
        this.colors = colors;
        this.shapes = shapes;
    }
}
