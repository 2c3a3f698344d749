/*
 * Contract for anything that yields an Object on demand.
 */
package DalneTia;

public interface ObjectSupplier {
    Object get();
}
