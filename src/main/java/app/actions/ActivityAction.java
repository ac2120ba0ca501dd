package app.actions;

/**
 * Receives the steps of a diff between the shown section groups and a new list (EmailRequest kind 1
 * applies them to the sectioned list): k = count groups inserted at position, taken from the new list
 * at sourceIndex; h = count groups removed at position; a = count groups at position changed to those
 * at sourceIndex.
 */
public interface ActivityAction {
    void a(int position, int count, int sourceIndex);

    void h(int position, int count);

    void k(int position, int count, int sourceIndex);
}
