/*
 * Runs on the main thread through Handler.post and hands the owner's listener an ADEvent built
 * from the stored event type and arguments.
 */
package ads.rewardvideo;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public class AdEventTask implements Runnable {
    public final RewardVideoAdWrapper owner;
    public final int eventType;
    public final Object[] args;

    public AdEventTask(RewardVideoAdWrapper owner, int eventType, Object[] args) {
        this.owner = owner;
        this.eventType = eventType;
        this.args = args;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it was posted, so a listener set in
        // between still gets the event; if none is set, the event is dropped.
        ADListener listener = this.owner.adListener;
        if (listener != null) {
            listener.onADEvent(new ADEvent(this.eventType, this.args));
        }

    }
}
