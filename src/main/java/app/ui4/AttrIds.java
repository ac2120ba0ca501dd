/*
 * Four rebound attribute ids; an index into this array follows this declaration order.
 */
package app.ui4;

import com.movi.taxi.partner.R;

public abstract class AttrIds {
    public static final int[] styleAttrs = {R.attr.rebound_tensionMultiplier, R.attr.rebound_bouncinessMultiplier, R.attr.rebound_clickBehavior, R.attr.rebound_duration};
}
