/*
 * Base class for a repeating job whose subclass supplies onTick; PeriodicTaskHandler reruns it
 * every interval milliseconds by reposting message 1 after each tick. stop marks the handler
 * stopped and drops it, so a later start builds a new handler.
 */
package braneto.com.sighome.sigguanjia.common;

import android.annotation.SuppressLint;

@SuppressLint("HandlerLeak")
public abstract class PeriodicTask
{
    /**
     * Built with the constructing thread's Looper, so onTick runs on that thread.
     */
    private PeriodicTaskHandler handler = new PeriodicTaskHandler(this);

    int interval;

    public final void stop()
    {
        if ( handler != null )
        {
            handler.cancel();
            handler = null;
        }
    }

    public void setInterval( int interval )
    {
        this.interval = interval;
    }

    public final void start()
    {
        if ( handler == null && this.handler == null )
        {
            this.handler = new PeriodicTaskHandler(this);
        }

        // Pending cancel messages are dropped and the tick jumps to the front of the queue, so
        // start overrides an earlier cancel.
        this.handler.removeMessages(2);

        this.handler.sendMessageAtFrontOfQueue(handler.obtainMessage(1));
    }

    public final void cancel()
    {
        if ( handler == null && this.handler == null )
        {
            this.handler = new PeriodicTaskHandler(this);
        }

        this.handler.removeMessages(1);

        this.handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2));
    }

    public final synchronized PeriodicTask startImmediately()
    {
        if ( handler == null )
        {
            handler = new PeriodicTaskHandler(this);
        }

        handler.sendMessage(handler.obtainMessage(1));

        return this;
    }

    public abstract void onTick();
}
