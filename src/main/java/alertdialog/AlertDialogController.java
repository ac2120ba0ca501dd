/*
 * Holds the state used to build an alert dialog. The constructor reads layout resource ids and a
 * title flag from the dialog theme's AlertDialog attributes. It also creates a message handler
 * tied to the dialog and requests a window feature on the dialog's delegate. setButton stores a
 * label and an optional click Message for each of the three button slots. attachView picks the
 * container view for a dialog panel, inflating a ViewStub when one is given.
 */
package alertdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.movi.taxi.partner.R;

import handlers.DialogMessageHandler;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final com.google.android.material.datepicker.l buttonHandler;
    public Button buttonNegative;
    public CharSequence buttonNegativeText;
    public Message buttonNegativeMessage;
    public Button buttonNeutral;
    public CharSequence buttonNeutralText;
    public Message buttonNeutralMessage;
    public Button buttonPositive;
    public CharSequence buttonPositiveText;
    public Message buttonPositiveMessage;
    public final int buttonPanelLayout;
    /**
     * Set to -1 by the constructor, a value no list position can take.
     */
    public int checkedItem;
    public final Context context;
    public final DispatcherStatus dialog;
    public final Window window;
    public NestedScrollView scrollView;
    public CharSequence title;
    public TextView titleView;
    public CharSequence message;
    public TextView messageView;
    public View customView;
    public final int customLayout;
    public final boolean showTitle;
    public ImageView iconView;
    public Drawable icon;
    /**
     * Reaches the dialog only through a WeakReference, so keeping this handler alive does not keep
     * the dialog from being garbage collected.
     */
    public final DialogMessageHandler dialogHandler;
    public ListAdapter adapter;
    public final int listLayout;
    public final int listItemLayout;
    public ListView listView;

    public AlertDialogController(Context context, DispatcherStatus dialogInterface, Window alertDialogWindow) {
        this.checkedItem = -1;
        this.buttonHandler = new com.google.android.material.datepicker.l(this, 1);
        this.context = context;
        this.dialog = dialogInterface;
        this.window = alertDialogWindow;
        DialogMessageHandler h_2Var = new DialogMessageHandler();
        h_2Var.dialogReference = new WeakReference(dialogInterface);
        this.dialogHandler = h_2Var;
        // No AttributeSet is passed, so values come from the theme's alertDialogStyle attribute.
        // Each getter's second argument is the fallback used when an attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.listLayout = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonPanelLayout = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listItemLayout = obtainStyledAttributes.getResourceId(7, 0);
        this.customLayout = obtainStyledAttributes.getResourceId(3, 0);
        // A missing attribute means the title is shown.
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Every read must come before this call, because the array must not be used once it is
        // recycled.
        obtainStyledAttributes.recycle();
        // Window features have to be requested before the dialog's content is set, so this request
        // is made as soon as the controller is built.
        dialogInterface.getDelegate().requestWindowFeature(1);
    }

    // Uses scope if given, otherwise view; the unused view is detached and stubs are inflated.
    public static ViewGroup attachView(View scope, View view) {
        if (scope == null) {
            if (!(view instanceof ViewStub)) {
                // With both arguments null this returns null, because null is never an instance of
                // ViewStub.
                return (ViewGroup) view;
            }
            // inflate replaces the stub in its parent with the inflated layout and returns its
            // root view. The cast assumes that root is a ViewGroup.
            scope = ((ViewStub) view).inflate();
            return (ViewGroup) scope;
        }
        // Removing the view from its parent leaves only scope in the layout. A view without a
        // ViewGroup parent is left as it is.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        if (!(scope instanceof ViewStub)) {
            return (ViewGroup) scope;
        }
        scope = ((ViewStub) scope).inflate();
        return (ViewGroup) scope;
    }

    /**
     * whichButton follows the DialogInterface constants: -1 is positive, -2 is negative and -3 is
     * neutral, and any other value throws. For example, setButton(-2, "Cancel", l) fills only the
     * negative fields. A null listener stores a null Message, which clears any earlier message for
     * that slot.
     */
    public final void setButton(int whichButton, CharSequence buttonText, DialogInterface.OnClickListener listener) {
        Message message = null;
        if (listener != null) {
            // The Message carries whichButton as its what value and the listener as its obj, so
            // the handler can tell both the button and the listener apart.
            message = this.dialogHandler.obtainMessage(whichButton, listener);
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton != -1) {
                    throw new IllegalArgumentException("Button does not exist");
                }
                this.buttonPositiveText = buttonText;
                this.buttonPositiveMessage = message;
                return;
            }
            this.buttonNegativeText = buttonText;
            this.buttonNegativeMessage = message;
            return;
        }
        this.buttonNeutralText = buttonText;
        this.buttonNeutralMessage = message;
    }
}
