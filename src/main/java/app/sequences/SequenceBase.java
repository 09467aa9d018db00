package app.sequences;

/**
 * Parent of SequenceListsKt; holds nothing of its own.
 */
public class SequenceBase {
}
