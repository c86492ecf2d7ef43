/*
 * Holds the fields of one package's record for an AppRuntime. The constructor and every accessor
 * first check that the runtime's scheduler is initialized and that the call is on its worker
 * thread. Each setter ORs into changed whether the new value differs from the stored one, and no
 * method here clears that flag, so it stays true after any real change. getSessionToken both reads
 * and clears the token.
 */
package app.state;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SessionRecord {

    /**
     * Supplies the scheduler behind the initialization and worker-thread checks in the constructor
     * and every accessor.
     */
    public final AppRuntime helper;
    public final String packageName;
    /**
     * Sticky dirty flag: setters only ever turn it on, and writing back an equal value leaves it
     * as it was.
     */
    public boolean changed;
    public String gmpAppId;
    public long engagementTime;
    public boolean analyticsEnabled;
    public boolean consentGranted;
    public String failureReason;
    public Boolean cachedFlag;
    public String firebaseInstanceId;
    public long launchCount;
    public long installTime;
    public long startTime;
    public long timeOffset;
    public long lastIpTime;
    public String appVersion;
    public long eventSequence;
    /**
     * Holds its own ArrayList copy made by setEvents, or null.
     */
    public ArrayList events;
    public String appName;
    public long bundleSequence;
    public String installerPackage;
    public String sourceUrl;
    public long previousEventTime;
    public long lastEventTime;
    public long contentTime;
    public String sessionToken;
    public long trialPeriod;
    public long lastAlarmTime;
    public long lastUpdateTime;
    public String latestVersion;
    public long sessionDuration;

    /**
     * Rejects a null runtime and a null or empty package name. Because of the scheduler check, a
     * record can only be built on the worker thread.
     */
    public SessionRecord(AppRuntime appRuntime, String str) {
        Preconditions.checkNotNull(appRuntime);
        Preconditions.checkNotEmpty(str);
        this.helper = appRuntime;
        this.packageName = str;
        Scheduler scheduler = appRuntime.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
    }

    /**
     * Getters go through the same scheduler check as setters, so reads off the worker thread are
     * checked too.
     */
    public long getStartTime() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.startTime;
    }

    public String getAppVersion() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.appVersion;
    }

    /**
     * Returns the token and then clears it through setSessionToken(null), so a second call returns
     * null. Clearing a non-null token also sets changed.
     */
    public String getSessionToken() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        String str = this.sessionToken;
        setSessionToken(null);
        return str;
    }

    /**
     * Returns the name fixed in the constructor; no setter changes it.
     */
    public String getPackageName() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.packageName;
    }

    public String getGmpAppId() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.gmpAppId;
    }

    public String getFirebaseInstanceId() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.firebaseInstanceId;
    }

    public String getInstallerPackage() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.installerPackage;
    }

    public String getAppName() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.appName;
    }

    public void setAppVersion(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // An empty string is stored as null. For example, with appVersion null, setAppVersion("")
        // compares null with null and leaves changed as it was.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        // The non-short-circuit OR with the old flag means writing a matching value never clears
        // changed.
        this.changed = !Objects.equals(this.appVersion, str) | this.changed;
        this.appVersion = str;
    }

    public void setGmpAppId(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Unlike setAppVersion, no empty-to-null step happens here, so "" and null count as
        // different values.
        this.changed = !Objects.equals(this.gmpAppId, str) | this.changed;
        this.gmpAppId = str;
    }

    public void setLatestVersion(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed = !Objects.equals(this.latestVersion, str) | this.changed;
        this.latestVersion = str;
    }

    public void setFirebaseInstanceId(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed = !Objects.equals(this.firebaseInstanceId, str) | this.changed;
        this.firebaseInstanceId = str;
    }

    public void setInstallTime(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // For example, with installTime 5, setInstallTime(5) leaves changed as it was, while
        // setInstallTime(6) sets it to true.
        this.changed = (this.installTime != j) | this.changed;
        this.installTime = j;
    }

    public void setTimeOffset(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.timeOffset != j;
        this.timeOffset = j;
    }

    public void setEngagementTime(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.engagementTime != j;
        this.engagementTime = j;
    }

    public void setSessionDuration(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.sessionDuration != j;
        this.sessionDuration = j;
    }

    public void setBundleSequence(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.bundleSequence != j;
        this.bundleSequence = j;
    }

    /**
     * Compares against and writes the lastIpTime field.
     */
    public void setFirstOpenCount(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.lastIpTime != j;
        this.lastIpTime = j;
    }

    public void setLastEventTime(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.lastEventTime != j;
        this.lastEventTime = j;
    }

    public void setContentTime(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.contentTime != j;
        this.contentTime = j;
    }

    public void setPreviousEventTime(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.previousEventTime != j;
        this.previousEventTime = j;
    }

    public void setStartTime(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.startTime != j;
        this.startTime = j;
    }

    public void setInstallerPackage(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed = !Objects.equals(this.installerPackage, str) | this.changed;
        this.installerPackage = str;
    }

    public void setAppName(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Empty strings are turned into null, as in setAppVersion.
        if (true == TextUtils.isEmpty(str)) {
            str = null;
        }
        this.changed = !Objects.equals(this.appName, str) | this.changed;
        this.appName = str;
    }

    public void setEventSequence(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.eventSequence != j;
        this.eventSequence = j;
    }

    /**
     * Also used by getSessionToken to clear the token, so a read of a non-null token marks the
     * record changed.
     */
    public void setSessionToken(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed = !Objects.equals(this.sessionToken, str) | this.changed;
        this.sessionToken = str;
    }

    public void setLaunchCount(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.launchCount != j;
        this.launchCount = j;
    }

    public void setTrialPeriod(long j) {
        boolean z;
        // The period must be zero or more. For example, -1 makes checkArgument throw before the
        // scheduler check runs, while 0 is accepted.
        if (j >= 0) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkArgument(z);
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.trialPeriod != j;
        this.trialPeriod = j;
    }

    public void setLastUpdateTime(long j) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.lastUpdateTime != j;
        this.lastUpdateTime = j;
    }

    /**
     * Compared as a plain boolean: a change from false to true, or back, sets changed.
     */
    public void setAnalyticsEnabled(boolean z) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed |= this.analyticsEnabled != z;
        this.analyticsEnabled = z;
    }

    /**
     * No empty-to-null step here, so setting "" over null marks changed.
     */
    public void setSourceUrl(String str) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        this.changed = !Objects.equals(this.sourceUrl, str) | this.changed;
        this.sourceUrl = str;
    }

    public void setEvents(List list) {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // List equality is element-wise, so an equal list causes neither a copy nor a change to
        // the flag.
        if (!Objects.equals(this.events, list)) {
            this.changed = true;
            if (list != null) {
                // Stores a new ArrayList, so later edits to the caller's list do not reach this
                // record.
                this.events = new ArrayList(list);
            } else {
                this.events = null;
            }
        }
    }

    /**
     * Reads the flag under the same worker-thread check as the other getters.
     */
    public boolean isConsentGranted() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.consentGranted;
    }

    /**
     * Returns the value last stored by setInstallTime, behind the same scheduler check.
     */
    public long getInstallTime() {
        Scheduler scheduler = this.helper.scheduler;
        AppRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        return this.installTime;
    }
}
