/*
 * Immutable value tying a work spec id and generation to a system id, compared by all three
 * fields; toString labels it SystemIdInfo.
 */
package app.imaging;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecSystemId {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public WorkSpecSystemId(String workSpecId, int generation, int systemId) {
        // Null ids are rejected here, so equals and hashCode can dereference workSpecId without
        // further checks.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkSpecSystemId)) {
            return false;
        }
        WorkSpecSystemId workSpecSystemId = (WorkSpecSystemId) obj;
        return Intrinsics.areEqual(this.workSpecId, workSpecSystemId.workSpecId) && this.generation == workSpecSystemId.generation && this.systemId == workSpecSystemId.systemId;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from workSpecId's hash times 31, then mixes in generation and systemId in
        // that order.
        int hash = this.workSpecId.hashCode() * 31;
        int combined = a6.c.b(this.generation, hash, 31);
        return Integer.hashCode(this.systemId) + combined;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return a6.c.l(sb, this.systemId, ')');
    }
}
