/*
 * Declares an empty class with no fields or methods.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

class PlaceholderHolder {
}
