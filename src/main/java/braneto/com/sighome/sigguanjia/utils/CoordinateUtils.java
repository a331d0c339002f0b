/*
 * Holds a latitude and longitude pair whose text form puts longitude first: LatLng(31.2, 121.5)
 * prints "121.5,31.2".
 */
package braneto.com.sighome.sigguanjia.utils;

/**
 * 经纬度坐标
 */
public class CoordinateUtils {

    /**
     * 经纬度点，toString为"经度,纬度"
     */
    public static class LatLng {
        public final double latitude;
        public final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            return longitude + "," + latitude;
        }
    }
}
