package unnamed;

// Stands in for Compose UI's Modifier.Node: e the node itself, r attached, i parent, j child,
// g its kind set, h the aggregate kind set of it and its children, l the layout node it is on.
public class zc1 implements a30 {
    public zc1 e = this;
    public boolean r;
    public zc1 i;
    public zc1 j;
    public int g;
    public int h;
    public m11 l;
}
