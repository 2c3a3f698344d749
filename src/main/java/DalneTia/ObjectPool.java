/*
 * Contract for a pool that hands out instances and takes them back.
 */
package DalneTia;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
