/*
 * Exposes defaultSlot, fixed at 0, and fills a local array of four ThreadLocal instances when the
 * class loads.
 */
package app.time;

public final class LocalPool {
    public static final int defaultSlot;

    static {
        defaultSlot = 0;
        ThreadLocal[] pool = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            pool[i] = new ThreadLocal();
        }
    }
}
