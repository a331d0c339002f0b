/*
 * Units that FileSize can choose, listed from largest to smallest.
 */
package braneto.com.sighome.sigguanjia.model.item;

public enum SizeUnit {

    GB,
    MB,
    KB,
    B;
}
