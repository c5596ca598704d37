package unnamed;

// Stands in for Compose's change-list operations: c is SideEffect (runs its tm0 argument).
public abstract class yk1 {
    public static final yk1 c = new yk1() {
        @Override
        void run(Object[] args) {
            ((tm0) args[0]).a();
        }
    };

    abstract void run(Object[] args);
}
