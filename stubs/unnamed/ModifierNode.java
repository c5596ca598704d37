package unnamed;

// Stands in for Compose UI's Modifier.Node: e the node itself, r attached, i parent, j child,
// g its kind set, h the aggregate kind set of it and its children, l the layout node it is on.
public class ModifierNode implements a30 {
    public ModifierNode e = this;
    public boolean r;
    public ModifierNode i;
    public ModifierNode j;
    public int g;
    public int h;
    public LayoutNode l;
}
