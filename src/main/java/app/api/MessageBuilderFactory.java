/*
 * Creates a new, empty message instance for the index chosen at construction, one factory per
 * message type. Indexes 0 to 28 each pick a specific class. Any other value, including a negative
 * one or anything from 29 upward, creates a GeocodeResponse. Every call to build returns a fresh
 * object, and the factory keeps no other state.
 */
package app.api;

public final class MessageBuilderFactory implements message.MessageBuilderFactory {
  /**
   * Fixed when the factory is created. It is the only input to build.
   */
  public final int index;
  public MessageBuilderFactory(int index) {
    this.index = index;
  }

  @Override
  public message.Message2 build() {
    // Dispatches on the index on every call, so repeated calls never share an instance.
    switch (index) {
      case 0: {
        return new Estimation();
      }
      case 1: {
        return new EstimationLeg();
      }
      case 2: {
        return new EstimationTripRouteRequest();
      }
      case 3: {
        return new EstimationTripRouteResponse();
      }
      case 4: {
        return new ExtendedTariff();
      }
      case 5: {
        return new ExternalAnalyticDeviceInfo();
      }
      case 6: {
        return new FavoriteAddress();
      }
      case 7: {
        return new FeatureEnabledRequest();
      }
      case 8: {
        return new FeatureEnabledResponse();
      }
      case 9: {
        return new FeatureVariantRequest();
      }
      case 10: {
        return new FeatureVariantResponse();
      }
      case 11: {
        return new Fee();
      }
      case 12: {
        return new FeeValue();
      }
      case 13: {
        return new FinishPointRadarMessage();
      }
      case 14: {
        return new FixedPriceFareDescription();
      }
      case 15: {
        return new FixedPriceFaresListRequest();
      }
      case 16: {
        return new FixedPriceFaresListResponse();
      }
      case 17: {
        return new FixedPriceFaresRequest();
      }
      case 18: {
        return new FixedPriceFaresResponse();
      }
      case 19: {
        return new FoundDriver();
      }
      case 20: {
        return new FoundDriversMessage();
      }
      case 21: {
        return new FoundPassenger();
      }
      case 22: {
        return new GenerateCustomerInfoSignedQueryByBrandIdRequest();
      }
      case 23: {
        return new GenerateCustomerInfoSignedQueryByCompanyIdRequest();
      }
      case 24: {
        return new GenerateFollowLinkRequest();
      }
      case 25: {
        return new GenerateFollowLinkResponse();
      }
      case 26: {
        // Referenced by its full package name, unlike the other cases.
        return new app.api.GeoApiRequest();
      }
      case 27: {
        return new GeoResponse();
      }
      case 28: {
        return new GeocodeRequest();
      }
      // Catches index 29 and every index outside 0 to 28, so build never returns null.
      default: {
        return new GeocodeResponse();
      }
    }
  }
}
