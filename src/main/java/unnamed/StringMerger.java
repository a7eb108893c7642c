/*
 * Function that combines two strings into one result string.
 */
package unnamed;

public interface StringMerger {
  String merge(String first, String second);
}
