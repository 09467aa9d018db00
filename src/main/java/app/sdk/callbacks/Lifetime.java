/*
 * Three named lifetime options with no fields or behavior of their own.
 */
package app.sdk.callbacks;

public enum Lifetime {

    Singleton,

    Factory,

    Scoped
}
