/*
 * Function0 that builds one presenter for a UserInfoActivity, with the presenter type and layout
 * id chosen by the index given at construction. Each invoke call creates a new presenter object
 * rather than reusing an earlier one.
 */
package app.ui5;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;

import app.layout.ContainerView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;

import kotlin.jvm.functions.Function0;

public final class UserInfoViewFactory
        implements Function0
{
    /**
     * Fixed per instance, so every invoke on the same factory yields the same presenter type bound
     * to the same view id.
     */
    public final int index;

    public final UserInfoActivity activity;

    public UserInfoViewFactory(final UserInfoActivity userInfoActivity,
                        final int i) {
        this.index = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke() {

        // Indexes 0 to 11 and 13 each map to a fixed view; any other index falls to the name field.
        switch (this.index) {
            // Indexes 11 and 1 use the same emergency holder id but different presenter types:
            // BaseViewPresenter here, ContainerView at index 1.
            case 11:
                final int titleId = R.id.user_info_emergency_holder;
                return new BaseViewPresenter(this.activity, titleId);
            case 10:
                final int holderId = R.id.edit_phone_layout;
                return new ContainerView(this.activity, holderId);
            case 9:
                final int delId = R.id.user_info_image_description;
                return new TextViewPresenter(this.activity, delId);
            case 8:
                final int addPhotoId = R.id.user_info_add_photo;
                return new TextValueView(this.activity, addPhotoId);
            // The avatar is wrapped as a ToolbarLeftButton; add-photo (8), logout (6), help (5)
            // and delete-profile (4) use TextValueView.
            case 7:
                final int avatarId = R.id.user_info_avatar;
                return new ToolbarLeftButton(this.activity, avatarId);
            case 6:
                final int layId = R.id.user_info_logout;
                return new TextValueView(this.activity, layId);
            case 5:
                final int pId = R.id.user_info_help;
                return new TextValueView(this.activity, pId);
            case 4:
                final int deleteProfileId = R.id.user_info_delete_profile;
                return new TextValueView(this.activity, deleteProfileId);
            // Indexes 2 and 3 use TextFieldView, the same type as the default name field.
            case 3:
                final int customFieldId = R.id.user_info_custom_field;
                return new TextFieldView(this.activity, customFieldId);
            case 2:
                final int emailId = R.id.user_info_email;
                return new TextFieldView(this.activity, emailId);
            case 1:
                final int emergencyId = R.id.user_info_emergency_holder;
                return new ContainerView(this.activity, emergencyId);
            case 0:
                final int userTitleId = R.id.user_info_title;
                return new TextViewPresenter(this.activity, userTitleId);
            // The footer label under the buttons (HomeScreen.footerView, ActivityFieldGetter 29).
            case 13:
                return new TextViewPresenter(this.activity, R.id.user_info_footer);
            // For example, index 12, -1 or 14 reaches this branch and gets a TextFieldView for
            // user_info_name.
            default:
                final int t = R.id.user_info_name;
                return new TextFieldView(this.activity, t);
        }

    }
}
