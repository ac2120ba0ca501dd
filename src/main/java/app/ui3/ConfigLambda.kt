/*
 * A single Function1 whose type code picks one of several unrelated actions on its argument. The
 * actions are: building an oval GradientDrawable, writing a semantics key, configuring an
 * EditText, touching the current snapshot, reading rows from the workspec table, or adding a
 * height provider to a MapPaddingCalculator. The id field is the only per-instance value and
 * serves as a size, tag value, line count, selection offset, input type, query capacity or height,
 * depending on the type. The public invoke passes the stored type and id to a private overload,
 * whose branches each cast the argument to the class they need and throw ClassCastException on a
 * mismatch.
 */
package app.ui3

import android.graphics.drawable.GradientDrawable
import android.widget.EditText

import app.map.MapPaddingCalculator

import converters.WorkTypeConverters

import dbutil.ColumnLookup

import editing.EditTarget

import editor.EditorState

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import snapshot.SnapshotOps

import androidx.sqlite.SQLiteConnection

import work.WorkConstraints

import workdata.WorkDataCodec

import workspec.WorkSpecRow

/**
 * id is the numeric operand and type selects the branch; StatefulLambda creates one with type 0
 * and its resource as id.
 */
class ConfigLambda(
    val id: Int,
    val type: Int,
) : Function1<Any?, Any?> {

    /**
     * Always selects branch 7 with the given id; of the owner argument, nothing is kept.
     */
    constructor(owner: EditorState, id: Int) : this(id, 7)

    override fun invoke(p1: Any?): Any? {
        // Returns the drawable for type 6, the list of rows for type 8, and Unit for every other
        // type.
        return invoke(p1, type, id)
    }

    private operator fun invoke(
        p0: Any?,
        type: Int,
        count: Int,
    ): Any {
        // Codes 0 and 1 share one branch, as do 3 and 4; any code other than 0 to 8 reaches the
        // else branch.
        when (type) {
            6 -> {
                val color = p0 as Int
                val drawable = GradientDrawable()
                drawable.setShape(GradientDrawable.OVAL)
                drawable.setColor(color)
                // setSize is in pixels. The stroke width is count / 3 by integer division with
                // color 0, which is fully transparent; for example, count 30 gives a 30×30 oval
                // with a 10-pixel stroke, and count 2 gives a stroke width of 0.
                drawable.setSize(count, count)
                drawable.setStroke(count / 3, 0)
                return drawable
            }
            0, 1 -> {

                p0 as SemanticsPropertyReceiver
                // The Int id becomes the value stored under TestTags.KEY; from StatefulLambda,
                // this is the icon's resource.
                p0.set(TestTags.KEY, count)
            }

            5 -> {
                p0 as EditText

                // Limits the field to count lines.
                p0.setMaxLines(count)


            }

            2 -> {
                p0 as EditText

                // Places the cursor at offset count; EditText.setSelection throws
                // IndexOutOfBoundsException if the offset is beyond the current text length.
                p0.setSelection(count)
            }

            3, 4 -> {
                p0 as EditText

                // Both codes replace the whole input type with the raw id, so the id must already
                // be a complete InputType combination.
                p0.setInputType(count)

            }
            7 -> {
                p0 as EditTarget
                // The current snapshot may be null, in which case readObserver is skipped and null
                // is passed on. restore receives the snapshot, the value makeCurrent returned and
                // the saved observer, in that order. The EditTarget argument is only checked by
                // the cast.
                val w = SnapshotOps.current()
                val ker = w?.readObserver()
                val kos = SnapshotOps.makeCurrent(w)

                SnapshotOps.restore(w, kos, ker)

            }
            8 -> {
                p0 as SQLiteConnection
                // Selects rows with state 0 and schedule_requested_at -1, oldest last_enqueue_time
                // first. The limit is the bound id minus the number of rows whose
                // schedule_requested_at is not -1, whose content_uri_triggers is empty and whose
                // state is not 2, 3 or 5, floored at 0. Example: id 20 with 15 such rows gives
                // LIMIT 5, while with 25 rows MAX yields 0 and the list comes back empty.
                val context = p0.prepare(
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))"
                )
                // The list is filled only inside the try; if anything throws, finally still closes
                // the statement and the exception propagates without the list.
                val list = ArrayList<WorkSpecRow>()
                try {
                    // The query's single ? placeholder is index 1 and takes id as the capacity
                    // from which the subquery's count is subtracted.
                    context.bindLong(
                        1,
                        count.toLong()
                    )
                    // All 33 column indexes, starting with id and state, are resolved by name once
                    // before stepping; getColumnIndexOrThrow throws if the table lacks any of
                    // them, and the lookup is inside the try so the statement is still closed.
                    val action = ColumnLookup.getColumnIndexOrThrow(context, "id")
                    val class_name = ColumnLookup.getColumnIndexOrThrow(
                        context,
                        "state"
                    )
                    val column_index2 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "worker_class_name"
                        )
                    val column_index3 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "input_merger_class_name"
                        )
                    val column_index4 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "input"
                        )
                    val column_index5 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "output"
                        )
                    val column_index6 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "initial_delay"
                        )
                    val column_index7 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "interval_duration"
                        )
                    val column_index8 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "flex_duration"
                        )
                    val column_index9 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "run_attempt_count"
                        )
                    val column_index10 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "backoff_policy"
                        )
                    val column_index11 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "backoff_delay_duration"
                        )
                    val column_index12 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "last_enqueue_time"
                        )
                    val column_index13 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "minimum_retention_duration"
                        )
                    val column_index14 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "schedule_requested_at"
                        )
                    val column_index15 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "run_in_foreground"
                        )
                    val column_index16 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "out_of_quota_policy"
                        )
                    val column_index17 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "period_count"
                        )
                    val column_index18 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "generation"
                        )
                    val column_index19 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "next_schedule_time_override"
                        )
                    val column_index20 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "next_schedule_time_override_generation"
                        )
                    val column_index21 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "stop_reason"
                        )
                    val column_index22 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "trace_tag"
                        )
                    val column_index23 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "backoff_on_system_interruptions"
                        )
                    val column_index24 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "required_network_type"
                        )
                    val column_index25 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "required_network_request"
                        )
                    val column_index26 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "requires_charging"
                        )
                    val column_index27 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "requires_device_idle"
                        )
                    val column_index28 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "requires_battery_not_low"
                        )
                    val column_index29 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "requires_storage_not_low"
                        )
                    val column_index30 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "trigger_content_update_delay"
                        )
                    val column_index31 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "trigger_max_content_delay"
                        )
                    val column_index32 =
                        ColumnLookup.getColumnIndexOrThrow(
                            context,
                            "content_uri_triggers"
                        )
                    // Each successful step() makes one row current, and the loop ends when step()
                    // returns false after the last row.
                    while (context.step()) {
                        val id = context.getText(action)
                        // Integer columns are read as Long and narrowed with toInt() before
                        // WorkTypeConverters maps them to typed values, here the state.
                        val intValue = WorkTypeConverters.intToState(
                            context.getLong(class_name).toInt()
                        )
                        val class_name2 = context.getText(
                            column_index2
                        )
                        val class_name3 = context.getText(
                            column_index3
                        )
                        val blob1 = context.getBlob(
                            column_index4
                        )
                        // The input and output blobs are decoded separately by
                        // WorkDataCodec.fromBytes.
                        val t =
                            WorkDataCodec.fromBytes(blob1)
                        val t1 =
                            WorkDataCodec.fromBytes(
                                context.getBlob(column_index5)
                            )
                        val seconds1 = context.getLong(
                            column_index6
                        )
                        val seconds2 = context.getLong(
                            column_index7
                        )
                        val seconds3 = context.getLong(
                            column_index8
                        )
                        val intValue2: Int =
                            context.getLong(column_index9).toInt()
                        val intValue3 =
                            WorkTypeConverters.intToBackoffPolicy(
                                context.getLong(column_index10).toInt()
                            )
                        val seconds4 = context.getLong(
                            column_index11
                        )
                        val seconds5 = context.getLong(
                            column_index12
                        )
                        val seconds6 = context.getLong(
                            column_index13
                        )
                        val seconds7 = context.getLong(
                            column_index14
                        )
                        // Boolean columns are stored as integers: 0 is false and any other value
                        // is true.
                        val z = context.getLong(column_index15).toInt() != 0
                        val intValue4 = WorkTypeConverters.intToOutOfQuotaPolicy(
                           ( context.getLong(column_index16).toInt())
                        )
                        val intValue5 = context.getLong(column_index17).toInt()
                        val intValue6 = context.getLong(column_index18).toInt()
                        val long2 = context.getLong(column_index19)
                        val intValue7 = context.getLong(column_index20).toInt()
                        val intValue8 = context.getLong(column_index21).toInt()
                        // trace_tag is read only when it is not NULL; otherwise the row gets null.
                        val string1 =
                            if (context.isNull(column_index22)) {
                                null

                            } else {
                                context.getText(
                                    column_index22
                                )
                            }

                        // backoff_on_system_interruptions is a three-way value: NULL stays null, 0
                        // becomes false and any other value becomes true.
                        val number: Number? = if(
                         !context.isNull(column_index23)
                        ) {
                            context.getLong(column_index23).toInt()

                        }   else {
                            null
                        }

                        val z2 = if (number != null) number.toInt() != 0 else null
                        val t2 =
                            WorkTypeConverters.intToNetworkType(
                                context.getLong(column_index24).toInt()
                            )
                        val f = WorkTypeConverters.bytesToNetworkRequest(
                            context.getBlob(column_index25)
                        )
                        val z3 = context.getLong(column_index26).toInt() != 0

                        val z4 = context.getLong(column_index27).toInt() != 0
                        val z5 = context.getLong(column_index28).toInt() != 0
                        val z6 = context.getLong(column_index29).toInt() != 0
                        val seconds9 = context.getLong(column_index30)
                        val seconds10 = context.getLong(column_index31)



                        // Network type and request, the four requires_ flags, the two trigger
                        // delays and the decoded content URI triggers are grouped into
                        // WorkConstraints, which goes between flex_duration and run_attempt_count
                        // in WorkSpecRow's argument order.
                        list.add(
                            WorkSpecRow(
                                id, intValue, class_name2,
                                class_name3,
                                t, t1, seconds1, seconds2, seconds3, WorkConstraints(
                                    f, t2, z3, z4, z5, z6,
                                    seconds9, seconds10, WorkTypeConverters.byteArrayToSetOfTriggers(
                                        context.getBlob(column_index32)
                                    )
                                ), intValue2, intValue3, seconds4, seconds5, seconds6, seconds7, z, intValue4,
                                intValue5, intValue6, long2, intValue7,
                                intValue8, string1,
                                (z2)
                            )
                        )
                    }
                } finally {
                    context.close()
                }
                return list
            }
            else -> {
                p0 as MapPaddingCalculator
                // The added provider captures count and returns it on each call, so the calculator
                // gets a fixed height of id; each invocation adds one more provider.
                p0.heightProviders.add { count }
            }
        }
        return kotlin.Unit


    }
}
