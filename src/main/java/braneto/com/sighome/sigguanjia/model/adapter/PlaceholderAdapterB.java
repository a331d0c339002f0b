/*
 * Declares an empty package-private class with no fields or methods.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

class PlaceholderAdapterB {
}
