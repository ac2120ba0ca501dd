/*
 * Builds a fresh message instance whose concrete type is chosen by an index fixed at construction.
 * Each factory holds one index, so every build call returns a new object of the same type. Index 0
 * gives PrepareOrderOperatorRequest and index 28 gives SearchDriversRequest.
 */
package app.api;

import message.Message2;
import message.MessageBuilderFactory;

public final class MessageFactory6 implements MessageBuilderFactory {

	/**
	 * Set once in the constructor and never changed, so one factory always yields the same message
	 * type.
	 */
	public final int index;
	/**
	 * Each call allocates a new object; for example, index 13 yields RateRequest and index 21
	 * yields CompanyServiceInfo.
	 */
	@Override
	public Message2 build() {
		// Indexes 0 to 28 map one to one; any other value, negative included, falls to the default
		// and builds SearchPassengerRequest.
		switch (this.index) {
			case 0:
				return new PrepareOrderOperatorRequest();
			case 1:
				return new PrepareOrderOperatorResponse();
			case 2:
				return new PrepareOrderUpdateOperatorRequest();
			case 3:
				return new PrepareStatusChangeRequest();
			case 4:
				return new PrepareStatusChangeResponse();
			case 5:
				return new PrimaryCustomerOrderDetails();
			case 6:
				return new PrimaryOperatorOrderDetails();
			case 7:
				return new PrioNotificationsMessage();
			case 8:
				return new ProfileAndCompany();
			case 9:
				return new ProfileDocument();
			case 10:
				return new ProfileProperties();
			case 11:
				return new ProfileRestriction();
			case 12:
				return new ProfilesAndCompanies();
			case 13:
				return new RateRequest();
			case 14:
				return new Rating();
			case 15:
				return new ReachWaypointMessage();
			case 16:
				return new RecentOrdersRequest();
			case 17:
				return new RecentPlace();
			case 18:
				return new RegionInfo();
			case 19:
				return new RegionInfoRequest();
			case 20:
				return new RegionInfoResponse();
			case 21:
				return new CompanyServiceInfo();
			case 22:
				return new RejectOfferMessage();
			case 23:
				return new RemoveRecentOrderRequest();
			case 24:
				return new RequestProposalAssignmentMessage();
			case 25:
				return new ResolutionImageEntry();
			case 26:
				return new RoutePointsRequest();
			case 27:
				return new RoutePointsResponse();
			case 28:
				return new SearchDriversRequest();
			default:
				return new SearchPassengerRequest();
		}
	}

	/**
	 * No range check happens here; the index is only looked at when build runs.
	 */
	public MessageFactory6(int index) {
		this.index = index;
	}

}
