// Stands in for a library's line-length settings under a machine name (fl.b_2; TypeSwitchAdapter kind 20 reads
// its shared instance m: i = the line length limit, j = a second limit, the smaller one applies). The
// callers show no values: no limit is assumed.
package fl;

public final class b_2 {
    public static final b_2 m = new b_2(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public final int i;
    public final int j;

    public b_2(int i, int j) {
        this.i = i;
        this.j = j;
    }
}
