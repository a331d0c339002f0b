/*
 * Empty package-private class declaring no fields, constructors or methods.
 */
package braneto.com.sighome.sigguanjia.tools;

class Placeholder {}
