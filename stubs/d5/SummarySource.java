// Stands in for androidx.preference's Preference.SummaryProvider under a machine name (d5): the summary text shown for a preference.
package d5;

import androidx.preference.Preference;

public interface SummarySource {
    CharSequence provideSummary(Preference preference);
}
