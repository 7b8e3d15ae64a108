/*
 * Lets a java.util.Timer drive the owner's d runnable, invoking it on the timer's thread each time
 * the task fires.
 */
package app.lifecycle;

import com.ironsource.lifecycle.f_2;

import java.util.TimerTask;

/**
 * TimerTask that runs the owner's runnable.
 */
public final class TimeoutTask extends TimerTask {
    public final f_2 owner;

    public TimeoutTask(f_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.d.run();
    }
}
