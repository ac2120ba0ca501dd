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
        assertTrue(profile.isSameItem(new UserIconItem(SideMenuItem.PROFILE, "Other", "Bob")));
        assertFalse(profile.isSameItem(new UserIconItem(SideMenuItem.LADDER, "Profile", "Ann")));
        assertFalse(profile.isSameItem(new LevelIconItem(SideMenuItem.PROFILE, "Profile", "Ann")));
        // rows of one class share a row kind
        assertEquals(profile.getViewType(), new UserIconItem(SideMenuItem.LADDER, "x", "y").getViewType());
    }

    @Test
    public void contentComparesBaseFieldsThenOwnFields() {
        UserIconItem ann = new UserIconItem(SideMenuItem.PROFILE, "Profile", "Ann");
        assertTrue(ann.isSameContent(new UserIconItem(SideMenuItem.PROFILE, "Profile", "Ann")));
        assertFalse(ann.isSameContent(new UserIconItem(SideMenuItem.PROFILE, "Profile", "Bob")));
        assertFalse(ann.isSameContent(new UserIconItem(SideMenuItem.PROFILE, "Account", "Ann")));

        StyledIconItem plain = new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News");
        assertTrue(plain.isSameContent(new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News", null, Action.NORMAL, false)));
        assertFalse(plain.isSameContent(new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News", null, Action.ERROR, false)));
        assertFalse(plain.isSameContent(new StyledIconItem(SideMenuItem.NOTIFICATIONS, "IC", "News", null, Action.NORMAL, true)));
    }
}
