/*
 * Runnable that, when run, marks the RewardAd it was given as closed.
 */
package ads.kuaishou.express;

public final class FeedReadyTask implements Runnable {
    public final RewardAd target;

    public FeedReadyTask(RewardAd rewardAd) {
        this.target = rewardAd;
    }

    @Override
    public final void run() {
        this.target.closed = true;
    }
}
