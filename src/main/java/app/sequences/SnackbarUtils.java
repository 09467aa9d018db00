package app.sequences;

/**
 * Shared helper class of the app's screens; SequencesKt extends it.
 */
public class SnackbarUtils {
}
