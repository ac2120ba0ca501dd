/*
 * Immutable holder of four int insets with value semantics: equals, hashCode and toString all use
 * left, top, right and bottom together.
 */
package app.imagehelper;

import app.text.MaskFormatter;

import app.util.HashHelper;

public final class ViewInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null. The four fields are then compared in order, stopping at
        // the first difference.
        if (!(object instanceof ViewInsets)) {
            return false;
        }
        ViewInsets viewInsets = (ViewInsets) object;
        if (this.left != viewInsets.left) {
            return false;
        }
        if (this.top != viewInsets.top) {
            return false;
        }
        if (this.right != viewInsets.right) {
            return false;
        }
        return this.bottom == viewInsets.bottom;
    }

    @Override
    public final int hashCode() {
        // Starts from left times 31, folds top and right in through HashHelper.mix with multiplier
        // 31, then adds bottom, so equal insets hash alike.
        int hash = Integer.hashCode(this.left);
        hash *= 31;
        hash = HashHelper.mix(this.top, hash, 31);
        hash = HashHelper.mix(this.right, hash, 31);
        return hash + Integer.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        // The value of right, the bottom part and the closing parenthesis are appended after what
        // MaskFormatter.builderOf starts with.
        StringBuilder stringBuilder = MaskFormatter.builderOf("ViewInsets(left=", this.left, ", top=", this.top, ", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(", bottom=");
        stringBuilder.append(this.bottom);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
