/*
 * A snapshot record for a derived state. It holds the last result, the state objects that were
 * read along with their read levels, and a hash of the records those objects resolved to. isValid
 * first compares the snapshot id and write count saved at the last check, and only when they
 * differ does it recompute the hash against resultHash. A match saves the new id and count, so the
 * next check in the same snapshot skips the hashing.
 */
package compose.snapshot

import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.collection.IdentityArrayMap
import androidx.compose.runtime.derivedStateObservers
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.current
import androidx.compose.runtime.snapshots.lock

class DerivedStateRecord : StateRecord() {
    var dependencies: IdentityArrayMap<StateObject, Int>? = null
    var result: Any? = UNSET
    var resultHash = 0

    override fun assign(value: StateRecord) {
        value as DerivedStateRecord
        dependencies = value.dependencies
        result = value.result
        resultHash = value.resultHash
    }

    override fun create(): StateRecord = DerivedStateRecord()

    fun isValid(derivedState: DerivedState<*>, snapshot: Snapshot): Boolean {
        val snapshotChanged: Boolean
        synchronized(lock) {
            snapshotChanged = readSnapshotId != snapshot.id || readWriteCount != snapshot.writeCount
        }

        // UNSET means nothing has been computed yet, so such a record is never valid in any
        // snapshot.
        val valid = result !== UNSET && (!snapshotChanged || resultHash == computeHash(derivedState, snapshot))
        if (valid && snapshotChanged) {
            synchronized(lock) {
                readSnapshotId = snapshot.id
                readWriteCount = snapshot.writeCount
            }
        }
        return valid
    }

    fun computeHash(derivedState: DerivedState<*>, snapshot: Snapshot): Int {
        val dependencies: IdentityArrayMap<StateObject, Int>?
        synchronized(lock) {
            dependencies = this.dependencies
        }
        // Starts at 7 and folds in each level-1 dependency's record identity and snapshot id with
        // factor 31. For example, one record with identity h and id s gives (7*31+h)*31+s.
        var hash = 7
        if (dependencies != null) {
            val observers = derivedStateObservers()
            // Observers are told evaluation started, and the finally block reports done even if
            // resolving a dependency throws.
            observers.forEach { it.start(derivedState) }
            try {
                dependencies.forEach { stateObject, readLevel ->
                    if (readLevel == 1) {
                        val record: StateRecord = if (stateObject is DerivedSnapshotState<*>) {
                            stateObject.currentRecord(
                                current(stateObject.first, snapshot) as DerivedStateRecord,
                                snapshot,
                                false,
                                stateObject.calculation
                            )
                        } else {
                            current(stateObject.firstStateRecord, snapshot)
                        }
                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.snapshotId
                    }
                }
            } finally {
                observers.forEach { it.done(derivedState) }
            }
        }
        return hash
    }

    companion object {
        val UNSET = Any()
    }

    var readSnapshotId = 0
    var readWriteCount = 0
}
