// Stand-in for static helpers R8 merged into one class: Material's theme-attribute lookup and play-services-tasks' Tasks.call / Tasks.forResult.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;

public final class m2_2 {
    private m2_2() {
    }

    /** The theme's value of {@code attr}; throws naming {@code component} when the theme lacks it. */
    public static TypedValue G(int attr, Context context, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    /** Runs {@code callable} on {@code executor} (Tasks.call). */
    public static Task d(Callable callable, Executor executor) {
        return new Task(Tasks.call(executor, callable));
    }

    /** A task already complete with {@code result} (Tasks.forResult). */
    public static Task m(Object result) {
        return new Task(Tasks.forResult(result));
    }
}
