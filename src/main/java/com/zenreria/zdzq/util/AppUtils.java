/*
 * Static helpers: a random int in the range [l, r), and a string resource chosen by
 * AdSwitch.isOpen().
 */
package com.zenreria.zdzq.util;

import com.app.writing.practice.R;
import com.zenreria.zdzq.ad.AdSwitch;

import java.util.Random;

public class AppUtils {

    public static int randomInt(int l, int r) {
        Random rand = new Random();
        // r must exceed l; for example, l=3 and r=7 gives nextInt(4)+3, so a value from 3 to 6.
        return rand.nextInt(r-l)+l;
    }

    public static int getBeianResId(){
        if (AdSwitch.isOpen()){
            return R.string.beianhao;
        }else {
            return R.string.beianhao1;
        }
    }

}
