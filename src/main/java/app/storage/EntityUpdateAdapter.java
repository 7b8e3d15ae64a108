package app.storage;

import androidx.room.RoomDatabase;
import androidx.work.BackoffPolicy;
import androidx.work.OutOfQuotaPolicy;

import com.tools.prompter.model.ScriptModel;

import kotlin.NoWhenBranchMatchedException;

import app.errors.d_2;

import t5.e_2;

import app.imaging.r_2;

import wd.a;

import app.sqlite.i_2;

/**
 * kind picks the statement. 0 deletes a ScriptModel by id, 1 updates every ScriptModel column, and
 * any other value updates a WorkSpec row. bind and createQuery must agree on placeholder positions
 * for each kind.
 */
public final class EntityUpdateAdapter extends e_2 {
    public final int kind;
    public final Object owner;

    public EntityUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Placeholders are 1-based and follow the SET column order of createQuery. Kind 0 binds only
     * the id used in its WHERE clause.
     */
    public final void bindModel(i_2 statement, ScriptModel model) {
        switch (kind) {
            case 0:
                statement.M(1, model.scriptId);
                return;
            default:
                statement.M(1, model.scriptId);
                statement.M(2, model.createdAt);
                String title = model.title;
                if (title == null) statement.V(3);
                else statement.H(3, title);

                String content = model.content;
                if (content == null) statement.V(4);
                else statement.H(4, content);

                // starred is stored as 1 or 0. The reader treats any non-zero value as true.
                statement.M(5, model.starred ? 1 : 0);

                String videoPath = model.videoPath;
                if (videoPath == null) statement.V(6);
                else statement.H(6, videoPath);

                statement.M(7, model.updatedAt);
                statement.M(8, model.type);
                // Placeholder 9 is the WHERE id. The row is matched on the same id it is set to,
                // so an update never moves a row to another id.
                statement.M(9, model.scriptId);
                return;
        }
    }

    @Override
    public final void bind(i_2 statement, Object entity) {
        int backoffPolicyValue;
        switch (this.kind) {
            // Kinds 0 and 1 both bind a ScriptModel, and bindModel picks the column set from kind.
            case 0:
                bindModel(statement, (ScriptModel) entity);
                return;
            case 1:
                bindModel(statement, (ScriptModel) entity);
                return;
            default:
                r_2 workSpec = (r_2) entity;
                String id = workSpec.a_4;
                if (id == null) {
                    statement.V(1);
                } else {
                    statement.H(1, id);
                }
                statement.M(2, g0.r_2.Y(workSpec.b));
                String workerClassName = workSpec.c_3;
                if (workerClassName == null) {
                    statement.V(3);
                } else {
                    statement.H(3, workerClassName);
                }
                String inputMergerClassName = workSpec.d;
                if (inputMergerClassName == null) {
                    statement.V(4);
                } else {
                    statement.H(4, inputMergerClassName);
                }
                byte[] inputBytes = n6.e_2.c(workSpec.e);
                if (inputBytes == null) {
                    statement.V(5);
                } else {
                    statement.P(5, inputBytes);
                }
                byte[] outputBytes = n6.e_2.c(workSpec.f);
                if (outputBytes == null) {
                    statement.V(6);
                } else {
                    statement.P(6, outputBytes);
                }
                statement.M(7, workSpec.g);
                statement.M(8, workSpec.h);
                statement.M(9, workSpec.i);
                statement.M(10, workSpec.k);
                // Stored values are fixed per policy rather than taken from the ordinal. Any
                // constant beyond the first two throws, so a new policy needs a mapping here.
                BackoffPolicy backoffPolicy = workSpec.l;
                a.q(backoffPolicy, "backoffPolicy");
                int backoffOrdinal = backoffPolicy.ordinal();
                if (backoffOrdinal != 0) {
                    if (backoffOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    backoffPolicyValue = 1;
                } else {
                    backoffPolicyValue = 0;
                }
                statement.M(11, backoffPolicyValue);
                statement.M(12, workSpec.m);
                statement.M(13, workSpec.n);
                statement.M(14, workSpec.o);
                statement.M(15, workSpec.p);
                statement.M(16, workSpec.q ? 1L : 0L);
                // Same rule as the backoff policy: only the first two constants map, and anything
                // else throws.
                OutOfQuotaPolicy outOfQuotaPolicy = workSpec.r;
                a.q(outOfQuotaPolicy, "policy");
                int quotaOrdinal = outOfQuotaPolicy.ordinal();
                int quotaPolicyValue = 1;
                if (quotaOrdinal != 0) {
                    if (quotaOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    quotaPolicyValue = 0;
                }
                statement.M(17, quotaPolicyValue);
                statement.M(18, workSpec.s);
                statement.M(19, workSpec.t);
                // Placeholders 20 to 27 belong to the constraints and are handled together. A new
                // constraint field needs both branches and the query extended.
                d_2 constraints = workSpec.j;
                if (constraints == null) {
                    statement.V(20);
                    statement.V(21);
                    statement.V(22);
                    statement.V(23);
                    statement.V(24);
                    statement.V(25);
                    statement.V(26);
                    statement.V(27);
                } else {
                    statement.M(20, g0.r_2.J(constraints.a_4));
                    statement.M(21, constraints.b ? 1L : 0L);
                    statement.M(22, constraints.c ? 1L : 0L);
                    statement.M(23, constraints.d ? 1L : 0L);
                    statement.M(24, constraints.e ? 1L : 0L);
                    statement.M(25, constraints.f);
                    statement.M(26, constraints.g);
                    statement.P(27, g0.r_2.S(constraints.h));
                }
                // Placeholder 28 is the WHERE id and reads the same field as placeholder 1.
                String whereId = workSpec.a_4;
                if (whereId == null) {
                    statement.V(28);
                } else {
                    statement.H(28, whereId);
                }
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `ScriptModel` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `ScriptModel` SET `id` = ?,`created_at` = ?,`scriptTittle` = ?,`scriptText` = ?,`isFavourite` = ?,`scriptVideoPath` = ?,`scriptVideoDuration` = ?,`scriptColorCode` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }
}
