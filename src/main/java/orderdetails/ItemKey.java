/*
 * A list row with a title and a subtitle that the list differ can compare. Rows count as the same
 * item when title and line mode match, and as having the same content when subtitle, highlight
 * flag and line mode match. Line mode also serves as the view kind.
 */
package orderdetails;

import java.util.Objects;

import lists.DiffItem;

public final class ItemKey extends DiffItem {

  public final String title;
  public final String subtitle;
  public final boolean highlighted;
  public final LineMode lineMode;

  /**
   * Plain rows are not highlighted and use single-line layout.
   */
  public ItemKey(String title, String subtitle) {
    this(title, subtitle, false, LineMode.SINGLE_LINE);
  }

  public ItemKey(String title, String subtitle, boolean highlighted, LineMode lineMode) {
    this.title = title;
    this.subtitle = subtitle;
    this.highlighted = highlighted;
    this.lineMode = lineMode;
  }

  /**
   * Objects.equals lets two null titles match. Example: two rows titled with the same label but
   * different subtitles are the same item with changed content.
   */
  @Override
  public boolean sameItem(DiffItem other) {
    return other instanceof ItemKey
        && Objects.equals(title, ((ItemKey) other).title)
        && lineMode == ((ItemKey) other).lineMode;
  }

  @Override
  public Object getKind() {
    return lineMode;
  }

  @Override
  public boolean sameContent(DiffItem other) {
    return other instanceof ItemKey
        && Objects.equals(subtitle, ((ItemKey) other).subtitle)
        && highlighted == ((ItemKey) other).highlighted
        && lineMode == ((ItemKey) other).lineMode;
  }
}
