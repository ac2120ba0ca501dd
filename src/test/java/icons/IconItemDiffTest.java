/*
 * Checks the two comparisons a list diff depends on. sameItem decides whether an old row and a new
 * row count as the same row, and sameContent decides whether a kept row must be rebound. Each case
 * changes one constructor argument to show which inputs feed which comparison.
 */
package icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.driver.ui.SideMenuItem;

import org.junit.Test;

import viewbinding.Action;

/** The side menu rows' diffing rules: which rows are kept, and which kept rows are rebound. */
public class IconItemDiffTest {

    @Test
    public void sameItemNeedsSameClassAndKind() {
        UserIconItem profile = new UserIconItem(SideMenuItem.PROFILE, "Profile", "Ann");
        // The title and user name differ here, yet sameItem holds, so within one class identity
        // rests on the menu entry alone.
        assertTrue(profile.sameItem(new UserIconItem(SideMenuItem.PROFILE, "Other", "Bob")));
        assertFalse(profile.sameItem(new UserIconItem(SideMenuItem.LADDER, "Profile", "Ann")));
        // A LevelIconItem built with identical arguments is still a different row, so the class
        // takes part in identity too.
        assertFalse(profile.sameItem(new LevelIconItem(SideMenuItem.PROFILE, "Profile", "Ann")));
        // rows of one class share a row kind
        assertEquals(profile.getKind(), new UserIconItem(SideMenuItem.LADDER, "x", "y").getKind());
    }

    @Test
    public void contentComparesBaseFieldsThenOwnFields() {
        UserIconItem ann = new UserIconItem(SideMenuItem.PROFILE, "Profile", "Ann");
        assertTrue(ann.sameContent(new UserIconItem(SideMenuItem.PROFILE, "Profile", "Ann")));
        assertFalse(ann.sameContent(new UserIconItem(SideMenuItem.PROFILE, "Profile", "Bob")));
        assertFalse(ann.sameContent(new UserIconItem(SideMenuItem.PROFILE, "Account", "Ann")));

        StyledIconItem plain = new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News");
        // The three-argument form has the same content as the six-argument form with null,
        // Action.NORMAL and false, so those are its defaults as far as sameContent can tell.
        assertTrue(plain.sameContent(new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News", null, Action.NORMAL, false)));
        // Changing only the Action, or only the last flag, breaks content equality, so both take
        // part in the comparison.
        assertFalse(plain.sameContent(new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News", null, Action.ERROR, false)));
        assertFalse(plain.sameContent(new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News", null, Action.NORMAL, true)));
    }
}
