/* Stand-in for Anko's internals: c(context, activity, pairs) starts the activity with the pairs as extras. */
package org.jetbrains.anko.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import f.m;

public final class a {
    public static void c(Context context, Class<? extends Activity> activity, m<?, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (m<?, ?> param : params) {
            intent.putExtra((String) param.pair.getFirst(), (Serializable) param.pair.getSecond());
        }
        context.startActivity(intent);
    }
}
