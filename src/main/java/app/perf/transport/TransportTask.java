/*
 * Calls one of two static TransportManager methods on the stored manager: kind 0 runs b, and any
 * other kind runs d.
 */
package app.perf.transport;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportTask implements Runnable {
  public final TransportManager manager;
  public final int kind;

  public TransportTask(TransportManager tm, int kind) {
    this.kind = kind;
    this.manager = tm;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        TransportManager.b(manager);
        return;
      default:
        TransportManager.d(manager);
        return;
    }
  }
}
