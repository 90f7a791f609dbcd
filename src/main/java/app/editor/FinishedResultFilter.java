/*
 * Wraps a check on save results as a suspend lambda. invoke builds a fresh copy that holds the
 * value and runs it at once, and the copy answers with a boxed Boolean without ever suspending.
 */
package app.editor;

import app.video.save.ProgressResult;
import app.video.save.SaveResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

// Yields true once the save result is no longer a progress update.
public final class FinishedResultFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public FinishedResultFilter(Continuation continuation) {
        super(2, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object value, Object completion) {
        // Each call creates a new instance, so the stored result is never shared between calls.
        return ((FinishedResultFilter) create((SaveResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        FinishedResultFilter filter = new FinishedResultFilter(continuation);
        // The value is kept in a field because invokeSuspend receives only the outcome, not the
        // argument.
        filter.result = value;
        return filter;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when the outcome carries a failure; invoke passes Unit, so
        // on that path it returns normally.
        ResultKt.throwOnFailure(outcome);
        // A failure, a URI or any other non-progress result gives true, while a ProgressResult at
        // any progress gives false.
        return !((SaveResult) this.result instanceof ProgressResult);
    }
}
