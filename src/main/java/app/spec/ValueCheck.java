/*
 * Runs each require condition on the held value and returns either this same instance, when the
 * condition holds, or a FailedCheck. That FailedCheck carries the value, tag, message, logger and
 * mode, so chained requires carry on from whichever specification comes back.
 */
package app.spec;

import androidx.window.core.SpecificationComputer$VerificationMode;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import common.Specification;

/**
 * Specification for a value that has passed every check so far; a failing check turns it
 * into a {@link FailedCheck}.
 */
public final class ValueCheck extends Specification {
    public final Object value;
    public final String tag;
    public final SpecificationComputer$VerificationMode verificationMode;
    public final Logger logger;

    public ValueCheck(Object value, SpecificationComputer$VerificationMode verificationMode,
                      Logger logger) {
        // A null value is rejected immediately.
        Intrinsics.checkNotNull(value, "value");
        this.value = value;
        // The fixed tag "b" is handed to every FailedCheck this instance creates.
        this.tag = "b";
        this.verificationMode = verificationMode;
        this.logger = logger;
    }


    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Specification require(String message, ResultCallback condition) {
        Intrinsics.checkNotNull(condition, "condition");
        return ((Boolean) condition.invoke(value)).booleanValue() ? this :
                new FailedCheck(value, tag, message, logger, verificationMode);
    }
}
