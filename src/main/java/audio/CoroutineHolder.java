package audio;

import O1.V_2;
import O1.u_2;
import O1.x_2;

import v1.i_2;

/**
 * Holds a coroutine context. Closing it cancels the context's job, and z returns that same
 * context.
 */
public final class CoroutineHolder implements AutoCloseable, x_2 {

    public final i_2 coroutineContext;

    public CoroutineHolder(i_2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    // Cancels the job held in the context, if there is one.
    @Override // java.lang.AutoCloseable
    public final void close() {
        V_2 job = (V_2) this.coroutineContext.u(u_2.i);
        if (job != null) {
            job.a(null);
        }
    }

    @Override // O1.x_2
    public final i_2 z() {
        return this.coroutineContext;
    }
}
