/*
 * A BaseState subclass contributing no fields or methods.
 */
package app.voicechanger;

import app.base.BaseState;

public final class ShareState extends BaseState {
}
