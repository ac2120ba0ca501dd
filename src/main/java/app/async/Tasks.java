package app.async;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.actions.ActivityAction;
import app.binding.BaseComponent;

/**
 * The difference between the two sides of a list diff callback (app.binding.ListDiffCallback: the
 * old list in {@code primary}, the new one in {@code secondary}), worked out once by {@link #of} and
 * handed as steps to an {@link ActivityAction} by {@link #then} (SectionedListBinder.setSections:
 * the section list's steps go to EmailRequest kind 1, each section's item steps to
 * ComponentContainer kind 1). Two entries are the same entry when the callback's isEqualRange says
 * so, and unchanged when its isInRange says so; moves are not looked for (a moved entry is removed
 * and inserted).
 * <p>
 * The steps run from the end of the list towards its start, so each step's position is one in the
 * list as the steps before it left it, and the entries after it are already those of the new list.
 * The sourceIndex of an insert or change step is the index in the new list of its first entry.
 */
public final class Tasks {
    private final DiffUtil.DiffResult result;
    private final int oldSize;
    private final int newSize;

    private Tasks(DiffUtil.DiffResult result, int oldSize, int newSize) {
        this.result = result;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    /** Works out the steps from the callback's old list to its new one. */
    public static Tasks of(final BaseComponent callback) {
        final int oldSize = ((List) callback.primary).size();
        final int newSize = ((List) callback.secondary).size();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldSize;
            }

            @Override
            public int getNewListSize() {
                return newSize;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.isEqualRange(oldItemPosition, newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.isInRange(oldItemPosition, newItemPosition);
            }
        }, false);
        return new Tasks(result, oldSize, newSize);
    }

    /** Hands the steps to the action: k for inserted entries, h for removed ones, a for changed ones. */
    public void then(final ActivityAction action) {
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            /** The size of the list as the steps so far have left it. */
            private int size = oldSize;

            @Override
            public void onInserted(int position, int count) {
                // The entries from position on are the last (size - position) of the new list, so
                // the inserted ones come just before those.
                action.k(position, count, newSize - (size - position) - count);
                size += count;
            }

            @Override
            public void onRemoved(int position, int count) {
                action.h(position, count);
                size -= count;
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                // calculateDiff(callback, false) reports no moves.
                throw new IllegalStateException("moves are not detected");
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                // A changed run lies between steps already applied after it and entries still old
                // before it, so its offset from the end is the same in both lists.
                action.a(position, count, position + newSize - size);
            }
        });
    }
}
