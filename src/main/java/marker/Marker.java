package marker;

/**
 * Empty marker interface.
 */
public interface Marker {}
