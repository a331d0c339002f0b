/*
 * Declares an empty public final class with no fields or methods.
 */
package braneto.com.sighome.sigguanjia;

public final class Unused {
}
