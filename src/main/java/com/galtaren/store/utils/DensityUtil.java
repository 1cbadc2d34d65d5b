/*
 * Converts dp to whole pixels using the display density, rounding half up. For example, 3 dp at
 * density 1.5 gives 4.5 + 0.5, cast to 5.
 */
package com.galtaren.store.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
