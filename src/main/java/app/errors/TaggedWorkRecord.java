/*
 * Holds a work request's id, its WorkSpec and its tag set, throwing on any null argument; the set
 * is stored as passed, so its insertion order is kept.
 */
package app.errors;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public abstract class TaggedWorkRecord {
  public final UUID workId;
  public final WorkSpec workSpec;
  public final Set tags;

  public TaggedWorkRecord(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(workSpec, "workSpec");
    Intrinsics.checkNotNullParameter(tags, "tags");
    this.workId = id;
    this.workSpec = workSpec;
    this.tags = tags;
  }
}
