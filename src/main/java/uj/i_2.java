package uj;

/**
 * One change of a sectioned list (EmailRequest kind 1, the section list's diff steps): the changed
 * section, the first changed row inside it (0 = its header row), the adapter rows before the
 * section, and how many rows changed (the section's items plus its header). The steps hand a list
 * of these to the section callback's onInserted/onUpdated/onRemoved.
 */
public final class i_2 {
    public final int section;
    public final int rowInSection;
    public final int rowsBefore;
    public final int rowCount;

    public i_2(int section, int rowInSection, int rowsBefore, int rowCount) {
        this.section = section;
        this.rowInSection = rowInSection;
        this.rowsBefore = rowsBefore;
        this.rowCount = rowCount;
    }
}
