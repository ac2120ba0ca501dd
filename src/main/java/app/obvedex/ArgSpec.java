/*
 * Pairs a name with argument names: a name alone gets the default two-entry array, the same
 * instance for every such spec, while an array of arguments gets the fixed name "regex".
 */
package app.obvedex;

public final class ArgSpec {
  public static final String[] DEFAULT_ARGS;
  public final String name;
  public final String[] args;

  static {
    EventFlag flag = EventFlag.ABORT_EVENT_AFTER;
    EventFlag flag2 = EventFlag.ABORT_EVENT_AFTER;
    DEFAULT_ARGS = new String[]{"arg0", "arg1"};
  }

  public ArgSpec(String str) {
    this.name = str;
    this.args = DEFAULT_ARGS;
  }

  public ArgSpec(String[] strArr) {
    this.name = "regex";
    this.args = strArr;
  }
}
