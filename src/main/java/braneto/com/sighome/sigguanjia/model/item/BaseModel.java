/*
 * Empty root type that makes every item model extending it Serializable.
 */
package braneto.com.sighome.sigguanjia.model.item;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
