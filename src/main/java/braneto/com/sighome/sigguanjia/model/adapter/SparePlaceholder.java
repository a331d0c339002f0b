/*
 * Declares an empty package-private class with no members.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

class SparePlaceholder {
}
