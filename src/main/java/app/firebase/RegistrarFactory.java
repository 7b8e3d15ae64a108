/*
 * Lets one class stand in for many Firebase component factories. Each instance is built with an
 * integer kind, and create hands the container to the registrar method that kind selects. Because
 * kind is final, an instance calls the same method on every create.
 */
package app.firebase;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/**
 * A {@link ComponentFactory} that forwards {@code create} to one of several
 * Firebase registrar factory methods, selected by {@code kind}.
 */
public final class RegistrarFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer container) {
        int k = kind;
        // Kinds 1 to 4 all reach ExecutorsRegistrar, but through different methods. Any kind
        // outside 0 to 9, such as 10 or -1, falls to the sessions registrar.
        switch (k) {
            case 0:  return AbtRegistrar.a(container);
            case 1:  return ExecutorsRegistrar.h(container);
            case 2:  return ExecutorsRegistrar.a(container);
            case 3:  return ExecutorsRegistrar.f(container);
            case 4:  return ExecutorsRegistrar.e(container);
            case 5:  return TransportRegistrar.a(container);
            case 6:  return FirebaseInstallationsRegistrar.a(container);
            case 7:  return FirebaseMessagingRegistrar.a(container);
            case 8:  return FirebasePerfRegistrar.a(container);
            case 9:  return DefaultUserAgentPublisher.a(container);
            default: return FirebaseSessionsRegistrar.a(container);
        }
    }

  public final int kind;

  public RegistrarFactory(int kind){
    this.kind = kind;
  }
}
