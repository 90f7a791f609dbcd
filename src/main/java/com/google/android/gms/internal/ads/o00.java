/*
 * Interface declaring three methods, each taking an Android Context and returning nothing.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface o00 {
    void f(Context context);

    void g(Context context);

    void k(Context context);
}
