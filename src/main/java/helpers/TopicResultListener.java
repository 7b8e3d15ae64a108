package helpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ads3.AdsInitializer;
import logging.AppLogger;

/**
 * Result of one messaging topic (un)subscription. kind 0: one topic of the full list subscribed;
 * once all are, the list is registered with the engine's server. kind 1: the old version topic
 * unsubscribed. kind 2: the new version topic subscribed; the list is registered again.
 */
public class TopicResultListener implements OnCompleteListener<Void> {
    public final AdsInitializer engine;
    public final String topic;
    public final int kind;

    public TopicResultListener(AdsInitializer engine, String topic, int kind) {
        this.engine = engine;
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        boolean ok = task.isSuccessful();
        AppLogger.log("topic " + topic + " kind " + kind + " ok " + ok);
        if (!ok) return;
        switch (kind) {
            case 0:
                engine.subscribedTopics.add(topic);
                if (engine.subscribedTopics.size() == engine.topics.size()) {
                    engine.preferences.setAllSubscribeTopic(true);
                    engine.subscribeTopics(engine.subscribedTopics);
                }
                break;
            case 2:
                engine.subscribeTopics(engine.topics);
                break;
            default:
                break;
        }
    }
}
