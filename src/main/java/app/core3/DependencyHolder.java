/*
 * Holds one BannerComponent in a final field that the constructor sets once.
 */
package app.core3;

import banner.BannerComponent;

public final class DependencyHolder {
    public final BannerComponent dependencies;

    public DependencyHolder(BannerComponent dependencies) {
        this.dependencies = dependencies;
    }
}
