/*
 * Holds a half-open event id range, with min inclusive and max exclusive.
 */
package com.ixnezo.wukit.kits.clibevent;

public class ClibEventRange {

    public ClibEventRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int min = 0;
    public int max = 0;

    public boolean isInRange(int eventId) {

        // For example, (1200, 1300) accepts 1299 but not 1300; with min >= max nothing is
        // accepted.
        if (eventId >= min && eventId < max) {
            return true;
        } else {
            return false;
        }

    }

    public boolean isSameRange(int min, int max) {

        if (this.min == min && this.max == max) {
            return true;
        }
        return false;
    }
}
