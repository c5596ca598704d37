package unnamed;

import java.util.concurrent.ThreadFactory;

// Stands in for the background executor's thread factory: daemon threads named "background".
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "background");
        t.setDaemon(true);
        return t;
    }
}
