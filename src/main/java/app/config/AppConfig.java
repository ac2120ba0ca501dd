package app.config;

/**
 * The app's configuration as its settings give it (ServiceFactory kind 24 maps the settings to one
 * for the settings service): the host of the app's API server, whose pages (a 3DS page, an
 * operator's guide page) OpenPagePresenter and ChatMapper kind 24 load through the API connection
 * rather than the browser. getInstance() is the configuration in force. The host's name is assumed:
 * the code never shows it, only the pattern its urls match (api.company.example).
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig("api.company.example");

    public final String apiHost;

    public AppConfig(String apiHost) {
        this.apiHost = apiHost;
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
