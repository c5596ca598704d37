package unnamed;

import java.util.ArrayList;

// Stands in for Compose's ChangeList: operations recorded during a pass (s0 pushes one, a sets
// its arguments), run in order after the pass.
public final class ml1 {
    private final ArrayList<yk1> ops = new ArrayList<>();
    private final ArrayList<Object[]> args = new ArrayList<>();

    public ml1() {}

    public void s0(yk1 op) {
        ops.add(op);
        args.add(new Object[2]);
    }

    /** Sets argument index of the operation pushed last. */
    public void a(int index, Object value) {
        args.get(args.size() - 1)[index] = value;
    }

    public void run() {
        ArrayList<yk1> o = new ArrayList<>(ops);
        ArrayList<Object[]> a = new ArrayList<>(args);
        ops.clear();
        args.clear();
        for (int i = 0; i < o.size(); i++) o.get(i).run(a.get(i));
    }
}
