package sources;

/**
 * What a DataSource exposes.
 */
public interface Source {
}
