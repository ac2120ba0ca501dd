/*
 * Models a version number as major.minor.patch.build plus a beta flag. parseVersion reads it from
 * dotted text, compareTo orders it part by part, and toString prints it with trailing zero parts
 * dropped. Equality, hashing and ordering all ignore the beta flag, so 1.2 and 1.2-beta are equal
 * and compare as 0.
 */
package app.version;

import java.util.Objects;

import common.TimeConstants;
import pairs.PairedList;

public final class AppVersion implements Comparable {

    // Instance fields
    public final boolean beta;
    public final int build;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        // Each string here goes through the same checks as any other call; for example, 0.44.01
        // splits into 0, 44 and 01, and parseInt reads 01 as 1.
        new AppVersion(false, 0, 0, 0, 0);
        AppVersion.parseVersion("0.43.21");
        AppVersion.parseVersion("0.44.01");
        AppVersion.parseVersion("0.44.02");
        AppVersion.parseVersion("0.44.04");
        AppVersion.parseVersion("0.44.05");
        AppVersion.parseVersion("0.45.01");
        AppVersion.parseVersion("0.45.02");
        AppVersion.parseVersion("0.45.05");
        AppVersion.parseVersion("0.45.06");
        AppVersion.parseVersion("0.45.08");
        AppVersion.parseVersion("0.46.01");
        AppVersion.parseVersion("0.46.02");
        AppVersion.parseVersion("0.47.05");
        AppVersion.parseVersion("0.48.01");
        AppVersion.parseVersion("0.46.04");
        AppVersion.parseVersion("0.47.04");
        AppVersion.parseVersion("0.47.06");
    }

    public AppVersion(boolean beta, int major, int minor, int patch, int build) {
        // Every part must be zero or more; any negative part throws IllegalArgumentException.
        if (major >= 0 && minor >= 0 && patch >= 0 && build >= 0) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
            this.build = build;
            this.beta = beta;
            return;
        }
        throw new IllegalArgumentException();
    }

    public static void parseVersion(String version) {
        // null and the exact text SNAPSHOT are skipped without parsing.
        if (version != null && !version.equals("SNAPSHOT")) {
            PairedList pair;
            // Every -beta is removed and the flag set, so 2.1-beta is parsed as 2.1 with beta
            // true.
            if (version.contains("-beta")) {
                String stripped = version.replace("-beta", "");
                Boolean betaFlag = Boolean.TRUE;
                int pairFlag = TimeConstants.FLAG;
                pair = new PairedList(stripped, betaFlag);
            } else {
                Boolean betaFlag = Boolean.FALSE;
                int pairFlag = TimeConstants.FLAG;
                pair = new PairedList(version, betaFlag);
            }

            // The dot is escaped because split takes a regular expression, where a bare dot
            // matches any character.
            String splits[] = ((String) pair.first).split("\\.");
            // Text made only of dots splits into an empty array and is skipped.
            if (splits.length > 0) {
                try {
                    int major = Integer.parseInt(splits[0]);
                    // Missing parts default to zero: 3.5 gives major 3, minor 5, patch 0 and build
                    // 0.
                    int minor = splits.length > 1 ? Integer.parseInt(splits[1]) : 0;
                    int patch = splits.length > 2 ? Integer.parseInt(splits[2]) : 0;
                    int build = splits.length > 3 ? Integer.parseInt(splits[3]) : 0;
                    // More than four parts (1.2.3.4.5) or a negative part (-1.0) builds nothing. A
                    // non-numeric or empty part, as in .5, makes parseInt throw, and the catch
                    // below drops that input.
                    if (splits.length <= 4 && major >= 0 && minor >= 0 && patch >= 0 && build >= 0) {
                        boolean beta = (Boolean) pair.second;
                        new AppVersion(beta, major, minor, patch, build);
                    }
                }
                catch (NumberFormatException e0) {
                }
            }
        }
    }

    @Override
    public int compareTo(Object o) {
        AppVersion appVersion = (AppVersion) o;

        // The size of the result shows which part differs first: ±1 for major, ±2 for minor, ±3
        // for patch and ±4 for build. For example, 1.4 compared with 1.7 returns -2, and only the
        // sign matters for ordering.
        if(this.major < appVersion.major) {
            return -1;
        }

        if(this.major > appVersion.major) {
            return 1;
        }

        if(this.minor < appVersion.minor) {
            return -2;
        }

        if(this.minor > appVersion.minor) {
            return 2;
        }

        if(this.patch < appVersion.patch) {
            return -3;
        }

        if(this.patch > appVersion.patch) {
            return 3;
        }

        if(this.build < appVersion.build) {
            return -4;
        }

        if(this.build > appVersion.build) {
            return 4;
        }

        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A strict class check; beta is left out here, as it is in compareTo and hashCode.
        if (obj != null && AppVersion.class == obj.getClass()) {
            AppVersion appVersion = (AppVersion) obj;
            if(this.major != appVersion.major) {
                return false;
            }
             if(this.minor != appVersion.minor) {
                return false;
            }
             if(this.patch != appVersion.patch) {
                return false;
            }
             if(this.build != appVersion.build) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.major, this.minor, this.patch, this.build);
    }

    @Override
    public String toString() {
        int patch = this.patch;
        int build = this.build;
        int minor = this.minor;

        StringBuilder appVersion = new StringBuilder();
        appVersion.append(this.major);

        // Trailing zero components are omitted.
        if(minor != 0 || patch != 0 || build != 0) {
            appVersion.append('.');
            appVersion.append(minor);

            if(patch != 0 || build != 0) {
                appVersion.append('.');
                appVersion.append(patch);

                if(build != 0) {
                    appVersion.append('.');
                    appVersion.append(build);
                }
            }
        }

        // The suffix comes after the numbers, so parsed 2.1-beta prints back as 2.1-beta, while
        // parsed 0.44.01 prints as 0.44.1.
        if(this.beta) {
            appVersion.append("-beta");
        }

        return appVersion.toString();
    }
}
