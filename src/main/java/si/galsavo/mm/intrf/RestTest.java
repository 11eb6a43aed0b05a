/*
 * Declares an empty class with no fields or methods.
 */
package si.galsavo.mm.intrf;

public class RestTest {
}
