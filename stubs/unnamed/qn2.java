package unnamed;

import java.util.List;

// Stands in for a placeholder modifier element: a the target, b options, c callback.
public final class qn2 implements Modifier {
    public final bu2 a;
    public final i00 b;
    public final y82 c;

    public qn2(bu2 target, i00 options, y82 callback) { this.a = target; this.b = options; this.c = callback; }

    @Override public void collect(List<ModElement> out) { out.add(ModElement.other("placeholder", this)); }
}
