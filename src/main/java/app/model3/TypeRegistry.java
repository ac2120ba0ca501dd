/*
 * Fills three collections inherited from BaseViewController at construction: a set of enum
 * classes, a set of group message classes, and a map from integer message ids to factory objects.
 * Nothing here adds entries afterwards, so the registry's contents are fixed once the constructor
 * returns. As a BaseViewController, an instance fits the controller argument that the messages'
 * readField methods hand to reader.readMessage.
 */
package app.model3;

import ch.IdMap;
import app.ui.base.BaseViewController;
import app.api.ResponseFactory;

import java.util.HashSet;

/**
 * Registry that can be used to obtain right message from the id of the message.
 *
 */
public final class TypeRegistry extends BaseViewController {

    /**
     * The inherited fields are cast to HashSet and IdMap at each call, so they must hold those
     * types at runtime or the constructor fails with ClassCastException. Group classes are added
     * in request/response pairs, with one unpaired token class. Ids mostly come in consecutive
     * runs, but the 1929 run follows the 1950 run and the last four are put as 2635, 2605, 2636,
     * 2606; each key is put only once.
     */
    public TypeRegistry() {
        // The key 1491 put below equals the getId value of the account response class in this
        // package. Ids returned by the other messages here, such as 25, 31, 684, 784 and 1147, are
        // not put by this constructor.
        super(3);
        ((HashSet) enumClasses).add(CardNetwork.class);
        ((HashSet) enumClasses).add(DocumentType.class);
        ((HashSet) enumClasses).add(CardBrand.class);


        ((HashSet) groupClasses).add(PaymentOrderRequest.class);
        ((HashSet) groupClasses).add(PaymentOrderResponse.class);

        ((HashSet) groupClasses).add(PaymentAccountRequestData.class);
        ((HashSet) groupClasses).add(PaymentAccountResponseData.class);

        ((HashSet) groupClasses).add(CardPaymentRequestData.class);
        ((HashSet) groupClasses).add(CardPaymentResponseData.class);

        ((HashSet) groupClasses).add(ApplePayPaymentRequestData.class);
        ((HashSet) groupClasses).add(ApplePayPaymentResponseData.class);

        ((HashSet) groupClasses).add(PixPaymentRequestData.class);
        ((HashSet) groupClasses).add(PixPaymentResponseData.class);

        ((HashSet) groupClasses).add(GoPayPaymentRequestData.class);
        ((HashSet) groupClasses).add(GoPayPaymentResponseData.class);

        ((HashSet) groupClasses).add(MtnPaymentRequestData.class);
        ((HashSet) groupClasses).add(MtnPaymentResponseData.class);

        ((HashSet) groupClasses).add(ApplePayTokenData.class);

        ((HashSet) groupClasses).add(CardAccountRequestData.class);
        ((HashSet) groupClasses).add(CardAccountResponseData.class);

        ((HashSet) groupClasses).add(ApplePayAccountRequest.class);
        ((HashSet) groupClasses).add(ApplePayAccountResponseData.class);

        ((HashSet) groupClasses).add(PixAccountRequestData.class);
        ((HashSet) groupClasses).add(PixAccountResponseData.class);

        ((HashSet) groupClasses).add(GoPayAccountRequestData.class);
        ((HashSet) groupClasses).add(GoPayAccountResponseData.class);

        ((HashSet) groupClasses).add(MtnAccountRequestData.class);
        ((HashSet) groupClasses).add(MtnAccountResponseData.class);

        ((HashSet) groupClasses).add(MpesaAccountRequest.class);
        ((HashSet) groupClasses).add(MpesaAccountResponseData.class);

        ((HashSet) groupClasses).add(MpesaPaymentRequestData.class);
        ((HashSet) groupClasses).add(MpesaPaymentResponseData.class);

        ((HashSet) groupClasses).add(ApplePayStripePaymentRequestData.class);
        ((HashSet) groupClasses).add(ApplePayStripePaymentResponseData.class);

        ((HashSet) groupClasses).add(ApplePayStripeAccountRequest.class);
        ((HashSet) groupClasses).add(ApplePayStripeAccountResponse.class);

        ((HashSet) groupClasses).add(ZainCashAccountRequestData.class);
        ((HashSet) groupClasses).add(ZainCashAccountResponseData.class);

        ((HashSet) groupClasses).add(ZainCashPaymentRequestData.class);
        ((HashSet) groupClasses).add(ZainCashPaymentResponseData.class);

        ((HashSet) groupClasses).add(FawryAccountRequestData.class);
        ((HashSet) groupClasses).add(FawryAccountResponseData.class);

        ((HashSet) groupClasses).add(FawryPaymentRequestData.class);
        ((HashSet) groupClasses).add(FawryPaymentResponse.class);

        ((HashSet) groupClasses).add(DanaWalletAccountRequestData.class);
        ((HashSet) groupClasses).add(DanaWalletAccountResponseData.class);

        ((HashSet) groupClasses).add(DanaWalletPaymentRequestData.class);
        ((HashSet) groupClasses).add(DanaWalletPaymentResponseData.class);

        ((HashSet) groupClasses).add(RahalAccountRequestData.class);
        ((HashSet) groupClasses).add(RahalAccountResponseData.class);

        ((HashSet) groupClasses).add(RahalPaymentRequestData.class);
        ((HashSet) groupClasses).add(RahalPaymentResponseData.class);

        ((HashSet) groupClasses).add(OrangeMoneyAccountRequestData.class);
        ((HashSet) groupClasses).add(OrangeMoneyAccountResponseData.class);

        ((HashSet) groupClasses).add(OrangeMoneyPaymentRequestData.class);
        ((HashSet) groupClasses).add(OrangeMoneyPaymentResponseData.class);

        ((HashSet) groupClasses).add(IDealAccountRequestData.class);
        ((HashSet) groupClasses).add(IDealAccountResponseData.class);

        ((HashSet) groupClasses).add(IDealPaymentRequest.class);
        ((HashSet) groupClasses).add(IDealPaymentResponse.class);

        ((IdMap) classIdMap).put(1473, new MessageFactory(4));
        ((IdMap) classIdMap).put(1474, new MessageFactory(5));
        ((IdMap) classIdMap).put(1475, new MessageFactory(2));
        ((IdMap) classIdMap).put(1476, new MessageFactory(3));
        ((IdMap) classIdMap).put(1477, new MessageFactory2(7));
        ((IdMap) classIdMap).put(1478, new MessageFactory2(8));
        ((IdMap) classIdMap).put(1479, new ResponseFactory(28));
        ((IdMap) classIdMap).put(1480, new ResponseFactory(29));
        ((IdMap) classIdMap).put(1481, new MessageFactory(9));
        ((IdMap) classIdMap).put(1482, new MessageFactory(10));
        ((IdMap) classIdMap).put(1483, new PaymentMessageFactory(5));
        ((IdMap) classIdMap).put(1484, new PaymentMessageFactory(6));
        ((IdMap) classIdMap).put(1485, new PaymentMessageFactory(21));
        ((IdMap) classIdMap).put(1486, new PaymentMessageFactory(22));
        ((IdMap) classIdMap).put(1487, new MessageFactory2(4));
        ((IdMap) classIdMap).put(1488, new MessageFactory2(5));
        ((IdMap) classIdMap).put(1489, new MessageFactory2(6));
        ((IdMap) classIdMap).put(1490, new ResponseFactory(26));
        ((IdMap) classIdMap).put(1491, new ResponseFactory(27));
        ((IdMap) classIdMap).put(1492, new MessageFactory(7));
        ((IdMap) classIdMap).put(1493, new MessageFactory(8));
        ((IdMap) classIdMap).put(1494, new PaymentMessageFactory(3));
        ((IdMap) classIdMap).put(1495, new PaymentMessageFactory(4));
        ((IdMap) classIdMap).put(1496, new PaymentMessageFactory(19));
        ((IdMap) classIdMap).put(1497, new PaymentMessageFactory(20));
        ((IdMap) classIdMap).put(1608, new PaymentMessageFactory(15));
        ((IdMap) classIdMap).put(1609, new PaymentMessageFactory(16));
        ((IdMap) classIdMap).put(1610, new PaymentMessageFactory(17));
        ((IdMap) classIdMap).put(1611, new PaymentMessageFactory(18));
        ((IdMap) classIdMap).put(1653, new MessageFactory2(2));
        ((IdMap) classIdMap).put(1654, new MessageFactory2(3));
        ((IdMap) classIdMap).put(1655, new MessageFactory2(0));
        ((IdMap) classIdMap).put(1656, new MessageFactory2(1));
        ((IdMap) classIdMap).put(1716, new MessageFactory(27));
        ((IdMap) classIdMap).put(1717, new MessageFactory(28));
        ((IdMap) classIdMap).put(1718, new MessageFactory(29));
        ((IdMap) classIdMap).put(1719, new PaymentResponseFactory(0));
        ((IdMap) classIdMap).put(1762, new MessageFactory2(14));
        ((IdMap) classIdMap).put(1763, new MessageFactory2(15));
        ((IdMap) classIdMap).put(1764, new MessageFactory2(16));
        ((IdMap) classIdMap).put(1765, new MessageFactory2(17));
        ((IdMap) classIdMap).put(1834, new MessageFactory2(9));
        ((IdMap) classIdMap).put(1835, new MessageFactory2(10));
        ((IdMap) classIdMap).put(1836, new MessageFactory2(11));
        ((IdMap) classIdMap).put(1837, new MessageFactory2(12));
        ((IdMap) classIdMap).put(1950, new MessageFactory(12));
        ((IdMap) classIdMap).put(1951, new MessageFactory(13));
        ((IdMap) classIdMap).put(1952, new MessageFactory(14));
        ((IdMap) classIdMap).put(1953, new MessageFactory(15));
        ((IdMap) classIdMap).put(1929, new PaymentMessageFactory(25));
        ((IdMap) classIdMap).put(1930, new PaymentMessageFactory(26));
        ((IdMap) classIdMap).put(1931, new PaymentMessageFactory(27));
        ((IdMap) classIdMap).put(1932, new PaymentMessageFactory(28));
        ((IdMap) classIdMap).put(2635, new PaymentMessageFactory(7));
        ((IdMap) classIdMap).put(2605, new PaymentMessageFactory(8));
        ((IdMap) classIdMap).put(2636, new PaymentMessageFactory(9));
        ((IdMap) classIdMap).put(2606, new PaymentMessageFactory(10));
    }
}
