package settings;

/**
 * What a TypedDataSource exposes besides its Source.
 */
public interface Settings {
}
