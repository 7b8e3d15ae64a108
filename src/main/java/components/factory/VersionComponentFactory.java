/*
 * A Firebase ComponentFactory in which kind picks one of two static builders. Kind 0 passes the
 * name, payload and requesting container to LibraryVersionComponent, and any other kind passes
 * them to ComponentMonitor.
 */
package components.factory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class VersionComponentFactory implements ComponentFactory {

    public final int kind;
    public final String name;
    /**
     * The payload type depends on kind: a VersionExtractor for 0 and a Component for any other
     * value. A mismatched pair throws ClassCastException inside create.
     */
    public final Object payload;

    public VersionComponentFactory(String str, Object obj, int i) {
        this.kind = i;
        this.name = str;
        this.payload = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {

        switch (kind) {
            case 0:
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) payload, componentContainer);
            default:
                return ComponentMonitor.a(name, (Component) payload, componentContainer);
        }
    }
}
