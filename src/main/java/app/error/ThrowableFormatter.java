/*
 * Renders a Throwable to text through StackTraceFormatter, using that class's shared indent, line
 * separator, captions and frame filter. Loading this class first installs a new AdMobInitListener
 * as StackTraceFormatter's listener.
 */
package app.error;

import java.util.Collections;
import java.util.IdentityHashMap;

import app.admob.AdMobInitListener;
import app.stacktrace.StackTraceFormatter;
import app.stacktrace.ThrowableNode;

public abstract class ThrowableFormatter {

    public static final int NONE = 0;

    static {
        StackTraceFormatter.listener = new AdMobInitListener();
    }

    public static String format(Throwable throwable) {
        // A fresh identity-based set is built on each call, so its members are compared by
        // reference and nothing is shared between calls.
        return StackTraceFormatter.render(new ThrowableNode(Collections.newSetFromMap(new IdentityHashMap<>()), throwable), "", false, false, StackTraceFormatter.indent, StackTraceFormatter.lineSeparator, StackTraceFormatter.causeCaption, StackTraceFormatter.suppressedCaption, StackTraceFormatter.frameFilter);
    }
}
