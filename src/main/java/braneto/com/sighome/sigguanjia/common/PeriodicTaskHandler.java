/*
 * Message loop behind PeriodicTask: message 1 runs one tick and schedules the next, while message
 * 2 does nothing, so cancel takes effect only because it removed the pending ticks.
 */
package braneto.com.sighome.sigguanjia.common;

import android.os.Handler;
import android.os.Message;

class PeriodicTaskHandler extends Handler
{
    private boolean stopped = false;
    final PeriodicTask owner;

    PeriodicTaskHandler( PeriodicTask owner )
    {
        this.owner = owner;
    }

    public void cancel()
    {
        this.stopped = true;
    }

    @Override
    public void handleMessage(Message msg)
    {
        synchronized ( owner )
        {
            // Holding the owner's lock keeps onTick from overlapping startImmediately, which is
            // synchronized on the same object.
            if ( ! this.stopped )
            {
                if ( msg.what == 1 )
                {
                    owner.onTick();
                    this.sendMessageDelayed( obtainMessage( 1 ), owner.interval );
                }
                else if ( msg.what == 2 )
                {
                }
            }
            else
            {
                // Once stopped, the first message that arrives clears every queued tick and cancel
                // message, ending the chain.
                removeMessages( 1 );
                removeMessages( 2 );
            }
        }

    }
}
