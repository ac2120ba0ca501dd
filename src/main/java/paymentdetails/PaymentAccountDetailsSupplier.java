/*
 * Lazily supplies one view of the payment account details screen, chosen by kind. Kind 0 gives the
 * title presenter, 1 the phone layout container, and 2 to 4 that container's message, prefix and
 * input views through the activity's phoneField. Kinds 5 to 7 give the name, surname and email
 * fields, and any other kind gives the continue view.
 */
package paymentdetails;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity;

import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import kotlin.jvm.functions.Function0;

import controls.ContainerView;

public final class PaymentAccountDetailsSupplier implements Function0
{
  public final int kind;
  public final PaymentAccountDetailsActivity activity;

  public PaymentAccountDetailsSupplier(PaymentAccountDetailsActivity activity, int kind)
  {
    super();
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke()
  {
    switch (kind) {
      case 0:
        return new TextViewPresenter(activity, R.id.payment_account_details_title);
      case 1:
        return new ContainerView(activity, R.id.edit_phone_layout);
      case 2:
        // Forces phoneField; this fails with ClassCastException unless it is a kotlin.Lazy that
        // yields a ContainerView.
        return ((ContainerView)((kotlin.Lazy)activity.phoneField).getValue()).messageView;
      case 3:
        return ((ContainerView)((kotlin.Lazy)activity.phoneField).getValue()).prefixView;
      case 4:
        return ((ContainerView)((kotlin.Lazy)activity.phoneField).getValue()).inputView;
      case 5:
        return new TextFieldView(activity, R.id.payment_account_details_name);
      case 6:
        return new TextFieldView(activity, R.id.payment_account_details_surname);
      case 7:
        return new TextFieldView(activity, R.id.payment_account_details_email);
      default:
    // Every kind above 7 falls through to the continue view.
    return new TextValueView(activity, R.id.payment_account_details_continue);
    }
  }
}
