package organization;

/**
 * The driver's organization (AppComponent.organizationProvider, RideProcessor.getOrganization();
 * services.ServiceRegistry keeps it). No caller reads a member of it.
 */
public interface Organization {
}
