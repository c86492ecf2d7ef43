// Stand-in for the shrunk Crashlytics report-with-session-id (ec.a0_2): c() is the session id, b() the
// report file.
package ec;

import java.io.File;

public final class a0_2 {
    private final String sessionId;
    private final File reportFile;

    public a0_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return reportFile;
    }
}
