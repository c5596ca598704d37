package unnamed;

// Stands in for Compose's RecomposeScope: d is the restart block (composer, changed) a function sets
// at its end. This composer re-runs the whole tree, so d is kept but not needed to restart.
public class RecomposeScope {
    public in0 d;
}
