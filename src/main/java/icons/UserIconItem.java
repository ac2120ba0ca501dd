/*
 * Icon row of kind PROFILE, labelled IC_USER, whose content comparison also includes the user
 * name.
 */
package icons;

import lists.DiffItem;

import app.driver.ui.SideMenuItem;

import java.util.Objects;

public final class UserIconItem extends IconItem {

    public final String userName;

    public UserIconItem(
            final SideMenuItem kind,
            final String label,
            final String userName
    ) {
        // The caller's label becomes the subtitle, and highlighting is off.
        super(kind, "IC_USER", label, false);
        this.userName = userName;
    }

    @Override
    public final Object getKind() {
        return IconKind.PROFILE;
    }

    @Override
    public final boolean sameContent(final DiffItem other) {
        if (!super.sameContent(other)) {
            return false;
        }

        UserIconItem otherItem = (UserIconItem) other;

        // Null-safe, so two rows with no user name compare equal.
        return Objects.equals(userName, otherItem.userName);
    }
}
