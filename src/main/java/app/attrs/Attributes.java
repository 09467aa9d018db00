/*
 * Holds one shared array of raw integer attribute ids.
 */
package app.attrs;

public final class Attributes {
   public static final int[] attributeIds = new int[]{16843071, 16843072, 2130903170, 2130903171, 2130903172, 2130903174, 2130903175, 2130903176, 2130903334, 2130903335, 2130903337, 2130903338, 2130903340};
}
