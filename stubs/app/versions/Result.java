// Stands in for firebase-common's LibraryVersion (package-private in the served jar) under the renamer's
// name app.versions.Result: a library name and its version, as a user-agent component's factory makes
// it (app.imagehelper.DispatchTask's create(): the target/min SDK, device form factor or installer).
package app.versions;

public final class Result {
    private final String libraryName;
    private final String version;

    public Result(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }
}
