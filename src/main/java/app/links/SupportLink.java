package app.links;

public enum SupportLink {
    TERMS(null),
    COPYRIGHT(null),
    PRIVACY_POLICY(null),
    CALL("IC_CALL"),
    EMAIL("IC_EMAIL"),
    LEGAL("IC_INFO"),
    SUPPORT("IC_CONTACT_SUPPORT"),
    DRIVER_PORTAL("IC_DRIVER");

    public final String icon;

    private SupportLink(String icon) {
        this.icon = icon;
    }
}
