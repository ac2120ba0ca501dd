/*
 * Lists four social networks, each with a display name and an upper-case code string.
 */
package app.links;

public enum SocialNetwork {
    FACEBOOK("Facebook", "FACEBOOK"),
    TWITTER("Twitter", "TWITTER"),
    INSTAGRAM("Instagram", "INSTAGRAM"),
    VK("Vk", "VK");

    public final String displayName;
    public final String code;

    private SocialNetwork(String displayName, String code) {
        this.displayName = displayName;
        this.code = code;
    }
}
