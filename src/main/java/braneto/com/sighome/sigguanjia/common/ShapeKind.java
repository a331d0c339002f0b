/*
 * Two shape choices, circle or square, for code that selects between them.
 */
package braneto.com.sighome.sigguanjia.common;

public enum  ShapeKind
{
    CIRCLE,
    SQUARE
}
