package unnamed;

// Stands in for Compose's UnionInsets: the union of two window insets.
public final class ww2 extends xb {
    public final xb b;
    public final xb c;

    public ww2(xb first, xb second) {
        super(first.a + "+" + second.a);
        this.b = first;
        this.c = second;
    }
}
