/*
 * Creates a new, empty message instance for an index fixed at construction. It covers the order,
 * passenger and payment message types. Indexes 0 to 28 each map to one class, and every other
 * value, negative or too large, falls through to PrepareOrderCustomerResponse. Each call to build
 * returns a new object, and the factory holds no state besides the index.
 */
package app.api;

public final class SecondMessageBuilderFactory implements message.MessageBuilderFactory {
  /**
   * Set once by the constructor. It alone decides which class build creates.
   */
  public final int index;
  public SecondMessageBuilderFactory(int index) {
    this.index = index;
  }

  @Override
  public message.Message2 build() {
    // A new instance is created on every call, so callers own what they receive.
    switch (index) {
      case 0: {
        return new OrderCostForCustomerApprovalResponse();
      }
      case 1: {
        return new OrderDetails();
      }
      case 2: {
        return new OrderEvent();
      }
      case 3: {
        return new OrderFee();
      }
      case 4: {
        return new OrderLog();
      }
      case 5: {
        return new OrderMetadataMessage();
      }
      case 6: {
        return new OrderPreparationData();
      }
      case 7: {
        return new OrderProposal();
      }
      case 8: {
        return new OrderRuntimeEventMessage();
      }
      case 9: {
        return new OrderSearchRequest();
      }
      case 10: {
        return new OrderSearchResponse();
      }
      case 11: {
        // Index 11 creates FoundOrder among the Order classes.
        return new FoundOrder();
      }
      case 12: {
        return new Passenger();
      }
      case 13: {
        return new PassengerProfileExtra();
      }
      case 14: {
        return new PassengerProperties();
      }
      case 15: {
        return new PassengerRecentOrdersResponse();
      }
      case 16: {
        return new PassengerRecentPlaces();
      }
      case 17: {
        return new PassengerSession();
      }
      case 18: {
        return new PayGateAddCardInfo();
      }
      case 19: {
        return new Payment();
      }
      case 20: {
        return new PaymentGatewayInfo();
      }
      case 21: {
        return new PaymentMethod3();
      }
      case 22: {
        return new PaymentRequest();
      }
      case 23: {
        return new PayuAddCardInfo();
      }
      case 24: {
        return new PickedCallMessage();
      }
      case 25: {
        return new PlaceDetailsRequest();
      }
      case 26: {
        return new PlaceDetailsResponse();
      }
      case 27: {
        return new PolygonStat();
      }
      case 28: {
        return new PrepareOrderCustomerRequest();
      }
      // Serves index 29 and any out-of-range index, so build never returns null.
      default: {
        return new PrepareOrderCustomerResponse();
      }
    }
  }
}
