/*
 * Packs four unrelated Consumer actions into one class, chosen by kind, each reading its inputs
 * from first, second and third by cast. Kind 0 records a KeyIndex entry and kind 1 fills phone
 * analytics parameters. Kind 2 turns one side-menu pair into an icon item and files it in one of
 * two lists. Any other kind starts a cancellation info request and hands what that call returns to
 * the third consumer. The second constructor fixes kind 1 and takes its arguments in a different
 * order from the fields.
 */
package app.core2;

import app.driver.ui.SideMenuItem;

import app.api.CancellationInfoRequest;
import app.api.OrderStage;

import java.util.LinkedList;
import java.util.function.Consumer;

import app.model3.Identifier;
import pairs.PairedList;
import app.driver.router.DriverServiceActor;
import app.handlers.BaseSessionHandler;
import icons.LevelIconItem;
import icons.IconItem;
import icons.UserIconItem;
import icons.StyledIconItem;
import menu.MenuPresenter;
import app.payment2.PaymentRequestBuilder;
import strings.SessionInfo;
import app.context.AppContext;
import dranonor.NumberFormats;
import app.driver.tasks.DispatchTask;
import app.driver.ui.DriverOnTheWayController;
import app.util.FlowUtils;
import app.model3.Money;
import viewbinding.Action;
import app.tracking.AnalyticsEventParams;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import app.results.ResultConsumer;
import app.errors.ErrorConsumer;

public final class StatusUpdater implements Consumer {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public StatusUpdater(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }
  @Override
  public final void accept(Object o) {
    switch (this.kind) {
      case 0: {
        // Kind 0 expects a KeyIndex, the Integer hash and the key. The accepted Integer becomes
        // the pair's first value and the key its second, which is what ErrorLogStep compares when
        // looking a key up.
        KeyIndex keyIndex = (KeyIndex) this.first;
        Integer hashCode = (Integer) this.second;
        String key = (String) this.third;
        Integer value = (Integer) o;
        // put replaces an earlier entry with the same hash, so of two keys sharing a hash part
        // only the later one stays indexed.
        keyIndex.entries.put(hashCode, new PairedList(value, key));
        return;
      }
      case 1: {
        String countryCode = (String) this.third;
        PhoneNumberType phoneType = (PhoneNumberType) this.first;
        String sourceScreen = (String) this.second;
        AnalyticsEventParams params = (AnalyticsEventParams) o;
        params.put("phone_countrycode", countryCode);
        // A null phone type leaves "phone_type" out, while the country code and source screen are
        // passed to put in every case.
        if (phoneType != null) {
          params.put("phone_type", phoneType.toString());
        }
        params.put("source_screen", sourceScreen);
        return;
      }
      case 2: {
        MenuPresenter presenter = (MenuPresenter) this.first;
        LinkedList items = (LinkedList) this.second;
        LinkedList updateItems = (LinkedList) this.third;
        PairedList pair = (PairedList) o;
        SideMenuItem menuItem = (SideMenuItem) pair.first;
        Object value = pair.second;
        SessionInfo strings = presenter.menuDelegate;
        AppContext resources = presenter.context;
        Action style = Action.NORMAL;
        boolean highlighted = false;
        String subtitle = null;
        IconItem item;
        // The branch follows SideMenuItem's ordinal, not its name, so reordering or adding
        // constants changes which item each value builds; any ordinal above 7 throws.
        switch (menuItem.ordinal()) {
          case 0:
            // The profile value is a Float rating; a null value leaves the subtitle null.
            if (value != null) {
              NumberFormats formats = resources.numberFormats();
              double rating = ((Float) value).floatValue();
              subtitle = formats.getFormatter(2, 2, false).format(rating);
            }
            item = new UserIconItem(menuItem, resources.commonStrings().profileLabel(), subtitle);
            break;
          case 1:
            item = new StyledIconItem(menuItem, "IC_NOTIFICATIONS", resources.driverStrings().notificationsLabel(), null, style,
                ((Boolean) value).booleanValue());
            break;
          case 2: {
            PairedList levelPair = (PairedList) value;
            Object levelValue = levelPair.first;
            // A null level counts as 0, so the title shows level 0.
            int level = levelValue != null ? ((Integer) levelValue).intValue() : 0;
            String levelTitle = strings.formatLevel(resources.numberFormats().formatCount(level));
            Object extra = levelPair.second;
            if (extra instanceof Boolean) {
              if ((Boolean) extra) {
                item = new LevelIconItem(menuItem, levelTitle, resources.commonStrings().levelUpLabel());
                break;
              }
              item = new StyledIconItem(menuItem, "IC_LEVEL", levelTitle);
              break;
            }
            // otherwise the second value is an optional expiry time
            Long expiry = (Long) extra;
            // Only a positive expiry is shown. Null, 0 or a negative value gives subtitle, which
            // is still null at this point.
            String expiryText = expiry != null && expiry.longValue() > 0L
                ? strings.formatLevelExpiry(resources.dateFormats().dateMedium.format(expiry)) : subtitle;
            item = new StyledIconItem(menuItem, "IC_LEVEL", levelTitle, expiryText, style, false);
            break;
          }
          case 3: {
            PairedList walletPair = (PairedList) value;
            if (walletPair != null) {
              Money balance = (Money) walletPair.first;
              Boolean flag = (Boolean) walletPair.second;
              if (balance != null) {
                subtitle = resources.moneyFormatter().format(balance);
                // A balance of 0 or less turns the wallet row to ERROR style: amount 0 gives ERROR
                // and amount 1 stays NORMAL. A null balance keeps NORMAL with no subtitle.
                if (balance.amount <= 0L) {
                  style = Action.ERROR;
                }
              }
              if (flag != null) {
                highlighted = flag.booleanValue();
              }
            }
            item = new StyledIconItem(menuItem, "IC_WALLET_SMALL", strings.walletLabel(), subtitle, style, highlighted);
            break;
          }
          case 4:
            item = new StyledIconItem(menuItem, "IC_MY_ORDERS", strings.myOrdersLabel());
            break;
          case 5:
            item = new StyledIconItem(menuItem, "IC_SETTINGS", resources.commonStrings().settingsLabel());
            break;
          case 6:
            item = new StyledIconItem(menuItem, "IC_APP_FEEDBACK", resources.commonStrings().feedbackLabel());
            break;
          case 7:
            item = new StyledIconItem(menuItem, "IC_UPDATE", resources.driverStrings().updateLabel());
            break;
          default:
            throw new IllegalStateException("Unexpected value: ".concat(String.valueOf(menuItem)));
        }
        // UPDATE_AVAILABLE items are kept apart in updateItems; every other item goes to items.
        if (item.kind != SideMenuItem.UPDATE_AVAILABLE) {
          items.add(item);
        } else {
          updateItems.add(item);
        }
        return;
      }
      // Any other kind starts a cancellation info request for the builder's order.
      default: {
        PaymentRequestBuilder builder = (PaymentRequestBuilder) this.first;
        Consumer progress = (Consumer) this.second;
        Consumer subscriptions = (Consumer) this.third;
        BaseSessionHandler actor = (DriverServiceActor) o;
        DriverOnTheWayController task = (DriverOnTheWayController) builder.delegate;
        // Stage is read before the request so the result handler sees the stage as it was when
        // cancellation began.
        // The order the cancel is for: the builder's (the screen's order, or its linked order).
        app.booking3.OrderBooking order = (app.booking3.OrderBooking) builder.driverOnTheWayController;
        OrderStage stage = order.getStatus();
        // Progress is switched on before the request is sent, and DispatchTask kind 7 over the
        // same progress consumer is attached to the request.
        progress.accept(Boolean.TRUE);
        Identifier orderId = order.getOrder().orderId;
        d50.u_2 request = actor.request(new CancellationInfoRequest(orderId));
        DispatchTask progressAction = new DispatchTask(progress, 7);
        // The result handler gets the builder and the stage read above, the error handler gets the
        // builder, and the value returned is passed to subscriptions.
        subscriptions.accept(FlowUtils.wrapSingle(new r50.f_2(request, progressAction, 0))
            .k(new ResultConsumer(12, builder, stage), new ErrorConsumer(builder, 4)));
        return;
      }
    }
  }

  /**
   * Shortcut for kind 1: the arguments arrive as country code, phone type and source screen, and
   * are stored as third, first and second to match the casts in case 1.
   */
  public StatusUpdater(String third, PhoneNumberType first, String second) {
    this.kind = 1;
    this.third = third;
    this.first = first;
    this.second = second;
  }
}
