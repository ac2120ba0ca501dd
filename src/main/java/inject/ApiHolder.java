package inject;

import app.driver.router.DriverServiceActor;

/**
 * The profile API (cache.ProfileCache {@code api}): {@link #service} is the driver's session,
 * whose deleteProfile sends AccountMenuScreen's DeleteProfileRequest and answers the server's
 * DeleteProfileResponse.
 */
public final class ApiHolder {
    public final DriverServiceActor service;

    public ApiHolder(DriverServiceActor service) {
        this.service = service;
    }
}
