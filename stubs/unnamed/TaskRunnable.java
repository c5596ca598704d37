package unnamed;

// Stands in for a compiled Runnable (kind 1: runs the task it wraps).
public final class TaskRunnable implements Runnable {
    public final tm0 a;
    public final byte b;

    public TaskRunnable(tm0 task, byte kind) { this.a = task; this.b = kind; }

    @Override public void run() { a.a(); }
}
