package com.zenreria.zdzq.ad;

/**
 * Whether ads are shown; off unless set.
 */
public class AdSwitch {
    /**
     * Static and not persisted, so it starts false in every process.
     */
    private static boolean open;

    public static boolean isOpen() {
        return open;
    }

    public static void setOpen(boolean isOpen) {
        open = isOpen;
    }
}
